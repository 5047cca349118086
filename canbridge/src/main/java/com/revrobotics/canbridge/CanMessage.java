package com.revrobotics.canbridge;

/**
 * A CAN message
 * @param messageId The 29-bit message ID to send
 * @param timestamp The timestamp of the received message, in milliseconds since the Unix epoch.
 */
public record CanMessage(int messageId, long timestamp, boolean isRtr, CanMode mode, byte[] data) {

    /**
     * Returns the CAN message in Hex format, containing the ID followed by a colon and the data bytes
     * without padding. e.g. 0x10: 211f0
     * @return The message in Hex.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // IDs print in lowercase hex without leading zeros, e.g. 16 gives "0x10: ".
        builder.append("0x").append(Integer.toString(messageId, 16)).append(": ");
        for (byte datum : data) {
            // Each byte is written without padding, so 0x02 and 0x20 both add at most two
            // characters and bytes 0x21 0x0F print as "21f", which cannot be split back apart.
            builder.append(Integer.toString(datum & 0xFF, 16));
        }

        return builder.toString();
    }

    /**
     * Create a CAN message to be sent with the message's data.
     * @param messageId The CAN message ID. The 3 most significant bits must be 0.
     * @param messageData The message's data.
     * @return The new message, with the timestamp as the current time in milliseconds
     */
    public static CanMessage createClassic(int messageId, byte[] messageData) {
        return new CanMessage(messageId, System.currentTimeMillis(), false, CanMode.CLASSIC, messageData);
    }

    public static CanMessage createRtr(int messageId, byte[] messageData) {
        return new CanMessage(messageId, System.currentTimeMillis(), true, CanMode.CLASSIC, messageData);
    }

    public CanMessage copyNew() {
        // The data array is cloned so the copy and the original do not share byte storage; only
        // the timestamp changes.
        return new CanMessage(messageId, System.currentTimeMillis(), isRtr, mode, data.clone());
    }
}
