/*
 * Stand-in for the CAN hardware (see SimulatedCanBridge): a Power Distribution Hub, a Pneumatic
 * Hub or a Servo Hub.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.canbridge.CanMessage;

import java.util.List;

/**
 * Sends the status frame by which the hub is found (as DeviceFinder reads it; the tree holds no
 * layout for its data, which stays zero) and answers the REVUp bootloader under its device type.
 */
class SimulatedHub extends SimulatedDevice {
    /** Device type and status frame of each kind. */
    static final int[] PDH = {8, 0x8051800};
    static final int[] PH = {9, 0x9051800};
    static final int[] SERVO_HUB = {12, 0xC05B800};

    private final int statusFrame;

    SimulatedHub(int[] kind, int id) {
        super(kind[0], id);
        this.statusFrame = kind[1];
    }

    @Override
    void statusFrames(long now, List<CanMessage> out) {
        if (every(now, statusFrame, 100)) {
            out.add(frame(statusFrame, new byte[8]));
        }
    }

    @Override
    void answer(int frame, CanMessage request, long now, List<CanMessage> out) {
    }
}
