package com.revrobotics.device.detection.device;

import com.revrobotics.revup.DeviceType;
import com.revrobotics.revup.Manufacturer;

/**
 * The kinds of device detection recognizes, each with the FRC CAN device type and manufacturer its
 * id is counted under (Detector.deviceUUID). Devices that are not on CAN have neither.
 */
public enum RecognizedDevice {
    /**
     * These three share device type and manufacturer, so only the CAN id tells their uuids apart.
     */
    SPARK_MAX(DeviceType.MOTOR_CONTROLLER, Manufacturer.REV),
    SPARK_FLEX(DeviceType.MOTOR_CONTROLLER, Manufacturer.REV),
    A301(DeviceType.MOTOR_CONTROLLER, Manufacturer.REV),
    SERVO_HUB(DeviceType.SERVO_CONTROLLER, Manufacturer.REV),
    PDH(DeviceType.POWER_DISTRIBUTION, Manufacturer.REV),
    PH(DeviceType.PNEUMATICS, Manufacturer.REV),
    MAXSPLINE_ENCODER(DeviceType.ENCODER, Manufacturer.REV),
    CAN_ENCODER_ADAPTER(DeviceType.ENCODER, Manufacturer.REV),
    /**
     * No CAN type and no manufacturer, so isCan is false and Detector.deviceUUID has nothing to
     * count it under.
     */
    CONTROL_HUB(null, null);

    private final DeviceType deviceType;
    private final Manufacturer manufacturer;

    RecognizedDevice(DeviceType deviceType, Manufacturer manufacturer) {
        this.deviceType = deviceType;
        this.manufacturer = manufacturer;
    }

    public DeviceType deviceType() {
        return deviceType;
    }

    public Manufacturer manufacturer() {
        return manufacturer;
    }

    /**
     * The A301 counts as a SPARK: it answers the SPARK routes its controller hands on to.
     */
    public boolean isSPARK() {
        return this == SPARK_MAX || this == SPARK_FLEX || this == A301;
    }

    /**
     * False for an unrecognized device (null type) as well as for non-CAN kinds.
     */
    public static boolean isCan(RecognizedDevice type) {
        return type != null && type.deviceType != null;
    }
}
