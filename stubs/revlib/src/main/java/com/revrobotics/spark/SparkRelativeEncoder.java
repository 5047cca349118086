/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark;

/**
 * The SPARK's primary (relative) encoder; keeps the position set on it.
 */
public class SparkRelativeEncoder {
  private volatile double position;

  SparkRelativeEncoder() {}

  public void setPosition(double position) {
    this.position = position;
  }
}
