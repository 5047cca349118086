/*
 * Stand-in for the CAN hardware (see SimulatedCanBridge): a SPARK motor controller.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanMessage;

import java.util.List;

/**
 * Sends its status 0 frame (12 V, 25 °C, its model) and answers the SPARK frames the program
 * sends itself: the firmware version and the USB-connection check (remote frames answered on the
 * same id), identify, and entering the USB DFU bootloader (it then leaves the bus for a while, as
 * it would while it restarts). Setpoints are taken and not acted on.
 */
class SimulatedSpark extends SimulatedDevice {
    /** The status 0 model of a SPARK MAX, as detection reads it. */
    static final int SPARK_MAX_MODEL = 0;
    /** The frames of the DFU and USB commands, as the program's SPARK commands send them. */
    static final int ENTER_DFU_BOOTLOADER_FRAME_ID = 0x2051D80;
    static final int USB_BRIDGE_CHECK_FRAME_ID = 0x2052640;
    static final int DFU_RESTART_MS = 5000;
    private static final int VOLTAGE_12V = 1638;

    private final int model;
    private final boolean isUsbBridge;

    SimulatedSpark(int id, int model, boolean isUsbBridge) {
        this(-1, id, model, isUsbBridge);
    }

    SimulatedSpark(int revUpDeviceType, int id, int model, boolean isUsbBridge) {
        super(revUpDeviceType, id);
        this.model = model;
        this.isUsbBridge = isUsbBridge;
    }

    @Override
    void statusFrames(long now, List<CanMessage> out) {
        if (every(now, SparkCanSpec.STATUS_0_FRAME_ID, 100)) {
            byte[] data = new byte[SparkCanSpec.STATUS_0_LENGTH];
            SparkCanSpec.status0Pack(new SparkCanSpec.Status0(0, VOLTAGE_12V, 0, 25, false, model, 0), data);
            out.add(frame(SparkCanSpec.STATUS_0_FRAME_ID, data));
        }
    }

    @Override
    void answer(int frame, CanMessage request, long now, List<CanMessage> out) {
        switch (frame) {
            case SparkCanSpec.GET_FIRMWARE_VERSION_FRAME_ID -> out.add(frame(frame, firmwareVersion()));
            case USB_BRIDGE_CHECK_FRAME_ID -> out.add(frame(frame, new byte[] {(byte) (isUsbBridge ? 1 : 0)}));
            case SparkCanSpec.IDENTIFY_FRAME_ID -> logger.info("Simulated device " + id + " blinks (identify)");
            case ENTER_DFU_BOOTLOADER_FRAME_ID -> {
                logger.info("Simulated device " + id + " restarts into its DFU bootloader");
                silentUntil = now + DFU_RESTART_MS;
            }
            default -> {
            }
        }
    }

    static byte[] firmwareVersion() {
        byte[] data = new byte[SparkCanSpec.GET_FIRMWARE_VERSION_LENGTH];
        SparkCanSpec.getFirmwareVersionPack(new SparkCanSpec.GetFirmwareVersion(25, 1, 0, 0, 1, 0), data);
        return data;
    }
}
