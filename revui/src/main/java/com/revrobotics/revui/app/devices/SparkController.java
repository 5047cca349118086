/*
 * Exposes REST endpoints that read and command one motor-controller device, picked by a bus
 * descriptor and a UUID in the path. Every handler first turns the path descriptor into the form
 * the device manager uses with CanBridgeController.decodeDescriptor. It then checks the device
 * through throwIfNeeded, in most handlers by way of getSpark, so a missing or wrong-type device is
 * rejected before any CAN traffic. Most operations then call the SparkBase object from the RevLib
 * device manager. Firmware, bootloader, identify, stop and absolute-encoder operations instead use
 * deviceDaemon.doWithRawCanBridge with the device's CAN id, and setEnabled goes through the
 * daemon's HeartbeatSender.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.advanced.SparkAdvanced.SparkFirmwareVersion;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.HeartbeatSender;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.revlib.support.PlainSpark;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.ActionFailedException;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revui.app.validation.PidSlot;
import com.revrobotics.spark.ClosedLoopSlot;
import com.revrobotics.spark.SparkBase;
import com.revrobotics.spark.parameters.SparkParameters;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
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
 * Every mapping below is relative to /v1/bus/{descriptor}/spark/{uuid}, so each handler binds both
 * path variables even when it only forwards them to getSpark.
 */
@SuppressWarnings("SpringElInspection")
@RestController()
@RequestMapping("/v1/bus/{descriptor}/spark/{uuid}")
public class SparkController {

    /**
     * Injected by Spring; it is the single source of the device manager, the CAN buses, the
     * heartbeat sender and raw bridge access used by every handler.
     */
    @Autowired
    DeviceDaemon deviceDaemon;

    public record ParameterInfo(
            String name,
            int id,
            SparkParameters.Type type
    ){
    }

    /**
     * Response body of getLimits; only the two hard-limit fields are read from the device, and
     * getLimits fills both soft-limit fields with false.
     */
    public record LimitSwitches(
            boolean forwardHardLimit,
            boolean reverseHardLimit,
            boolean forwardSoftLimit,
            boolean reverseSoftLimit
    ){
    }

    /**
     * Response body of getFaults, carrying the current fault and warning sets beside their sticky
     * counterparts as four separate SparkBase reads.
     */
    public record FaultsAndWarnings(
            SparkBase.Faults faults,
            SparkBase.Warnings warnings,
            SparkBase.Faults stickyFaults,
            SparkBase.Warnings stickyWarnings
    ) {}

