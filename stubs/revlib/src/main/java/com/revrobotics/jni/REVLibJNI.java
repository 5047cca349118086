/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.jni;

/**
 * Library-wide CAN defaults; this model only keeps them.
 */
public final class REVLibJNI {
  private static volatile int defaultCanRetries;
  private static volatile int defaultCanTimeoutMs;

  private REVLibJNI() {}

  public static void c_REVLib_SetBaseDefaultCanRetries(int retries) {
    defaultCanRetries = retries;
  }

  public static void c_REVLib_SetBaseDefaultCanTimeoutMs(int timeoutMs) {
    defaultCanTimeoutMs = timeoutMs;
  }
}
