/*
 * Keeps one live object per recognized REV CAN device and brings that set in line with each
 * detector scan. registerToDetector installs a callback for the INITIALIZING stage. Each time it
 * fires, the callback flattens every device tree into one list and, under the shared static lock,
 * runs five passes. Each pass first drops stored objects the scan no longer reports, then creates
 * objects for newly reported devices. The per-kind stores are static, so all manager instances and
 * the shutdown hook share them, and the getters return whatever the last completed pass left.
 */
package com.revrobotics.device.detection;

import com.revrobotics.REVDevice;
import com.revrobotics.canbridge.BusIdMapper;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.revlib.support.PlainEncoder;
import com.revrobotics.revlib.support.PlainSpark;
import com.revrobotics.servohub.ServoHub;
import com.revrobotics.spark.SparkBase;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReentrantLock;
import java.util.logging.Logger;
import java.util.stream.Stream;

/**
 * Class to provide access to objects for devices which have been detected. It will handle creating
 * and cleaning up these objects, as well as provide an interface to get them so that they can be
 * used.
 */
public class REVLibDeviceManager {
    private static final Logger logger = Logger.getLogger(REVLibDeviceManager.class.getName());

    /**
     * One store per device kind, keyed first by the numeric bus id from BusIdMapper and then by
     * CAN device id. Being static, these stores outlive any single manager instance.
     */
    static final RevDeviceBusIdMapping<ServoHub> servoHubs = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<SparkBase> sparks = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<PowerHub> powerHubs = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<PneumaticHub> pneumaticHubs = new RevDeviceBusIdMapping<>();
    static final RevDeviceBusIdMapping<DetachedEncoder> encoders = new RevDeviceBusIdMapping<>();

    /**
     * Held for the whole of each scan's update of the stores. It is public and static, so anything
     * that holds it cannot overlap a scan's removals and additions.
     */
    public static final ReentrantLock lock = new ReentrantLock();

    /**
     * Stays null until the first INITIALIZING callback sets it. processServoHubs and
     * processEncoders read its canBridge, so they depend on that assignment happening first in the
     * callback.
     */
    private Detector detector = null;

    /**
     * Each construction adds one more shutdown hook. At JVM exit the hook closes every SPARK and
     * servo hub still stored; power hubs, pneumatic hubs and encoders are not closed by it.
     */
    public REVLibDeviceManager() {
        Runtime.getRuntime()
                .addShutdownHook(
                        new Thread(
                                () -> {
                                    // getAllDevices returns a list built from a stream, so closing
                                    // devices here does not change the list being iterated.
                                    for (var spark : REVLibDeviceManager.sparks.getAllDevices()) {
                                        spark.close();
                                    }
                                    for (var servohub :
                                            REVLibDeviceManager.servoHubs.getAllDevices()) {
                                        servohub.close();
                                    }
                                }));
    }

    /**
     * Only registers the callback; nothing is processed until the detector fires the INITIALIZING
     * stage. The callback ignores the added, removed and changed arguments and works from the full
     * device list, so each scan brings the stores up to date with the complete current state
     * rather than applying deltas.
     */
    public void registerToDetector(Detector detector) {
        detector.addScanCallback(
                Detector.DetectorStage.INITIALIZING,
                (devices, added, removed, changed) -> {
                    // Reassigned on every callback, so later passes use the bridge of the detector
                    // that fired most recently.
                    this.detector = detector;

                    // Each tree contributes its children followed by its root, so roots and child
                    // devices are handled alike. Example: trees {root A, children [B, C]} and
                    // {root D, no children} flatten to [B, C, A, D].
                    List<FRCCanDevice> allDevices =
                            devices.stream()
                                    .flatMap(tree -> Stream.concat(tree.children().stream(),
                                            Stream.of(tree.root())))
                                    .toList();
                    logger.info("Taking lock for processing REVLib devices");
                    // The flattened list is built before locking; only the store updates run under
                    // the lock. The finally block releases the lock even if a constructor or close
                    // call throws partway through a pass.
                    lock.lock();
                    try {
                        logger.info("Processing device list: " + allDevices);
                        processServoHubs(allDevices);
                        processSparks(allDevices);
                        processPowerHubs(detector.canBridge, allDevices);
                        processPneumaticHubs(detector.canBridge, allDevices);
                        processEncoders(allDevices);
                    } finally {
                        lock.unlock();
                    }
                    logger.info("Done processing REVLib devices");
                });
    }

