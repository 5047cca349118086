package com.revrobotics.canbridge;

/**
 * The frame format of a CAN message: classic CAN (up to 8 data bytes) or CAN FD.
 */
public enum CanMode {
    CLASSIC,
    /**
     * CAN FD frames, with data fields of up to 64 bytes.
     */
    FD
}
