/*
 * Scans a batch of CAN messages received on one interface, named by the descriptor, and collects
 * the REV devices that announced themselves. CanIdParser splits each message ID. The device-type
 * field then chooses which status or bootloader frame IDs to test against. A matching frame adds a
 * record with the device's kind and number, and whether it is in its bootloader. addDevice
 * suppresses repeats.
 */
package com.revrobotics.revup;

import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanMessage;

import java.util.ArrayList;
import java.util.List;

public class DeviceFinder {

  public enum RevupDeviceType {
    POWER_HUB, PNEUMATIC_HUB, SERVO_HUB, A301_ALPHA_UNIT, A301, SPLINE_ENCODER, CAN_ENCODER
  }

  public record RevupDevice(String descriptor, RevupDeviceType type, int id, boolean isInBootloader) {

  }

  /**
   * Devices come back in order of their first matching message; an empty message list yields an
   * empty list.
   */
  public static List<RevupDevice> findRevupDevices(String descriptor, List<CanMessage> messages) {
    List<RevupDevice> devices = new ArrayList<>();

    for (CanMessage message : messages) {
      DeviceType type = CanIdParser.parseDeviceType(message.messageId());
      Manufacturer manufacturer = CanIdParser.manufacturer(message.messageId());
      int deviceId = CanIdParser.parseDeviceId(message.messageId());

      // Frames from other manufacturers are skipped, as are frames whose manufacturer code has no
      // constant (null).
      if (manufacturer != Manufacturer.REV) {
        continue;
      }
      // Arrow cases do not fall through, so each frame is tested only against its own type's IDs.
      // A test matches only when the frame ID ORed with the device number equals the whole
      // arbitration ID. For example, device 5 matches only STATUS_0_FRAME_ID | 5.
      switch (type) {
        case DeviceType.MOTOR_CONTROLLER -> {
          // Spark status 0 frame
          if (message.messageId() == (SparkCanSpec.STATUS_0_FRAME_ID | deviceId)) {
            var status = SparkCanSpec.status0Unpack(message.data());
            // Only Spark model code 0xF is reported, as an A301 alpha unit; other models are
            // ignored.
            if (status.sparkModel() == 0xF) {
              addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.A301_ALPHA_UNIT, deviceId, false));
            }
          }
          if (message.messageId() == (SparkCanSpec.BOOTLOADER_0_FRAME_ID | deviceId)) {
            var status = SparkCanSpec.bootloader0Unpack(message.data());
            // In bootloader, model code 0 is accepted as well as 0xF.
            if (status.model() == 0xF || status.model() == 0) {
              addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.A301_ALPHA_UNIT, deviceId, true));
            }
          }
        }
        case DeviceType.POWER_DISTRIBUTION -> {
          // Power, pneumatic and servo hubs are recognised by the frame ID alone; no payload is
          // decoded.
          if (message.messageId() == (0x8051800 | deviceId)) {
            addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.POWER_HUB, deviceId, false));
          }
          if (message.messageId() == (0x805b000 | deviceId)) {
            addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.POWER_HUB, deviceId,
                true));
          }
        }
        case DeviceType.PNEUMATICS -> {
          if (message.messageId() == (0x9051800 | deviceId)) {
            addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.PNEUMATIC_HUB, deviceId, false));
          }
          if (message.messageId() == (0x905b000 | deviceId)) {
            addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.PNEUMATIC_HUB, deviceId,
                true));
          }
        }
        case DeviceType.SERVO_CONTROLLER -> {
          if (message.messageId() == (0xc05b800 | deviceId)) {
            addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.SERVO_HUB, deviceId, false));
          }
          if (message.messageId() == (0xc05b000 | deviceId)) {
            addDevice(devices, new RevupDevice(descriptor, RevupDeviceType.SERVO_HUB, deviceId,
                true));
          }
        }
        case DeviceType.ENCODER -> {
          if (message.messageId() == (EncoderCanSpec.PERIODIC_FRAME_0_FRAME_ID | deviceId)) {
            var status = EncoderCanSpec.periodicFrame0Unpack(message.data());
            // Model codes 0 and 1 both give a spline encoder. Any other code throws, which aborts
            // the whole scan and loses the devices already found.
            RevupDeviceType encoderType = switch (status.deviceModel()) {
              case 0, 1 -> RevupDeviceType.SPLINE_ENCODER;
              case 2 -> RevupDeviceType.CAN_ENCODER;
              default ->
                throw new IllegalStateException(status.deviceModel() + " is not a known encoder model");
            };
            addDevice(devices, new RevupDevice(descriptor, encoderType, deviceId, false));
          }
          if (message.messageId() == (EncoderCanSpec.BOOTLOADER_0_FRAME_ID | deviceId)) {
            var status = EncoderCanSpec.bootloader0Unpack(message.data());
            RevupDeviceType encoderType = switch (status.model()) {
              case 0, 1 -> RevupDeviceType.SPLINE_ENCODER;
              case 2 -> RevupDeviceType.CAN_ENCODER;
              default ->
                throw new IllegalStateException(status.model() + " is not a known encoder model");
            };
            addDevice(devices, new RevupDevice(descriptor, encoderType, deviceId, true));
          }
        }
        default -> {
          continue;
        }
      }
    }
    return devices;
  }

  private static void addDevice(List<RevupDevice> devices, RevupDevice newDevice) {
    // Record equality compares all four fields. A repeat sighting is dropped, but a device seen
    // both normally and in bootloader is kept twice.
    boolean alreadyContainsDevice = devices.stream().anyMatch(device -> device.equals(newDevice));
    if (!alreadyContainsDevice) {
      devices.add(newDevice);
    }
  }
}
