package com.revrobotics.revlib.support;

import com.revrobotics.encoder.DetachedEncoder;

/**
 * A CAN encoder, addressed by the bus id that BusIdMapper gives its bus and its CAN id.
 */
public class PlainEncoder extends DetachedEncoder {
  public PlainEncoder(int busId, int deviceId) {
    super(busId, deviceId);
  }
}
