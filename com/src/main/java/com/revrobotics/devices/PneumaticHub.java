package com.revrobotics.devices;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;

/** A REV Pneumatic Hub on a CAN bus; its status frames are read with getLatestStatusMessage. */
public class PneumaticHub extends REVCanDevice {
  public PneumaticHub(CanBridge bridge, CanBus bus, int id) {
    // Adds no members. Status frames are read through REVCanDevice.
    super(bridge, bus, id);
  }
}
