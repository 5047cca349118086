package com.revrobotics.canbridge.slcan;

import com.fazecast.jSerialComm.SerialPort;
import com.fazecast.jSerialComm.SerialPortEvent;
import com.fazecast.jSerialComm.SerialPortMessageListener;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.trace.CanTracer;
import com.revrobotics.canbridge.trace.PCANTracer;

import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

///
/// Logical representation of a single SLCAN device
///
public class SLCanContext {
    /**
     * Static, so it applies only to contexts built after it is set; existing contexts keep their
     * tracer state.
     */
    private static boolean tracingEnabled = false;

    /**
     * Shared by all contexts and not thread-safe; the receive listener never calls these
     * callbacks.
     */
    static List<Consumer<CanMessage>> onMessageReceivedCallbacks = new ArrayList<>();

    public static void onMessageReceived(Consumer<CanMessage> callback) {
        onMessageReceivedCallbacks.add(callback);
    }

    private final SerialPort port;
    private final CanBus bus;

    private ScheduledExecutorService sendExecutor;
    private final ConcurrentHashMap<Integer, RepeatableCanMessage> messagesToSend = new ConcurrentHashMap<>();
    /**
     * Only the send thread touches this map in normal use, but sendMessage also removes from it,
     * so access from other threads is unsynchronized.
     */
    private final HashMap<Integer, Long> lastSendTimes = new HashMap<>();
    private final ConcurrentHashMap<Integer, CanMessage> receivedMessages = new ConcurrentHashMap<>();

    private CanMessage lastMessage;

    private CanTracer tracer;

    SLCanContext(SerialPort port, CanBus bus, Path tracingDirectory) {
        this.port = port;
        this.bus = bus;

        if (tracingEnabled) {
            // Set up tracer
            String filename = port.getSystemPortName() + "_" + System.currentTimeMillis() + "_trace.trc";
            // The file name combines the port name and creation time, so each context writes its
            // own trace file.
            tracer = new PCANTracer(tracingDirectory.resolve(filename).toAbsolutePath().toString());
        }
    }

    public static void setTracingEnabled(boolean enabled) {
        tracingEnabled = enabled;
    }

    boolean start() {
        port.addDataListener(new SerialPortMessageListener() {
            @Override
            public byte[] getMessageDelimiter() {
                // Frames are split on CRLF, so a device that ends lines with a bare CR is never
                // delimited.
                return "\r\n".getBytes(StandardCharsets.UTF_8);
            }

            @Override
            public boolean delimiterIndicatesEndOfMessage() {
                return true;
            }

            @Override
            public int getListeningEvents() {
                return SerialPort.LISTENING_EVENT_DATA_AVAILABLE | SerialPort.LISTENING_EVENT_DATA_RECEIVED
                        | SerialPort.LISTENING_EVENT_PORT_DISCONNECTED;
            }

            @Override
            public void serialEvent(SerialPortEvent event) {
                if (event.getEventType() == SerialPort.LISTENING_EVENT_PORT_DISCONNECTED) {
                    // The executor is stopped before the port closes, so the send thread cannot
                    // write to a closed port.
                    stop();
                    port.closePort();
                    System.out.println("Closed port " + port.getSystemPortPath());
                } else {
                    // Get message
                    var text = new String(event.getReceivedData());
                    // Parse message
                    var message = SLCanParser.parseSLCanMessageOrNull(text);

                    if (message != null) {
                        // lastMessage is written from the serial listener thread without
                        // synchronization.
                        lastMessage = message;

                        // Only the newest message per ID is kept; older frames with the same ID
                        // are overwritten.
                        receivedMessages.put(message.messageId(), message);

                        if (tracer != null) {
                            tracer.onCanMessageReceivedByDesktop(message);
                        }
                    }
                }
            }
        });

        // Open port, attempting 3 times
        boolean success = tryOpenPort(3);

        if (!success) {
            System.out.println("Error opening port: " + port.getLastErrorCode() + " at line: "
                    + port.getLastErrorLocation());
            return false;
        }


        // The port must be open before this write; without the open command the adapter does not
        // join the bus.
        sendOpenCommand();

        startSendThread();

        return true;
    }

