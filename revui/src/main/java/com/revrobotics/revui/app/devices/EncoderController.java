/*
 * Serves REST endpoints under /v1/bus/{descriptor}/encoder/{uuid} that read and change one REV
 * encoder's live values, faults, firmware version and stored parameters. Nearly every endpoint
 * first calls getEncoder, which decodes the bus descriptor, finds the device through the injected
 * DeviceDaemon, checks its type and returns its DetachedEncoder, throwing if any step fails. Reads
 * go to the encoder or to its detachedEncoderAccessor. Most writes pass a new
 * DetachedEncoderConfig holding a single setting to configure with kNoResetSafeParameters.
 * Changing the CAN id and identifying the device instead send commands over the raw CAN bridge.
 */
package com.revrobotics.revui.app.devices;

import com.revrobotics.ResetMode;
import com.revrobotics.advanced.EncoderAdvanced;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.DeviceDaemon;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.encoder.DetachedEncoder;
import com.revrobotics.encoder.config.DetachedEncoderConfig;
import com.revrobotics.encoder.config.DetachedSignalsConfig;
import com.revrobotics.revui.app.CanBridgeController;
import com.revrobotics.revui.app.annotations.EnforcesDeviceType;
import com.revrobotics.revui.app.annotations.StandardExceptions;
import com.revrobotics.revui.app.annotations.Success;
import com.revrobotics.revui.app.exceptions.DeviceNotPresentException;
import com.revrobotics.revui.app.exceptions.WrongDeviceTypeException;
import com.revrobotics.revup.DeviceType;
import com.revrobotics.revup.Manufacturer;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.inject.Inject;
import jakarta.ws.rs.GET;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.Path;

import java.util.UUID;
import java.util.logging.Logger;

import org.jboss.resteasy.reactive.RestPath;
import org.jboss.resteasy.reactive.RestQuery;

/**
 * Every method takes descriptor and uuid from this class-level path. The descriptor always goes
 * through CanBridgeController.decodeDescriptor before any lookup. Because of RunOnVirtualThread,
 * handlers run on virtual threads, so their blocking device calls do not tie up event-loop
 * threads.
 */
@Path("/v1/bus/{descriptor}/encoder/{uuid}")
@RunOnVirtualThread
public class EncoderController {
    private static final Logger logger = Logger.getLogger(EncoderController.class.getName());

    /**
     * This daemon is shared by all requests. It supplies the device manager that getEncoder uses
     * and the raw CAN bridge that setCanID and identify use.
     */
    @Inject
    DeviceDaemon deviceDaemon;

    /**
     * Returns the encoder's position as a double. getVelocity and getAngle below follow the same
     * pattern: look the encoder up, then call get() on what its getter returns.
     */
    @GET
    @Path("/position")
    @StandardExceptions
    @EnforcesDeviceType
    public double getPosition(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.getPosition().get();
    }

    @GET
    @Path("/velocity")
    @StandardExceptions
    @EnforcesDeviceType
    public double getVelocity(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.getVelocity().get();
    }

    @GET
    @Path("/angle")
    @StandardExceptions
    @EnforcesDeviceType
    public double getAngle(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.getAngle().get();
    }

    /**
     * Changes the encoder's CAN id to value. The response is not the uuid from the path but the
     * UUID that Detector.deviceUUID builds from the new id, DeviceType.ENCODER and
     * Manufacturer.REV. For example, value 7 returns Detector.deviceUUID(7, ENCODER, REV).
     * getEncoder runs first, so an absent or non-encoder device fails before the raw bridge is
     * touched.
     */
    @POST
    @Path("/id")
    @StandardExceptions
    @EnforcesDeviceType
    public UUID setCanID(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery int value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        // The descriptor is decoded again here because getEncoder keeps its decoded form local.
        // The bridge is chosen by the decoded name, and the command is addressed by the encoder's
        // current device id.
        return deviceDaemon.doWithRawCanBridge(CanBridgeController.decodeDescriptor(descriptor), (bridge, bus) -> {
            EncoderAdvanced.setCanId(bridge, bus, encoder.getDeviceId(), value);
            return Detector.deviceUUID(value, DeviceType.ENCODER, Manufacturer.REV);
        });
    }

