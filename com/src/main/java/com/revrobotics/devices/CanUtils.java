package com.revrobotics.devices;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

/** Request/response exchanges on one bus. */
public class CanUtils {
  private final CanBridge bridge;
  private final CanBus bus;

  public CanUtils(CanBridge bridge, CanBus bus) {
    this.bridge = bridge;
    this.bus = bus;
  }

  /**
   * Sends the request once and waits up to timeoutMs for a frame with exactly responseId that
   * arrived after the send.
   *
   * @return The reply, or null when none came in time
   */
  public CanMessage sendAndAwaitResponse(CanMessage request, int responseId, int timeoutMs) {
    // The bridge takes the timeout before the response id, the reverse of this method's order.
    // Both are int, so swapping them still compiles.
    return bridge.sendAndAwaitResponse(bus, request, timeoutMs, responseId);
  }
}
