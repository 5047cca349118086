package com.revrobotics.revup;

import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.can.spec.RevBcastCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.CRC32;

/**
 * Updates the firmware of REV devices of one device type over CAN with the REVUp bootloader. The
 * REVUp frames are the REVUP_* frames of A301CanSpec; their API bits are put under the given
 * device type and manufacturer REV, as DeviceFinder reads them (e.g. type 8, id 3: bootloader
 * frame 0x805b003). A device in bootloader sends its bootloader 0 frame on the b000 base.
 */
public class REVUpBootloader {
  private static final Logger logger = Logger.getLogger(REVUpBootloader.class.getName());

  /**
   * Keys the Enter and Initialize frames carry.
   */
  public static final int BOOT_KEY = 0x52455655;
  public static final int INIT_KEY = 0x494E4954;
  /**
   * One write is the eight 8-byte firmware data frames, checked with a CRC-32 (java.util.zip) in
   * the write frame. A short last block is padded with 0xFF, the value of erased flash.
   */
  public static final int BLOCK_SIZE = 64;
  /**
   * How long a device has to show its bootloader frame after Enter, and to answer any other
   * request.
   */
  public static final int ENTER_TIMEOUT_MS = 1000;
  public static final int RESPONSE_TIMEOUT_MS = 200;

  public enum REVUpUpdateStatus {
    IDLE,
    ENTERING_BOOTLOADER,
    INITIALIZING,
    SENDING_BINARY,
    EXITING_BOOTLOADER,
    DONE,
    ENTER_BOOTLOADER_FAILED,
    INITIALIZE_FAILED,
    SEND_BINARY_FAILED,
    EXIT_BOOTLOADER_FAILED
  }

  public record REVUpVersion(int major, int minor) {
  }

  private final CanBridge bridge;
  private final CanBus bus;
  private final int deviceType;
  private final List<Integer> deviceIds;
  /**
   * volatile so getStatus and getPercentage on another thread see the latest values while a flash
   * runs.
   */
  private volatile REVUpUpdateStatus status = REVUpUpdateStatus.IDLE;
  private volatile int percentage = 0;

  public REVUpBootloader(CanBridge bridge, CanBus bus, int deviceType, List<Integer> deviceIds) {
    this.bridge = bridge;
    this.bus = bus;
    this.deviceType = deviceType;
    // A copy, so later changes to the caller's list do not change which devices are updated; a
    // null id throws here.
    this.deviceIds = List.copyOf(deviceIds);
  }

  public REVUpUpdateStatus getStatus() {
    return status;
  }

  public int getPercentage() {
    return percentage;
  }

  /**
   * Asks the device's bootloader for its version, up to attempts times, each waiting waitMs for
   * the answer. Returns null if no answer came.
   */
  public REVUpVersion getBootloaderVersion(int deviceId, int attempts, int waitMs) {
    // With attempts at 0 or less nothing is sent and null is returned.
    int responseId = frameId(A301CanSpec.REVUP_VERSION_RESP_FRAME_ID, deviceId);
    for (int attempt = 0; attempt < attempts; attempt++) {
      CanMessage response = sendAndAwait(
          request(A301CanSpec.REVUP_GET_VERSION_FRAME_ID, deviceId, new byte[A301CanSpec.REVUP_GET_VERSION_LENGTH]),
          waitMs, responseId);
      if (response != null) {
        var version = A301CanSpec.rEVUPVersionRespUnpack(response.data());
        return new REVUpVersion(version.major(), version.minor());
      }
    }
    return null;
  }

  /**
   * Tells the bus an update is in progress, then sends Enter to every device and waits for each
   * one's bootloader frame.
   */
  public void enterBootloaderForAllDevices() {
    status = REVUpUpdateStatus.ENTERING_BOOTLOADER;
    percentage = 0;
    // Broadcast once before any Enter, and not withdrawn if a device then fails to enter.
    bridge.sendMessage(bus, CanMessage.createClassic(RevBcastCanSpec.UPDATE_IN_PROGRESS_FRAME_ID,
        new byte[RevBcastCanSpec.UPDATE_IN_PROGRESS_LENGTH]));
    for (int deviceId : deviceIds) {
      byte[] data = new byte[A301CanSpec.REVUP_ENTER_LENGTH];
      // CAN mode 0: the device keeps talking classic CAN.
      A301CanSpec.rEVUPEnterPack(new A301CanSpec.REVUPEnter(BOOT_KEY, 0, 0), data);
      // The first device that misses ENTER_TIMEOUT_MS stops the loop; devices after it get no
      // Enter.
      CanMessage bootloaderFrame = sendAndAwait(request(A301CanSpec.REVUP_ENTER_FRAME_ID, deviceId, data),
          ENTER_TIMEOUT_MS, frameId(A301CanSpec.BOOTLOADER_0_FRAME_ID, deviceId));
      if (bootloaderFrame == null) {
        fail(REVUpUpdateStatus.ENTER_BOOTLOADER_FAILED, "Device " + deviceId + " did not enter the bootloader");
        return;
      }
    }
  }

