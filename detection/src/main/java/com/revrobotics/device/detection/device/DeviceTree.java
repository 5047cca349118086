package com.revrobotics.device.detection.device;

import java.util.List;

/**
 * The devices found on one bus: the root and the devices behind it. descriptor is the form sent to
 * the front end (the program's websocket encodes it), rawDescriptor the bus's own descriptor; both
 * are the raw descriptor in the trees the detector builds.
 */
public record DeviceTree(FRCCanDevice root, String descriptor, String rawDescriptor, List<FRCCanDevice> children) {
}
