/*
 * Stand-in for the CAN hardware (see SimulatedCanBridge): an A301.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.canbridge.CanMessage;

import java.util.List;

/**
 * Sends its status frames 0 to 3 (A301CanSpec) at periods that can be set, keeps what the program
 * sets (encoder positions, continuous input, range offset, idle mode, status periods, CAN id) and
 * reads it back, answers the A301 request frames, the SPARK frames (the program treats it as a
 * SPARK) and the REVUp bootloader under device type 2.
 */
class SimulatedA301 extends SimulatedSpark {
    private static final int A301_MODEL = 0xF;
    private static final int GEARBOX_215_RPM = 1;

    private final int[] statusPeriods = {100, 200, 200, 200, 200};
    private double relativePosition;
    private double absolutePosition;
    private boolean continuousInput;
    private double rangeOffset;
    private int idleMode;

    SimulatedA301(int id) {
        super(2, id, A301_MODEL, false);
    }

    @Override
    void statusFrames(long now, List<CanMessage> out) {
        if (every(now, A301CanSpec.STATUS_0_FRAME_ID, statusPeriods[0])) {
            byte[] data = new byte[A301CanSpec.STATUS_0_LENGTH];
            A301CanSpec.status0Pack(new A301CanSpec.Status0(0, 1638, 0, 25, false, GEARBOX_215_RPM, 0), data);
            out.add(frame(A301CanSpec.STATUS_0_FRAME_ID, data));
        }
        if (every(now, A301CanSpec.STATUS_1_FRAME_ID, statusPeriods[1])) {
            out.add(frame(A301CanSpec.STATUS_1_FRAME_ID, new byte[A301CanSpec.STATUS_1_LENGTH]));
        }
        if (every(now, A301CanSpec.STATUS_2_FRAME_ID, statusPeriods[2])) {
            byte[] data = new byte[A301CanSpec.STATUS_2_LENGTH];
            A301CanSpec.status2Pack(new A301CanSpec.Status2(0, relativePosition), data);
            out.add(frame(A301CanSpec.STATUS_2_FRAME_ID, data));
        }
        if (every(now, A301CanSpec.STATUS_3_FRAME_ID, statusPeriods[3])) {
            byte[] data = new byte[A301CanSpec.STATUS_3_LENGTH];
            A301CanSpec.status3Pack(new A301CanSpec.Status3(0, absolutePosition), data);
            out.add(frame(A301CanSpec.STATUS_3_FRAME_ID, data));
        }
    }