    /**
     * Works in two steps. First it removes stored hubs that have no scanned PH with the same bus
     * descriptor and id, then it adds objects for scanned PHs not yet stored. Removed hubs leave
     * the map without close being called.
     */
    private void processPneumaticHubs(CanBridge bridge, List<FRCCanDevice> allDevices) {
        logger.info("Processing Pneumatic Hubs");
        var pneumaticHubDevices =
                allDevices.stream()
                        .filter(device -> device.type() == RecognizedDevice.PH)
                        .toList();

        // getBuses copies only the list of buses. Each RevDeviceBus still holds the live HashMap,
        // so removeIf on its values() deletes entries from the store itself.
        REVLibDeviceManager.pneumaticHubs
                .getBuses()
                .forEach(
                        revBus -> {
                            // Converts the stored numeric bus id back into a descriptor so it can
                            // be compared with the descriptors the scan reports.
                            String descriptor =
                                    BusIdMapper.getBusDescriptor(revBus.busId);

                            // Example: hubs 1 and 2 are stored on the bus with descriptor X, and
                            // the scan reports only PH 1 on X. Hub 2 matches nothing and its entry
                            // is removed, while hub 1 stays with its existing object.
                            revBus.deviceMap.values()
                                    .removeIf(
                                            pneumaticHub ->
                                                    pneumaticHubDevices.stream()
                                                            .noneMatch(
                                                                    hubDevice ->
                                                                            Objects.equals(
                                                                                            hubDevice
                                                                                                    .descriptor(),
                                                                                            descriptor)
                                                                                    && pneumaticHub
                                                                                                    .getDeviceId()
                                                                                            == hubDevice
                                                                                                    .id()));
                        });
        for (FRCCanDevice pneumaticHubDevice : pneumaticHubDevices) {
            var busId = BusIdMapper.getBusIdOrNull(pneumaticHubDevice.descriptor());
            if (busId == null) {
                // A device whose descriptor maps to no bus id is skipped; later pneumatic hubs in
                // the list are still added.
                continue;
            }

            // Existing entries are left as they are, so a hub seen in consecutive scans is
            // constructed once and keeps the same object.
            if (REVLibDeviceManager.pneumaticHubs.get(busId, pneumaticHubDevice.id()) == null) {
                logger.info(
                        "Adding PH "
                                + pneumaticHubDevice.id()
                                + " for uuid "
                                + pneumaticHubDevice.uuid());

                // The bus is looked up by descriptor and passed to the constructor as returned,
                // which may be null.
                var bus = bridge.getBusOrNull(pneumaticHubDevice.descriptor());
                var hub = new PneumaticHub(bridge, bus, pneumaticHubDevice.id());
                REVLibDeviceManager.pneumaticHubs.put(busId, pneumaticHubDevice.id(), hub);
            }
        }
    }

    /**
     * Follows the same remove-then-add pattern as pneumatic hubs, for PDH devices, and likewise
     * does not close removed hubs.
     */
    private void processPowerHubs(CanBridge bridge, List<FRCCanDevice> allDevices) {
        logger.info("Processing Power Hubs");
        var powerHubDevices =
                allDevices.stream()
                        .filter(device -> device.type() == RecognizedDevice.PDH)
                        .toList();

        REVLibDeviceManager.powerHubs
                .getBuses()
                .forEach(
                        revBus -> {
                            String descriptor = BusIdMapper.getBusDescriptor(revBus.busId);

                            revBus.deviceMap
                                    .values()
                                    .removeIf(
                                            powerHub ->
                                                    powerHubDevices.stream()
                                                            .noneMatch(
                                                                    hubDevice ->
                                                                            hubDevice
                                                                                            .descriptor()
                                                                                            .equals(descriptor)
                                                                                    && powerHub.getDeviceId()
                                                                                            == hubDevice
                                                                                                    .id()));
                        });
        for (FRCCanDevice powerHubDevice : powerHubDevices) {
            var busId = BusIdMapper.getBusIdOrNull(powerHubDevice.descriptor());
            if (busId == null) {
                // An unmapped descriptor is skipped; power hubs listed after it are still added.
                continue;
            }

            if (REVLibDeviceManager.powerHubs.get(busId, powerHubDevice.id()) == null) {
                logger.info(
                        "Adding PDH " + powerHubDevice.id() + " for uuid " + powerHubDevice.uuid());

                var bus = bridge.getBusOrNull(powerHubDevice.descriptor());
                var hub = new PowerHub(bridge, bus, powerHubDevice.id());
                REVLibDeviceManager.powerHubs.put(busId, powerHubDevice.id(), hub);
            }
        }
    }

