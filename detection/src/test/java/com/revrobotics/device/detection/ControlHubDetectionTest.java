/*
 * Checks the Control Hub path of Detector: only adb devices of the hub type become trees, a hub is
 * forwarded once for as long as it stays listed, and it is forwarded again after it leaves the
 * list and comes back. ListedAdb stands in for adb, recording each forwarding and handing out
 * ports from 40001 upward.
 */
package com.revrobotics.device.detection;

import static org.junit.jupiter.api.Assertions.*;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbDeviceType;
import com.revrobotics.adb.support.NoopAdbManager;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import org.junit.jupiter.api.Test;

class ControlHubDetectionTest {

    /** adb lists the devices in listed; each forwarding gets the next port. */
    static class ListedAdb extends NoopAdbManager {
        /**
         * Replaced by the test between passes to plug and unplug devices.
         */
        List<AdbDevice> listed = List.of();
        final List<String> forwarded = new ArrayList<>();

        @Override public List<AdbDevice> getDevices() { return listed; }

        @Override
        public int setupControlHubForwarding(AdbDevice device) {
            forwarded.add(device.serialNumber());
            // The first call gives 40001, the second 40002; the HostHolder assertions below depend
            // on this sequence.
            return 40000 + forwarded.size();
        }
    }

    @Test
    void controlHubsGetATreeEachAndAForwardingPerAppearance() {
        var adb = new ListedAdb();
        var detector = new Detector(new DeviceDaemonTest.TestBridge(), adb);
        List<List<DeviceTree>> scans = new ArrayList<>();
        // Keeps only each scan's device list; scans.getLast() is the latest pass.
        detector.addScanCallback((devices, added, removed, changed) -> scans.add(devices));
        adb.listed = List.of(new AdbDevice(null, AdbDeviceType.CONTROL_HUB, "hub-1"),
                new AdbDevice(null, AdbDeviceType.ANDROID_PHONE, "phone-1"));

        // The CAN map is empty, so every tree in these scans comes from adb.
        detector.iterate(Map.of());
        // A second pass with the hub still listed must not forward it again, which is why
        // forwarded holds hub-1 exactly once.
        detector.iterate(Map.of());
        DeviceTree tree = scans.getLast().getFirst();
        assertEquals(1, scans.getLast().size());
        assertEquals("hub-1", tree.descriptor());
        assertEquals(RecognizedDevice.CONTROL_HUB, tree.root().type());
        assertEquals(List.of(), tree.children());
        assertEquals(List.of("hub-1"), adb.forwarded);
        assertEquals("localhost:40001", HostHolder.getActiveHost("hub-1"));

        // Unplugged, the tree leaves; back again, the hub is forwarded anew.
        adb.listed = List.of();
        detector.iterate(Map.of());
        // An empty list shows the hub's tree left and the phone never became a tree.
        assertEquals(List.of(), scans.getLast());
        adb.listed = List.of(new AdbDevice(null, AdbDeviceType.CONTROL_HUB, "hub-1"));
        detector.iterate(Map.of());
        // 40002 proves a second forwarding: the empty pass removed hub-1 from the detector's
        // previous serials.
        assertEquals("localhost:40002", HostHolder.getActiveHost("hub-1"));
    }
}