  public void startFlashingApp(InputStream binary, int attempts) {
    flash(binary, attempts, true);
  }

  public void startFlashingBootloader(InputStream binary, int attempts) {
    flash(binary, attempts, false);
  }

  /**
   * Initialize, one write per block, then Exit, each tried up to attempts times per device. Does
   * nothing after a failed step, e.g. when the devices did not enter the bootloader.
   */
  private void flash(InputStream binary, int attempts, boolean isApp) {
    // Relies on enum order: every failed status is declared after DONE. Moving one before DONE
    // would let a flash run after a failure.
    if (status.ordinal() > REVUpUpdateStatus.DONE.ordinal()) {
      return;
    }
    byte[] image;
    try {
      // The whole image is held in memory; Initialize announces its length.
      image = binary.readAllBytes();
    } catch (IOException e) {
      fail(REVUpUpdateStatus.SEND_BINARY_FAILED, "Could not read the binary: " + e.getMessage());
      return;
    }

    status = REVUpUpdateStatus.INITIALIZING;
    for (int deviceId : deviceIds) {
      byte[] data = new byte[A301CanSpec.REVUP_INITIALIZE_LENGTH];
      A301CanSpec.rEVUPInitializePack(new A301CanSpec.REVUPInitialize(INIT_KEY, image.length), data);
      if (!sendUntilAcked(A301CanSpec.REVUP_INITIALIZE_FRAME_ID, deviceId, data, attempts)) {
        fail(REVUpUpdateStatus.INITIALIZE_FAILED, "Device " + deviceId + " did not accept Initialize");
        return;
      }
    }

    status = REVUpUpdateStatus.SENDING_BINARY;
    // An empty image sends no write; Exit follows Initialize directly and the percentage goes from
    // 0 to 100.
    for (int offset = 0; offset < image.length; offset += BLOCK_SIZE) {
      // Past the image end copyOfRange pads with zeros, which the fill then turns to 0xFF. A
      // 200-byte image gives blocks at 0, 64, 128 and 192; the last holds 8 image bytes and 56 of
      // 0xFF.
      byte[] block = Arrays.copyOfRange(image, offset, offset + BLOCK_SIZE);
      Arrays.fill(block, Math.min(BLOCK_SIZE, image.length - offset), BLOCK_SIZE, (byte) 0xFF);
      // Every device takes a block before any gets the next, so one failing device stops all of
      // them.
      for (int deviceId : deviceIds) {
        if (!writeBlock(deviceId, offset, block, attempts, isApp)) {
          fail(REVUpUpdateStatus.SEND_BINARY_FAILED, "Device " + deviceId + " failed the write at offset " + offset);
          return;
        }
      }
      // Long math keeps length * 100 from overflowing int on large images. For 200 bytes this
      // gives 32, 64, 96, 100.
      percentage = (int) (Math.min(image.length, offset + BLOCK_SIZE) * 100L / image.length);
    }

    status = REVUpUpdateStatus.EXITING_BOOTLOADER;
    for (int deviceId : deviceIds) {
      byte[] data = new byte[A301CanSpec.REVUP_EXIT_LENGTH];
      A301CanSpec.rEVUPExitPack(new A301CanSpec.REVUPExit(isApp ? 1 : 0, isApp ? 0 : 1, 0), data);
      if (!sendUntilAcked(A301CanSpec.REVUP_EXIT_FRAME_ID, deviceId, data, attempts)) {
        fail(REVUpUpdateStatus.EXIT_BOOTLOADER_FAILED, "Device " + deviceId + " did not exit the bootloader");
        return;
      }
    }
    // Sent only after every device acknowledged Exit.
    bridge.sendMessage(bus, CanMessage.createClassic(RevBcastCanSpec.UPDATE_DONE_FRAME_ID,
        new byte[RevBcastCanSpec.UPDATE_DONE_LENGTH]));
    // Percentage is set before status, so a reader that sees DONE through the volatile status also
    // sees 100.
    percentage = 100;
    status = REVUpUpdateStatus.DONE;
  }

