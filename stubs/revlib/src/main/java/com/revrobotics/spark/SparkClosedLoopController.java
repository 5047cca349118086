/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark;

/**
 * Keeps the last setpoint with its control type and slot.
 */
public class SparkClosedLoopController {
  private volatile double setpoint;
  private volatile SparkBase.ControlType controlType = SparkBase.ControlType.kDutyCycle;
  private volatile ClosedLoopSlot slot = ClosedLoopSlot.kSlot0;

  SparkClosedLoopController() {}

  public double getSetpoint() {
    return setpoint;
  }

  public void setSetpoint(double setpoint, SparkBase.ControlType controlType, ClosedLoopSlot slot) {
    this.setpoint = setpoint;
    this.controlType = controlType;
    this.slot = slot;
  }
}
