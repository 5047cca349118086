package com.revrobotics.adb.support;

/**
 * The kinds of adb devices told apart by their properties; devices of no known kind are left out.
 */
public enum AdbDeviceType {
    /**
     * Any device whose manufacturer is not REV Robotics counts as ANDROID_PHONE.
     */
    ANDROID_PHONE,
    CONTROL_HUB,
    DRIVER_HUB
}
