/*
 * Keeps an 8-byte mask of enabled Spark device ids for each CAN bus and sends it through CanBridge
 * as a repeating secondary heartbeat, together with a fixed universal heartbeat. DeviceManager
 * calls addDevice when a CAN bus appears, which starts the heartbeat with every id cleared;
 * enableSpark and disableSpark set or clear one bit under the lock and resend. A scan callback
 * drops the masks of removed buses and disables every id that no longer has a Spark device on a
 * changed bus. When Systemcore.isSystemcore() is true nothing is registered or sent, though
 * removeDevice still runs.
 */
package com.revrobotics.device.detection;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.ftc.Systemcore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;

public class HeartbeatSender {
    private static final Logger logger = Logger.getLogger(HeartbeatSender.class.getName());
    private static final int SECONDARY_HEARTBEAT_ID = 0x02052C80;
    private static final int REV_UNIVERSAL_SECONDARY_HEARTBEAT_ID = 0x000502C0;
    /**
     * Passed to the bridge as the repeat interval of both heartbeats.
     */
    private static final int SECONDARY_HEARTBEAT_INTERVAL = 25;
    private final CanBridge bridge;
    /**
     * Eight bytes per bus give one bit for each device id from 0 to 63.
     */
    private final Map<CanBus, byte[]> heartbeatMap = new ConcurrentHashMap<>();

    /**
     * Guards the read-modify-write of a mask and its resend in enableSpark and disableSpark.
     */
    private ReentrantLock lock = new ReentrantLock();


    public HeartbeatSender(CanBridge bridge, Detector detector) {
        this.bridge = bridge;
        // On Systemcore the scan callback is never registered, so masks are not pruned.
        if (Systemcore.isSystemcore()) {
            return;
        }
        removeMissingSparks(detector);
    }

    private void removeMissingSparks(Detector detector) {
        detector.addScanCallback(Detector.DetectorStage.DEVICES_DETECTED, (devices, added, removed, changed) -> {
            for (DeviceTree deviceTree : removed) {
                // Keys are compared by descriptor; null keys are dropped as well.
                heartbeatMap.entrySet().removeIf(entry -> entry.getKey() == null || entry.getKey().descriptor().equals(deviceTree.descriptor()));
            }
            for (DeviceTree deviceTree : changed) {
                var heartbeatInfo = heartbeatMap.entrySet().stream()
                        .filter(entry -> entry.getKey() != null && entry.getKey().descriptor().equals(deviceTree.descriptor()))
                        .findFirst();
                // Buses never passed to addDevice have no mask and are skipped.
                if (heartbeatInfo.isEmpty()) continue;
                List<FRCCanDevice> treeDevices = new ArrayList<>(deviceTree.children());
                treeDevices.addFirst(deviceTree.root());
                // Every id from 0 to 63 without a Spark in the tree goes through disableSpark, and
                // each call resends the heartbeat, even for ids that are already cleared.
                for (int deviceId = 0; deviceId < 64; deviceId++) {
                    CanBus heartbeatBus = heartbeatInfo.get().getKey();
                    if (!isSparkPresent(deviceId, treeDevices)) {
                        disableSpark(heartbeatBus, deviceId);
                    }
                }
            }
        });
    }

    private static boolean isSparkPresent(int deviceId, List<FRCCanDevice> devices) {
        return devices.stream().anyMatch(d -> d.id() == deviceId && d.type().isSPARK());
    }

    public void enableSpark(CanBus bus, int deviceId) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        lock.lock();
        try {
            var heartbeatData = heartbeatMap.get(bus);
            if (heartbeatData == null) {
                logger.severe("Failed to enable SPARK " + deviceId + " on bus " + bus + ": No heartbeat data found");
                return;
            }
            logger.info("Enabling SPARK " + deviceId + " on bus " + bus);
            // Example: deviceId 13 gives byte 1, bit 5, so that byte is ORed with 0x20; ids of 64
            // and above index past the 8-byte array and throw.
            int byteIndex = deviceId / 8;
            heartbeatData[byteIndex] |= (byte) (1 << (deviceId % 8));

            updateHeartbeat(bus);
        } finally {
            lock.unlock();
        }
    }

    public void disableSpark(CanBus bus, int deviceId) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        lock.lock();
        try {
            var heartbeatData = heartbeatMap.get(bus);
            if (heartbeatData == null) {
                logger.severe("Failed to disable SPARK " + deviceId + " on bus " + bus + ": No heartbeat data found");
                return;
            }
            logger.info("Disabling SPARK " + deviceId + " on bus " + bus);
            int byteIndex = deviceId / 8;

            // Clears the same bit that enableSpark sets, using the inverted mask; the other seven
            // bits of the byte stay as they are.
            heartbeatData[byteIndex] &= (byte) ~(1 << (deviceId % 8));

            updateHeartbeat(bus);
        } finally {
            lock.unlock();
        }
    }

    void addDevice(CanBus bus) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        if (bus == null) {
            return;
        }
        // A fresh all-zero mask replaces any earlier one, so a bus that is added again starts with
        // every Spark id disabled.
        heartbeatMap.put(bus, new byte[8]);
        updateHeartbeat(bus);
    }

    private void updateHeartbeat(CanBus bus) {
        if (Systemcore.isSystemcore()) {
            return;
        }
        logger.info("Updating secondary heartbeat for bus " + bus);
        // Sends the mask currently stored for the bus.
        CanMessage heartbeatMessage = CanMessage.createClassic(SECONDARY_HEARTBEAT_ID, heartbeatMap.get(bus));
        bridge.sendMessage(bus, heartbeatMessage, SECONDARY_HEARTBEAT_INTERVAL);

        // Also send the universal secondary heartbeat (ID 0x000502C0) with data 0x01.
        CanMessage revUniversalSecondaryHeartbeatMessage =
                CanMessage.createClassic(REV_UNIVERSAL_SECONDARY_HEARTBEAT_ID, new byte[]{0x01});
        bridge.sendMessage(bus, revUniversalSecondaryHeartbeatMessage, SECONDARY_HEARTBEAT_INTERVAL);
    }

    void removeDevice(CanBus bus) {
        heartbeatMap.remove(bus);
        // Both heartbeats that updateHeartbeat repeats are stopped.
        bridge.stopMessage(bus, CanMessage.createClassic(SECONDARY_HEARTBEAT_ID, new byte[8]));
        bridge.stopMessage(bus, CanMessage.createClassic(REV_UNIVERSAL_SECONDARY_HEARTBEAT_ID, new byte[]{0x01}));
    }
}
