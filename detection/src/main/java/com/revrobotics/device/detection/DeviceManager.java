/*
 * Runs periodic device detection, keeps the latest device tree for each bus descriptor, and holds
 * a group of status frame emitters for each session. startIfNotRunning starts it once: setup
 * registers a callback for fully initialized scans, then a daemon thread calls iterate every 1000
 * ms, which polls CAN data through MessagePollingService and passes it to Detector. Each scan
 * result registers newly added CAN buses with HeartbeatSender and refreshes
 * deviceTreeByDescriptor, which getDevice and getDeviceTree read. Callers keep a
 * StatusFrameEmitterHolder per session id and close it when done; close stops the thread and
 * closes the static servo hub and Spark registries.
 */
package com.revrobotics.device.detection;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.device.detection.polling.MessagePollingService;
import com.revrobotics.devices.PneumaticHub;
import com.revrobotics.devices.PowerHub;
import com.revrobotics.emitters.EncoderFrameEmitter;
import com.revrobotics.emitters.PneumaticHubStatusEmitter;
import com.revrobotics.emitters.PowerHubStatusEmitter;
import com.revrobotics.emitters.ServoHubStatusFrameEmitter;
import com.revrobotics.emitters.SparkStatusFrameEmitter;
import com.revrobotics.emitters.StatusFrameEmitter;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.servohub.ServoHub;
import com.revrobotics.servohub.ServoHubLowLevel;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.SparkLowLevel;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.logging.Logger;

public class DeviceManager {
    private final Logger logger = Logger.getLogger(DeviceManager.class.getName());
    private final Detector detector;
    private final MessagePollingService messagePollingService;
    private final REVLibDeviceManager revLibDeviceManager;
    private final HeartbeatSender heartbeatSender;
    /**
     * Assigned only in runDetector, not in the constructor.
     */
    private ScheduledExecutorService detectorExecutor;
    /**
     * One holder per session id; each holder owns the emitters that session started.
     */
    private final Map<String, StatusFrameEmitterHolder> sparkStatusFrameEmitterHolders = new ConcurrentHashMap<>();
    private final AtomicBoolean isStarted = new AtomicBoolean(false);
    /**
     * Latest tree per bus descriptor, written by the scan callback registered in setup and read
     * through getDevice, getDevices and getDeviceTree.
     */
    private final Map<String, DeviceTree> deviceTreeByDescriptor = new ConcurrentHashMap<>();

    public DeviceManager(Detector detector, MessagePollingService messagePollingService, HeartbeatSender heartbeatSender, REVLibDeviceManager revLibDeviceManager) {
        this.detector = detector;
        this.messagePollingService = messagePollingService;
        this.heartbeatSender = heartbeatSender;
        this.revLibDeviceManager = revLibDeviceManager;
    }

    public void startIfNotRunning() {
        // The check and the set are one step, so of two threads calling at once only one starts
        // the detector thread.
        if (isStarted.compareAndSet(false, true)) {
            startDetector();
        }
    }

    public void setup() {
        // The callback gets every current tree plus the added, removed and changed ones.
        detector.addScanCallback(Detector.DetectorStage.FULLY_INITIALIZED, (devices, added, removed, changed) -> {
            for (DeviceTree tree : added) {
                // Only trees with a CAN-type root get a heartbeat; getBusForTree gives null when
                // no current bus matches, and addDevice then does nothing.
                if (RecognizedDevice.isCan(tree.root().type())) {
                    var canBus = getBusForTree(tree);
                    heartbeatSender.addDevice(canBus);
                }
            }
            for (DeviceTree tree : changed) {
                ejectMissingDevices(tree);
                handleNewDevices(tree);
            }
            // Removed trees are taken out, so a lookup does not return a tree whose bus is gone.
            for (DeviceTree tree : removed) {
                deviceTreeByDescriptor.remove(tree.descriptor());
            }
            // The puts come after the removals, so a descriptor that is both removed and current
            // in one scan stays mapped to the current tree.
            for (DeviceTree tree : devices) {
                deviceTreeByDescriptor.put(tree.descriptor(), tree);
            }
        });
        // REVLibDeviceManager registers with the same detector after this callback has been added.
        revLibDeviceManager.registerToDetector(detector);
    }

