/*
 * Stand-in for the motor-controller vendor's Java library (module com.revrobotics.frc), which is
 * not available here. Written from this project's callers only: a plain in-memory model.
 */
package com.revrobotics.util;

/**
 * The library's status logging; this model logs nothing and only keeps the switch.
 */
public final class StatusLogger {
  private static volatile boolean autoLogging = true;

  private StatusLogger() {}

  public static void disableAutoLogging() {
    autoLogging = false;
  }
}
