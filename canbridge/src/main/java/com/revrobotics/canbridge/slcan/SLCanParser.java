package com.revrobotics.canbridge.slcan;

import com.revrobotics.canbridge.CanMessage;

public class SLCanParser {
    ///
    /// Parses an SLCAN message into a CAN message.
    /// 
    /// Example message:
    /// T1000FCA8480C2A803144E000000000000\r
    /// T XXXXXXXX M <D1  D2 D3 D4 ... D8 > DO \r
    /// 
    /// NOTE: The corresponding frame ID of an SLCAN message is shown to the user
    ///   as a giant 8-digit hex string instead of the smaller binary integer version
    ///   like you might expect. As an example, 0x0FF is actually displayed
    ///   as 000000FF instead of just FF. The 0x is dropped if present.
    ///
    /// @param message The SLCAN-encoded message.
    /// @return The parsed <code>CanMessage</code>, or <code>null</code> if it was invalid.
    ///
    static CanMessage parseSLCanMessageOrNull(String message) {
        // A device that ends lines with \r\n leaves the \n at the start of the next line.
        message = message.strip();
        boolean isRtr = message.startsWith("R");
        if (!message.startsWith("T") && !isRtr) {
            return null;
        }

        try {
            // The ID is always read as 8 hex digits; frames with short 3-digit IDs do not parse
            // correctly here.
            String idString = message.substring(1, 9);
            char lengthChar = message.charAt(9);

            // Only single digits are valid: '8' gives 8 bytes, while a negative or out-of-range
            // length fails in substring and returns null.
            int length = getLength(lengthChar);
            // A remote request carries no data bytes on the wire.
            String dataString = isRtr ? "00".repeat(length) : message.substring(10, 10 + (2 * length));

            // parseInt rejects IDs above 7FFFFFFF, so those frames come back as null.
            int id = Integer.parseInt(idString, 16);
            byte[] data = parseData(dataString);

            // Every parsed message is a classic frame stamped with the time it arrived.
            return isRtr ? CanMessage.createRtr(id, data) : CanMessage.createClassic(id, data);
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return null;
        }
    }

    private static int getLength(char lengthChar) {
        return lengthChar - '0';
    }

    private static byte[] parseData(String dataString) {
        byte[] result = new byte[dataString.length() / 2];
        
        for (int i = 0; i < dataString.length(); i += 2) {
            String byteString = dataString.substring(i, i + 2);
            // Each pair of hex digits is one byte; "FF" parses to 255 and the cast turns it into
            // -1.
            result[i / 2] = (byte)Integer.parseInt(byteString, 16);
        }

        return result;
    }

    ///
    /// Encodes a CAN message into a string to send over serial.
    /// @param canMessage
    /// @return The SLCAN-encoded string.
    ///
    static String encodeCanMessage(CanMessage canMessage) {
        char command = canMessage.isRtr() ? 'R' : 'T';
        // The ID is always written as 8 hex digits, so the T command sends an extended-format
        // frame.
        String idString = String.format("%08x", canMessage.messageId());
        // Payloads over 8 bytes get a NUL length character but still send every data byte.
        char lengthChar = lengthCharacter(canMessage.data().length);
        String dataString = dataString(canMessage.data());
        String delimiter = "\r";

        return command + idString + lengthChar + dataString + delimiter;
    }

    private static char lengthCharacter(int length) {
        if (length <= 8) {
            return (char)(length + '0');
        } else {
            return (char)0;
        }
    }

    private static String dataString(byte[] data) {
        StringBuilder result = new StringBuilder();

        for (byte datum : data) {
            // A negative byte prints as two digits because %02x formats it by its unsigned bits,
            // so -1 becomes "ff".
            String byteText = String.format("%02x", datum);
            result.append(byteText);
        }

        return result.toString();
    }
}