    void startDetector() {
        // Callbacks are registered before the executor starts, because the first scan runs with no
        // initial delay.
        setup();
        runDetector();
    }

    private void handleNewDevices(DeviceTree tree) {
    }

    private void ejectMissingDevices(DeviceTree tree) {
    }

    void runDetector() {
        // The thread is a daemon, so it does not keep the JVM from exiting.
        this.detectorExecutor = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r);
            t.setName("Detector Thread");
            t.setDaemon(true);
            return t;
        });
        // The first scan runs at once, then one every 1000 ms; a scan that overruns delays the
        // next one instead of overlapping it.
        detectorExecutor.scheduleAtFixedRate(this::iterate, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Catching every Exception keeps the schedule alive, since scheduleAtFixedRate cancels further
     * runs once a task throws.
     */
    public void iterate() {
        try {
            var allCanData = messagePollingService.iterate();
            detector.iterate(allCanData);
        } catch (Exception e) {
            logger.severe("Detector thread caught an exception");
            e.printStackTrace();
        }
    }

    /**
     * Same lookup as getCanBus, using the tree's descriptor.
     */
    private CanBus getBusForTree(DeviceTree deviceTree) {
        return messagePollingService.getCurrentBuses().stream()
                .filter(bus -> bus.descriptor().equals(deviceTree.descriptor()))
                .findFirst().orElse(null);
    }

    /**
     * Checks the root first, then each child in order; returns null for an unknown descriptor or a
     * uuid not in that tree. Example: a uuid matching the second child is returned after the root
     * and the first child miss.
     */
    public FRCCanDevice getDevice(String descriptor, UUID uuid) {
        var tree = deviceTreeByDescriptor.get(descriptor);
        if (tree == null) {
            return null;
        }
        if (tree.root().uuid().equals(uuid)) {
            return tree.root();
        } else {
            for (var device : tree.children()) {
                if (device.uuid().equals(uuid)) {
                    return device;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live map itself, so callers see later scans, and any change they make alters the
     * manager's state.
     */
    public Map<String, DeviceTree> getDevices() {
        return deviceTreeByDescriptor;
    }

    public DeviceTree getDeviceTree(String descriptor) {
        return deviceTreeByDescriptor.get(descriptor);
    }

    public REVLibDeviceManager getRevLibDeviceManager() {
        return revLibDeviceManager;
    }

    /**
     * Returns the CanBus object from all detected devices, the
     * library host PC can send messages to the device once its obtained
     */
    public CanBus getCanBus(String descriptor) {
        return messagePollingService.getCurrentBuses().stream()
                .filter(bus -> bus.descriptor().equals(descriptor))
                .findFirst().orElse(null);
    }

    /**
     * Replaces any holder already stored for that session id.
     */
    public void addSparkStatusEmitterMap(String sessionId, StatusFrameEmitterHolder emitterHolder) {
        sparkStatusFrameEmitterHolders.put(sessionId, emitterHolder);
    }

    /**
     * Creates an empty holder, stores it and returns it so the caller can add emitters.
     */
    public StatusFrameEmitterHolder addSparkStatusEmitterMap(String sessionId) {
        var emitterHolder = new StatusFrameEmitterHolder(sessionId);
        addSparkStatusEmitterMap(sessionId, emitterHolder);
        return emitterHolder;
    }

    public StatusFrameEmitterHolder getSparkStatusFrameEmitter(String sessionId) {
        return sparkStatusFrameEmitterHolders.get(sessionId);
    }

    /**
     * Removes the holder and stops each of its emitters; an unknown session id does nothing.
     */
    public void closeFrameEmitters(String sessionId) {
        StatusFrameEmitterHolder emitterHolder = sparkStatusFrameEmitterHolders.remove(sessionId);
        if (emitterHolder != null) {
            emitterHolder.close();
        }
    }

    /**
     * Only unregisters the holder; unlike closeFrameEmitters, it does not stop the emitters.
     */
    public void removeSparkStatusFrameEmitter(String sessionId) {
        sparkStatusFrameEmitterHolders.remove(sessionId);
    }

    public HeartbeatSender getHeartbeatSender() {
        return heartbeatSender;
    }

    public void close() {
        // Clearing the flag lets a later startIfNotRunning call start detection again.
        isStarted.set(false);
        // shutdownNow interrupts a running scan and drops any pending ones.
        detectorExecutor.shutdownNow();

        // The servo hub and Spark registries are static on REVLibDeviceManager, so each device is
        // closed and the registries are emptied for every user of that class.
        REVLibDeviceManager.servoHubs.getAllDevices().forEach(ServoHubLowLevel::close);
        REVLibDeviceManager.servoHubs.clear();

        REVLibDeviceManager.sparks.getAllDevices().forEach(SparkLowLevel::close);
        REVLibDeviceManager.sparks.clear();

        // The detector closes last, after no more scans can be scheduled.
        detector.close();
    }

    /**
     * Identifies one device by bus descriptor and uuid; as a record it compares by both values, so
     * it works as a map key.
     */
    public record FullDeviceIdentifier(String descriptor, UUID uuid) {
    }

    /**
     * Emitters of one session, keyed by device; each add method builds an emitter, stores it,
     * starts it and returns it.
     */
    public static class StatusFrameEmitterHolder {
        private final String sessionId;
        private final Map<FullDeviceIdentifier, StatusFrameEmitter> emitters = new ConcurrentHashMap<>();

        public StatusFrameEmitterHolder(String sessionId) {
            this.sessionId = sessionId;
        }

        public String sessionId() {
            return sessionId;
        }

        public StatusFrameEmitter getEmitter(FullDeviceIdentifier identifier) {
            return emitters.get(identifier);
        }

        public StatusFrameEmitter addSparkEmitterCallback(SparkBase spark, FullDeviceIdentifier identifier, CanBridge bridge, CanBus bus, boolean isA301, SparkStatusFrameEmitter.StatusDataCallback statusCallback, StatusFrameEmitter.OnStopCallback onStopCallback) {
            var emitter = new SparkStatusFrameEmitter(identifier.descriptor(), identifier.uuid(), spark, bridge, bus, isA301, statusCallback, onStopCallback);
            // Storing before start lets stopEmitter find the emitter as soon as it runs; an
            // identifier already present has its map entry replaced.
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addServoHubEmitterCallback(ServoHub servoHub, FullDeviceIdentifier identifier, ServoHubStatusFrameEmitter.StatusDataCallback statusCallback, StatusFrameEmitter.OnStopCallback onStopCallback) {
            var emitter = new ServoHubStatusFrameEmitter(identifier.descriptor(), identifier.uuid(), servoHub, statusCallback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addPowerHubEmitterCallback(PowerHub powerHub, FullDeviceIdentifier identifier, PowerHubStatusEmitter.StatusDataCallback callback, StatusFrameEmitter.OnStopCallback onStopCallback, CanBridge bridge, CanBus bus) {
            var emitter = new PowerHubStatusEmitter(identifier.descriptor(), identifier.uuid(), powerHub, callback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addPneumaticHubEmitterCallback(PneumaticHub pneumaticHub, FullDeviceIdentifier identifier, PneumaticHubStatusEmitter.StatusDataCallback callback, StatusFrameEmitter.OnStopCallback onStopCallback) {
            var emitter = new PneumaticHubStatusEmitter(identifier.descriptor(), identifier.uuid(), pneumaticHub, callback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        public StatusFrameEmitter addEncoderEmitterCallback(DetachedEncoder encoder, FullDeviceIdentifier identifier, EncoderFrameEmitter.StatusDataCallback callback, StatusFrameEmitter.OnStopCallback onStopCallback) {
            var emitter = new EncoderFrameEmitter(identifier.descriptor(), identifier.uuid(), encoder, callback, onStopCallback);
            emitters.put(identifier, emitter);
            emitter.start();
            return emitter;
        }

        /**
         * Removing first means a second call for the same identifier finds nothing and does not
         * stop the emitter twice.
         */
        public void stopEmitter(FullDeviceIdentifier identifier) {
            StatusFrameEmitter emitter = emitters.remove(identifier);
            if (emitter != null) {
                emitter.stop();
            }
        }

        public void close() {
            // Each emitter is stopped before the map is cleared, so none keeps running after
            // close.
            emitters.forEach((identifier, emitter) -> emitter.stop());
            emitters.clear();
        }
    }
}
