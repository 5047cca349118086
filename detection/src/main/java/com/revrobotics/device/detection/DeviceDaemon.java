package com.revrobotics.device.detection;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;
import com.revrobotics.device.detection.polling.MessagePollingService;

import java.util.NoSuchElementException;
import java.util.function.BiFunction;

/**
 * Puts detection together and starts it: every second the buses are polled, the devices found,
 * the vendor library's objects made for them and the heartbeat kept up.
 */
public class DeviceDaemon {
    private final CanBridge canBridge;
    private final DfuManager dfuManager;
    /**
     * May be null: the gs_usb manager is optional.
     */
    private final GSUsbManager gsUsbManager;
    private final AdbManager adbManager;
    private final Detector detector;
    private final DeviceManager deviceManager;

    public DeviceDaemon(CanBridge canBridge, DfuManager dfuManager, GSUsbManager gsUsbManager, AdbManager adbManager) {
        this.canBridge = canBridge;
        this.dfuManager = dfuManager;
        this.gsUsbManager = gsUsbManager;
        this.adbManager = adbManager;
        // Built first, because the heartbeat sender and the device manager both take it.
        this.detector = new Detector(canBridge, adbManager);
        var messagePollingService = new MessagePollingService(canBridge);
        var heartbeatSender = new HeartbeatSender(canBridge, detector);
        this.deviceManager = new DeviceManager(detector, messagePollingService, heartbeatSender, new REVLibDeviceManager());
        // Detection starts in the constructor. The first poll runs at once on the detector thread.
        deviceManager.startIfNotRunning();
    }

    public Detector getDetector() {
        return detector;
    }

    public DeviceManager getDeviceManager() {
        return deviceManager;
    }

    /**
     * Runs the action on the bridge and the bus with this descriptor while the vendor library's
     * objects are not being made or dropped.
     * @throws NoSuchElementException if the bridge has no open bus with this descriptor
     */
    public <T> T doWithRawCanBridge(String descriptor, BiFunction<CanBridge, CanBus, T> action) {
        // Looked up before taking the lock, so a missing bus throws without waiting.
        CanBus bus = canBridge.getBusOrNull(descriptor);
        if (bus == null) {
            throw new NoSuchElementException("No CAN bus " + descriptor);
        }
        // A static lock shared by every daemon. It is held for the whole action and released even
        // if the action throws.
        REVLibDeviceManager.lock.lock();
        try {
            return action.apply(canBridge, bus);
        } finally {
            REVLibDeviceManager.lock.unlock();
        }
    }
}
