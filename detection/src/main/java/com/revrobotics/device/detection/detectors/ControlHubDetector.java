package com.revrobotics.device.detection.detectors;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbDeviceType;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.HostHolder;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;

import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Finds the Control Hubs adb lists: each is a tree of its own, keyed by its adb serial, with the
 * hub as the root and nothing behind it. A hub seen for the first time gets a local port forwarded
 * to its web server, and HostHolder the host under which that port is reached.
 */
public class ControlHubDetector {
    private final AdbManager adbManager;
    /**
     * Serials seen in the last pass. A hub absent from one pass counts as new when it comes back,
     * so it is forwarded again.
     */
    private Set<String> previousSerials = Set.of();

    public ControlHubDetector(AdbManager adbManager) {
        this.adbManager = adbManager;
    }

    public List<DeviceTree> detect() {
        List<AdbDevice> hubs = adbManager.getDevices().stream()
                .filter(device -> device.type() == AdbDeviceType.CONTROL_HUB)
                .toList();
        for (AdbDevice hub : hubs) {
            // Forwarding only on first appearance stops every pass from opening another local port
            // for the same hub.
            if (!previousSerials.contains(hub.serialNumber())) {
                int port = adbManager.setupControlHubForwarding(hub);
                HostHolder.setActiveHost(hub.serialNumber(), "localhost:" + port);
            }
        }
        // Replaced only after the loop, so the loop compares against the last pass and not the
        // current one.
        previousSerials = hubs.stream().map(AdbDevice::serialNumber).collect(Collectors.toSet());
        return hubs.stream().map(hub -> {
            String serial = hub.serialNumber();
            // A name-based uuid from the serial gives the same uuid in every pass. Control Hubs
            // are not on CAN, so the id is always 0.
            var root = new FRCCanDevice(UUID.nameUUIDFromBytes(serial.getBytes(StandardCharsets.UTF_8)), 0,
                    RecognizedDevice.CONTROL_HUB, serial);
            return new DeviceTree(root, serial, serial, List.of());
        }).toList();
    }
}