    /**
     * Returns the bus voltage that the SparkBase reports for the device.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/voltage")
    public double getVoltage(
            @PathVariable String descriptor,
            @PathVariable UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        return spark.getBusVoltage();
    }

    /**
     * Enabling and disabling go through the shared HeartbeatSender, keyed by bus and device id,
     * not through a SparkBase call. The primitive enable is optional, and Spring binds a missing
     * boolean to false, so a request without it disables the device.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/enable")
    public void setEnabled(
            @PathVariable String descriptor,
            @PathVariable UUID uuid,
            @RequestParam(required = false) boolean enable
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice device = this.deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        // Runs the same presence and type check as getSpark, because this handler needs the raw
        // FRCCanDevice for its id rather than a SparkBase.
        throwIfNeeded(device, uuid);
        CanBus bus = this.deviceDaemon.getDeviceManager().getCanBus(descriptor);
        HeartbeatSender sender = this.deviceDaemon.getDeviceManager().getHeartbeatSender();
        if (enable) {
            sender.enableSpark(bus, device.id());
        } else {
            sender.disableSpark(bus, device.id());
        }
    }

    /**
     * Reads the setpoint back from the device's closed-loop controller.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/setpoint")
    public double getSetpoint(
            @PathVariable String descriptor,
            @PathVariable UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        return spark.getClosedLoopController().getSetpoint();
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/setpoint")
    public void setSetpoint(
            @PathVariable String descriptor,
            @PathVariable UUID uuid,
            @RequestParam(required = false) double setpoint,
            @RequestParam(defaultValue = "0") @PidSlot int slot,
            @RequestParam(required = false) SparkBase.ControlType controlType
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        var slotEnum = ClosedLoopSlot.fromInt(slot);
        SparkBase spark = getSpark(descriptor, uuid);
        spark.getClosedLoopController().setSetpoint(setpoint, controlType, slotEnum);
    }

    /**
     * The stop is a raw bridge command addressed by device id. getSpark is still called first, so
     * an unknown or non-Spark UUID fails before anything is sent.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @DeleteMapping("/setpoint")
    public void stopSetpoint(
            @PathVariable String descriptor,
            @PathVariable UUID uuid
    ) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        // doWithRawCanBridge returns whatever the callback returns; this callback has no result,
        // so it returns null.
        deviceDaemon.doWithRawCanBridge(descriptor, (canBridge, canBus) -> {
            SparkAdvanced.stopAllSetpoints(canBridge, canBus, spark.getDeviceId());
            return null;
        });
    }

    /**
     * Asks the device for its firmware version over the raw bridge and turns a null reply into
     * ActionFailedException instead of an empty response body.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/version")
    public SparkFirmwareVersion getVersion(
            @PathVariable String descriptor,
            @PathVariable UUID uuid
    ) {

        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        SparkFirmwareVersion version = deviceDaemon.doWithRawCanBridge(
                descriptor,
                (bridge, bus) -> {
                    // A null here, meaning no version was obtained, is passed out unchanged and
                    // handled after the callback.
                    var sfv = SparkAdvanced.getFirmwareVersion(bridge, bus, spark.getDeviceId());
                    if (sfv == null) {
                        return null;
                    }
                    // Copies major, minor, fix and prerelease into a new SparkFirmwareVersion
                    // record that becomes the response.
                    return new SparkFirmwareVersion(sfv.major(), sfv.minor(), sfv.fix(), sfv.prerelease());
                }
        );
        if (version == null) {
            throw new ActionFailedException();
        }
        return version;
    }

    /**
     * Sends the DFU bootloader entry command over the raw bridge to the device's CAN id.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/dfu/enter")
    public void enterBootloader(@PathVariable String descriptor, @PathVariable UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        deviceDaemon.doWithRawCanBridge(
                descriptor,
                (canBridge, canBus) -> {
                    SparkAdvanced.enterDfuBootloader(canBridge, canBus, spark.getDeviceId());
                    return null;
                }
        );
    }

    /**
     * Sends the identify command over the raw bridge to the device's CAN id.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/identify")
    public void identify(@PathVariable String descriptor, @PathVariable UUID uuid){
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        deviceDaemon.doWithRawCanBridge(
                descriptor,
                (canBridge, canBus) -> {
                    SparkAdvanced.identify(canBridge, canBus, spark.getDeviceId());
                    return null;
                }
        );
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/faults")
    public FaultsAndWarnings getFaults(@PathVariable String descriptor, @PathVariable UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        return new FaultsAndWarnings(
                spark.getFaults(),
                spark.getWarnings(),
                spark.getStickyFaults(),
                spark.getStickyWarnings()
        );
    }

    /**
     * The forward and reverse hard limits come from the two limit-switch objects' isPressed; soft
     * limits are not queried.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/limits")
    public LimitSwitches getLimits(@PathVariable String descriptor, @PathVariable UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        return new LimitSwitches(
                spark.getForwardLimitSwitch().isPressed(),
                spark.getReverseLimitSwitch().isPressed(),
                false,
                false
        );
    }

    /**
     * Delegates to SparkBase.clearFaults for the resolved device.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/faults/clear")
    public void clearStickyFaults(@PathVariable String descriptor, @PathVariable UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        spark.clearFaults();
    }

    /**
     * The primary encoder is reached through SparkBase.getEncoder, unlike the absolute encoder,
     * which is set with a raw frame.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/encoder/primary/position")
    public void setPrimaryEncoderPosition(
            @PathVariable String descriptor,
            @PathVariable UUID uuid,
            @RequestParam(required = false) float position) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        spark.getEncoder().setPosition(position);
    }

    /**
     * Sets the absolute encoder position by building and sending one CAN frame by hand over the
     * raw bridge, not through a SparkBase method.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/encoder/absolute/position")
    public void setAbsoluteEncoderPosition(
            @PathVariable String descriptor,
            @PathVariable UUID uuid,
            @RequestParam(required = false) float position) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        deviceDaemon.doWithRawCanBridge(
                descriptor,
                (bridge, bus) -> {
                    // The payload is five bytes: the position as a 4-byte big-endian IEEE float,
                    // then one byte. For example, 1.0f gives 3F 80 00 00 followed by 03.
                    ByteArrayOutputStream byteStream = new ByteArrayOutputStream(5);
                    DataOutputStream stream = new DataOutputStream(byteStream);
                    try {
                        stream.writeFloat(position);
                        stream.writeByte(3);
                    }  catch (IOException e) {
            // DataOutputStream declares IOException even over an in-memory stream; if it is
            // thrown, the error is logged and no frame is sent.
            logger.severe("Failed to write to byte stream");
                        return null;
                    }
                    byte[] data = byteStream.toByteArray();
                    // The arbitration id is a fixed base plus the device id, so device 5 gives
                    // 0x2052940 + 5 = 0x2052945.
                    CanMessage request = CanMessage.createClassic(0x2052940 + spark.getDeviceId(), data);
                    bridge.sendMessage(bus, request);
                    return null;
                }
        );
    }

    /**
     * Only a PlainSpark offers setExtEncPosition; for any other SparkBase nothing is sent and the
     * request still returns normally.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/encoder/external/position")
    public void setExternalEncoderPosition(
            @PathVariable String descriptor,
            @PathVariable UUID uuid,
            @RequestParam(required = false) float position) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        if (spark instanceof PlainSpark pSpark) {
            pSpark.setExtEncPosition(position);
        }
    }

    /**
     * Returns the raw bridge's checkIfUsbBridge answer for this device id as the response body.
     */
    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @GetMapping("/usb-check")
    public boolean usbCheck(@PathVariable String descriptor, @PathVariable UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        return deviceDaemon.doWithRawCanBridge(
                descriptor,
                (canBridge, bus) -> SparkAdvanced.checkIfUsbBridge(canBridge, bus, spark.getDeviceId())
        );
    }

