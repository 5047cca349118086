/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.encoder.config;

import java.util.Map;

/**
 * Reads an encoder's configured parameters by the names DetachedEncoderConfig stores them under;
 * a parameter never configured reads as its default.
 */
public class DetachedEncoderConfigAccessor {
  private final Map<String, Object> parameters;
  public final DetachedSignalsConfigAccessor signals;

  public DetachedEncoderConfigAccessor(Map<String, Object> parameters) {
    this.parameters = parameters;
    this.signals = new DetachedSignalsConfigAccessor(parameters);
  }

  public boolean isInverted() {
    return (Boolean) parameters.getOrDefault("inverted", false);
  }

  public int getAverageDepth() {
    return (Integer) parameters.getOrDefault("averageDepth", 0);
  }

  public float getPositionConversionFactor() {
    return (Float) parameters.getOrDefault("positionConversionFactor", 1f);
  }

  public float getVelocityConversionFactor() {
    return (Float) parameters.getOrDefault("velocityConversionFactor", 1f);
  }

  public float getAngleConversionFactor() {
    return (Float) parameters.getOrDefault("angleConversionFactor", 1f);
  }

  public boolean isDutyCycleZeroCentered() {
    return (Boolean) parameters.getOrDefault("dutyCycleZeroCentered", false);
  }

  public float getDutyCycleOffset() {
    return (Float) parameters.getOrDefault("dutyCycleOffset", 0f);
  }

  public float getDutyCycleStartPulseUs() {
    return (Float) parameters.getOrDefault("dutyCycleStartPulseUs", 0f);
  }

  public float getDutyCycleEndPulseUs() {
    return (Float) parameters.getOrDefault("dutyCycleEndPulseUs", 0f);
  }

  public float getDutyCyclePeriodUs() {
    return (Float) parameters.getOrDefault("dutyCyclePeriodUs", 0f);
  }
}
