/*
 * Wires the device-detection beans: it picks a CAN bridge for the runtime environment, supplies
 * DFU, GS USB and adb managers, and combines all four into one DeviceDaemon. Spring builds the
 * daemon only after its parameter beans exist, so the bridge is chosen before detection starts.
 * The bridge bean also fills CallbackDriver's static holder, so callback-driven code reaches a
 * bridge through that holder rather than through injection.
 */
package com.revrobotics.revui.app;

import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.ExecutableAdbManager;
import com.revrobotics.adb.support.NoopAdbManager;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.slcan.SLCanBridge;
import com.revrobotics.canbridge.socketcan.SocketCanBridge;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.dfu.DfuManager;
import com.revrobotics.device.detection.dfu.ExecutableDfuManager;
import com.revrobotics.device.detection.gsusb.GSUsbManager;
import com.revrobotics.device.detection.gsusb.LibUsbGSUsbManager;
import com.revrobotics.ftc.Systemcore;
import com.revrobotics.revlib.support.CallbackDriver;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.stubs.canbus.SimulatedCanBridge;

import java.nio.file.Path;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CanBridgeConfiguration {
    @Bean
    public CanBridge canBridge() {
        CanBridge canBridge;
        // The simulation switch is checked first, so it wins even on a Systemcore.
        if (SimulatedCanBridge.isSwitchedOn()) {
            // Runs without CAN hardware: the stand-in bus of stubs/canbus (-Drevui.can.simulated=true).
            canBridge = new SimulatedCanBridge();
        } else if (Systemcore.isSystemcore()) {
            // Systemcore hosts use SocketCAN; any other host falls through to the serial-line
            // SLCan bridge.
            canBridge = new SocketCanBridge();
        } else {
            canBridge = new SLCanBridge();
        }
        // The holder is filled only while empty, so the first bridge stored there stays. If this
        // bean were built again, or the holder had already been set elsewhere, the returned bridge
        // would differ from the holder's.
        if (CallbackDriver.canBridgeHolder.canBridge == null) {
            CallbackDriver.canBridgeHolder.canBridge = canBridge;
        }
        return canBridge;
    }

    @Bean
    public DfuManager dfuManager() {
        // The DFU manager is built from the executable directory reported by DirectoryManager.
        Path executableDirectory = DirectoryManager.getExecutableDirectory();
        return new ExecutableDfuManager(executableDirectory);
    }

    @Bean
    public GSUsbManager gsUsbManager() {
        return new LibUsbGSUsbManager();
    }

    /**
     * Control Hubs are looked for over adb except on Systemcore.
     */
    @Bean
    public AdbManager adbManager() {
        if (Systemcore.isSystemcore()) {
            return new NoopAdbManager();
        }
        return new ExecutableAdbManager();
    }

    @Bean
    public DeviceDaemon deviceDaemon(
            CanBridge canBridge,
            DfuManager dfuManager,
            @Autowired(required = false) GSUsbManager gsUsbManager,
            AdbManager adbManager
    ) {
        return new DeviceDaemon(canBridge, dfuManager, gsUsbManager, adbManager);
    }
}
