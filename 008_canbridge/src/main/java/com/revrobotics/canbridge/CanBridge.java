package com.revrobotics.canbridge;

public interface CanBridge {
    ///
    /// Scan for any connected can interfaces.
    /// @return The number of CAN interfaces detected.
    ///
    public int scanForBuses();

    ///
    /// Gets all available buses.
    /// @return All connected CAN interfaces.
    ///
    public CanBus[] getBuses();

    ///
    /// Returns a CAN bus, or null.
    /// @return <code>CanBus</code> if found, or <code>null</code>
    ///
    public CanBus getBusOrNull(String descriptor);

    ///
    /// Gets a message received on the bus, matching any ID.
    /// @param bus The bus to read from.
    /// @return A message read from the bus, or null.
    ///
    public default CanMessage getLatestMessage(CanBus bus) {
        // Mask 0 makes every ID match, so this returns any stored message rather than one for a
        // particular ID.
        return getLatestMessage(bus, 0, 0);
    }

    ///
    /// Gets the most recently received message
    /// for a particular ID, or null if no responses
    /// have been received for this ID.
    /// @param bus
    /// @param messageId
    /// @param messageMask
    /// @return The latest <code>CanMessage</code>, or null.
    ///
    public CanMessage getLatestMessage(CanBus bus, int messageId, int messageMask);

    ///
    /// Gets the latest messages received within the given age.
    /// Each message that is returned is
    /// the most recent message for a given messageID.
    /// @param bus
    /// @param maxAgeMs
    /// @return An array of messages.
    ///
    public CanMessage[] getLatestMessages(CanBus bus, int maxAgeMs);

    ///
    /// Sends a message on the CAN bus.
    /// @param bus
    /// @param message
    /// @param periodMs
    ///
    public void sendMessage(CanBus bus, CanMessage message, int periodMs);

    ///
    /// Sends a message on the CAN bus once.
    /// @param bus
    /// @param message
    ///
    public default void sendMessage(CanBus bus, CanMessage message) {
        // Period 0 means send once now; it also cancels any periodic send queued for the same
        // message ID.
        sendMessage(bus, message, 0);
    }

    ///
    /// Stops periodically sending a message.
    /// @param bus
    /// @param message
    ///
    public default void stopMessage(CanBus bus, CanMessage message) {
        // Period -1 is the stop signal; only the message ID is used, so the payload passed here
        // does not matter.
        sendMessage(bus, message, -1);
    } 
}
