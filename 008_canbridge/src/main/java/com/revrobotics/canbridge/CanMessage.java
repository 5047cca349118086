package com.revrobotics.canbridge;

/**
 * Messages are keyed by messageId elsewhere, so two messages with the same ID replace each other.
 */
public record CanMessage(
    int messageId, // 32-bit int
    long timestamp, // Lower 32 bits of the Unix time in ms
    boolean isRtr, // Remote transmit flag - 1 = message request, 0 = message data
    CanMode mode,
    byte[] data)
{
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("0x");
        builder.append(Integer.toString(messageId, 16)); // Convert to hex
        builder.append(": ");

        for (byte datum : data) {
            // Each byte is printed in hex without padding, so 0x05 shows as "5" and byte
            // boundaries can be ambiguous.
            builder.append(Integer.toString(datum & 0xFF, 16));
        }

        return builder.toString();
    }

    public static CanMessage createClassic(int messageId, byte data[]) {
        // The timestamp keeps only the low 32 bits of the millisecond clock, matching the age
        // check in the SLCAN context.
        return new CanMessage(messageId, System.currentTimeMillis() & 0xFFFFFFFFL, false, CanMode.CLASSIC, data);
    }

    public static CanMessage createRtr(int messageId, byte data[]) {
        return new CanMessage(messageId, System.currentTimeMillis() & 0xFFFFFFFFL, true, CanMode.CLASSIC, data);
    }
}
