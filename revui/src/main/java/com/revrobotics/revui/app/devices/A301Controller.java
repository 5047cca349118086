package com.revrobotics.revui.app.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.advanced.SparkAdvanced.SparkFirmwareVersion;
import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.devices.SparkController.FaultsAndWarnings;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.validation.PidSlot;
import com.revrobotics.spark.SparkBase;

import jakarta.validation.constraints.Max;
import jakarta.validation.constraints.Min;

import java.util.UUID;
import java.util.logging.Logger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * Most endpoints here hand on to the matching spark route under the same descriptor and uuid. Only
 * the position setpoint is handled directly.
 */
@RestController
@RequestMapping("/v1/bus/{descriptor}/a301/{uuid}")
public class A301Controller {
    /**
     * The logger is declared but not used.
     */
    private static final Logger logger = Logger.getLogger(A301Controller.class.getName());

    @Autowired
    DeviceDaemon deviceDaemon;

    @Autowired
    SparkController sparkController;

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/enable")
    public void setEnabled(@PathVariable String descriptor, @PathVariable UUID uuid, @RequestParam(required = false) boolean enable) {
        sparkController.setEnabled(descriptor, uuid, enable);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/setpoint")
    public double getSetpoint(@PathVariable String descriptor, @PathVariable UUID uuid) {
        return sparkController.getSetpoint(descriptor, uuid);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/setpoint")
    public void setSetpoint(@PathVariable String descriptor, @PathVariable UUID uuid,
        @RequestParam(required = false) double setpoint,
        @RequestParam(defaultValue = "0") @PidSlot int slot,
        @RequestParam(required = false) SparkBase.ControlType controlType,
        @RequestParam(defaultValue = "RELATIVE") SparkAdvanced.PositionSetpointType type,
        @RequestParam(defaultValue = "0") @Min(0) @Max(2) int responsiveness
    ) {
        // The descriptor is decoded here for the device lookup and CAN calls. The undecoded form
        // is handed on to the spark route, which decodes it itself.
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuid);
        // The presence check guards both paths: the cancel frame below needs the device id.
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        // For any control type other than position, the cancel frame is sent first. The request is
        // then handed on, so the spark endpoint applies the new setpoint after the cancel.
        if (controlType != SparkBase.ControlType.kPosition) {
            // Clears the position setpoint on the A301 as well.
            deviceDaemon.doWithRawCanBridge(decodedDescriptor, (bridge, bus) -> {
                // Send an empty frame to cancel the position setpoint
                byte[] body = new byte[8];
                // Eight zero bytes are sent to an id formed by adding the device id to a fixed
                // base. For example, device id 3 gives 0x0205_0103.
                CanMessage messageToCancel = CanMessage.createClassic(SparkCanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID + device.id(), body);
                bridge.sendMessage(bus, messageToCancel, -1);
                return null;
            });

            // Hand on to the general spark setpoint endpoint.
            sparkController.setSetpoint(descriptor, uuid, setpoint, slot, controlType);
            return;
        }

        deviceDaemon.doWithRawCanBridge(
            decodedDescriptor,
            (bridge, bus) -> {
                // Slot, type and responsiveness arrive already defaulted: slot 0, RELATIVE and 0.
                // Responsiveness is limited to 0..2 by its constraints.
                SparkAdvanced.sendPositionSetpoint(
                    bridge,
                    bus,
                    device.id(),
                    setpoint,
                    slot,
                    type,
                    responsiveness
                );
                return null;
            }
        );
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @DeleteMapping("/setpoint")
    public void stopSetpoint(
        @PathVariable String descriptor,
        @PathVariable UUID uuid
    ) {
        sparkController.stopSetpoint(descriptor, uuid);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/version")
    public SparkFirmwareVersion getVersion(@PathVariable String descriptor, @PathVariable UUID uuid) {
        return sparkController.getVersion(descriptor, uuid);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/identify")
    public void identify(@PathVariable String descriptor, @PathVariable UUID uuid) {
        sparkController.identify(descriptor, uuid);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/faults")
    public FaultsAndWarnings getFaults(@PathVariable String descriptor, @PathVariable UUID uuid) {
        return sparkController.getFaults(descriptor, uuid);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/faults/clear")
    public void clearStickyFaults(
        @PathVariable String descriptor,
        @PathVariable UUID uuid
    ) {
        sparkController.clearStickyFaults(descriptor, uuid);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/encoder/primary/position")
    public void setPrimaryEncoderPosition(
        @PathVariable String descriptor,
        @PathVariable UUID uuid,
        @RequestParam(required = false) float position
    ) {
        sparkController.setPrimaryEncoderPosition(descriptor, uuid, position);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/usb-check")
    public boolean usbCheck(@PathVariable String descriptor, @PathVariable UUID uuid) {
        // Always reports false for this device type, without contacting the bus.
        return false;
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/encoder/absolute/position")
    public void setAbsoluteEncoderPosition(
        @PathVariable String descriptor,
        @PathVariable UUID uuid,
        @RequestParam(required = false) float position
    ) {
        sparkController.setAbsoluteEncoderPosition(descriptor, uuid, position);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/parameter/burn")
    public void burnFlash(@PathVariable String descriptor,
        @PathVariable UUID uuid) {
        // Flash burning is handed on unchanged, so the spark endpoint's behavior applies.
        sparkController.burnFlash(descriptor, uuid);
    }

}
