package com.revrobotics.advanced;

import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.devices.CanUtils;

/**
 * SPARK commands sent as raw frames on the bridge, beside what the vendor library offers. Frame ids
 * are the SparkCanSpec ids plus the device id.
 */
public class SparkAdvanced {
  /**
   * SparkCanSpec holds no frame for these two commands: each takes an API index of the SPARK that
   * the spec leaves free, beside the command it sits with (identify, firmware version).
   */
  static final int ENTER_DFU_BOOTLOADER_FRAME_ID = 0x2051D80;
  static final int USB_BRIDGE_CHECK_FRAME_ID = 0x2052640;
  /**
   * Used by getFirmwareVersion and checkIfUsbBridge. A reply that misses this window counts as no
   * answer.
   */
  private static final int RESPONSE_TIMEOUT_MS = 100;

  /**
   * Field fix holds the patch field of the spec's reply.
   */
  public record SparkFirmwareVersion(int major, int minor, int fix, int prerelease) {}

  /** Represents the type of position control for absolute position setpoints. */
  public enum PositionSetpointType {
    /** When using positional setpoints, the relative encoder will be used. */
    RELATIVE(0),
    /** When using positional setpoints, the absoluute encoder will be used as a feedback sensor. */
    ABSOLUTE(1),
    /**
     * When using positional setpoints, the absolute sensor will be used as a feedback sensor. The
     * motor shaft will rotate continuously in the direction with the shortest travel from its
     * current position to the desired absolute setpoint to minimize the required rotation of the
     * shaft.
     */
    CONTINUOUS_ABSOLUTE(2);

    /**
     * The numeric code tied to each position setpoint type.
     */
    private final int value;

    private PositionSetpointType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }

  /**
   * Asks for the firmware version with a remote frame; the reply comes on the same id.
   *
   * @return The version, or null when the SPARK did not answer
   */
  public static SparkFirmwareVersion getFirmwareVersion(CanBridge bridge, CanBus bus, int id) {
    int messageId = SparkCanSpec.GET_FIRMWARE_VERSION_FRAME_ID + id;
    // The payload is only sized to GET_FIRMWARE_VERSION_LENGTH. The reply is matched on the same
    // id as the request.
    var request = CanMessage.createRtr(messageId, new byte[SparkCanSpec.GET_FIRMWARE_VERSION_LENGTH]);
    var response = new CanUtils(bridge, bus).sendAndAwaitResponse(request, messageId, RESPONSE_TIMEOUT_MS);
    if (response == null) {
      return null;
    }
    var packed = SparkCanSpec.getFirmwareVersionUnpack(response.data());
    return new SparkFirmwareVersion(packed.major(), packed.minor(), packed.patch(), packed.prerelease());
  }

  /**
   * Sends one position setpoint: the relative frame for RELATIVE, the absolute frame for the two
   * absolute types, with no velocity limit. The frames carry no PID slot or responsiveness.
   */
  public static void sendPositionSetpoint(CanBridge bridge, CanBus bus, int id, double setpoint,
      int slot, PositionSetpointType type, int responsiveness) {
    var data = new byte[SparkCanSpec.RELATIVE_POSITION_SETPOINT_LENGTH];
    int frameId;
    // ABSOLUTE and CONTINUOUS_ABSOLUTE both take the else branch and send the same frame.
    if (type == PositionSetpointType.RELATIVE) {
      SparkCanSpec.relativePositionSetpointPack(new SparkCanSpec.RelativePositionSetpoint(setpoint, 0), data);
      frameId = SparkCanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID;
    } else {
      SparkCanSpec.absolutePositionSetpointPack(new SparkCanSpec.AbsolutePositionSetpoint(setpoint, 0), data);
      frameId = SparkCanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID;
    }
    bridge.sendMessage(bus, CanMessage.createClassic(frameId + id, data));
  }

  /** Stops the repeating of every setpoint frame of the SPARK, by full id. */
  public static void stopAllSetpoints(CanBridge bridge, CanBus bus, int id) {
    // Each call differs only in the id. The eight zero bytes carry no value.
    int[] setpointFrames = {
      SparkCanSpec.VELOCITY_SETPOINT_FRAME_ID, SparkCanSpec.DUTY_CYCLE_SETPOINT_FRAME_ID,
      SparkCanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID, SparkCanSpec.CURRENT_SETPOINT_FRAME_ID,
      SparkCanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID
    };
    for (int frameId : setpointFrames) {
      bridge.stopMessage(bus, CanMessage.createClassic(frameId + id, new byte[8]));
    }
  }

  /** The command is carried by the id alone, with an empty payload. */
  public static void enterDfuBootloader(CanBridge bridge, CanBus bus, int id) {
    bridge.sendMessage(bus, CanMessage.createClassic(ENTER_DFU_BOOTLOADER_FRAME_ID + id, new byte[0]));
  }

  public static void identify(CanBridge bridge, CanBus bus, int id) {
    var data = new byte[SparkCanSpec.IDENTIFY_LENGTH];
    // The Identify record is built with no arguments, and the payload length comes from
    // IDENTIFY_LENGTH.
    SparkCanSpec.identifyPack(new SparkCanSpec.Identify(), data);
    bridge.sendMessage(bus, CanMessage.createClassic(SparkCanSpec.IDENTIFY_FRAME_ID + id, data));
  }

  /**
   * Asks with a remote frame whether the SPARK is the USB connection that carries this bus; the
   * reply comes on the same id, its first byte non-zero for yes. No reply means no.
   */
  public static boolean checkIfUsbBridge(CanBridge bridge, CanBus bus, int id) {
    int messageId = USB_BRIDGE_CHECK_FRAME_ID + id;
    var request = CanMessage.createRtr(messageId, new byte[1]);
    var response = new CanUtils(bridge, bus).sendAndAwaitResponse(request, messageId, RESPONSE_TIMEOUT_MS);
    // An empty reply counts as no rather than failing on the first byte. A reply of {0} is no and
    // {1} is yes.
    return response != null && response.data().length > 0 && response.data()[0] != 0;
  }
}
