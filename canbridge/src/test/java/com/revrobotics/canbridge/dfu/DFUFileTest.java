/*
 * Builds small DfuSe files in memory with one named target, then checks that DFUFile reads the
 * name, the element data and the addresses, and that it throws on foreign or cut-off input.
 */
package com.revrobotics.canbridge.dfu;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class DFUFileTest {

    static byte[] dfuSe(byte[]... elements) {
        // Little-endian to match readIntLE. The prefix and target take 285 bytes, and each element
        // adds 8 plus its length, so the elements must fit in the 1024 bytes.
        var buffer = ByteBuffer.allocate(1024).order(ByteOrder.LITTLE_ENDIAN);
        buffer.put("DfuSe".getBytes(StandardCharsets.US_ASCII)).put((byte) 1).putInt(0).put((byte) 1);
        buffer.put("Target".getBytes(StandardCharsets.US_ASCII)).put((byte) 0).putInt(1);
        // The name is padded with zero bytes to 255; DFUFile keeps only the text before the first
        // zero.
        buffer.put(java.util.Arrays.copyOf("ST...".getBytes(StandardCharsets.US_ASCII), 255));
        buffer.putInt(0).putInt(elements.length);
        for (int i = 0; i < elements.length; i++) {
            // Addresses step by 0x1000, so element 2 starts at 0x08000000 + 0x2000 = 0x08002000.
            buffer.putInt(0x08000000 + 0x1000 * i).putInt(elements[i].length).put(elements[i]);
        }
        buffer.put(new byte[]{0, 0, 0x11, (byte) 0xDF, (byte) 0x83, 0x04, 0x1A, 0x01, 'U', 'F', 'D', 16, 0, 0, 0, 0});
        // Keeps only the bytes written.
        return java.util.Arrays.copyOf(buffer.array(), buffer.position());
    }

    @Test
    void parsesImageWithThreeElements() throws IOException {
        var file = new DFUFile(new ByteArrayInputStream(dfuSe(new byte[]{1}, new byte[]{2, 2}, new byte[]{3, 3, 3})));

        assertEquals(1, file.images().size());
        var image = file.images().getFirst();
        assertEquals("ST...", image.name());
        assertEquals(3, image.elements().size());
        assertArrayEquals(new byte[]{1}, image.elements().get(0).data());
        assertArrayEquals(new byte[]{3, 3, 3}, image.elements().get(2).data());
        assertEquals(0x08002000, image.elements().get(2).address());
    }

    @Test
    void rejectsFilesThatAreNotDfuSe() {
        // The first five bytes, "not a", are not "DfuSe".
        assertThrows(IOException.class, () -> new DFUFile(new ByteArrayInputStream("not a dfu file".getBytes())));
        // The 64-byte element starts after 293 bytes, so cutting the file to 300 bytes leaves 7 of
        // its 64 bytes, and the size check throws.
        byte[] truncated = java.util.Arrays.copyOf(dfuSe(new byte[64]), 300);
        assertThrows(IOException.class, () -> new DFUFile(new ByteArrayInputStream(truncated)));
    }
}
