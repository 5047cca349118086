package com.revrobotics.canbridge.dfu;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A parsed DfuSe firmware file: a "DfuSe" prefix, one or more images ("Target" records, one per
 * alternate setting) each holding memory elements, and the 16-byte DFU suffix.
 */
public class DFUFile {
    private final List<Image> images;

    /**
     * @param in The file contents; read to the end.
     * @throws IOException if the stream cannot be read or does not hold a DfuSe file.
     */
    public DFUFile(InputStream in) throws IOException {
        // The whole file is buffered first, so available() gives the bytes still unread for the
        // size check below.
        var data = new DataInputStream(new ByteArrayInputStream(in.readAllBytes()));
        if (!readString(data, 5).equals("DfuSe")) {
            throw new IOException("Not a DfuSe file");
        }
        data.readUnsignedByte(); // format version
        // Ignored; parsing follows the counts in the file instead.
        readIntLE(data); // size of prefix plus images
        // One unsigned byte, so 0 to 255 images; 0 leaves the list empty.
        int targets = data.readUnsignedByte();

        var parsed = new ArrayList<Image>(targets);
        for (int t = 0; t < targets; t++) {
            if (!readString(data, 6).equals("Target")) {
                throw new IOException("Missing DfuSe target " + t);
            }
            int alternateSetting = data.readUnsignedByte();
            boolean named = readIntLE(data) != 0;
            // The name field is always 255 bytes and is read even when unnamed; only text before
            // the first NUL is kept.
            String name = readString(data, 255);
            readIntLE(data); // size of the elements
            int elementCount = readIntLE(data);

            var elements = new ArrayList<Element>(elementCount);
            for (int e = 0; e < elementCount; e++) {
                int address = readIntLE(data);
                int size = readIntLE(data);
                // A size that is negative (over 2^31 as unsigned) or past the end of the data is
                // rejected before allocating.
                if (size < 0 || size > data.available()) {
                    throw new IOException("DfuSe element larger than the file");
                }
                byte[] bytes = new byte[size];
                data.readFully(bytes);
                elements.add(new Element(address, bytes));
            }
            parsed.add(new Image(alternateSetting, named ? name.split("\0", 2)[0] : "", List.copyOf(elements)));
        }
        // Bytes after the last image, including the DFU suffix, are left unread and unchecked.
        images = List.copyOf(parsed);
    }

    public List<Image> images() {
        return images;
    }

    private static String readString(DataInputStream data, int length) throws IOException {
        byte[] bytes = new byte[length];
        data.readFully(bytes);
        return new String(bytes, StandardCharsets.US_ASCII);
    }

    private static int readIntLE(DataInputStream data) throws IOException {
        // DfuSe fields are little-endian but readInt is big-endian; bytes 01 00 00 00 read as 1.
        return Integer.reverseBytes(data.readInt());
    }

    /**
     * One target of the file: the memory elements for one alternate setting.
     */
    public record Image(int alternateSetting, String name, List<Element> elements) {
    }

    /**
     * One block of memory: its start address and contents.
     */
    public record Element(int address, byte[] data) {
    }
}
