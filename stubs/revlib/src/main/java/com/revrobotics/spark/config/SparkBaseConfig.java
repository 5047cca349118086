/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.spark.config;

/**
 * SPARK configuration; only the idle mode is modelled.
 */
public abstract class SparkBaseConfig {
  /**
   * What the motor does with no output: coast or brake, sent as its value.
   */
  public enum IdleMode {
    kCoast(0),
    kBrake(1);

    public final int value;

    IdleMode(int value) {
      this.value = value;
    }

    /**
     * Any id other than brake's is coast.
     */
    public static IdleMode fromId(int id) {
      return id == kBrake.value ? kBrake : kCoast;
    }
  }
}
