/*
 * Runs detection against a fake CAN bridge whose device frames come from a map the test edits, and
 * checks what the scan callbacks and the device managers see as devices join, change and stop.
 * TestBridge opens one context per listed bus name, replays every frame in sending on a daemon
 * thread every 100 ms, and records the ids the program sends. nextScan waits for one complete
 * pass, a callback from each stage, so the tests follow actual passes rather than fixed sleeps.
 */
package com.revrobotics.device.detection;

import static org.junit.jupiter.api.Assertions.*;

import com.revrobotics.adb.support.NoopAdbManager;
import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.Detector.DetectorStage;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revup.DeviceType;
import com.revrobotics.revup.Manufacturer;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

class DeviceDaemonTest {
    static final String BUS = "ttyTEST0";

    /** One bus whose devices send the frames in sending every 100 ms; what the program sends is kept. */
    static class TestBridge extends AbstractCanBridge<String> {
        /**
         * Concurrent because the test thread edits it while the replay thread iterates over it.
         */
        final Map<Integer, byte[]> sending = new ConcurrentHashMap<>();
        /**
         * Filled from the send path on the bus's threads and read by the test thread while it
         * waits for the heartbeat.
         */
        final Set<Integer> sent = ConcurrentHashMap.newKeySet();
        final List<String> buses;

        TestBridge(String... buses) {
            this.buses = List.of(buses);
        }

        @Override protected String[] listBridges() { return buses.toArray(String[]::new); }
        @Override protected boolean contextIsCompatible(CanContext bus, String name) { return true; }
        /**
         * A bridge is new only while no bus of that name is open, so repeated scans do not open a
         * second context for it.
         */
        @Override protected boolean bridgeIsNew(String name) { return getBusOrNull(name) == null; }

        @Override
        protected CanContext createNewContext(String name) {
            var context = new AbstractCanContext(new CanBus(name, 1)) {
                @Override protected void sendMessage(CanMessage message) { sent.add(message.messageId()); }
                @Override protected boolean initialize() { return true; }
                @Override public boolean isOpen() { return true; }
                @Override public String getThreadBaseName() { return "Test"; }

                @Override
                protected boolean beginReceiving() {
                    // A daemon thread, so its endless loop cannot keep the JVM alive after the
                    // tests; it ends only when interrupted.
                    Thread.ofPlatform().daemon().start(() -> {
                        while (true) {
                            sending.forEach((id, data) -> onReceive(CanMessage.createClassic(id, data)));
                            try { Thread.sleep(100); } catch (InterruptedException e) { return; }
                        }
                    });
                    return true;
                }
            };
            // A context that fails to start yields null instead of a half-open bus.
            return context.start() ? context : null;
        }
    }

    record Scan(DetectorStage stage, List<DeviceTree> devices, List<DeviceTree> added, List<DeviceTree> removed, List<DeviceTree> changed) {}

    static List<Scan> nextScan(BlockingQueue<Scan> scans) throws InterruptedException {
        List<Scan> stages = new java.util.ArrayList<>();
        // Takes three callbacks, each within 5 s; the assertion below passes only if they are one
        // per stage in declaration order.
        for (int i = 0; i < 3; i++) {
            Scan scan = scans.poll(5, TimeUnit.SECONDS);
            assertNotNull(scan, "no scan callback within 5 s");
            stages.add(scan);
        }
        assertEquals(List.of(DetectorStage.values()), stages.stream().map(Scan::stage).toList());
        return stages;
    }

    /**
     * Packs a SPARK status 0 frame for the given model; the tests expect model 0 to be recognized
     * as a SPARK_MAX.
     */
    static byte[] sparkStatus0(int model) {
        byte[] data = new byte[8];
        SparkCanSpec.status0Pack(new SparkCanSpec.Status0(0, 1638, 0, 25, false, model, 0), data);
        return data;
    }

