package com.revrobotics.canbridge;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Handles managing messages that are being received and sent. Extend this class and override the
 * {@link #sendMessage(CanMessage)} method to send over the hardware, then call {@link #onReceive(CanMessage)}
 * when a new message is received.
 */
public abstract class AbstractCanContext implements CanContext {
    private static final Logger logger = Logger.getLogger(AbstractCanContext.class.getName());

    private CanBus bus;

    // One shared send executor
    private static ScheduledExecutorService sendExecutor = Executors.newScheduledThreadPool(5, runnable -> new Thread(runnable, "CAN Send Thread"));

    // Messages we intend to send repeatably
    private final ConcurrentHashMap<Integer, RepeatableCanMessage> messagesToSend = new ConcurrentHashMap<>();

    // Keep track of when the last messages to be sent were, so repeated messages keep their period.
    // Written by callers' threads and the send executor alike.
    private final ConcurrentHashMap<Integer, Long> lastSendTimes = new ConcurrentHashMap<>();

    // Messages we have received, indexed by message id for performance reasons.
    private final ConcurrentHashMap<Integer, CanMessage> receivedMessages = new ConcurrentHashMap<>();

    // The last message we saw.
    private CanMessage lastReceivedMessage;

    // The task we will use to actually send on the CAN Bus in the background
    private ScheduledFuture<?> sendTask;

    private final List<MessageSentCallback> messageSentCallbacks = new CopyOnWriteArrayList<>();
    private final List<MessageReceivedCallback> messageReceivedCallbacks = new CopyOnWriteArrayList<>();


    protected AbstractCanContext(CanBus bus) {
        this.bus = bus;
    }

    protected abstract void sendMessage(CanMessage message);
    protected abstract boolean initialize();
    protected abstract boolean beginReceiving();

    @Override
    public final boolean start() {
        // Receiving is only started after initialization succeeds, and the send loop only after
        // both, so a failed start leaves no task running.
        var initSuccess = this.initialize();

        if (!initSuccess) {
            return false;
        }

        var receiveSuccess = this.beginReceiving();

        if (!receiveSuccess) {
            return false;
        }

        startSendThread();
        return true;
    }

    /**
     * When a new message is received on this bus, store it internally and make it available
     * to the client to query via this contexts' status.
     * @param message The message we received
     */
    public final void onReceive(CanMessage message) {
        if (message != null) {
            lastReceivedMessage = message;
            // Keyed by ID, so only the newest message per ID is kept; older messages with the same
            // ID are overwritten.
            receivedMessages.put(message.messageId(), message);

            // Notify all the callbacks
            messageReceivedCallbacks.forEach(callback -> callback.onMessageReceived(message));
        }
    }

    /**
     * Instruct to either stop sending a message, send a single message, or start sending a message over and over.
     * @param message The message.
     * @param periodMs The delay between each message send. If -1, the message will be stopped from sending repeatably.
     *                 If 0, the message will be send once and not repeated. Otherwise, the message will be sent repeatably.
     */
    @Override
    public final void sendMessage(CanMessage message, int periodMs) {
        // Any period other than -1 and 0, including other negatives, falls through to the
        // repeating branch.
        if (periodMs == -1) {
            // Stop the message
            messagesToSend.remove(message.messageId());
            lastSendTimes.remove(message.messageId());
        } else if (periodMs == 0) {
            // Send the message once (in case it is repeating, stop that), then remove the delay.
            messagesToSend.remove(message.messageId());
            lastSendTimes.remove(message.messageId());
            // The one-shot send runs on the caller's thread, not on the send executor.
            sendMessage(message);

            // Notify all callbacks
            messageSentCallbacks.forEach(callback -> callback.onMessageSent(message));
        } else {
            // Send the message repeatably
            messagesToSend.put(message.messageId(), new RepeatableCanMessage(periodMs, message));
        }
    }

    private void startSendThread() {
        // The loop ticks every millisecond, so periods are honoured to roughly 1 ms resolution. An
        // exception escaping a tick would cancel all later ticks, so it is logged instead.
        sendTask = sendExecutor.scheduleAtFixedRate(
                () -> {
                    try {
                        sendThreadIterate();
                    } catch (RuntimeException e) {
                        logger.log(Level.SEVERE, "Failed to send repeating messages on " + bus, e);
                    }
                },
                0,
                1, // Every 1 ms
                TimeUnit.MILLISECONDS
        );
    }

    private void sendThreadIterate() {
        long now = System.currentTimeMillis();
        for (var repeatableMessage : messagesToSend.values()) {
            int messageId = repeatableMessage.message().messageId();
            // With no recorded time the gap equals the current epoch time, so a newly added
            // message goes out on the next tick.
            long lastTimeSent = lastSendTimes.getOrDefault(messageId, 0L);

            if (now - lastTimeSent >= repeatableMessage.periodMs()) {
                lastSendTimes.put(messageId, now);
                sendMessage(repeatableMessage.message());

                // Notify all callbacks
                messageSentCallbacks.forEach(callback -> callback.onMessageSent(repeatableMessage.message()));
            }
        }
    }

    @Override
    public void stop() {
        if (this.sendTask != null) {
            // Let a send already in progress finish instead of interrupting it.
            this.sendTask.cancel(false);
            this.sendTask = null;
        }
    }

    @Override
    public final CanMessage getLastMessage() {
        return lastReceivedMessage;
    }

    @Override
    public final CanMessage getLastMessage(int id, int mask) {
        // Returns the first match in map order, not necessarily the newest; a mask of 0 matches
        // any stored message.
        for (var entry : receivedMessages.values()) {
            if ((entry.messageId() & mask) == (id & mask)) {
                return entry;
            }
        }
        return null;
    }

    @Override
    public final CanMessage getMessage(int id) {
        return receivedMessages.get(id);
    }

    @Override
    public final CanMessage[] getLatestMessages(int maxAge) {
        long now = System.currentTimeMillis();
        return receivedMessages.values().stream()
                .filter(msg -> (now - msg.timestamp() <= maxAge))
                .toArray(CanMessage[]::new);
    }

    @Override
    public final CanBus getBus() {
        return this.bus;
    }

    @Override
    public final String getDescriptor() {
        return this.bus.descriptor();
    }

    @Override
    public final void addMessageSentCallback(MessageSentCallback callback) {
        messageSentCallbacks.add(callback);
    }

    @Override
    public final void addMessageReceivedCallback(MessageReceivedCallback callback) {
        messageReceivedCallbacks.add(callback);
    }
}
