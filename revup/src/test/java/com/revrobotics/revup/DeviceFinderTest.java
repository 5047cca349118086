/*
 * Unit tests of DeviceFinder.findRevupDevices over a list of CAN frames, and of CanIdParser's
 * split of a frame id. An id packs the type from bit 24 up, the manufacturer in bits 16 to 23,
 * then API bits, and the device id in the low 6 bits: 0x8051803 is type 8, manufacturer 5, id 3.
 */
package com.revrobotics.revup;

import static com.revrobotics.revup.DeviceFinder.RevupDeviceType.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.revup.DeviceFinder.RevupDevice;
import java.util.List;
import org.junit.jupiter.api.Test;

class DeviceFinderTest {

  /**
   * Eight data bytes, the given ones first and the rest zero; each int keeps only its low byte.
   */
  private static CanMessage frame(int id, int... bytes) {
    byte[] data = new byte[8];
    for (int i = 0; i < bytes.length; i++) {
      data[i] = (byte) bytes[i];
    }
    return CanMessage.createClassic(id, data);
  }

  /**
   * A SPARK status 0 frame for the given id in which only the model field varies.
   */
  private static CanMessage sparkStatus0(int id, int model) {
    byte[] data = new byte[8];
    SparkCanSpec.status0Pack(new SparkCanSpec.Status0(-1, 4095, 4095, 255, true, model, 0x7FF), data);
    return CanMessage.createClassic(0x205b800 | id, data);
  }

  @Test
  void findsEachKindInNormalAndBootloaderFrames() {
    // A byte selects the kind. In bootloader frames it is the fifth byte: for type 2, 0xF and 0
    // are kept and 2 is dropped; for type 7, 0 means spline and 2 means CAN encoder. In normal
    // type-7 frames it is the first byte: 1 means spline and 2 means CAN encoder.
    var frames = List.of(
        sparkStatus0(1, 0xF), sparkStatus0(2, 0x1),
        frame(0x205b003, 0, 0, 0, 0, 0xF), frame(0x205b004, 0, 0, 0, 0, 0), frame(0x205b005, 0, 0, 0, 0, 2),
        frame(0x8051806), frame(0x805b007),
        frame(0x9051808), frame(0x905b009),
        frame(0xc05b80a), frame(0xc05b00b),
        frame(0x705b80c, 1), frame(0x705b80d, 2), frame(0x705b00e, 0, 0, 0, 0, 0), frame(0x705b00f, 0, 0, 0, 0, 2),
        frame(0x8051806),
        // Not REV: the same frames under CTRE (4) and DEKA (3), and REV frames of other types.
        frame(0x8041806), frame(0x203b800), frame(0x204b001, 0, 0, 0, 0, 0xF), frame(0xa05b810), frame(0x205b810));

    // Each device appears once, in the order of its first frame; the repeated 0x8051806 adds
    // nothing.
    assertEquals(List.of(
        new RevupDevice("bus", A301_ALPHA_UNIT, 1, false),
        new RevupDevice("bus", A301_ALPHA_UNIT, 3, true),
        new RevupDevice("bus", A301_ALPHA_UNIT, 4, true),
        new RevupDevice("bus", POWER_HUB, 6, false),
        new RevupDevice("bus", POWER_HUB, 7, true),
        new RevupDevice("bus", PNEUMATIC_HUB, 8, false),
        new RevupDevice("bus", PNEUMATIC_HUB, 9, true),
        new RevupDevice("bus", SERVO_HUB, 10, false),
        new RevupDevice("bus", SERVO_HUB, 11, true),
        new RevupDevice("bus", SPLINE_ENCODER, 12, false),
        new RevupDevice("bus", CAN_ENCODER, 13, false),
        new RevupDevice("bus", SPLINE_ENCODER, 14, true),
        new RevupDevice("bus", CAN_ENCODER, 15, true)),
        DeviceFinder.findRevupDevices("bus", frames));
  }

  @Test
  void canIdParserSplitsAnId() {
    assertEquals(3, CanIdParser.parseDeviceId(0x8051803));
    assertEquals(Manufacturer.REV, CanIdParser.manufacturer(0x8051803));
    assertEquals(DeviceType.POWER_DISTRIBUTION, CanIdParser.parseDeviceType(0x8051803));
    // Type 0x1F with the other fields zero parses as FIRMWARE_UPDATE, and manufacturer byte 0xFF
    // maps to none.
    assertEquals(DeviceType.FIRMWARE_UPDATE, CanIdParser.parseDeviceType(0x1F000000));
    assertNull(CanIdParser.manufacturer(0x00FF0000));
  }
}
