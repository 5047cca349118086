package com.revrobotics.spark.parameters;

/**
 * SPARK parameters, which the device keeps by id.
 */
public final class SparkParameters {
  private SparkParameters() {}

  /**
   * The value type a parameter is stored as.
   */
  public enum Type {
    UINT32,
    INT32,
    FLOAT,
    BOOL
  }
}