    /**
     * Unlike the hub passes, removal here goes through closeIfNoneMatch, so each dropped servo hub
     * is closed as its entry is deleted.
     */
    private void processServoHubs(List<FRCCanDevice> allDevices) {
        logger.info("Processing Servo Hubs");
        var servoHubDevices =
                allDevices.stream()
                        .filter(device -> device.type() == RecognizedDevice.SERVO_HUB)
                        .toList();

        REVLibDeviceManager.servoHubs
                .getBuses()
                .forEach(
                        revBus -> {
                            String descriptor =
                                    BusIdMapper.getBusDescriptor(revBus.busId);

                            revBus.deviceMap
                                    .values()
                                    .removeIf(
                                            servoHub ->
                                                    closeIfNoneMatch(
                                                            descriptor, servoHub, servoHubDevices));
                        });
        for (FRCCanDevice servoHubDevice : servoHubDevices) {
            // Servo hubs are checked against the bridge first. This reads detector, which the
            // callback has already set.
            if (detector.canBridge.getBusOrNull(servoHubDevice.descriptor()) == null) {
                // A servo hub whose bus the bridge does not know is skipped; servo hubs listed after
                // it are still added.
                continue;
            }

            // The descriptor overload maps to a bus id and returns null when there is none. An
            // unmapped descriptor therefore also reaches the add branch and is caught by the bus
            // id check below.
            if (REVLibDeviceManager.servoHubs.get(
                            servoHubDevice.descriptor(), servoHubDevice.id())
                    == null) {
                logger.info(
                        "Adding SH "
                                + servoHubDevice.id()
                                + " for uuid "
                                + servoHubDevice.uuid());

                var busId = BusIdMapper.getBusIdOrNull(servoHubDevice.descriptor());
                // Reached only if the bridge knows the bus but the mapper has no id for it; this
                // skips just this device, as above.
                if (busId == null) {
                    logger.severe(
                            "Attempted to add Servo Hub to non-registered bus "
                                    + servoHubDevice.descriptor());
                    continue;
                }
                // Built from bus id and device id only; no bridge or bus object is passed, unlike
                // the power and pneumatic hubs.
                ServoHub hub = new ServoHub(busId, servoHubDevice.id());
                // These settings are applied once, at creation. Later scans that find the hub
                // already stored do not apply them again.
                hub.setCANTimeout(100);
                hub.setCANMaxRetries(2);
                hub.setPeriodicFrameTimeout(200);
                REVLibDeviceManager.servoHubs.put(busId, servoHubDevice.id(), hub);
            }
        }
    }

