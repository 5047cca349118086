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
   * arrived after the send (another frame than the one held before it).
   *
   * @return The reply, or null when none came in time
   */
  public CanMessage sendAndAwaitResponse(CanMessage request, int responseId, int timeoutMs) {
    CanMessage before = bridge.getLatestMessage(bus, responseId, 0x1FFFFFFF);
    bridge.sendMessage(bus, request);
    long deadline = System.currentTimeMillis() + timeoutMs;
    do {
      CanMessage message = bridge.getLatestMessage(bus, responseId, 0x1FFFFFFF);
      if (message != null && message != before) {
        return message;
      }
      try {
        Thread.sleep(1);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
        return null;
      }
    } while (System.currentTimeMillis() < deadline);
    return null;
  }
}
