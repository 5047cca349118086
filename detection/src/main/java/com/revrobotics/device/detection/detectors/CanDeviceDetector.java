package com.revrobotics.device.detection.detectors;

import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.device.detection.Detector;
import com.revrobotics.device.detection.device.FRCCanDevice;
import com.revrobotics.device.detection.device.RecognizedDevice;
import com.revrobotics.revup.CanIdParser;
import com.revrobotics.revup.DeviceFinder;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Recognizes the devices on one CAN bus from the frames it received: the hubs, encoders and A301
 * alpha units as DeviceFinder finds them (in their application or their bootloader), the SPARKs by
 * the model in their status 0 frame and the A301 by its own status 0 frame. Frames of devices it
 * does not know are passed over.
 */
public class CanDeviceDetector {
    /**
     * Status 0 models of the SPARKs; model 0xF is an A301 alpha unit (DeviceFinder).
     */
    public static final int SPARK_MAX_MODEL = 0;
    public static final int SPARK_FLEX_MODEL = 1;

    /**
     * @return The devices ordered by CAN id, then kind.
     */
    public static List<FRCCanDevice> detect(String descriptor, List<CanMessage> messages) {
        // The comparator alone decides what counts as a duplicate: a device found both by
        // DeviceFinder and by its frames (an A301, say) is kept once, and the list comes out
        // ordered by id, then kind.
        Set<FRCCanDevice> devices = new TreeSet<>(
                Comparator.comparingInt(FRCCanDevice::id).thenComparing(FRCCanDevice::type));
        for (var found : DeviceFinder.findRevupDevices(descriptor, messages)) {
            devices.add(device(descriptor, found.id(), switch (found.type()) {
                case POWER_HUB -> RecognizedDevice.PDH;
                case PNEUMATIC_HUB -> RecognizedDevice.PH;
                case SERVO_HUB -> RecognizedDevice.SERVO_HUB;
                case A301_ALPHA_UNIT, A301 -> RecognizedDevice.A301;
                case SPLINE_ENCODER -> RecognizedDevice.MAXSPLINE_ENCODER;
                case CAN_ENCODER -> RecognizedDevice.CAN_ENCODER_ADAPTER;
            }));
        }
        for (CanMessage message : messages) {
            int id = CanIdParser.parseDeviceId(message.messageId());
            // Taking the device id out of the message id leaves the frame id, which is then
            // compared with the spec's STATUS_0_FRAME_ID constants.
            int frame = message.messageId() - id;
            if (frame == SparkCanSpec.STATUS_0_FRAME_ID) {
                // Status 0 frames with any other model add nothing here; the class comment says
                // model 0xF units are found by DeviceFinder.
                int model = SparkCanSpec.status0Unpack(message.data()).sparkModel();
                if (model == SPARK_MAX_MODEL) {
                    devices.add(device(descriptor, id, RecognizedDevice.SPARK_MAX));
                } else if (model == SPARK_FLEX_MODEL) {
                    devices.add(device(descriptor, id, RecognizedDevice.SPARK_FLEX));
                }
            } else if (frame == A301CanSpec.STATUS_0_FRAME_ID) {
                // This can repeat an A301 DeviceFinder already added; the set keeps the first one.
                devices.add(device(descriptor, id, RecognizedDevice.A301));
            }
        }
        return List.copyOf(devices);
    }

    /**
     * The uuid depends only on id, device type and manufacturer, so a SPARK MAX, SPARK FLEX or
     * A301 at the same id get the same uuid.
     */
    private static FRCCanDevice device(String descriptor, int id, RecognizedDevice type) {
        return new FRCCanDevice(Detector.deviceUUID(id, type.deviceType(), type.manufacturer()), id, type, descriptor);
    }
}