    /**
     * Asks the encoder to identify itself over the raw CAN bridge, using the device id resolved by
     * getEncoder.
     */
    @POST
    @Path("/identify")
    @EnforcesDeviceType
    @StandardExceptions
    public void identify(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        deviceDaemon.doWithRawCanBridge(CanBridgeController.decodeDescriptor(descriptor), (bridge, bus) -> {
            EncoderAdvanced.identify(bridge, bus, encoder.getDeviceId());
            // doWithRawCanBridge takes a callback that returns a value. This endpoint has nothing
            // to send back, so it returns null and the result is discarded.
            return null;
        });
    }

    /**
     * Returns the firmware version object exactly as the encoder provides it.
     */
    @GET
    @Path("/version")
    @StandardExceptions
    @EnforcesDeviceType
    public DetachedEncoder.FirmwareVersion getVersion(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.getFirmwareVersion();
    }

    /**
     * Does not call getEncoder, so the method body performs no device lookup and throws nothing
     * for an absent uuid.
     */
    @Success
    @GET
    @Path("/usb-check")
    @StandardExceptions
    @EnforcesDeviceType
    public boolean usbCheck(
            @RestPath String descriptor,
            @RestPath UUID uuid
    ) {
        // Encoders never report a USB connection
        return false;
    }

    /**
     * Reads current faults and sticky faults in two separate calls and pairs them in a
     * FaultsAndSticky record for the response.
     */
    @GET
    @Path("/faults")
    @StandardExceptions
    @EnforcesDeviceType
    public FaultsAndSticky getFaults(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return new FaultsAndSticky(
                encoder.getFaults().get(),
                encoder.getStickyFaults().get()
        );
    }

    /**
     * Clears faults on the resolved encoder and returns nothing.
     */
    @POST
    @Path("/faults/clear")
    @StandardExceptions
    @EnforcesDeviceType
    public void clearFaults(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.clearFaults();
    }

