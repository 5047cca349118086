package com.revrobotics.canbridge.slcan;

import com.revrobotics.canbridge.CanMessage;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SLCanParserTest {

    @Test
    void frameEncodedAndParsedBack() {
        String line = SLCanParser.encodeCanMessage(CanMessage.createClassic(0x2051840, new byte[]{1, 2, (byte) 0xFF}));
        assertEquals("T020518403" + "0102ff\r", line);

        // A device ending lines with \r\n leaves a \n in front of the next line.
        CanMessage parsed = SLCanParser.parseSLCanMessageOrNull("\n" + line);
        assertNotNull(parsed);
        assertEquals(0x2051840, parsed.messageId());
        assertArrayEquals(new byte[]{1, 2, (byte) 0xFF}, parsed.data());
        assertFalse(parsed.isRtr());
    }

    @Test
    void remoteRequestEncodedAndParsedBack() {
        String line = SLCanParser.encodeCanMessage(CanMessage.createRtr(0x2036040, new byte[8]));
        CanMessage parsed = SLCanParser.parseSLCanMessageOrNull(line);
        assertNotNull(parsed);
        assertTrue(parsed.isRtr());
        assertEquals(0x2036040, parsed.messageId());
        assertEquals(8, parsed.data().length);
        assertTrue(SLCanParser.parseSLCanMessageOrNull("R020360408\r").isRtr());
    }

    @Test
    void badLinesGiveNull() {
        assertNull(SLCanParser.parseSLCanMessageOrNull("\u0007"));
        assertNull(SLCanParser.parseSLCanMessageOrNull("Tzz\r"));
        assertNull(SLCanParser.parseSLCanMessageOrNull("T0205184080102\r"));
        assertNull(SLCanParser.parseSLCanMessageOrNull("R02036040/\r"));
    }
}
