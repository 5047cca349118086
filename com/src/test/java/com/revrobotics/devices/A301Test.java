/*
 * Exercises an A301 with id 5 on a TestBridge. The tests cover its request and reply exchange, how
 * it decodes status 0 from the latest received frame, and how it reads the range offset from a
 * reply.
 */
package com.revrobotics.devices;

import static org.junit.jupiter.api.Assertions.*;

import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.canbridge.CanMessage;
import org.junit.jupiter.api.Test;

class A301Test {
  static final int ID = 5;
  final TestBridge bridge = new TestBridge();
  final A301 a301 = new A301(bridge, TestBridge.BUS, ID);

  @Test
  void sendAndAwaitResponseReturnsTheReplyToTheRequest() {
    // Echoes the request's data on the reply id, so the returned frame shows that it is the reply
    // to this request.
    bridge.answer(0x100 + ID, request -> CanMessage.createClassic(0x140 + ID, request.data()));
    var reply = a301.utils.sendAndAwaitResponse(CanMessage.createClassic(0x100 + ID, new byte[] {7}), 0x140 + ID, 1000);
    assertArrayEquals(new byte[] {7}, reply.data());
    assertEquals(0x100 + ID, bridge.sent.getFirst().message().messageId());
  }

  @Test
  void sendAndAwaitResponseTimesOutWhenOnlyAnOlderFrameIsThere() {
    // A frame with the reply id is already stored before the send. Null and an elapsed time of at
    // least 50 ms show that the full timeout passed without this frame being accepted.
    bridge.receive(0x140 + ID, new byte[] {1});
    long start = System.currentTimeMillis();
    assertNull(a301.utils.sendAndAwaitResponse(CanMessage.createClassic(0x100 + ID, new byte[0]), 0x140 + ID, 50));
    assertTrue(System.currentTimeMillis() - start >= 50);
  }

  @Test
  void readsStatus0FromTheLatestFrame() {
    // Null until any status 0 frame has been received.
    assertNull(a301.getStatus0());
    var data = new byte[8];
    // These fields are read back below as motor temperature 41, the heartbeat lock set and the 500
    // RPM gearbox.
    A301CanSpec.status0Pack(new A301CanSpec.Status0(0, 0, 0, 41, true, 2, 0), data);
    bridge.receive(A301CanSpec.STATUS_0_FRAME_ID + ID, data);
    var status = a301.getStatus0();
    assertEquals(41, status.motorTemp());
    assertTrue(status.primaryHeartbeatLock());
    assertEquals(A301.Gearbox.GEARBOX_500_RPM, a301.getGearboxRatio());
  }

  @Test
  void readsTheRangeOffsetFromItsReply() {
    bridge.answer(A301CanSpec.GET_ABS_RANGE_OFFSET_FRAME_ID + ID, request -> {
      var data = new byte[4];
      A301CanSpec.getAbsRangeOffsetResponsePack(new A301CanSpec.GetAbsRangeOffsetResponse(0.25), data);
      return CanMessage.createClassic(A301CanSpec.GET_ABS_RANGE_OFFSET_RESPONSE_FRAME_ID + ID, data);
    });
    assertEquals(0.25, a301.getRangeOffset());
    // No reply is scripted for this request, so getCommAdvance throws instead of returning a
    // value.
    assertThrows(IllegalStateException.class, a301::getCommAdvance);
  }
}
