package com.revrobotics.revlib.support;

import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;

/**
 * Ensures that REVLib's native binaries are loaded exactly once
 * (lazily, when it is first used).
 */
public interface RevLibBridge extends Library {
  /**
   * Class initialisation of this field performs the load once, and the JVM makes it thread-safe.
   */
  public static final RevLibBridge INSTANCE = getInstance();
  static void load() {
    // Reading INSTANCE forces the native library to be loaded
    RevLibBridge unused = INSTANCE;
  }

  /**
   * Falls back to JNA's search when the JVM library path lacks the library, then loads it by
   * absolute path.
   */
  static RevLibBridge getInstance() {
    try {
      System.loadLibrary("REVLibDriver");
    } catch (UnsatisfiedLinkError linkError) {
      final NativeLibrary library = NativeLibrary.getInstance(
          "REVLibDriver",
          RevLibBridge.class.getClassLoader()
      );
      final String path = library.getFile().getAbsolutePath();
      System.load(path);
    }
    return Native.load("REVLibDriver", RevLibBridge.class);
  }

  public void disableStartupSideEffects();
};
