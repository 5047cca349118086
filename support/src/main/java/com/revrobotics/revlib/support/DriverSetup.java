package com.revrobotics.revlib.support;

import com.sun.jna.Pointer;

/**
 * Connects REVLib's native driver to the CAN bridge: the callback table is handed to the native
 * CallbackDriver, through which REVLibDriver then reaches CallbackDriver.canBridgeHolder. Runs
 * before RevLibBridge.load().
 */
public final class DriverSetup {
  /**
   * Held for the life of the process: JNA callbacks that are garbage collected would leave the
   * native driver calling freed code.
   */
  private static CallbackDriver.CallbackPointers.ByReference callbacks;
  /** The native driver built on the callbacks. */
  static Pointer driver;

  private DriverSetup() {}

  /**
   * Touching CallbackDriver.INSTANCE initializes the interface, so a native library that cannot be
   * found shows up here as an error.
   */
  public static void setupBackendDriver() {
    callbacks = CallbackDriver.createCallbacks();
    // callbacks is assigned before the native call, so the table is already held when the driver
    // receives it.
    driver = CallbackDriver.INSTANCE.createCallbackDriver(callbacks);
  }
}
