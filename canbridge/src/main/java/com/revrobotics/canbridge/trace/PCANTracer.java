/*
 * Writes one PCAN trace file: the header is written when the tracer is built, then each sent or
 * received frame adds one numbered line. Both callbacks go through the synchronized write, so line
 * numbers stay in order and lines do not interleave across threads. If the file cannot be created,
 * writer stays null and every frame is dropped.
 */
package com.revrobotics.canbridge.trace;

import com.revrobotics.canbridge.CanMessage;

import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Writes sent (Tx) and received (Rx) frames to a PCAN trace file (format version 1.1), with the
 * time offset of each frame in milliseconds since the tracer was created.
 */
public class PCANTracer implements CanTracer {
    private final PrintWriter writer;
    /**
     * Set before the constructor body runs, so time offsets count from just before the header is
     * written.
     */
    private final long startMillis = System.currentTimeMillis();
    /**
     * Pre-incremented in write, so the first frame is numbered 1.
     */
    private int messageNumber = 0;

    public PCANTracer(String path) {
        PrintWriter created = null;
        try {
            // Autoflush makes each println reach the file at once.
            created = new PrintWriter(new FileWriter(path), true);
            writeHeader(created);
        } catch (IOException e) {
            System.err.println("Could not create trace file " + path + ": " + e.getMessage());
        }
        // Assigned once after the try because the field is final, whether or not the file opened.
        writer = created;
    }

    private void writeHeader(PrintWriter out) {
        LocalDateTime start = LocalDateTime.now();
        // PCAN start time: days since 1899-12-30 with the time of day as the fraction.
        double days = Duration.between(LocalDateTime.of(1899, 12, 30, 0, 0), start).toMillis() / 86_400_000.0;
        // Example: noon on 1900-01-01 is 2 days plus half a day after 1899-12-30, so STARTTIME is
        // 2.5000000000.
        out.printf(";$FILEVERSION=1.1%n;$STARTTIME=%.10f%n;%n", days);
        out.println(";   Start time: " + start.format(DateTimeFormatter.ofPattern("d/M/yyyy HH:mm:ss.SSS")));
        out.println(";   Message Number");
        out.println(";   |         Time Offset (ms)");
        out.println(";   |         |        Type");
        out.println(";   |         |        |        ID (hex)");
        out.println(";   |         |        |        |     Data Length");
        out.println(";   |         |        |        |     |   Data Bytes (hex) ...");
        out.println(";   |         |        |        |     |   |");
        out.println(";---+--   ----+----  --+--  ----+---  +  -+ -- -- -- -- -- -- --");
    }

    @Override
    public void onCanMessageSentByDesktop(CanMessage message) {
        write("Tx", message);
    }

    @Override
    public void onCanMessageReceivedByDesktop(CanMessage message) {
        write("Rx", message);
    }

    private synchronized void write(String type, CanMessage message) {
        if (writer == null) {
            return;
        }
        // A Tx frame with id 0x2051840 and two bytes, 123 ms in, starts as "     1)       123.0
        // Tx     02051840  2  ". The length is that of data, so a remote frame shows its requested
        // length.
        StringBuilder line = new StringBuilder(String.format("%6d)%12.1f  %-4s   %08X  %d  ",
                ++messageNumber, (double) (System.currentTimeMillis() - startMillis), type,
                message.messageId(), message.data().length));
        // A remote frame carries no bytes, so the word RTR stands in their place.
        if (message.isRtr()) {
            line.append("RTR");
        } else {
            for (byte datum : message.data()) {
                // %X formats a negative byte as unsigned, so (byte) 0xAB prints as AB, not as a
                // sign-extended value.
                line.append(String.format("%02X ", datum));
            }
        }
        // Drops the space after the last byte, and the two spaces after the length when there are
        // no bytes.
        writer.println(line.toString().stripTrailing());
    }
}
