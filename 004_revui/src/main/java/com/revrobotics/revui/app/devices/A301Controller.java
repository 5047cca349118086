package com.revrobotics.revui.app.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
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
import org.springframework.web.servlet.ModelAndView;

/**
 * Most endpoints here forward to the matching spark route under the same descriptor and uuid. Only
 * the position setpoint is handled directly.
 */
@RestController
@RequestMapping("/v1/bus/{descriptor}/a301/{uuid}")
public class A301Controller {
    /**
     * The logger is declared but not used by any method shown.
     */
    private static final Logger logger = Logger.getLogger(A301Controller.class.getName());

    @Autowired
    DeviceDaemon deviceDaemon;

    /**
     * The method does not use `enable`. A servlet forward keeps the original request, so the
     * parameter still reaches the spark endpoint.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/enable")
    public ModelAndView setEnabled(@PathVariable String descriptor, @PathVariable UUID uuid, boolean enable) {
        String path = String.format("/v1/bus/%s/spark/%s/enable", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/setpoint")
    public ModelAndView getSetpoint(@PathVariable String descriptor, @PathVariable UUID uuid) {
        // The "forward:" prefix is built into the format string here, while other methods add it
        // when constructing the view. The resulting path is the same.
        String path = String.format("forward:/v1/bus/%s/spark/%s/setpoint", descriptor, uuid);

        return new ModelAndView(path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/setpoint")
    public ModelAndView setSetpoint(@PathVariable String descriptor, @PathVariable UUID uuid,
        double setpoint,
        @RequestParam(defaultValue = "0") @PidSlot int slot,
        SparkBase.ControlType controlType,
        @RequestParam(defaultValue = "RELATIVE") SparkAdvanced.PositionSetpointType type,
        @RequestParam(defaultValue = "0") @Min(0) @Max(2) int responsiveness
    ) {
        // The descriptor is decoded here for the device lookup and CAN calls. The undecoded form
        // is reused in forwarded paths, so the spark route decodes it itself.
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuid);
        // For any control type other than position, the cancel frame is sent first. The request is
        // then forwarded, so the spark endpoint applies the new setpoint after the cancel.
        if (controlType != SparkBase.ControlType.kPosition) {
            // Clears the position setpoint on the A301 as well.
            deviceDaemon.doWithRawCanBridge(decodedDescriptor, (bridge, bus) -> {
                // Send an empty frame to cancel the position setpoint
                byte[] body = new byte[8];
                // Eight zero bytes are sent to an id formed by adding the device id to a fixed
                // base. For example, device id 3 gives 0x0205_0103.
                CanMessage messageToCancel = CanMessage.createClassic(0x0205_0100 + device.id(), body);
                bridge.sendMessage(bus, messageToCancel, -1);
                return null;
            });

            // Forward by request to the general spark setpoint endpoint.
            String path = String.format("/v1/bus/%s/spark/%s/setpoint", descriptor, uuid);
            return new ModelAndView("forward:" + path);
        }

        // The presence check only guards the position path. Non-position requests leave this check
        // to the forwarded endpoint.
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }

        // The callback returns null, so this method returns whatever doWithRawCanBridge yields for
        // a null result, cast to ModelAndView.
        return (ModelAndView) deviceDaemon.doWithRawCanBridge(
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
    public ModelAndView stopSetpoint(
        @PathVariable String descriptor,
        @PathVariable UUID uuid
    ) {
        String path = String.format("/v1/bus/%s/spark/%s/setpoint", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/version")
    public ModelAndView getVersion(@PathVariable String descriptor, @PathVariable UUID uuid) {
        String path = String.format("/v1/bus/%s/spark/%s/version", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/identify")
    public ModelAndView identify(@PathVariable String descriptor, @PathVariable UUID uuid) {
        String path = String.format("/v1/bus/%s/spark/%s/identify", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/faults")
    public ModelAndView getFaults(@PathVariable String descriptor, @PathVariable UUID uuid) {
        String path = String.format("/v1/bus/%s/spark/%s/faults", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/faults/clear")
    public ModelAndView clearStickyFaults(
        @PathVariable String descriptor,
        @PathVariable UUID uuid
    ) {
        String path = String.format("/v1/bus/%s/spark/%s/faults/clear", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/encoder/primary/position")
    public ModelAndView setPrimaryEncoderPosition(
        @PathVariable String descriptor,
        @PathVariable UUID uuid,
        float position
    ) {
        String path = String.format("/v1/bus/%s/spark/%s/encoder/primary/position", descriptor, uuid);
        return new ModelAndView("forward:" + path);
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
    public ModelAndView setAbsoluteEncoderPosition(
        @PathVariable String descriptor,
        @PathVariable UUID uuid,
        float position
    ) {
        String path = String.format("/v1/bus/%s/spark/%s/encoder/absolute/position", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/parameter/burn")
    public ModelAndView burnFlash(@PathVariable String descriptor,
        @PathVariable UUID uuid) {
        // Flash burning is forwarded unchanged, so the spark endpoint's behavior applies.
        String path = String.format("/v1/bus/%s/spark/%s/parameter/burn", descriptor, uuid);
        return new ModelAndView("forward:" + path);
    }

}
