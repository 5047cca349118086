/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.encoder.config;

import java.util.Map;

/**
 * Reads an encoder's configured status frame periods; one never configured reads as 0.
 */
public class DetachedSignalsConfigAccessor {
  private final Map<String, Object> parameters;

  DetachedSignalsConfigAccessor(Map<String, Object> parameters) {
    this.parameters = parameters;
  }

  public int getEncoderPositionPeriodMs() {
    return (Integer) parameters.getOrDefault("encoderPositionPeriodMs", 0);
  }

  public int getEncoderVelocityPeriodMs() {
    return (Integer) parameters.getOrDefault("encoderVelocityPeriodMs", 0);
  }

  public int getEncoderAnglePeriodMs() {
    return (Integer) parameters.getOrDefault("encoderAnglePeriodMs", 0);
  }
}
