/*
 * Packs records into one shared 8-byte buffer and unpacks them, checking that status 0, bootloader
 * 0, firmware version, two setpoint frames and the secondary heartbeat each come back equal.
 */
package com.revrobotics.can.spec;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SparkCanSpecTest {

  @Test
  void framesRoundTrip() {
    byte[] data = new byte[8];
    // Extreme values in every status 0 field, so a field leaking into its neighbour shows.
    var status = new SparkCanSpec.Status0(-32768, 0xABC, 0x123, 0xFF, true, 0xF, 0x7FF);
    SparkCanSpec.status0Pack(status, data);
    assertEquals(status, SparkCanSpec.status0Unpack(data));
    // This second frame is packed over the first frame's bytes, with zeros where the first had
    // ones, so any bit that status0Pack fails to rewrite breaks the equality.
    status = new SparkCanSpec.Status0(1, 0, 0xFFF, 0, false, 0xA, 0);
    SparkCanSpec.status0Pack(status, data);
    assertEquals(status, SparkCanSpec.status0Unpack(data));

    var boot = new SparkCanSpec.Bootloader0(1, 2, 0xBEEF, 0xF, 0xABCDEF);
    SparkCanSpec.bootloader0Pack(boot, data);
    assertEquals(boot, SparkCanSpec.bootloader0Unpack(data));
    assertEquals(0xF, data[4]);

    var version = new SparkCanSpec.GetFirmwareVersion(25, 1, 0x1234, 3, 4, 0xFFFF);
    SparkCanSpec.getFirmwareVersionPack(version, data);
    assertEquals(version, SparkCanSpec.getFirmwareVersionUnpack(data));

    // -1.5, 42.25 and 3.5 are exact in float, so the double records compare equal after narrowing.
    var position = new SparkCanSpec.RelativePositionSetpoint(-1.5, 42.25);
    SparkCanSpec.relativePositionSetpointPack(position, data);
    assertEquals(position, SparkCanSpec.relativePositionSetpointUnpack(data));
    var velocity = new SparkCanSpec.VelocitySetpoint(3.5, -7);
    SparkCanSpec.velocitySetpointPack(velocity, data);
    assertEquals(velocity, SparkCanSpec.velocitySetpointUnpack(data));

    // Bit 63 and bit 0 test the long's sign bit and the long cast in the unpack loop.
    var heartbeat = new SparkCanSpec.SecondaryHeartbeat(0x8000_0000_0000_0001L);
    SparkCanSpec.secondaryHeartbeatPack(heartbeat, data);
    assertEquals(heartbeat, SparkCanSpec.secondaryHeartbeatUnpack(data));
  }
}