    @Success
    @StandardExceptions
    @EnforcesDeviceType
    @PostMapping("/parameter/burn")
    public void burnFlash(@PathVariable String descriptor, @PathVariable UUID uuid) {
        descriptor = CanBridgeController.decodeDescriptor(descriptor);
        SparkBase spark = getSpark(descriptor, uuid);
        // The device keeps its present parameters over a power cycle.
        spark.burnFlash();
    }

    /**
     * Resolves a path UUID to a SparkBase in two steps: look up the FRCCanDevice by descriptor and
     * UUID and check it with throwIfNeeded, then ask the RevLib device manager for its SparkBase.
     * A null from the second step is logged and reported as DeviceNotPresentException, the same
     * error an unknown UUID gets.
     */
    private SparkBase getSpark(String descriptor, UUID uuid) {
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(descriptor, uuid);
        throwIfNeeded(device, uuid);
        var spark = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getSpark(device);
        if (spark == null) {
            logger.severe("No SPARK with uuid " + uuid + " found");
            throw new DeviceNotPresentException(uuid);
        }
        return spark;
    }

    /**
     * A null device gives DeviceNotPresentException. A device whose type is null or whose isSPARK
     * is false gives WrongDeviceTypeException. The null test comes first, so isSPARK is never
     * called on a null type.
     */
    private void throwIfNeeded(FRCCanDevice device, UUID uuid) {
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        if (device.type() == null || !device.type().isSPARK()) {
            throw new WrongDeviceTypeException();
        }
    }

    /**
     * Shared by getSpark and the absolute-encoder handler for error logging.
     */
    private static final Logger logger = Logger.getLogger(SparkController.class.getName());

}
