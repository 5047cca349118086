/*
 * Binds a native driver library through JNA and hands it a table of Java callbacks that move CAN
 * frames to and from a CanBridge and report the clock in milliseconds. createCallbacks fills a
 * CallbackPointers structure with lambdas. Each lambda resolves a bus index through BusIdMapper
 * and the bridge, then sends a frame or copies the latest matching frame into native
 * out-parameters with a status code. All callbacks share the static canBridgeHolder, whose
 * canBridge must be assigned before native code invokes them.
 */
package com.revrobotics.revlib.support;

import com.revrobotics.canbridge.BusIdMapper;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.CanMode;
import com.sun.jna.Library;
import com.sun.jna.Native;
import com.sun.jna.NativeLibrary;
import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.util.List;

/**
 * Native callback driver through which REVLibDriver reaches the CAN bridge
 * and the clock.
 */
public interface CallbackDriver extends Library {
  /**
   * Status written back to native code: SUCCESS_CODE after a frame is sent or copied out,
   * NO_MESSAGE_CODE when nothing was copied.
   */
  int SUCCESS_CODE = 0;
  int NO_MESSAGE_CODE = 1;
  /**
   * Initialized with the interface, so the first use of CallbackDriver loads the native library.
   */
  public static final CallbackDriver INSTANCE = loadCallbackDriver();

  Pointer createCallbackDriver(CallbackPointers.ByReference callbacks);

  /**
   * If the JVM cannot find the library on its library path, JNA locates the file through this
   * class's loader and System.load loads it by absolute path. Native.load then binds this
   * interface to it.
   */
  private static CallbackDriver loadCallbackDriver() {
    try {
      System.loadLibrary("CallbackDriver");
    } catch (UnsatisfiedLinkError linkError) {
      final NativeLibrary library = NativeLibrary.getInstance(
          "CallbackDriver",
          CallbackDriver.class.getClassLoader()
      );
      final String path = library.getFile().getAbsolutePath();
      System.load(path);
    }
    return Native.load("CallbackDriver", CallbackDriver.class);
  }

  /**
   * Mirrors a native struct of six function pointers. JNA lays the fields out in getFieldOrder
   * order, so that list must match the native layout.
   */
  public static class CallbackPointers extends Structure {
    public static class ByReference extends CallbackPointers
        implements Structure.ByReference {}

    public Callbacks.WriteFrame writeFrame;
    public Callbacks.ReadFrameLatest readFrameLatest;
    public Callbacks.ReadFrameTimeout readFrameTimeout;
    public Callbacks.ReadFrameNew readFrameNew;
    public Callbacks.GetCurrentTime getCurrentTime;
    public Callbacks.GetCanTime getCanTime;

    @Override
    protected List<String> getFieldOrder() {
      return List.of(
          "writeFrame",
          "readFrameLatest",
          "readFrameTimeout",
          "readFrameNew",
          "getCurrentTime",
          "getCanTime"
      );
    }
  }