    /**
     * Declared synchronized on this instance, in addition to the static lock the callback already
     * holds.
     */
    private synchronized void processSparks(List<FRCCanDevice> allDevices) {
        logger.info("Processing Sparks");
        // Devices with a null type are excluded before isSPARK is called. Every variant that
        // isSPARK accepts shares this one store.
        var sparkDevices =
                allDevices.stream()
                        .filter(device -> device.type() != null && device.type().isSPARK())
                        .toList();

        REVLibDeviceManager.sparks
                .getBuses()
                .forEach(
                        revBus -> {
                            String descriptor =
                                    BusIdMapper.getBusDescriptor(revBus.busId);

                            // Same pattern as servo hubs: a SPARK missing from the scan is closed
                            // by closeIfNoneMatch and then removed.
                            revBus.deviceMap
                                    .values()
                                    .removeIf(
                                            existingSpark ->
                                                    closeIfNoneMatch(
                                                            descriptor,
                                                            existingSpark,
                                                            sparkDevices));
                        });
        for (FRCCanDevice sparkDevice : sparkDevices) {
            var busId = BusIdMapper.getBusIdOrNull(sparkDevice.descriptor());
            if (busId == null) {
                // A SPARK whose descriptor has no bus id is skipped; SPARKs listed after it are
                // still added.
                continue;
            }

            if (REVLibDeviceManager.sparks.get(busId, sparkDevice.id()) == null) {
                logger.info(
                        "Adding SPARK " + sparkDevice.id() + " for uuid " + sparkDevice.uuid());

                // Stored as SparkBase; getSpark returns it under that type.
                var spark = new PlainSpark(busId, sparkDevice.id());
                // Retry and timeout settings are set only here, when the SPARK is first created.
                spark.setCANMaxRetries(2);
                spark.setCANTimeout(50);
                REVLibDeviceManager.sparks.put(busId, sparkDevice.id(), spark);
            }
        }
    }

    /**
     * Handles MAXSPLINE_ENCODER devices the same way SPARKs are handled, closing encoders that
     * disappear from the scan.
     */
    private synchronized void processEncoders(List<FRCCanDevice> allDevices) {
        logger.info("Processing Encoders");
        var encoderDevices =
                allDevices.stream()
                        .filter(device -> device.type() == RecognizedDevice.MAXSPLINE_ENCODER)
                        .toList();

        REVLibDeviceManager.encoders
                .getBuses()
                .forEach(
                        revBus -> {
                            String descriptor =
                                    BusIdMapper.getBusDescriptor(revBus.busId);

                            revBus.deviceMap
                                    .values()
                                    .removeIf(
                                            existingEncoder ->
                                                    closeIfNoneMatch(
                                                            descriptor,
                                                            existingEncoder,
                                                            encoderDevices));
                        });

        for (FRCCanDevice encoderDevice : encoderDevices) {
            var busId = BusIdMapper.getBusIdOrNull(encoderDevice.descriptor());
            // As for the other device kinds, an encoder on an unknown bus is skipped on its own
            // and the loop keeps going, so one bad descriptor does not stop the rest.
            if (busId != null && detector.canBridge.getBusOrNull(encoderDevice.descriptor()) != null) {
                if (REVLibDeviceManager.encoders.get(busId, encoderDevice.id()) == null) {
                    logger.info("Adding Encoder " + encoderDevice.id() + " for uuid " + encoderDevice.uuid());

                    // Unlike SPARKs and servo hubs, no CAN timeout or retry settings are applied
                    // to a new encoder.
                    var encoder = new PlainEncoder(busId, encoderDevice.id());
                    REVLibDeviceManager.encoders.put(busId, encoderDevice.id(), encoder);
                }
            }
        }
    }

    /**
     * Predicate for removeIf with a side effect. When no scanned device shares both the descriptor
     * and the device id, it closes the hub before returning true, so the object is released as its
     * map entry is deleted. It returns false, leaving the hub open, when a match exists.
     */
    private boolean closeIfNoneMatch(
            String descriptor, ServoHub servoHub, List<FRCCanDevice> devices) {
        boolean shouldClose =
                devices.stream()
                        .noneMatch(
                                servoHubDevice ->
                                        Objects.equals(servoHubDevice.descriptor(), descriptor)
                                                && servoHub.getDeviceId() == servoHubDevice.id());
        if (shouldClose) {
            servoHub.close();
        }
        return shouldClose;
    }

    /**
     * Same match-and-close rule as the servo hub overload; the overload is chosen by the static
     * type of the value passed in, here SparkBase.
     */
    private boolean closeIfNoneMatch(
            String descriptor, SparkBase spark, List<FRCCanDevice> devices) {
        boolean shouldClose =
                devices.stream()
                        .noneMatch(
                                sparkDevice ->
                                        Objects.equals(sparkDevice.descriptor(), descriptor)
                                                && spark.getDeviceId() == sparkDevice.id());
        if (shouldClose) {
            spark.close();
        }
        return shouldClose;
    }

