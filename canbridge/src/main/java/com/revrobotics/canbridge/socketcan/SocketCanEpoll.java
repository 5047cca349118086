/*
 * Runs one background thread that waits on a Linux epoll selector for readable raw CAN channels
 * and passes each frame it reads to the callback registered for that channel. getInstance creates
 * the shared instance on first use, which starts the thread; if creation fails it returns null,
 * and the next call tries again. addChannel stores the callback, switches the channel to
 * non-blocking and registers it, while the thread loops over select, drainChannel and the callback
 * map. The map is concurrent because callers of addChannel write to it and the poll thread reads
 * it.
 */
package com.revrobotics.canbridge.socketcan;

import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.CanMode;

import java.io.IOException;
import java.nio.channels.Channel;
import java.time.Duration;
import java.time.temporal.ChronoUnit;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;
import java.util.stream.Stream;

import tel.schich.javacan.CanFrame;
import tel.schich.javacan.RawCanChannel;
import tel.schich.javacan.platform.linux.LinuxNativeOperationException;
import tel.schich.javacan.platform.linux.UnixFileDescriptor;
import tel.schich.javacan.platform.linux.epoll.EPollSelector;
import tel.schich.javacan.select.IOEvent;
import tel.schich.javacan.select.SelectorRegistration;

public class SocketCanEpoll {
    private static final Logger logger = Logger.getLogger(SocketCanEpoll.class.getName());
    private static SocketCanEpoll INSTANCE = null;
    public static SocketCanEpoll getInstance() {
        if (INSTANCE == null) {
            try {
                INSTANCE = new SocketCanEpoll();
            } catch (LinuxNativeOperationException e) {
                logger.severe("Failed to open EPoll instance");
                return null;
            }
        }

        return INSTANCE;
    }

    private final Map<RawCanChannel, OnMessageReceivedCallback> callbacks = new ConcurrentHashMap<>();
    /**
     * select returns at least once per second even with no traffic, which limits how long each
     * loop pass can stay blocked.
     */
    private final Duration pollTimeout = Duration.of(1000, ChronoUnit.MILLIS);
    private final EPollSelector epollSelector = new EPollSelector();

    public SocketCanEpoll() throws LinuxNativeOperationException {
        // Field initializers run before the constructor body, so the selector and map already
        // exist when the poll thread starts using them.
        Thread t = new Thread(this::runPoll, "SocketCan EPoll thread");
        t.start();
    }

    public interface OnMessageReceivedCallback {
        void onMessageReceived(CanMessage message);
    }

    public void addChannel(
            RawCanChannel channel,
            OnMessageReceivedCallback callback) {
        // The callback is stored before registration, so the first frames read find it.
        callbacks.put(channel, callback);
        try {
            // Non-blocking mode makes drainChannel's reads end with EAGAIN once the channel is
            // empty, instead of blocking the poll thread.
            channel.configureBlocking(false);
            epollSelector.register(channel, SelectorRegistration.Operation.READ);
            // Wakes a select that may be blocked for up to the one-second timeout.
            epollSelector.wakeup();
        } catch (IOException e) {
            logger.severe("Failed to add channel to EPoll");
            // On failure the callback is removed again, so no callback is left for a channel that
            // was never registered.
            callbacks.remove(channel);
        }
    }

    private void runPoll() {
        logger.info("Starting epoll");

        // The loop has no exit condition, so the poll thread never finishes on its own.
        while (true) {
            pollIterate();
            Thread.onSpinWait();
        }
    }

    private void pollIterate() {
        try {
            List<IOEvent<UnixFileDescriptor>> events = epollSelector.select(pollTimeout);

            // Only readiness for READ is acted on; any other reported operation is ignored.
            Stream<IOEvent<UnixFileDescriptor>> readEvents = events.stream().filter(
                    event -> event.getOperations().contains(SelectorRegistration.Operation.READ));

            readEvents.forEach(event -> {
                SelectorRegistration<UnixFileDescriptor, ?> registration = event.getRegistration();

                Channel channel = registration.getChannel();
                if (channel instanceof RawCanChannel canChannel) {
                    // Errors are caught per channel inside the forEach, so one failing channel
                    // does not stop the other channels in the same batch from being drained.
                    try {
                        drainChannel(canChannel);
                    } catch (LinuxNativeOperationException e1) {
                        // EAGAIN - 11
                        if (e1.getErrorNumber() != LinuxNativeOperationException.EAGAIN) {
                            // Got a non-eagain error (EAGAIN is normal here)
                            logger.severe("Got a non-eagain error");
                        }
                    } catch (IOException e1) {
                        logger.severe("Failed to read message from channel: " + e1);
                    }
                } else {
                    logger.severe("Got event from a non-CAN channel: " + channel.getClass());
                }
            });
        } catch (IOException e) {
            // A failed select is logged, and runPoll then calls pollIterate again.
            logger.severe("Failed to iterate poll");
        }
    }

    // Reads up to five frames; an empty non-blocking channel ends this with EAGAIN
    private void drainChannel(RawCanChannel canChannel) throws IOException {
        for (int i = 0; i < 5; ++i) {
            CanFrame frame = canChannel.read();
            // The data is copied into a new array sized to the frame's data length, so each
            // message owns its own bytes.
            byte[] dataBytes = new byte[frame.getDataLength()];
            frame.getData(dataBytes, 0, dataBytes.length);

            // The timestamp is wall-clock time at the moment of reading, not a receive time from
            // the kernel. FD frames are tagged CanMode.FD and all others CLASSIC.
            CanMessage message = new CanMessage(
                    frame.getId(),
                    System.currentTimeMillis(),
                    frame.isRemoteTransmissionRequest(),
                    frame.isFDFrame() ? CanMode.FD : CanMode.CLASSIC,
                    dataBytes);

            // The callback is looked up for each frame; frames on a channel with no entry are read
            // and discarded.
            OnMessageReceivedCallback callback = callbacks.get(canChannel);
            if (callback != null) {
                callback.onMessageReceived(message);
            }
        }
    }
}
