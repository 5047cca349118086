package com.revrobotics.device.detection.device;

import java.util.UUID;

/**
 * One device found by detection. The uuid stays the same for a device as long as its CAN id and
 * type do (Detector.deviceUUID); type is null when the device was not recognized.
 */
public record FRCCanDevice(UUID uuid, int id, RecognizedDevice type, String descriptor) {
}
