package com.revrobotics.canbridge;

/**
 * An interface for interacting with bridges to communicate over the CAN communication protocol.
 */
public interface CanContext {

    /**
     * Whether the underlying connection is open.
     */
    boolean isOpen();

    /**
     * Opens the context, allowing messages to be sent and received.
     * @return Whether the operation was successful.
     */
    boolean start();


    /**
     * Stops the context, without closing the port. Sets up the context to be able to be started again.
     */
    void stop();

    /**
     * Gets the base thread name before the worker id.
     */
    String getThreadBaseName();

    /**
     * Indicates to send a message.
     * @param message The message to send
     * @param periodMs The period to send if repeatedly, 0 to send once, or -1 to stop repeating.
     */
    void sendMessage(CanMessage message, int periodMs);


    /**
     * Gets the last received message on the bus.
     * @return The last CAN message, or null if unavailable
     */
    CanMessage getLastMessage();


    /**
     * Gets a matching message received over a bus.
     * @param id ID to match against, will check corresponding bits against the mask
     * @param mask Bitmask to select bits from the ID. We ignore bits that are false.
     * @return The matching CAN message, or null if unavailable
     */
    CanMessage getLastMessage(int id, int mask);


    /**
     * Gets the latest message received with exactly this ID.
     * @param id ID to match against.
     * @return The last CAN message, or null if unavailable
     */
    CanMessage getMessage(int id);

    /**
     * Gets all recent messages from the bus.
     * @param cutoffMillis Only messages no older than this will be returned
     * @return All messages of the required age
     */
    CanMessage[] getLatestMessages(int cutoffMillis);

    /**
     * Gets the bus this context is connecting.
     */
    CanBus getBus();

    /**
     * Get the descriptor for this connection.
     */
    String getDescriptor();

    /**
     * Add a callback executed when a message is sent through this context.
     */
    void addMessageSentCallback(MessageSentCallback messageSentCallback);

    /**
     * Add a callback executed when a message is received through this context.
     */
    void addMessageReceivedCallback(MessageReceivedCallback messageReceivedCallback);

    /**
     * Reopen the port after it has closed.
     */
    default void reopen() {}

    /**
     * Represents a message that can be sent repeatedly.
     * @param periodMs The interval between sending the message
     * @param message The message itself
     */
    record RepeatableCanMessage(int periodMs, CanMessage message) {
    }

    /**
     * Called from the thread that performed the send, which may be the shared send executor.
     */
    interface MessageSentCallback {
        void onMessageSent(CanMessage message);
    }

    /**
     * Called from whichever thread delivers received data, such as a serial listener thread.
     */
    interface MessageReceivedCallback {
        void onMessageReceived(CanMessage message);
    }
}
