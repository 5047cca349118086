package com.revrobotics.devices;

import com.revrobotics.REVDevice;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

/** Base of the devices driven with frames of their own directly on the CAN bridge. */
public abstract class REVCanDevice implements REVDevice {
  protected final CanBridge bridge;
  protected final CanBus bus;
  /** The device id, 0 to 63, added to every frame id of the device. */
  protected final int id;
  /** How long a request waits for its reply, in milliseconds. */
  protected final int requestResponseTimeoutsMs = 100;
  protected final CanUtils utils;

  /**
   * @param bridge Bridge for CAN
   * @param bus CAN bus the device is on
   * @param id REV Device id
   */
  protected REVCanDevice(CanBridge bridge, CanBus bus, int id) {
    this.bridge = bridge;
    this.bus = bus;
    this.id = id;
    // One CanUtils per device, bound to the same bridge and bus the device reads from.
    this.utils = new CanUtils(bridge, bus);
  }

  @Override
  public int getDeviceId() {
    return id;
  }

  /**
   * The latest frame received with exactly this id, or null if none has been received.
   */
  public CanMessage getLatestStatusMessage(int messageId) {
    // The mask keeps all 29 bits of an extended CAN id. Only a frame with exactly messageId
    // matches, never one that differs in any bit.
    return bridge.getLatestMessage(bus, messageId, 0x1FFFFFFF);
  }
}
