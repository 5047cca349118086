/*
 * Stand-in for the CAN hardware (see SimulatedCanBridge): a MAXSpline encoder.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.canbridge.CanMessage;

import java.util.List;

/**
 * Sends its periodic frames 0 to 5 (EncoderCanSpec: model, faults, angle, position, velocity,
 * limits), answers its unique id, its version and identify, takes a new CAN id when the request
 * names its unique id, and answers the REVUp bootloader under device type 7. EncoderCanSpec has
 * no pack methods: the bytes are laid out as its unpack methods read them.
 */
class SimulatedEncoder extends SimulatedDevice {
    private static final int MAXSPLINE_MODEL = 1;
    private static final int[] PERIODIC_FRAMES = {
        EncoderCanSpec.PERIODIC_FRAME_0_FRAME_ID, EncoderCanSpec.PERIODIC_FRAME_1_FRAME_ID,
        EncoderCanSpec.PERIODIC_FRAME_2_FRAME_ID, EncoderCanSpec.PERIODIC_FRAME_3_FRAME_ID,
        EncoderCanSpec.PERIODIC_FRAME_4_FRAME_ID, EncoderCanSpec.PERIODIC_FRAME_5_FRAME_ID};
    private static final int[] LENGTHS = {
        EncoderCanSpec.PERIODIC_FRAME_0_LENGTH, EncoderCanSpec.PERIODIC_FRAME_1_LENGTH,
        EncoderCanSpec.PERIODIC_FRAME_2_LENGTH, EncoderCanSpec.PERIODIC_FRAME_3_LENGTH,
        EncoderCanSpec.PERIODIC_FRAME_4_LENGTH, EncoderCanSpec.PERIODIC_FRAME_5_LENGTH};
    private static final int[] PERIODS_MS = {100, 250, 100, 100, 100, 250};

    private final int uniqueId;

    SimulatedEncoder(int id) {
        super(7, id);
        this.uniqueId = 0x5E0000 + id;
    }

    @Override
    void statusFrames(long now, List<CanMessage> out) {
        for (int i = 0; i < PERIODIC_FRAMES.length; i++) {
            if (every(now, PERIODIC_FRAMES[i], PERIODS_MS[i])) {
                byte[] data = new byte[LENGTHS[i]];
                if (i == 0) {
                    data[0] = MAXSPLINE_MODEL;
                } else if (i == 3 || i == 4) {
                    putInt(data, 0, (int) now);
                }
                out.add(frame(PERIODIC_FRAMES[i], data));
            }
        }
    }

    @Override
    byte[] bootloaderData() {
        byte[] data = super.bootloaderData();
        data[4] = MAXSPLINE_MODEL;
        return data;
    }

    @Override
    void answer(int frame, CanMessage request, long now, List<CanMessage> out) {
        switch (frame) {
            case EncoderCanSpec.GET_UNIQUE_IDS_FRAME_ID -> {
                byte[] data = new byte[EncoderCanSpec.UNIQUE_ID_RESP_LENGTH];
                putInt(data, 0, uniqueId);
                out.add(frame(EncoderCanSpec.UNIQUE_ID_RESP_FRAME_ID, data));
            }
            case EncoderCanSpec.GET_VERSIONING_FRAME_ID -> {
                // hardware 1.0, software 1.0.0
                byte[] data = {0, 1, 0, 0, 0, 1};
                out.add(frame(EncoderCanSpec.GET_VERSIONING_RESP_FRAME_ID, data));
            }
            case EncoderCanSpec.SET_CAN_ID_FRAME_ID -> {
                var set = EncoderCanSpec.setCANIDUnpack(request.data());
                if (set.uniqueID() == uniqueId) {
                    out.add(frame(EncoderCanSpec.SET_CAN_ID_RESP_FRAME_ID, new byte[EncoderCanSpec.SET_CAN_ID_RESP_LENGTH]));
                    logger.info("Simulated device " + id + " takes CAN id " + set.cANID());
                    id = set.cANID() & 0x3F;
                }
            }
            case EncoderCanSpec.IDENTIFY_FRAME_ID -> logger.info("Simulated device " + id + " blinks (identify)");
            default -> {
            }
        }
    }
}