    /**
     * Same rule for encoders; it is used by processEncoders.
     */
    private boolean closeIfNoneMatch(
            String descriptor, DetachedEncoder encoder, List<FRCCanDevice> devices) {
        boolean shouldClose =
                devices.stream()
                        .noneMatch(
                                encoderDevice ->
                                        Objects.equals(encoderDevice.descriptor(), descriptor)
                                                && encoder.getDeviceId() == encoderDevice.id());
        if (shouldClose) {
            encoder.close();
        }
        return shouldClose;
    }

    /**
     * Returns null both when the descriptor has no bus id and when no servo hub is stored for that
     * id. The getters do not take the lock.
     */
    public ServoHub getServoHub(FRCCanDevice device) {
        var busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) {
            return null;
        }

        return REVLibDeviceManager.servoHubs.get(busId, device.id());
    }

    /**
     * Same lookup as getServoHub, against the SPARK store.
     */
    public SparkBase getSpark(FRCCanDevice device) {
        var busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) {
            return null;
        }

        return REVLibDeviceManager.sparks.get(busId, device.id());
    }

    /**
     * Same lookup, against the power hub store.
     */
    public PowerHub getPowerHub(FRCCanDevice device) {
        var busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) {
            return null;
        }

        return REVLibDeviceManager.powerHubs.get(busId, device.id());
    }

    /**
     * Same lookup, against the pneumatic hub store.
     */
    public PneumaticHub getPneumaticHub(FRCCanDevice device) {
        var busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) {
            return null;
        }

        return REVLibDeviceManager.pneumaticHubs.get(busId, device.id());
    }

    /**
     * Same lookup, against the encoder store.
     */
    public DetachedEncoder getEncoder(FRCCanDevice device) {
        var busId = BusIdMapper.getBusIdOrNull(device.descriptor());
        if (busId == null) {
            return null;
        }

        return REVLibDeviceManager.encoders.get(busId, device.id());
    }

    /**
     * Two-level store: bus id maps to a RevDeviceBus, whose deviceMap maps device id to device.
     * The outer map is concurrent; the inner maps are plain HashMaps, which the scan passes change
     * while holding the lock.
     */
    public static final class RevDeviceBusIdMapping<T extends REVDevice> {

        private final Map<Integer, RevDeviceBus<T>> busMap;

        public RevDeviceBusIdMapping() {
            this.busMap = new ConcurrentHashMap<>();
        }

        /**
         * Returns null when either the bus or the device id is absent.
         */
        public T get(int busId, int deviceId) {
            RevDeviceBus<T> bus = this.busMap.get(busId);
            if (bus == null) {
                return null;
            }

            return bus.deviceMap.get(deviceId);
        }

        /**
         * Resolves the descriptor to a bus id first; an unmapped descriptor gives null without
         * looking at the store.
         */
        public T get(String descriptor, int deviceId) {
            var busId = BusIdMapper.getBusIdOrNull(descriptor);
            if (busId == null) {
                return null;
            }

            return this.get(busId, deviceId);
        }

        /**
         * Creates the bus entry the first time a bus id is used. A second put with the same ids
         * replaces the stored device without closing it; for example, put(0, 5, a) then put(0, 5,
         * b) leaves b.
         */
        public void put(int busId, int deviceId, T device) {
            RevDeviceBus<T> bus =
                    this.busMap.computeIfAbsent(
                            busId, integer -> new RevDeviceBus<T>(busId, new HashMap<>()));

            bus.deviceMap.put(deviceId, device);
        }

        /**
         * Copies only the outer list; the buses in it still share their deviceMaps with the store.
         */
        public List<RevDeviceBus<T>> getBuses() {
            return new ArrayList<>(this.busMap.values());
        }

        /**
         * Flattens all buses into one list built from a stream, so later changes to the store do
         * not alter a list already returned.
         */
        public List<T> getAllDevices() {
            return this.busMap.values().stream()
                    .flatMap(bus -> bus.deviceMap.values().stream())
                    .toList();
        }

        /**
         * Drops every bus and device from this store without calling close on any of them.
         */
        public void clear() {
            this.busMap.clear();
        }
    }

    /**
     * The record exposes its HashMap directly, and the passes above change the store through
     * deviceMap.
     */
    public static record RevDeviceBus<T>(
            int busId, HashMap<Integer, T> deviceMap) {}
}
