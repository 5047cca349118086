/*
 * Runs REVUpBootloader against PeerBridge, which plays one bootloader device of type 8, id 3. The
 * peer records every frame sent, with the status and percentage at that moment, assembles data
 * frames into a block, and stores its answers by frame id for getLatestMessage. One test flashes a
 * 200-byte app through every stage with one forced CRC mismatch. The other makes the peer fall
 * silent mid-write and before Enter.
 */
package com.revrobotics.revup;

import static com.revrobotics.revup.REVUpBootloader.REVUpUpdateStatus.*;
import static org.junit.jupiter.api.Assertions.*;

import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.Stream;
import com.revrobotics.revup.REVUpBootloader.REVUpUpdateStatus;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.CRC32;
import org.junit.jupiter.api.Test;

class REVUpBootloaderTest {
  static final int TYPE = 8;
  static final int ID = 3;
  static final CanBus BUS = new CanBus("test", 1);

  /** A bridge whose one peer answers as a PDH with id 3 in the REVUp bootloader would. */
  static class PeerBridge implements CanBridge {
    /**
     * Holds the latest answer per full frame id; a newer answer to the same id replaces the older
     * one.
     */
    final Map<Integer, CanMessage> received = new ConcurrentHashMap<>();
    final List<CanMessage> sent = new ArrayList<>();
    final ByteArrayOutputStream flashed = new ByteArrayOutputStream();
    /**
     * The 64-byte block gathered from the eight data frames, checked and flashed on a write.
     */
    final byte[] buffer = new byte[64];
    REVUpBootloader bootloader;
    final List<REVUpUpdateStatus> statuses = new ArrayList<>();
    final List<Integer> percentages = new ArrayList<>();
    /**
     * Each answer uses one; at zero the peer stops answering. While badCrcs lasts, write answers
     * report a CRC one too high.
     */
    int answersLeft = Integer.MAX_VALUE;
    int badCrcs = 0;

    void answer(int frame, byte[] data) {
      if (answersLeft-- > 0) {
        // Same layout as the bootloader's frameId with manufacturer 5; for example, the bootloader
        // 0 frame becomes 0x805b003.
        int id = (TYPE << 24) | (5 << 16) | (frame & 0xFFC0) | ID;
        received.put(id, CanMessage.createClassic(id, data));
      }
    }

    byte[] ack(int api) {
      byte[] data = new byte[2];
      // Packs the low four API bits and the rest, the two halves sendUntilAcked compares; API
      // 0x202 gives 2 and 0x20.
      A301CanSpec.rEVUPAckPack(new A301CanSpec.REVUPAck(api & 0xF, api >> 4), data);
      return data;
    }

    @Override
    public void sendMessage(CanBus bus, CanMessage message, int periodMs) {
      sent.add(message);
      if (bootloader != null) {
        statuses.add(bootloader.getStatus());
        percentages.add(bootloader.getPercentage());
      }
      int id = message.messageId();
      // Only frames for id 3 under type 8 and manufacturer 5 get answers: 0x805b003 >>> 16 is
      // 0x805, while a broadcast such as 0x052800 is ignored.
      if ((id & 0x3F) != ID || (id >>> 16) != ((TYPE << 8) | 5)) {
        return;
      }
      // The ten API bits above the device id; FW_DATA frames that are 0x40 apart in the id are one
      // apart here.
      int api = (id >> 6) & 0x3FF;
      byte[] data = message.data();
      switch (api) {
        case 0x200 -> {
          byte[] version = new byte[8];
          A301CanSpec.rEVUPVersionRespPack(new A301CanSpec.REVUPVersionResp(1, 2), version);
          answer(A301CanSpec.REVUP_VERSION_RESP_FRAME_ID, version);
        }
        case 0x201 -> {
          // Answers Enter only for the right boot key, so a wrong key looks like a device that
          // never entered.
          if (A301CanSpec.rEVUPEnterUnpack(data).bootKey() == REVUpBootloader.BOOT_KEY) {
            answer(A301CanSpec.BOOTLOADER_0_FRAME_ID, new byte[8]);
          }
        }
        case 0x202, 0x203 -> answer(A301CanSpec.REVUP_ACK_FRAME_ID, ack(api));
        case 0x204 -> {
          var write = A301CanSpec.rEVUPWriteAppUnpack(data);
          CRC32 crc = new CRC32();
          crc.update(buffer);
          // The int cast matches the bootloader's, so the signed values compare equal. While
          // badCrcs lasts, the reported CRC is off by one, the block is not flashed, and the
          // bootloader must resend it.
          int calculated = (int) crc.getValue() + (badCrcs-- > 0 ? 1 : 0);
          if (calculated == write.expectedCRC()) {
            flashed.writeBytes(buffer);
          }
          byte[] response = new byte[8];
          A301CanSpec.rEVUPWriteResponsePack(new A301CanSpec.REVUPWriteResponse(write.addressOffset(), calculated), response);
          answer(A301CanSpec.REVUP_WRITE_RESPONSE_FRAME_ID, response);
        }
        default -> {
          if (api >= 0x206 && api <= 0x20D) {
            // APIs 0x206 to 0x20D fill eight bytes starting at 8 × (api − 0x206); 0x208 fills
            // bytes 16 to 23.
            System.arraycopy(data, 0, buffer, 8 * (api - 0x206), 8);
          }
        }
      }
    }

