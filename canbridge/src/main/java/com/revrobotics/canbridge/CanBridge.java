package com.revrobotics.canbridge;

/**
 * An interface for interacting with bridges to communicate over the CAN communication protocol.
 */
public interface CanBridge {

    /**
     * Scan for new buses.
     * @return The number of buses found.
     */
    int scanForBuses();


    /**
     * Get an array of all buses discoverable by this bridge.
     * @return An array of the buses.
     */
    CanBus[] getBuses();

    /**
     * Get a bus object by its descriptor.
     * @param descriptor The descriptor to get
     * @return The Bus object, if the bridge has seen a bus with that descriptor.
     *         Otherwise, null.
     */
    CanBus getBusOrNull(String descriptor);


    /**
     * Gets the last received message for a context.
     * @param context Context
     * @return The last CAN message, or null if unavailable
     */
    default CanMessage getLatestMessage(CanBus context) { return getLatestMessage(context, 0x00000000, 0x00000000); }

    /**
     * Gets the latest matching message received over a bus.
     * @param context Context
     * @param id ID to match against, will match exactly
     * @return The last CAN message, or null if unavailable
     */
    default CanMessage getLatestMessage(CanBus context, int id) { return getLatestMessage(context, id, 0x1FFFFFFF); }

    /**
     * Gets the latest matching message received over a bus.
     * @param context Context
     * @param id ID to match against, will check corresponding bits against the mask
     * @param mask Bitmask to select bits from the ID. Matching will ignore any bits that are low
     * @return The last CAN message, or null if unavailable
     */
    CanMessage getLatestMessage(CanBus context, int id, int mask);

    /**
     * Gets every message received over this bus.
     * @param cutoffMillis Only messages that are no older than this number of milliseconds will be returned
     * @return All the messages of the required age
     */
    CanMessage[] getLatestMessages(CanBus context, int cutoffMillis);

    /**
     * Sets a message to send on the CAN Bus. Will automatically overwrite previous messages with the same message ID.
     * The time period between sent messages is measured from the time of the previous CAN Message to therefore
     * attempt to send messages as regularly as possible.
     * @param message The message to send
     * @param periodMs The time period between sending the same message, in milliseconds. If -1, the message
     *                 will stop being repeated. If 0, the message will be sent once with no repeating timer.
     *                 If > 0, the message will be repeated until the bus context is stopped,
     *                 or this method is called again with a period of -1.
     */
    void sendMessage(CanBus context, CanMessage message, int periodMs);

    /**
     * Send a message once with no repeating timer.
     * @param message The message to send
     */
    default void sendMessage(CanBus context, CanMessage message) {
        // Period 0 means send once, clearing any repeat for that ID.
        sendMessage(context, message, 0);
    }

    /**
     * Indicate to stop sending a message.
     * @param message The message to stop. It must have the same header to be stopped.
     *                The data can be anything
     */
    default void stopMessage(CanBus context, CanMessage message) {
        // Period -1 removes the repeat entry keyed by this message's ID; the payload is not
        // compared.
        sendMessage(context, message, -1);
    }

    /**
     * Sends a request once and waits for its reply.
     * @param request The message to send
     * @param timeoutMs How long to wait for the reply
     * @param responseIds The ids the reply may come with, matched exactly
     * @return The first frame with one of the ids that arrived after the send (a different frame
     *         than the one held before it), or null when none came in time
     */
    default CanMessage sendAndAwaitResponse(CanBus context, CanMessage request, int timeoutMs, int... responseIds) {
        CanMessage[] before = new CanMessage[responseIds.length];
        for (int i = 0; i < responseIds.length; i++) {
            before[i] = getLatestMessage(context, responseIds[i]);
        }
        sendMessage(context, request);
        long deadline = System.currentTimeMillis() + timeoutMs;
        do {
            for (int i = 0; i < responseIds.length; i++) {
                CanMessage message = getLatestMessage(context, responseIds[i]);
                if (message != null && message != before[i]) {
                    return message;
                }
            }
            try {
                Thread.sleep(1);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return null;
            }
        } while (System.currentTimeMillis() < deadline);
        return null;
    }

    /**
     * Add a callback triggered when Buses are opened/closed in the bridge.
     * @param callback The callback object
     * @return The same callback object in order to allow easy removal
     */
    default CanBridgeCallback addCallback(CanBridgeCallback callback) {
        // Default keeps no reference, so callbacks are never invoked unless an implementation
        // overrides this.
        return callback;
    }

    /**
     * Removes a callback from the bridge.
     * @param callback The callback object
     */
    default void removeCallback(CanBridgeCallback callback) {}

    /**
     * Start collecting the messages received on a bus that match the stream.
     * @param descriptor The descriptor of the bus
     * @param stream The stream that collects the matching messages
     */
    void attachStream(String descriptor, Stream stream);

    /**
     * Stop collecting messages into a stream. The messages already collected stay in it.
     * @param descriptor The descriptor of the bus the stream was attached to
     * @param stream The stream to detach
     */
    void detachStream(String descriptor, Stream stream);

}
