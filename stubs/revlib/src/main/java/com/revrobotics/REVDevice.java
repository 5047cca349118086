/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics;

/**
 * A device on a CAN bus, addressed by its device id.
 */
public interface REVDevice {
  int getDeviceId();
}
