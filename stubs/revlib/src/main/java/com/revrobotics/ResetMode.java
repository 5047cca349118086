/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics;

/**
 * Whether a configure call first restores the device's reset-safe parameters to their defaults.
 */
public enum ResetMode {
  kResetSafeParameters,
  kNoResetSafeParameters
}
