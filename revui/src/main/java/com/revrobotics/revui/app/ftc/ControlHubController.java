/*
 * Provides two endpoints under /v1/ftc/control-hub. One confirms that an encoded descriptor names
 * a Control Hub that is both in the device tree and listed by ADB, then returns its active host
 * from HostHolder. The other opens a new UI window from the url, width and height in a map body.
 * getAdbDevice repeats the lookup used in BackupRestoreController. Requests run on virtual
 * threads, so the blocking ADB query does not hold the event loop.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.HostHolder;
import com.revrobotics.device.detection.device.DeviceTree;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.exceptions.CanBusNotFoundException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.ui.Window;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.Map;
import java.util.Optional;

import org.eclipse.microprofile.openapi.annotations.parameters.RequestBody;
import org.jspecify.annotations.NonNull;

@RunOnVirtualThread
@Path("/v1/ftc/control-hub")
public class ControlHubController {
    private final AdbManager adbManager;
    private final DeviceDaemon deviceDaemon;

    public ControlHubController(DeviceDaemon deviceDaemon, AdbManager adbManager) {
        this.deviceDaemon = deviceDaemon;
        this.adbManager = adbManager;
    }

    /**
     * Checks that a Control Hub with the given descriptor is connected and
     * returns its active host.
     *
     * @param descriptor The encoded descriptor that identifies the Control Hub
     * @return The active host of the Control Hub
     */
    @POST
    @Path("/forward")
    public String setupControlHubForwarding(String descriptor) {
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        // The returned device is unused; the call exists only for its checks. It throws when the
        // device is unknown, is not a Control Hub, or is missing from ADB, so a host is returned
        // only for a verified hub.
        getAdbDevice(decodedDescriptor, adbManager, RecognizedDevice.CONTROL_HUB);

        return HostHolder.getActiveHost(decodedDescriptor);
    }

    /**
     * Opens a new window with the url, width and height given in the body.
     */
    @POST
    @Path("/window")
    public void openWindow(@RequestBody Map<String, String> body) {
        // A missing key comes back as null and is passed on unchanged. Width and height stay
        // strings, with no parsing or range check here.
        var url = body.get("url");
        var width = body.get("width");
        var height = body.get("height");
        Window.getInstance().openNewWindow(url, width, height);
    }

    public record WindowArgs() {}

    /**
     * Applies the same three checks in the same order as in BackupRestoreController. The ADB
     * serial number must equal the decoded descriptor exactly.
     */
    private @NonNull AdbDevice getAdbDevice(String descriptor, AdbManager adb, RecognizedDevice deviceType) {
        DeviceTree device = deviceDaemon.getDeviceManager().getDeviceTree(descriptor);
        if(device == null) {
            throw new CanBusNotFoundException(descriptor);
        }
        if(device.root().type() != deviceType) {
            throw new WrongDeviceTypeException();
        }

        Optional<AdbDevice> phone = adb.getDevices().stream()
            .filter(adbDevice -> adbDevice.serialNumber().equals(descriptor))
            .findFirst();
        if(phone.isEmpty()) {
            throw new CanBusNotFoundException(descriptor);
        }
        return phone.get();
    }
}