    @Override
    public CanMessage getLatestMessage(CanBus bus, int id, int mask) {
      // Ignores the mask and returns null until an answer exists for the exact id.
      return received.get(id);
    }

    @Override public int scanForBuses() { return 1; }
    @Override public CanBus[] getBuses() { return new CanBus[] {BUS}; }
    @Override public CanBus getBusOrNull(String descriptor) { return BUS; }
    @Override public CanMessage[] getLatestMessages(CanBus bus, int cutoffMillis) { return new CanMessage[0]; }
    @Override public void attachStream(String descriptor, Stream stream) {}
    @Override public void detachStream(String descriptor, Stream stream) {}
  }

  static byte[] image(int length) {
    byte[] image = new byte[length];
    for (int i = 0; i < length; i++) {
      image[i] = (byte) (i * 7);
    }
    return image;
  }

  @Test
  void flashesAppThroughEachStatusWithRisingPercentage() {
    var peer = new PeerBridge();
    var bootloader = peer.bootloader = new REVUpBootloader(peer, BUS, TYPE, List.of(ID));
    assertEquals(IDLE, bootloader.getStatus());
    assertEquals(new REVUpBootloader.REVUpVersion(1, 2), bootloader.getBootloaderVersion(ID, 5, 200));
    // The first write answer carries a wrong CRC, so one block is sent twice.
    peer.badCrcs = 1;

    bootloader.enterBootloaderForAllDevices();
    bootloader.startFlashingApp(new ByteArrayInputStream(image(200)), 5);

    assertEquals(DONE, bootloader.getStatus());
    assertEquals(100, bootloader.getPercentage());
    // DONE is set after the last frame, so it is never recorded; the statuses appear in stage
    // order.
    assertEquals(List.of(IDLE, ENTERING_BOOTLOADER, INITIALIZING, SENDING_BINARY, EXITING_BOOTLOADER),
        peer.statuses.stream().distinct().toList());
    for (int i = 1; i < peer.percentages.size(); i++) {
      assertTrue(peer.percentages.get(i) >= peer.percentages.get(i - 1));
    }
    // The recorded percentages are 0, then 32, 64, 96 and 100 after each 64-byte block of the 200
    // bytes.
    assertTrue(peer.percentages.stream().distinct().count() > 3);
    // Every block once (the one with a bad CRC written again), the last one padded with 0xFF.
    byte[] expected = new byte[256];
    // The 200 image bytes, then 56 bytes of 0xFF that fill the fourth block to 256.
    java.util.Arrays.fill(expected, (byte) 0xFF);
    System.arraycopy(image(200), 0, expected, 0, 200);
    assertArrayEquals(expected, peer.flashed.toByteArray());
    // Update broadcasts first and last, exit marks the app as done.
    assertEquals(0x052800, peer.sent.get(1).messageId());
    assertEquals(0x052840, peer.sent.getLast().messageId());
    var exit = peer.sent.get(peer.sent.size() - 2);
    assertEquals(new A301CanSpec.REVUPExit(1, 0, 0), A301CanSpec.rEVUPExitUnpack(exit.data()));
  }

  @Test
  void failsWhenThePeerStopsAnswering() {
    var peer = new PeerBridge();
    var bootloader = new REVUpBootloader(peer, BUS, TYPE, List.of(ID));
    peer.answersLeft = 3; // bootloader frame, Initialize ack, first write
    bootloader.enterBootloaderForAllDevices();
    bootloader.startFlashingApp(new ByteArrayInputStream(image(200)), 2);
    assertEquals(SEND_BINARY_FAILED, bootloader.getStatus());
    // Only the first 64-byte block got through: 64 × 100 / 200 is 32.
    assertEquals(32, bootloader.getPercentage());

    peer.answersLeft = 0;
    // Both attempts wait 20 ms and get nothing.
    assertNull(bootloader.getBootloaderVersion(ID, 2, 20));
    var silent = new REVUpBootloader(peer, BUS, TYPE, List.of(ID));
    silent.enterBootloaderForAllDevices();
    int sent = peer.sent.size();
    silent.startFlashingApp(new ByteArrayInputStream(image(200)), 2);
    assertEquals(ENTER_BOOTLOADER_FAILED, silent.getStatus());
    // flash returns at once after a failed status, so no frame is sent.
    assertEquals(sent, peer.sent.size());
  }
}