    @Override
    void answer(int frame, CanMessage request, long now, List<CanMessage> out) {
        byte[] in = request.data();
        byte[] data = new byte[8];
        int response = frame + 0x40;
        switch (frame) {
            case A301CanSpec.GET_FIRMWARE_VERSION_FRAME_ID -> {
                data = firmwareVersion();
                response = frame;
            }
            case A301CanSpec.IDENTIFY_FRAME_ID -> {
                logger.info("Simulated device " + id + " blinks (identify)");
                return;
            }
            case A301CanSpec.SET_RELATIVE_ENCODER_POSITION_FRAME_ID -> {
                relativePosition = A301CanSpec.setRelativeEncoderPositionUnpack(in).position();
                A301CanSpec.setRelativePositionResponsePack(new A301CanSpec.SetRelativePositionResponse(relativePosition), data);
            }
            case A301CanSpec.SET_ABSOLUTE_ENCODER_POSITION_FRAME_ID -> {
                absolutePosition = A301CanSpec.setAbsoluteEncoderPositionUnpack(in).position();
                A301CanSpec.setAbsolutePositionResponsePack(new A301CanSpec.SetAbsolutePositionResponse(absolutePosition), data);
            }
            case A301CanSpec.SET_CONTINUOUS_INPUT_FRAME_ID -> {
                continuousInput = A301CanSpec.setContinuousInputUnpack(in).enabled();
                A301CanSpec.setContinuousInputResponsePack(new A301CanSpec.SetContinuousInputResponse(continuousInput, 0), data);
            }
            case A301CanSpec.SET_ABS_RANGE_OFFSET_FRAME_ID -> {
                rangeOffset = A301CanSpec.setAbsRangeOffsetUnpack(in).offset();
                A301CanSpec.setAbsRangeOffsetResponsePack(new A301CanSpec.SetAbsRangeOffsetResponse(rangeOffset), data);
            }
            case A301CanSpec.SET_IDLE_MODE_FRAME_ID -> {
                idleMode = A301CanSpec.setIdleModeUnpack(in).idleMode();
                A301CanSpec.setIdleModeResponsePack(new A301CanSpec.SetIdleModeResponse(idleMode, 0), data);
            }
            case A301CanSpec.SET_STATUS_PERIOD_FRAME_ID -> {
                var set = A301CanSpec.setStatusPeriodUnpack(in);
                boolean known = set.periodicFrame() >= 0 && set.periodicFrame() < statusPeriods.length;
                if (known) {
                    statusPeriods[set.periodicFrame()] = set.period();
                }
                A301CanSpec.setStatusPeriodResponsePack(new A301CanSpec.SetStatusPeriodResponse(known ? 0 : 1, set.periodicFrame(), set.period()), data);
            }
            case A301CanSpec.SET_CAN_ID_FRAME_ID -> {
                int newId = A301CanSpec.setCANIDUnpack(in).iD() & 0x3F;
                A301CanSpec.setCANIDResponsePack(new A301CanSpec.SetCANIDResponse(newId, 0), data);
                out.add(frame(response, data));
                logger.info("Simulated device " + id + " takes CAN id " + newId);
                id = newId;
                return;
            }
            case A301CanSpec.GET_CAN_ID_FRAME_ID -> A301CanSpec.getCANIDResponsePack(new A301CanSpec.GetCANIDResponse(id), data);
            case A301CanSpec.GET_COMM_ADVANCE_FRAME_ID -> A301CanSpec.getCommAdvanceResponsePack(new A301CanSpec.GetCommAdvanceResponse(0), data);
            case A301CanSpec.GET_IDLE_MODE_FRAME_ID -> A301CanSpec.getIdleModeResponsePack(new A301CanSpec.GetIdleModeResponse(idleMode), data);
            case A301CanSpec.GET_CONTINUOUS_INPUT_FRAME_ID -> A301CanSpec.getContinuousInputResponsePack(new A301CanSpec.GetContinuousInputResponse(continuousInput, 0), data);
            case A301CanSpec.GET_ABS_RANGE_OFFSET_FRAME_ID -> A301CanSpec.getAbsRangeOffsetResponsePack(new A301CanSpec.GetAbsRangeOffsetResponse(rangeOffset), data);
            case A301CanSpec.GET_HARDWARE_VERSION_FRAME_ID -> A301CanSpec.getHardwareVersionResponsePack(new A301CanSpec.GetHardwareVersionResponse(1, 0), data);
            case A301CanSpec.GET_STATUS_PERIOD_FRAME_ID -> {
                int periodicFrame = A301CanSpec.getStatusPeriodUnpack(in).periodicFrame();
                if (periodicFrame < 0 || periodicFrame >= statusPeriods.length) {
                    return;
                }
                A301CanSpec.getStatusPeriodResponsePack(new A301CanSpec.GetStatusPeriodResponse(periodicFrame, statusPeriods[periodicFrame]), data);
            }
            case A301CanSpec.GET_MOTOR_LIFE_FRAME_ID -> A301CanSpec.getMotorLifeResponsePack(new A301CanSpec.GetMotorLifeResponse(3600, 36000), data);
            case A301CanSpec.GET_GEARBOX_LIFE_FRAME_ID -> A301CanSpec.getGearboxLifeResponsePack(new A301CanSpec.GetGearboxLifeResponse(3600, 36000), data);
            default -> {
                // The SPARK frames (manufacturer REV) and the setpoints.
                super.answer(frame, request, now, out);
                return;
            }
        }
        out.add(frame(response, data));
    }
}