    private boolean tryOpenPort(int attempts) {
        for (int attempt = 0; attempt < attempts; attempt++) {
            if (port.openPort()) {
                System.out.println("Opened port " + port.getSystemPortPath());
                return true;
            }
        }

        return false;
    }

    void stop() {
        // This throws if start failed, because sendExecutor is created only after a successful
        // open.
        sendExecutor.close();
    }

    void sendMessage(CanMessage message, int periodMs) {
        // Period -1 stops, 0 sends once, and any other value, negative ones included, is stored as
        // a repeat period.
        if (periodMs == -1) {
            // Stop sending
            messagesToSend.remove(message.messageId());
            lastSendTimes.remove(message.messageId());

        } else if (periodMs == 0) {
            // Send once
            messagesToSend.remove(message.messageId());
            lastSendTimes.remove(message.messageId());

            sendMessage(message);
        } else {
            // Send periodically
            messagesToSend.put(message.messageId(), new RepeatableCanMessage(periodMs, message));
        }
    }

    void sendMessage(CanMessage message) {
        var text = SLCanParser.encodeCanMessage(message);
        sendString(text);

        if (tracer != null) {
            tracer.onCanMessageSentByDesktop(message);
        }
    }

    private void sendString(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        port.writeBytes(bytes, bytes.length);
    }

    CanBus getBus() {
        return bus;
    }

    String getDescriptor() {
        return bus.descriptor();
    }

    public boolean isOpen() {
        return port.isOpen();
    }

    void sendOpenCommand() {
        byte[] bytes = "O\r\n".getBytes(StandardCharsets.UTF_8);
        port.writeBytes(bytes, bytes.length);
    }

    public int getNumBytesBackedUp() {
        return port.bytesAwaitingWrite();
    }

    CanMessage getLastMessage() {
        return lastMessage;
    }

    CanMessage getLastMessage(int messageId, int mask) {
        // Iteration order is unspecified, so when several IDs match the mask, any one of them may
        // be returned.
        for (var message : receivedMessages.values()) {
            if ((message.messageId() & mask) == (messageId & mask)) {
                return message;
            }
        }

        return null;
    }

    CanMessage getMessage(int messageId) {
        return receivedMessages.get(messageId);
    }

    CanMessage[] getLatestMessages(int maxAge) {
        long now = System.currentTimeMillis();
        long truncatedNow = now & 0xFFFFFFFFL;

        // Both times are truncated to 32 bits; when the clock wraps, the difference turns negative
        // and old messages pass the check.
        return receivedMessages.values().stream().filter(message -> truncatedNow - message.timestamp() <= maxAge).toArray(CanMessage[]::new);
    }

    //
    // Send thread implementation
    //

    private void startSendThread() {
        sendExecutor = Executors.newSingleThreadScheduledExecutor(this::createSendThread);

        // Polls every millisecond, so periods finer than 1 ms cannot be met.
        sendExecutor.scheduleAtFixedRate(this::sendThreadIterate, 0, 1, TimeUnit.MILLISECONDS);
    }

    private void sendThreadIterate() {
        long now = System.currentTimeMillis();
        for (RepeatableCanMessage repeatableMessage : messagesToSend.values()) {
            int messageId = repeatableMessage.message.messageId();
            // With no recorded send time, 0 makes the first check pass and the message goes out
            // right away.
            long lastTimeSent = 0;

            if (lastSendTimes.containsKey(messageId)) {
                lastTimeSent = lastSendTimes.get(messageId);
            }

            if (now - lastTimeSent >= repeatableMessage.periodMs) {
                lastSendTimes.put(messageId, now);

                sendMessage(repeatableMessage.message);
            }
        }
    }

    private Thread createSendThread(Runnable runnable) {
        Thread sendThread = new Thread(runnable);
        sendThread.setName(port.getSystemPortName() + " Send Thread");
        // Daemon thread, so a running send loop does not keep the JVM alive.
        sendThread.setDaemon(true);

        return sendThread;
    }

    //
    // Records
    //

    private static record RepeatableCanMessage(int periodMs, CanMessage message) {
    }
}
