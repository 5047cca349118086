/*
 * Checks that REVLib's native driver, once DriverSetup and RevLibBridge have run, sends frames
 * through CallbackDriver.canBridgeHolder. A proxy bridge records each sendMessage call, and the
 * test calls the native writeFrame entry directly. It then asserts the bus, message id, bytes and
 * the 20 it passed in reached the bridge unchanged.
 */
package com.revrobotics.revlib.support;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.revrobotics.canbridge.BusIdMapper;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.sun.jna.Function;
import com.sun.jna.Memory;
import com.sun.jna.ptr.IntByReference;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class DriverSetupTest {

  @Test
  void nativeDriverWritesFramesThroughTheBridge() {
    CanBus bus = new CanBus("driver-setup-test", 1);
    List<Object[]> sent = new ArrayList<>();
    // The proxy answers only getBusOrNull and sendMessage, and any other bridge call throws and
    // fails the test.
    CallbackDriver.canBridgeHolder.canBridge = (CanBridge) Proxy.newProxyInstance(
        CanBridge.class.getClassLoader(), new Class<?>[] {CanBridge.class},
        (proxy, method, args) -> switch (method.getName()) {
          case "getBusOrNull" -> bus.descriptor().equals(args[0]) ? bus : null;
          // add returns true, so this always yields null after recording the arguments.
          case "sendMessage" -> sent.add(args) ? null : null;
          default -> throw new UnsupportedOperationException(method.getName());
        });
    int busId = BusIdMapper.registerBus(bus.descriptor());

    DriverSetup.setupBackendDriver();
    RevLibBridge.load();
    RevLibBridge.INSTANCE.disableStartupSideEffects();

    // The native driver hands back its copy of the table; writeFrame is its first entry.
    Function writeFrame = Function.getFunction(DriverSetup.driver.getPointer(0));
    Memory data = new Memory(3);
    data.write(0, new byte[] {1, 2, 3}, 0, 3);
    // Starting at 7 means a pass proves the native call overwrote the status with SUCCESS_CODE.
    IntByReference status = new IntByReference(7);
    writeFrame.invoke(void.class,
        new Object[] {busId, 0x2051840, data, (byte) 3, 20, (byte) 0, status});

    assertEquals(CallbackDriver.SUCCESS_CODE, status.getValue());
    assertEquals(1, sent.size());
    assertEquals(bus, sent.getFirst()[0]);
    CanMessage message = (CanMessage) sent.getFirst()[1];
    assertEquals(0x2051840, message.messageId());
    assertArrayEquals(new byte[] {1, 2, 3}, message.data());
    // The 20 given as the fifth writeFrame argument arrives as sendMessage's third.
    assertEquals(20, sent.getFirst()[2]);
  }
}
