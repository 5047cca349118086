/*
 * Defines CAN frame IDs and zero payload lengths for three broadcast frames that carry no data
 * fields. Each unpack method builds an empty record without reading its array. Private helpers
 * mask and shift values into or out of single bytes, or read little-endian bit fields from a
 * payload.
 */
package com.revrobotics.can.spec;

public class RevBcastCanSpec {
  /**
   * The two update IDs differ only in bit 6 (0x052840 - 0x052800 = 0x40).
   */
  public static final int UPDATE_IN_PROGRESS_FRAME_ID = 0x052800;

  public static final int UPDATE_DONE_FRAME_ID = 0x052840;

  public static final int SYNC_TIME_FRAME_ID = 0x057800;

  /**
   * All three lengths are zero, so no unpack method needs any payload bytes.
   */
  public static final int UPDATE_IN_PROGRESS_LENGTH = 0;

  public static final int UPDATE_DONE_LENGTH = 0;

  public static final int SYNC_TIME_LENGTH = 0;

  /**
   * Shifts, masks, then keeps the low byte; e.g. value 0x3, shift 6, mask 0xC0 gives 0xC0.
   */
  private static int packLeftShift(int value, int shiftAmount, int mask) {
    return ((value << shiftAmount) & mask) & 0xff;
  }

  private static int packRightShift(int value, int shiftAmount, int mask) {
    return ((value >> shiftAmount) & mask) & 0xff;
  }

  /**
   * The unpack helpers mask before shifting, then clamp to 8, 16 or 32 bits; the 32-bit clamp
   * leaves an int as it is.
   */
  private static int unpackLeftShift8(int value, int shiftAmount, int mask) {
    return ((value & mask) << shiftAmount) & 0xff;
  }

  private static int unpackLeftShift16(int value, int shiftAmount, int mask) {
    return ((value & mask) << shiftAmount) & 0xffff;
  }

  private static int unpackLeftShift32(int value, int shiftAmount, int mask) {
    return ((value & mask) << shiftAmount) & 0xffffffff;
  }

  private static int unpackRightShift8(int value, int shiftAmount, int mask) {
    return ((value & mask) >> shiftAmount) & 0xff;
  }

  private static int unpackRightShift16(int value, int shiftAmount, int mask) {
    return ((value & mask) >> shiftAmount) & 0xffff;
  }

  private static int unpackRightShift32(int value, int shiftAmount, int mask) {
    return ((value & mask) >> shiftAmount) & 0xffffffff;
  }

  public record UpdateInProgress() {}

  /**
   * The array is never dereferenced, so any array, even null, yields the same empty record.
   */
  public static UpdateInProgress updateInProgressUnpack(byte[] data) {
    return new UpdateInProgress(
            );
  }

  public record UpdateDone() {}

  public static UpdateDone updateDoneUnpack(byte[] data) {
    return new UpdateDone(
            );
  }

  public record SyncTime() {}

  public static SyncTime syncTimeUnpack(byte[] data) {
    return new SyncTime(
            );
  }

  /**
   * Reads length bits LSB-first starting at startBit, walking upward through bytes; e.g. startBit
   * 6, length 4 takes bits 6-7 of byte 0 then bits 0-1 of byte 1. Past 32 bits the int shift wraps
   * (Java masks its count to 5 bits), so bit 32 of the field is ORed into bit 0.
   */
  private static int unpackIntBits(byte[] payload, int startBit, int length) {
    int result = 0;
    int startByte = startBit / 8;
    int startBitInByte = startBit % 8;
    for (int i = 0; i < length; i++) {
      // The payload must reach byte (startBit + length - 1) / 8, or this throws
      // ArrayIndexOutOfBoundsException.
      var byteVal = payload[startByte];
      var thisBit = (byteVal & (1 << startBitInByte)) != 0 ? 1 : 0;
      result |= (thisBit << i);
      startBitInByte++;
      if (startBitInByte == 8) {
        startBitInByte = 0;
        startByte++;
      }
    }
    return result;
  }

  /**
   * Same bit walk, but shifting a long lets fields of up to 64 bits land in place; e.g. field bit
   * 40 ends at result bit 40.
   */
  private static long unpackLongBits(byte[] payload, int startBit, int length) {
    long result = 0;
    int startByte = startBit / 8;
    int startBitInByte = startBit % 8;
    for (int i = 0; i < length; i++) {
      var byteVal = payload[startByte];
      var thisBit = (byteVal & (1 << startBitInByte)) != 0 ? 1 : 0;
      result |= ((long) thisBit << i);
      startBitInByte++;
      if (startBitInByte == 8) {
        startBitInByte = 0;
        startByte++;
      }
    }
    return result;
  }
}
