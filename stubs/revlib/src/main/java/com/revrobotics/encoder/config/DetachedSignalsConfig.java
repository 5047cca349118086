/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.encoder.config;

import java.util.Map;

/**
 * Status frame periods to configure; they are stored with the encoder config they belong to.
 */
public class DetachedSignalsConfig {
  private final Map<String, Object> values;

  DetachedSignalsConfig(Map<String, Object> values) {
    this.values = values;
  }

  public DetachedSignalsConfig encoderPositionPeriodMs(int periodMs) {
    return put("encoderPositionPeriodMs", periodMs);
  }

  public DetachedSignalsConfig encoderVelocityPeriodMs(int periodMs) {
    return put("encoderVelocityPeriodMs", periodMs);
  }

  public DetachedSignalsConfig encoderAnglePeriodMs(int periodMs) {
    return put("encoderAnglePeriodMs", periodMs);
  }

  private DetachedSignalsConfig put(String name, Object value) {
    values.put(name, value);
    return this;
  }
}
