package com.revrobotics.adb.support;

import com.android.ddmlib.IDevice;

/**
 * A device seen by adb.
 * @param type null when the device is of no known kind
 */
public record AdbDevice(IDevice device, AdbDeviceType type, String serialNumber) {
}
