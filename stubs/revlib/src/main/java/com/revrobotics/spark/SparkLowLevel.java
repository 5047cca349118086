/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark;

import com.revrobotics.REVDevice;

/**
 * A SPARK motor controller on the bus with the given id. This model keeps what is set on it in
 * memory and sends nothing on the bus.
 */
public abstract class SparkLowLevel implements REVDevice {
  private final int busId;
  private final int deviceId;
  private int canTimeoutMs;
  private int canMaxRetries;

  protected SparkLowLevel(int busId, int deviceId) {
    this.busId = busId;
    this.deviceId = deviceId;
  }

  @Override
  public int getDeviceId() {
    return deviceId;
  }

  public void setCANTimeout(int milliseconds) {
    canTimeoutMs = milliseconds;
  }

  public void setCANMaxRetries(int numRetries) {
    canMaxRetries = numRetries;
  }

  /**
   * Nothing is held open in this model.
   */
  public void close() {}
}
