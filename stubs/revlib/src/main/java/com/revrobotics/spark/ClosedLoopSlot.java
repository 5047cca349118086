/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark;

/**
 * The closed-loop gain slots, 0 to 3.
 */
public enum ClosedLoopSlot {
  kSlot0,
  kSlot1,
  kSlot2,
  kSlot3;

  public static ClosedLoopSlot fromInt(int slot) {
    if (slot < 0 || slot >= values().length) {
      throw new IllegalArgumentException("No closed-loop slot " + slot);
    }
    return values()[slot];
  }
}
