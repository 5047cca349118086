package com.revrobotics.device.detection;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.NoopAdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBridgeCallback;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.detectors.CanDeviceDetector;
import com.revrobotics.device.detection.detectors.ControlHubDetector;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revup.DeviceType;
import com.revrobotics.revup.Manufacturer;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Turns each poll of the buses into one DeviceTree per bus with devices on it, compares the trees
 * with the previous poll's and, when any tree was added, removed or changed, runs the scan
 * callbacks stage by stage. A callback added since the last poll gets the current trees at the
 * next poll even when nothing changed, all of them as added (if there are any).
 */
public class Detector {
    private static final Logger logger = Logger.getLogger(Detector.class.getName());

    public enum DetectorStage {
        /** The trees are known; nothing has been set up for them yet. */
        DEVICES_DETECTED,
        /** The vendor library's objects for the devices are made. */
        INITIALIZING,
        /** Everything is set up; the trees can be handed out. */
        FULLY_INITIALIZED
    }

    @FunctionalInterface
    public interface ScanCallback {
        void onScan(List<DeviceTree> devices, List<DeviceTree> added, List<DeviceTree> removed, List<DeviceTree> changed);
    }

    private record StagedCallback(DetectorStage stage, ScanCallback callback) {
    }

    final CanBridge canBridge;
    private final ControlHubDetector controlHubDetector;
    private final List<StagedCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Set<ScanCallback> newCallbacks = ConcurrentHashMap.newKeySet();
    private Map<String, DeviceTree> previousTrees = Map.of();

    public Detector(CanBridge canBridge) {
        this(canBridge, new NoopAdbManager());
    }

    /**
     * The Control Hubs the adb manager lists get a tree each, beside the buses' trees.
     */
    public Detector(CanBridge canBridge, AdbManager adbManager) {
        this.canBridge = canBridge;
        this.controlHubDetector = new ControlHubDetector(adbManager);
    }

    /**
     * The same for a device every time, whatever bus it is on.
     */
    public static UUID deviceUUID(int id, DeviceType type, Manufacturer manufacturer) {
        // Built from ordinals, so reordering DeviceType or Manufacturer changes every device's
        // UUID. The bus is not part of the key, so a device with id 3 gets the same UUID on any
        // bus.
        String key = type.ordinal() + ":" + manufacturer.ordinal() + ":" + id;
        // A name-based UUID: the same key always gives the same UUID.
        return UUID.nameUUIDFromBytes(key.getBytes(StandardCharsets.UTF_8));
    }

    public ScanCallback addScanCallback(DetectorStage stage, ScanCallback callback) {
        callbacks.add(new StagedCallback(stage, callback));
        // Marked new so the next iterate hands it the current trees even when nothing changed.
        newCallbacks.add(callback);
        return callback;
    }

    /**
     * Runs the callback once everything is set up.
     */
    public ScanCallback addScanCallback(ScanCallback callback) {
        return addScanCallback(DetectorStage.FULLY_INITIALIZED, callback);
    }

    public void removeCallback(ScanCallback callback) {
        // Compared by identity: pass the same instance addScanCallback returned. Every stage it
        // was added under is removed.
        callbacks.removeIf(staged -> staged.callback() == callback);
        newCallbacks.remove(callback);
    }

    public CanBridgeCallback addCanBridgeCallback(CanBridgeCallback callback) {
        return canBridge.addCallback(callback);
    }

    public void removeCanBridgeCallback(CanBridgeCallback callback) {
        canBridge.removeCallback(callback);
    }

    /**
     * Synchronized because previousTrees is read and replaced within one pass.
     */
    public synchronized void iterate(Map<CanBus, List<CanMessage>> allCanData) {
        // Insertion-ordered, so devices and added keep the order the buses come in, with Control
        // Hubs last.
        Map<String, DeviceTree> trees = new LinkedHashMap<>();
        allCanData.forEach((bus, messages) -> {
            List<FRCCanDevice> found = CanDeviceDetector.detect(bus.descriptor(), messages);
            // A bus with no devices gets no tree, so a bus that falls silent is reported as
            // removed.
            if (!found.isEmpty()) {
                // The first device found becomes the root and the rest become its children.
                trees.put(bus.descriptor(), new DeviceTree(found.getFirst(), bus.descriptor(), bus.descriptor(),
                        found.subList(1, found.size())));
            }
        });
        // A Control Hub tree with the same descriptor as a bus tree replaces it.
        controlHubDetector.detect().forEach(tree -> trees.put(tree.descriptor(), tree));
        List<DeviceTree> added = new ArrayList<>();
        List<DeviceTree> changed = new ArrayList<>();
        trees.forEach((descriptor, tree) -> {
            var previous = previousTrees.get(descriptor);
            if (previous == null) {
                added.add(tree);
            } else if (!previous.equals(tree)) {
                changed.add(tree);
            }
        });
        List<DeviceTree> removed = previousTrees.values().stream()
                .filter(tree -> !trees.containsKey(tree.descriptor())).toList();
        // Stored before any callback runs, so a failing callback does not make the same change
        // repeat at the next poll.
        previousTrees = trees;

        List<DeviceTree> devices = List.copyOf(trees.values());
        boolean anyChange = !added.isEmpty() || !removed.isEmpty() || !changed.isEmpty();
        // Snapshot, then remove only those. A callback added during this pass stays new for the
        // next one.
        Set<ScanCallback> fresh = Set.copyOf(newCallbacks);
        newCallbacks.removeAll(fresh);
        // Stages run in declaration order: every DEVICES_DETECTED callback runs before any
        // INITIALIZING one, and so on. Within a stage, callbacks run in the order they were added.
        for (DetectorStage stage : DetectorStage.values()) {
            for (StagedCallback staged : callbacks) {
                if (staged.stage() != stage) {
                    continue;
                }
                try {
                    if (anyChange) {
                        // added and changed are copied so no callback can alter what the next
                        // callback gets. devices and removed are already unmodifiable.
                        staged.callback().onScan(devices, List.copyOf(added), removed, List.copyOf(changed));
                    } else if (fresh.contains(staged.callback()) && !devices.isEmpty()) {
                        staged.callback().onScan(devices, devices, List.of(), List.of());
                    }
                } catch (RuntimeException e) {
                    // The failure is logged, and the remaining callbacks and stages still run.
                    logger.log(Level.SEVERE, "Scan callback of stage " + stage + " failed", e);
                }
            }
        }
    }

    public void close() {
        // previousTrees is kept, so the next pass reports only real changes.
        callbacks.clear();
        newCallbacks.clear();
    }
}
