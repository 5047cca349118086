/*
 * Declares the JNA callback signatures that native code invokes through CallbackPointers. Each one
 * is a functional interface, so CallbackDriver can supply lambdas. The frame callbacks return
 * results through by-reference out-parameters and a status int, while the two clock callbacks
 * return their value directly.
 */
package com.revrobotics.revlib.support;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.LongByReference;

/**
 * Callback signatures that REVLibDriver invokes to reach the CAN bus and
 * the clock.
 */
public abstract class Callbacks {

  /**
   * dataSize bytes are read from data. A nonzero isRtr marks a remote frame.
   */
  @FunctionalInterface
  public interface WriteFrame extends Callback {
    @SuppressWarnings("unused")
    void invoke(
        int busIndex,
        int messageId,
        Pointer data,
        byte dataSize,
        int periodMs,
        byte isRtr,
        IntByReference status
    );
  }

  /**
   * arbId_in_out carries the id to match in and the found id out, and data_out receives the
   * payload.
   */
  @FunctionalInterface
  public interface ReadFrameLatest extends Callback {
    @SuppressWarnings("unused")
    void invoke(
        int busIndex,
        IntByReference arbId_in_out,
        int arbMask,
        Pointer data_out,
        ByteByReference dataSize_out,
        LongByReference stamp_out,
        IntByReference status
    );
  }

  /**
   * Like ReadFrameLatest, but a frame at least timeoutMs old counts as missing.
   */
  @FunctionalInterface
  public interface ReadFrameTimeout extends Callback {
    @SuppressWarnings("unused")
    void invoke(
        int busIndex,
        IntByReference arbId_in_out,
        int arbMask,
        Pointer data_out,
        ByteByReference dataSize_out,
        LongByReference stamp_out,
        int timeoutMs,
        IntByReference status
    );
  }

  /**
   * Matches arbId exactly and leaves it unchanged.
   */
  @FunctionalInterface
  public interface ReadFrameNew extends Callback {
    @SuppressWarnings("unused")
    void invoke(
        int busIndex,
        int arbId,
        Pointer data_out,
        ByteByReference dataSize_out,
        LongByReference stamp_out,
        IntByReference status
    );
  }

  /**
   * Returns milliseconds as a 64-bit value.
   */
  @FunctionalInterface
  public interface GetCurrentTime extends Callback {
    @SuppressWarnings("unused")
    long invoke();
  }

  /**
   * Returns the same milliseconds truncated to 32 bits.
   */
  @FunctionalInterface
  public interface GetCanTime extends Callback {
    @SuppressWarnings("unused")
    int invoke();
  }
}
