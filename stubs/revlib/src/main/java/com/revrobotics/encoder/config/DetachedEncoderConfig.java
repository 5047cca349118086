/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.encoder.config;

import java.util.HashMap;
import java.util.Map;

/**
 * Parameters to configure on an encoder; only those set here are applied.
 */
public class DetachedEncoderConfig {
  /**
   * The parameters set on this config, by name.
   */
  public final Map<String, Object> values = new HashMap<>();
  public final DetachedSignalsConfig signals = new DetachedSignalsConfig(values);

  public DetachedEncoderConfig inverted(boolean inverted) {
    return put("inverted", inverted);
  }

  public DetachedEncoderConfig averageDepth(int depth) {
    return put("averageDepth", depth);
  }

  public DetachedEncoderConfig positionConversionFactor(float factor) {
    return put("positionConversionFactor", factor);
  }

  public DetachedEncoderConfig velocityConversionFactor(float factor) {
    return put("velocityConversionFactor", factor);
  }

  public DetachedEncoderConfig angleConversionFactor(float factor) {
    return put("angleConversionFactor", factor);
  }

  public DetachedEncoderConfig dutyCycleZeroCentered(boolean zeroCentered) {
    return put("dutyCycleZeroCentered", zeroCentered);
  }

  public DetachedEncoderConfig dutyCycleOffset(float offset) {
    return put("dutyCycleOffset", offset);
  }

  public DetachedEncoderConfig dutyCycleStartPulseUs(float pulseUs) {
    return put("dutyCycleStartPulseUs", pulseUs);
  }

  public DetachedEncoderConfig dutyCycleEndPulseUs(float pulseUs) {
    return put("dutyCycleEndPulseUs", pulseUs);
  }

  public DetachedEncoderConfig dutyCyclePeriodUs(float periodUs) {
    return put("dutyCyclePeriodUs", periodUs);
  }

  private DetachedEncoderConfig put(String name, Object value) {
    values.put(name, value);
    return this;
  }
}
