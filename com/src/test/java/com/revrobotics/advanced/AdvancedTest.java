/*
 * Drives the SPARK and encoder helpers against a TestBridge that records each send and answers
 * only the requests scripted with answer. It checks which frame ids go out and what their payloads
 * hold. Each id is a frame's base id plus the device id 3.
 */
package com.revrobotics.advanced;

import static com.revrobotics.devices.TestBridge.BUS;
import static org.junit.jupiter.api.Assertions.*;

import com.revrobotics.advanced.SparkAdvanced.PositionSetpointType;
import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.can.spec.SparkCanSpec;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.devices.TestBridge;
import java.util.List;
import org.junit.jupiter.api.Test;

class AdvancedTest {
  static final int ID = 3;
  final TestBridge bridge = new TestBridge();

  /**
   * Message ids of every recorded send, in the order they were sent.
   */
  List<Integer> sentIds() {
    return bridge.sent.stream().map(s -> s.message().messageId()).toList();
  }

  @Test
  void sparkFirmwareVersionIsAskedWithARemoteFrameAndReadFromTheReply() {
    int id = SparkCanSpec.GET_FIRMWARE_VERSION_FRAME_ID + ID;
    // With no answer scripted the request goes unanswered, so no version comes back; the send is
    // still recorded.
    assertNull(SparkAdvanced.getFirmwareVersion(bridge, BUS, ID));
    // The reply reuses the request's id, so it is stored as the latest frame under that id.
    bridge.answer(id, request -> {
      var data = new byte[8];
      SparkCanSpec.getFirmwareVersionPack(new SparkCanSpec.GetFirmwareVersion(26, 1, 300, 2, 0, 0), data);
      return CanMessage.createClassic(id, data);
    });
    assertEquals(new SparkAdvanced.SparkFirmwareVersion(26, 1, 300, 2), SparkAdvanced.getFirmwareVersion(bridge, BUS, ID));
    assertTrue(bridge.sent.getLast().message().isRtr());
    // Two entries, one per call, because the unanswered first request is recorded too.
    assertEquals(List.of(id, id), sentIds());
  }

  @Test
  void sparkPositionSetpointGoesOnTheFrameOfItsType() {
    SparkAdvanced.sendPositionSetpoint(bridge, BUS, ID, 1.5, 0, PositionSetpointType.RELATIVE, 0);
    SparkAdvanced.sendPositionSetpoint(bridge, BUS, ID, -2, 1, PositionSetpointType.CONTINUOUS_ABSOLUTE, 2);
    // A relative setpoint and a continuous absolute setpoint go out on different frame ids.
    assertEquals(List.of(SparkCanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID + ID, SparkCanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID + ID), sentIds());
    var expected = new byte[8];
    SparkCanSpec.absolutePositionSetpointPack(new SparkCanSpec.AbsolutePositionSetpoint(-2, 0), expected);
    // The absolute frame's payload is compared byte for byte with one packed from -2 and 0.
    assertArrayEquals(expected, bridge.sent.getLast().message().data());
  }

  @Test
  void sparkStopIdentifyAndDfuFrames() {
    SparkAdvanced.stopAllSetpoints(bridge, BUS, ID);
    // Five of the sends carry period -1.
    assertEquals(5, bridge.sent.stream().filter(s -> s.periodMs() == -1).count());
    assertTrue(sentIds().contains(SparkCanSpec.DUTY_CYCLE_SETPOINT_FRAME_ID + ID));
    // Cleared so the list below holds only the identify and bootloader frames.
    bridge.sent.clear();
    SparkAdvanced.identify(bridge, BUS, ID);
    SparkAdvanced.enterDfuBootloader(bridge, BUS, ID);
    assertEquals(List.of(SparkCanSpec.IDENTIFY_FRAME_ID + ID, SparkAdvanced.ENTER_DFU_BOOTLOADER_FRAME_ID + ID), sentIds());
  }

  @Test
  void sparkUsbBridgeCheckIsYesOnlyOnANonZeroReply() {
    int id = SparkAdvanced.USB_BRIDGE_CHECK_FRAME_ID + ID;
    // Without a reply the check is false; after a reply whose first byte is 1, it is true.
    assertFalse(SparkAdvanced.checkIfUsbBridge(bridge, BUS, ID));
    bridge.answer(id, request -> CanMessage.createClassic(id, new byte[] {1}));
    assertTrue(SparkAdvanced.checkIfUsbBridge(bridge, BUS, ID));
    assertEquals(List.of(id, id), sentIds());
  }

  @Test
  void encoderCanIdIsSetForItsUniqueId() {
    // The unique id bytes 0x78, 0x56, 0x34, 0x92 are read low byte first as 0x92345678. The
    // set-CAN-ID request must carry that value together with the new id 12.
    bridge.answer(EncoderCanSpec.GET_UNIQUE_IDS_FRAME_ID + ID,
        request -> CanMessage.createClassic(EncoderCanSpec.UNIQUE_ID_RESP_FRAME_ID + ID, new byte[] {0x78, 0x56, 0x34, (byte) 0x92}));
    bridge.answer(EncoderCanSpec.SET_CAN_ID_FRAME_ID + ID,
        request -> CanMessage.createClassic(EncoderCanSpec.SET_CAN_ID_RESP_FRAME_ID + ID, new byte[1]));
    EncoderAdvanced.setCanId(bridge, BUS, ID, 12);
    // setCanId first asks for the unique id and only then sends the new id.
    assertEquals(List.of(EncoderCanSpec.GET_UNIQUE_IDS_FRAME_ID + ID, EncoderCanSpec.SET_CAN_ID_FRAME_ID + ID), sentIds());
    assertEquals(new EncoderCanSpec.SetCANID(0x92345678, 12), EncoderCanSpec.setCANIDUnpack(bridge.sent.getLast().message().data()));

    EncoderAdvanced.identify(bridge, BUS, ID);
    assertEquals(EncoderCanSpec.IDENTIFY_FRAME_ID + ID, sentIds().getLast());
  }
}
