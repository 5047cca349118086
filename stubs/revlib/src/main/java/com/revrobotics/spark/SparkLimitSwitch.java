/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark;

/**
 * A hard limit switch input; with no hardware behind it, it is never pressed.
 */
public class SparkLimitSwitch {
  SparkLimitSwitch() {}

  public boolean isPressed() {
    return false;
  }
}
