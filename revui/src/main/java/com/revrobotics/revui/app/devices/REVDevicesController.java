package com.revrobotics.revui.app.devices;

import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.CanBridgeController;

public class REVDevicesController {

    /**
     * A copy of the device whose descriptor is encoded as the front end sends it back in paths.
     */
    public static FRCCanDevice encodeDescriptorForDevice(FRCCanDevice device) {
        // Only the descriptor changes. uuid, id and type are carried over as they are.
        return new FRCCanDevice(device.uuid(), device.id(), device.type(),
                CanBridgeController.encodeDescriptor(device.descriptor()));
    }
}