    /**
     * Passes an empty DetachedEncoderConfig with kResetSafeParameters. This is the only call in
     * the class that uses that mode; every other configure call uses kNoResetSafeParameters.
     */
    @POST
    @Path("/parameter/reset")
    @StandardExceptions
    @EnforcesDeviceType
    public void resetParameters(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig(), ResetMode.kResetSafeParameters);
    }

    /**
     * Parameter getters like this one read through detachedEncoderAccessor, not through the signal
     * getters used for position, velocity and angle.
     */
    @GET
    @Path("/parameter/inverted")
    @StandardExceptions
    @EnforcesDeviceType
    public boolean getInverted(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.isInverted();
    }

    @GET
    @Path("/parameter/average_depth")
    @StandardExceptions
    @EnforcesDeviceType
    public int getAverageDepth(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getAverageDepth();
    }

    @GET
    @Path("/parameter/position_conversion_factor")
    @StandardExceptions
    @EnforcesDeviceType
    public float getPositionConversionFactor(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getPositionConversionFactor();
    }

    @GET
    @Path("/parameter/velocity_conversion_factor")
    @StandardExceptions
    @EnforcesDeviceType
    public float getVelocityConversionFactor(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getVelocityConversionFactor();
    }

    @GET
    @Path("/parameter/zero_centered")
    @StandardExceptions
    @EnforcesDeviceType
    public boolean getZeroCentered(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.isDutyCycleZeroCentered();
    }

    /**
     * Calls the same accessor getter as getAverageDepth, so both paths return the same value.
     */
    @GET
    @Path("/parameter/absolute_average_depth")
    @Deprecated(forRemoval = true)
    @StandardExceptions
    @EnforcesDeviceType
    public int getAbsoluteAverageDepth(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getAverageDepth();
    }

    /**
     * The absolute offset is read from the duty-cycle offset, which is the same setting
     * setAbsoluteOffset writes.
     */
    @GET
    @Path("/parameter/absolute_offset")
    @StandardExceptions
    @EnforcesDeviceType
    public float getAbsoluteOffset(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getDutyCycleOffset();
    }

    /**
     * Reads the duty-cycle start pulse setting, which setStartPulseUs writes.
     */
    @GET
    @Path("/parameter/start_pulse_us")
    @StandardExceptions
    @EnforcesDeviceType
    public double getStartPulseUs(
            @RestPath String descriptor,
            @RestPath UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getDutyCycleStartPulseUs();
    }

    /**
     * Reads the duty-cycle end pulse setting, which setEndPulseUs writes.
     */
    @GET
    @StandardExceptions
    @EnforcesDeviceType
    @Path("/parameter/end_pulse_us")
    public double getEndPulseUs(
            @RestPath String descriptor,
            @RestPath UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getDutyCycleEndPulseUs();
    }

    /**
     * The absolute period is read from the duty-cycle period setting, which setAbsolutePeriod
     * writes.
     */
    @GET
    @Path("/parameter/absolute_period")
    @StandardExceptions
    @EnforcesDeviceType
    public double getAbsolutePeriod(
            @RestPath String descriptor,
            @RestPath UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getDutyCyclePeriodUs();
    }

    /**
     * The frame number selects a signal period: 2 is position, 3 is velocity and 4 is angle. Any
     * other number throws IllegalArgumentException. For example, frame=3 returns
     * getEncoderVelocityPeriodMs() as a double.
     */
    @GET
    @Path("/parameter/status_frame_period")
    @StandardExceptions
    @EnforcesDeviceType
    public double getStatusFramePeriod(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestQuery int frame
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return switch (frame) {
            case 2 -> encoder.detachedEncoderAccessor.signals.getEncoderPositionPeriodMs();
            case 3 -> encoder.detachedEncoderAccessor.signals.getEncoderVelocityPeriodMs();
            case 4 -> encoder.detachedEncoderAccessor.signals.getEncoderAnglePeriodMs();
            default -> throw new IllegalArgumentException("No getter for frame " + frame);
        };
    }

    /**
     * Returned as a double, although setAngleConversionFactor takes a float.
     */
    @GET
    @Path("/parameter/angle_conversion_factor")
    @StandardExceptions
    @EnforcesDeviceType
    public double getAngleConversionFactor(
            @RestPath String descriptor,
            @RestPath UUID uuid
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        return encoder.detachedEncoderAccessor.getAngleConversionFactor();
    }

    /**
     * Sends a config with only inverted set. Each setter below follows this single-setting pattern
     * with kNoResetSafeParameters.
     */
    @POST
    @Path("/parameter/inverted")
    @StandardExceptions
    @EnforcesDeviceType
    public void setInverted(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery boolean value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().inverted(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Writes averageDepth, the value that getAverageDepth and getAbsoluteAverageDepth both read
     * back.
     */
    @POST
    @Path("/parameter/average_depth")
    @StandardExceptions
    @EnforcesDeviceType
    public void setAverageDepth(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery int value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().averageDepth(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Writes the position conversion factor, which getPositionConversionFactor reads back as a
     * float.
     */
    @POST
    @Path("/parameter/position_conversion_factor")
    @StandardExceptions
    @EnforcesDeviceType
    public void setPositionConversionFactor(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().positionConversionFactor(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Writes the angle conversion factor from a float value.
     */
    @POST
    @Path("/parameter/angle_conversion_factor")
    @StandardExceptions
    @EnforcesDeviceType
    public void setAngleConversionFactor(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().angleConversionFactor(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Uses the same frame numbering as getStatusFramePeriod. An unknown frame throws before
     * configure is reached, so nothing is written to the encoder.
     */
    @POST
    @Path("/parameter/status_frame_period")
    @StandardExceptions
    @EnforcesDeviceType
    public void setStatusFramePeriod(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestQuery int frame,
            @RestQuery int value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        DetachedEncoderConfig config = new DetachedEncoderConfig();
        // signals is the object held in config.signals, and the period setters' return values are
        // dropped. The chosen period therefore reaches configure through that shared object.
        DetachedSignalsConfig signals = config.signals;
        switch (frame) {
            case 2 -> signals.encoderPositionPeriodMs(value);
            case 3 -> signals.encoderVelocityPeriodMs(value);
            case 4 -> signals.encoderAnglePeriodMs(value);
            default -> throw new IllegalArgumentException("Invalid status frame period");
        }
        encoder.configure(config, ResetMode.kNoResetSafeParameters);
    }

    /**
     * Marked for removal, but it still writes dutyCycleStartPulseUs to the encoder.
     */
    @POST
    @Path("/parameter/start_pulse_us")
    @Deprecated(forRemoval = true)
    @StandardExceptions
    @EnforcesDeviceType
    public void setStartPulseUs(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().dutyCycleStartPulseUs(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Marked for removal, but it still writes dutyCycleEndPulseUs to the encoder.
     */
    @POST
    @Path("/parameter/end_pulse_us")
    @Deprecated(forRemoval = true)
    @StandardExceptions
    @EnforcesDeviceType
    public void setEndPulseUs(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().dutyCycleEndPulseUs(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Marked for removal, but it still writes dutyCyclePeriodUs, the setting that
     * getAbsolutePeriod reads.
     */
    @POST
    @Path("/parameter/absolute_period")
    @Deprecated(forRemoval = true)
    @StandardExceptions
    @EnforcesDeviceType
    public void setAbsolutePeriod(
            @RestPath String descriptor,
            @RestPath UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().dutyCyclePeriodUs(value), ResetMode.kNoResetSafeParameters);
    }

    // Not implemented
    @POST
    @Path("/parameter/absolute_average_depth")
    @Deprecated(forRemoval = true)
    @StandardExceptions
    @EnforcesDeviceType
    public void setAbsoluteAverageDepth(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery int value
    ) {
        System.out.println("Set absolute average depth is a no-op");
    }

    /**
     * Sets the position directly on the encoder instead of going through configure, so no reset
     * mode is involved.
     */
    @POST
    @Path("/relative/position")
    @StandardExceptions
    @EnforcesDeviceType
    public void setRelativePosition(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery double value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.setPosition(value);
    }

    /**
     * Writes the velocity conversion factor, which getVelocityConversionFactor reads back as a
     * float.
     */
    @POST
    @Path("/parameter/velocity_conversion_factor")
    @StandardExceptions
    @EnforcesDeviceType
    public void setVelocityConversionFactor(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().velocityConversionFactor(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Writes dutyCycleZeroCentered, the value getZeroCentered reads back.
     */
    @POST
    @Path("/parameter/zero_centered")
    @StandardExceptions
    @EnforcesDeviceType
    public void setZeroCentered(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery boolean value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().dutyCycleZeroCentered(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Writes dutyCycleOffset, the value getAbsoluteOffset reads back.
     */
    @POST
    @Path("/parameter/absolute_offset")
    @StandardExceptions
    @EnforcesDeviceType
    public void setAbsoluteOffset(
            @RestPath("descriptor") String descriptor,
            @RestPath("uuid") UUID uuid,
            @RestQuery float value
    ) {
        DetachedEncoder encoder = getEncoder(descriptor, uuid);
        encoder.configure(new DetachedEncoderConfig().dutyCycleOffset(value), ResetMode.kNoResetSafeParameters);
    }

    /**
     * Resolves the path values to an encoder in a fixed order: decode the descriptor, look the
     * device up, check its type, then fetch its DetachedEncoder. The type check comes before the
     * RevLib lookup. Devices other than MAXSPLINE_ENCODER and CAN_ENCODER_ADAPTER therefore get
     * WrongDeviceTypeException and never reach that lookup.
     */
    private DetachedEncoder getEncoder(String descriptor, UUID uuid) {
        String decodedDescriptor = CanBridgeController.decodeDescriptor(descriptor);
        FRCCanDevice device = deviceDaemon.getDeviceManager().getDevice(decodedDescriptor, uuid);
        // A uuid that is unknown on this bus yields DeviceNotPresentException carrying that uuid.
        if (device == null) {
            throw new DeviceNotPresentException(uuid);
        }
        if (!(device.type() == RecognizedDevice.MAXSPLINE_ENCODER || device.type() == RecognizedDevice.CAN_ENCODER_ADAPTER)) {
            throw new WrongDeviceTypeException();
        }
        DetachedEncoder encoder = deviceDaemon.getDeviceManager().getRevLibDeviceManager().getEncoder(device);
        // An encoder-type device for which the RevLib device manager holds no DetachedEncoder is
        // also reported with DeviceNotPresentException, the same as an unknown uuid.
        if (encoder == null) {
            throw new DeviceNotPresentException(uuid);
        }
        return encoder;
    }

    /**
     * Response body of getFaults, holding the current faults next to the sticky faults.
     */
    public record FaultsAndSticky(DetachedEncoder.Faults faults, DetachedEncoder.Faults stickyFaults) {}
}