    @Test
    void devicesAppearChangeAndLeaveThroughEachStage() throws Exception {
        var bridge = new TestBridge(BUS);
        // The test expects these two frames to give a SPARK_MAX with id 1 as the root and a PDH
        // with id 4 as its only child.
        bridge.sending.put(0x205B801, sparkStatus0(0));
        bridge.sending.put(0x8051804, new byte[8]);
        var daemon = new DeviceDaemon(bridge, null, null, new NoopAdbManager());
        BlockingQueue<Scan> scans = new LinkedBlockingQueue<>();
        for (DetectorStage stage : DetectorStage.values()) {
            daemon.getDetector().addScanCallback(stage, (devices, added, removed, changed) ->
                    scans.add(new Scan(stage, devices, added, removed, changed)));
        }

        // The last stage of the first complete pass is checked, and the manager lookups that
        // follow are made after that pass.
        var appeared = nextScan(scans).getLast();
        // Expected uuids come from Detector.deviceUUID, so equality holds only if the detector
        // keys each device by the same id, device type and manufacturer.
        var spark = new FRCCanDevice(Detector.deviceUUID(1, DeviceType.MOTOR_CONTROLLER, Manufacturer.REV), 1, RecognizedDevice.SPARK_MAX, BUS);
        var pdh = new FRCCanDevice(Detector.deviceUUID(4, DeviceType.POWER_DISTRIBUTION, Manufacturer.REV), 4, RecognizedDevice.PDH, BUS);
        var tree = new DeviceTree(spark, BUS, BUS, List.of(pdh));
        assertEquals(List.of(tree), appeared.added());
        assertEquals(List.of(tree), appeared.devices());
        var manager = daemon.getDeviceManager();
        assertEquals(pdh, manager.getDevice(BUS, pdh.uuid()));
        assertNotNull(manager.getRevLibDeviceManager().getSpark(spark));
        assertNotNull(manager.getRevLibDeviceManager().getPowerHub(pdh));
        // Polls up to 50 times at 100 ms, about 5 s, for the secondary heartbeat id to show up
        // among the sent frames.
        for (int i = 0; i < 50 && !bridge.sent.contains(0x2052C80); i++) {
            Thread.sleep(100);
        }
        assertTrue(bridge.sent.contains(0x2052C80), "secondary heartbeat sent on the bus");

        // An encoder joins: the same tree, changed; the first stage sees it before the last.
        bridge.sending.put(0x705B803, new byte[] {1});
        // Every stage must report the new device as a change to the existing tree, not as an added
        // tree.
        for (Scan scan : nextScan(scans)) {
            assertEquals(List.of(), scan.added());
            // Two children plus the root make 3.
            assertEquals(3, scan.changed().getFirst().children().size() + 1);
        }
        var encoder = manager.getDevice(BUS, Detector.deviceUUID(3, DeviceType.ENCODER, Manufacturer.REV));
        assertEquals(RecognizedDevice.MAXSPLINE_ENCODER, encoder.type());
        assertNotNull(manager.getRevLibDeviceManager().getEncoder(encoder));

        // All stop sending: the tree leaves once their last frames are older than the cutoff.
        bridge.sending.clear();
        // The first stage of the next pass must already show the tree gone and report it as
        // removed.
        var left = nextScan(scans).getFirst();
        assertEquals(List.of(), left.devices());
        assertEquals(BUS, left.removed().getFirst().descriptor());
        // Removing the tree also drops the SPARK from the REVLib device manager.
        assertNull(manager.getRevLibDeviceManager().getSpark(spark));
    }

    @Test
    void devicesOnAnUnregisteredBusDoNotKeepTheRestOfTheScanOut() {
        var bridge = new TestBridge("ttyTEST1");
        // Opening ttyTEST1 first gives it a bus id; the bus named unregistered is never opened, so
        // it has none.
        bridge.scanForBuses();
        var detector = new Detector(bridge);
        var manager = new REVLibDeviceManager();
        manager.registerToDetector(detector);
        // The bus with no bus id comes first, then the same devices on the open bus.
        Map<CanBus, List<CanMessage>> scan = new java.util.LinkedHashMap<>();
        // Insertion order puts the unregistered bus first, so the assertions show that failing on
        // it does not stop ttyTEST1's devices from reaching the manager.
        for (String bus : List.of("unregistered", "ttyTEST1")) {
            scan.put(new CanBus(bus, 1), List.of(CanMessage.createClassic(0x205B801, sparkStatus0(0)),
                    CanMessage.createClassic(0x8051804, new byte[8]), CanMessage.createClassic(0x9051805, new byte[8]),
                    CanMessage.createClassic(0xC05B806, new byte[8])));
        }
        detector.iterate(scan);
        // Each lookup passes a null uuid; one device of each of the four kinds sent must be found
        // on ttyTEST1.
        assertNotNull(manager.getSpark(new FRCCanDevice(null, 1, RecognizedDevice.SPARK_MAX, "ttyTEST1")));
        assertNotNull(manager.getPowerHub(new FRCCanDevice(null, 4, RecognizedDevice.PDH, "ttyTEST1")));
        assertNotNull(manager.getPneumaticHub(new FRCCanDevice(null, 5, RecognizedDevice.PH, "ttyTEST1")));
        assertNotNull(manager.getServoHub(new FRCCanDevice(null, 6, RecognizedDevice.SERVO_HUB, "ttyTEST1")));
    }

    @Test
    void rawBridgeWorkOnAnUnknownBusIsRefusedWithoutRunning() {
        // The bridge lists no buses, so COM9 is unknown to the daemon.
        var daemon = new DeviceDaemon(new TestBridge(), null, null, new NoopAdbManager());
        var ran = new java.util.concurrent.atomic.AtomicBoolean();
        // The exception must be thrown before the work is run, so ran stays false.
        assertThrows(NoSuchElementException.class, () -> daemon.doWithRawCanBridge("COM9", (bridge, bus) -> ran.getAndSet(true)));
        assertFalse(ran.get());
    }
}
