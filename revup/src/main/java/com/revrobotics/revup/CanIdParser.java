/*
 * Extracts the device number, manufacturer and device type fields from a CAN arbitration ID by
 * shifting and masking.
 */
package com.revrobotics.revup;

public class CanIdParser {

  public static int parseDeviceId(int arbitrationId) {
    return arbitrationId & 0x3F;
  }

  public static Manufacturer manufacturer(int arbitrationId) {
    int manufacturer = (arbitrationId >> 16) & 0xFF;
    Manufacturer[] manufacturers = Manufacturer.values();
    // Codes past the last Manufacturer constant yield null rather than an exception.
    if (manufacturer >= manufacturers.length) {
      return null;
    }
    return manufacturers[manufacturer];
  }

  public static DeviceType parseDeviceType(int arbitrationId) {
    int deviceType = (arbitrationId >> 24) & 0x1F;
    return DeviceType.values()[deviceType];
  }
}