  /**
   * Sends the block on the eight data frames, then the write frame with its offset and CRC; the
   * device must answer with a write response carrying the same offset and CRC.
   */
  private boolean writeBlock(int deviceId, int offset, byte[] block, int attempts, boolean isApp) {
    CRC32 crc = new CRC32();
    crc.update(block);
    // Keeps the low 32 bits, the form compared with the CRC the device reports.
    int expectedCrc = (int) crc.getValue();
    byte[] write = new byte[A301CanSpec.REVUP_WRITE_APP_LENGTH];
    if (isApp) {
      A301CanSpec.rEVUPWriteAppPack(new A301CanSpec.REVUPWriteApp(offset, expectedCrc), write);
    } else {
      A301CanSpec.rEVUPWriteBLPack(new A301CanSpec.REVUPWriteBL(offset, expectedCrc), write);
    }
    int writeFrame = isApp ? A301CanSpec.REVUP_WRITE_APP_FRAME_ID : A301CanSpec.REVUP_WRITE_BL_FRAME_ID;
    int responseId = frameId(A301CanSpec.REVUP_WRITE_RESPONSE_FRAME_ID, deviceId);
    // Each attempt resends all eight data frames before the write frame, without waiting between
    // them.
    for (int attempt = 0; attempt < attempts; attempt++) {
      // The data frames are 0x40 apart, FW_DATA_0 to FW_DATA_7.
      for (int i = 0; i < BLOCK_SIZE / 8; i++) {
        bridge.sendMessage(bus, request(A301CanSpec.REVUP_FW_DATA_0_FRAME_ID + 0x40 * i, deviceId,
            Arrays.copyOfRange(block, 8 * i, 8 * i + 8)));
      }
      CanMessage response = sendAndAwait(request(writeFrame, deviceId, write), RESPONSE_TIMEOUT_MS,
          responseId, frameId(A301CanSpec.REVUP_WRITE_FAIL_FRAME_ID, deviceId),
          frameId(A301CanSpec.REVUP_NACK_FRAME_ID, deviceId));
      // A write fail, a nack, or a response with another offset or CRC uses up the attempt.
      if (response != null && response.messageId() == responseId) {
        var written = A301CanSpec.rEVUPWriteResponseUnpack(response.data());
        if (written.addressOffset() == offset && written.calculatedCRC() == expectedCrc) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Sends a command until the device acknowledges that command (the ack names its API class and
   * index); a nack or no answer counts as a failed attempt.
   */
  private boolean sendUntilAcked(int specFrameId, int deviceId, byte[] data, int attempts) {
    // API bits 6 to 15 of the spec id; the ack splits them into class (upper 6) and index (low 4),
    // e.g. 0x202 gives class 0x20, index 2.
    int api = (specFrameId >> 6) & 0x3FF;
    int ackId = frameId(A301CanSpec.REVUP_ACK_FRAME_ID, deviceId);
    for (int attempt = 0; attempt < attempts; attempt++) {
      CanMessage response = sendAndAwait(request(specFrameId, deviceId, data), RESPONSE_TIMEOUT_MS,
          ackId, frameId(A301CanSpec.REVUP_NACK_FRAME_ID, deviceId));
      if (response != null && response.messageId() == ackId) {
        var ack = A301CanSpec.rEVUPAckUnpack(response.data());
        if (ack.apiClass() == api >> 4 && ack.apiIndex() == (api & 0xF)) {
          return true;
        }
      }
    }
    return false;
  }

  private CanMessage sendAndAwait(CanMessage request, int timeoutMs, int... responseIds) {
    return bridge.sendAndAwaitResponse(bus, request, timeoutMs, responseIds);
  }

  private CanMessage request(int specFrameId, int deviceId, byte[] data) {
    return CanMessage.createClassic(frameId(specFrameId, deviceId), data);
  }

  /**
   * The API bits of a spec frame id under this device type and manufacturer REV.
   */
  private int frameId(int specFrameId, int deviceId) {
    // Type from bit 24, manufacturer from bit 16 (REV's ordinal, so Manufacturer's order matters),
    // API bits 6 to 15, device in the low 6 bits. An id above 63 would spill into the API bits.
    // Type 8, id 3 puts the b000 base at 0x805b003.
    return (deviceType << 24) | (Manufacturer.REV.ordinal() << 16) | (specFrameId & 0xFFC0) | deviceId;
  }

  /**
   * Percentage is left where the failure happened.
   */
  private void fail(REVUpUpdateStatus failure, String message) {
    logger.warning(message);
    status = failure;
  }
}