  static CallbackPointers.ByReference createCallbacks() {
    CallbackPointers.ByReference ptrs = new CallbackPointers.ByReference();

    ptrs.writeFrame = (busIndex, messageId, data, dataSize, periodMs,
        isRtr, status) -> {
      // A null data pointer becomes an empty payload rather than a read from native memory.
      byte[] dataArray = data == null
          ? new byte[0]
          : data.getByteArray(0, dataSize);
      CanMessage message = new CanMessage(
          messageId,
          getCanTime(),
          isRtr != 0,
          CanMode.CLASSIC,
          dataArray
      );
      CanBus bus = getBusByIndex(busIndex);
      if (bus == null) {
        return;
      }
      canBridgeHolder.canBridge.sendMessage(bus, message, periodMs);
      status.setValue(SUCCESS_CODE);
    };

    ptrs.readFrameLatest = (busIndex, arbId_in_out, arbMask, data_out,
        dataSize_out, stamp_out, status) -> {
      // Status is set first so that every early return reports no message.
      status.setValue(NO_MESSAGE_CODE);
      CanBus bus = getBusByIndex(busIndex);
      if (bus == null) {
        return;
      }

      // The incoming value of arbId_in_out is the id to match under arbMask. On success it is
      // overwritten with the matched frame's full id.
      CanMessage message =
          canBridgeHolder.canBridge.getLatestMessage(
              bus,
              arbId_in_out.getValue(),
              arbMask
          );
      if (message == null) {
        status.setValue(NO_MESSAGE_CODE);
        return;
      }
      stamp_out.setValue(message.timestamp());
      arbId_in_out.setValue(message.messageId());
      // Copies each payload byte into caller memory, so data_out must have room for the whole
      // payload. The length is then reported as a byte.
      for (int i = 0; i < message.data().length; i++) {
        data_out.setByte(i, message.data()[i]);
      }
      dataSize_out.setValue((byte) message.data().length);
      status.setValue(SUCCESS_CODE);
    };

    ptrs.readFrameTimeout = (busIndex, arbId_in_out, arbMask, data_out,
                             dataSize_out, stamp_out, timeoutMs, status) -> {
      status.setValue(NO_MESSAGE_CODE);
      CanBus bus = getBusByIndex(busIndex);
      if (bus == null) {
        return;
      }

      CanMessage message =
          canBridgeHolder.canBridge.getLatestMessage(
              bus,
              arbId_in_out.getValue(),
              arbMask
          );
      // Age is the unsigned 32-bit difference of the low bits of now and the stamp, so it still
      // measures forward across wrap-around. Example: now 1000 and stamp 990 give 10, which is
      // fresh when timeoutMs is 20. A stamp 1 ms in the future gives 4294967295 and counts as
      // stale.
      if (message == null ||
          Integer.toUnsignedLong(
              (int) getCanTime() - (int) message.timestamp()
          ) >= timeoutMs) {
        status.setValue(NO_MESSAGE_CODE);
        return;
      }
      stamp_out.setValue(message.timestamp());
      arbId_in_out.setValue(message.messageId());
      for (int i = 0; i < message.data().length; i++) {
        data_out.setByte(i, message.data()[i]);
      }
      dataSize_out.setValue((byte) message.data().length);
      status.setValue(SUCCESS_CODE);
    };

    ptrs.readFrameNew = (busIndex, arbId, data_out, dataSize_out, stamp_out,
        status) -> {
      status.setValue(NO_MESSAGE_CODE);
      CanBus bus = getBusByIndex(busIndex);
      if (bus == null) {
        return;
      }

      // The all-ones 29-bit mask requires an exact id match, so arbId is not written back.
      CanMessage message =
          canBridgeHolder.canBridge.getLatestMessage(
              bus,
              arbId,
              0x1FFFFFFF
          );
      if (message == null) {
        status.setValue(NO_MESSAGE_CODE);
        return;
      }
      stamp_out.setValue(message.timestamp());
      for (int i = 0; i < message.data().length; i++) {
        data_out.setByte(i, message.data()[i]);
      }
      dataSize_out.setValue((byte) message.data().length);
      status.setValue(SUCCESS_CODE);
    };

    // Both time callbacks read the same millisecond clock. getCanTime narrows it to its low 32
    // bits.
    ptrs.getCurrentTime = CallbackDriver::getCanTime;
    ptrs.getCanTime = () -> (int) getCanTime();
    return ptrs;
  }

  /**
   * Returns null when the index has no descriptor or the bridge has no bus for it. It dereferences
   * canBridge, so the bridge must be set first.
   */
  static CanBus getBusByIndex(int index) {
    String descriptor = BusIdMapper.getBusDescriptor(index);
    if (descriptor == null) {
      return null;
    }
    return canBridgeHolder.canBridge.getBusOrNull(descriptor);
  }

  /**
   * Returns null when no bridge is set or the bridge reports no buses. Otherwise returns the first
   * entry of getBuses.
   */
  public static CanBus getFirstBus() {
    if (canBridgeHolder.canBridge == null) {
      return null;
    }
    CanBus[] buses = canBridgeHolder.canBridge.getBuses();
    if (buses.length == 0) {
      return null;
    }
    return buses[0];
  }

  /**
   * Interface fields are implicitly final, so this mutable holder is what lets the bridge be
   * assigned later.
   */
  public static class CanBridgeHolder {
    public CanBridge canBridge;
  }

  /**
   * Wall-clock milliseconds since the epoch, used both for sent-frame stamps and for frame ages.
   */
  private static long getCanTime() {
    return System.currentTimeMillis();
  }

  static final CanBridgeHolder canBridgeHolder = new CanBridgeHolder();
}
