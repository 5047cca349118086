/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.servohub;

/**
 * A Servo Hub addressed by bus id and device id.
 */
public class ServoHub extends ServoHubLowLevel {
  public ServoHub(int busId, int deviceId) {
    super(busId, deviceId);
  }
}
