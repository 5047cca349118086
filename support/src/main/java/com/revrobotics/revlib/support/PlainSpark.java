package com.revrobotics.revlib.support;

import com.revrobotics.spark.SparkBase;

/**
 * A SPARK of any model, addressed by the bus id that BusIdMapper gives its bus and its CAN id.
 */
public class PlainSpark extends SparkBase {
  private volatile float extEncPosition;

  public PlainSpark(int busId, int deviceId) {
    super(busId, deviceId);
  }

  /**
   * Sets the position the external encoder reports from now on.
   */
  public void setExtEncPosition(float position) {
    this.extEncPosition = position;
  }
}
