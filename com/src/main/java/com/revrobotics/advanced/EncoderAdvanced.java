package com.revrobotics.advanced;

import com.revrobotics.can.spec.EncoderCanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.devices.CanUtils;

/** Encoder commands sent as raw frames on the bridge. Frame ids are the EncoderCanSpec ids plus the device id. */
public class EncoderAdvanced {
  /**
   * Both requests in setCanId wait this long, and a missing reply throws.
   */
  private static final int RESPONSE_TIMEOUT_MS = 2000;

  /**
   * Asks the encoder for its unique id, then gives the encoder with that unique id the new CAN id.
   * Both replies are expected on the current id.
   */
  public static void setCanId(CanBridge bridge, CanBus bus, int deviceId, int newId) {
    var utils = new CanUtils(bridge, bus);
    var uniqueIdRequest = CanMessage.createClassic(
        EncoderCanSpec.GET_UNIQUE_IDS_FRAME_ID + deviceId, new byte[EncoderCanSpec.GET_UNIQUE_IDS_LENGTH]);
    var uniqueIdResponse = utils.sendAndAwaitResponse(
        uniqueIdRequest, EncoderCanSpec.UNIQUE_ID_RESP_FRAME_ID + deviceId, RESPONSE_TIMEOUT_MS);
    if (uniqueIdResponse == null) {
      throw new IllegalStateException("Failed to get the Unique ID");
    }
    int uniqueId = EncoderCanSpec.uniqueIDRespUnpack(uniqueIdResponse.data()).iD();

    // EncoderCanSpec has no pack methods: uniqueID little-endian in bytes 0-3, the CAN id in byte 4,
    // as setCANIDUnpack reads them.
    var data = new byte[EncoderCanSpec.SET_CAN_ID_LENGTH];
    for (int i = 0; i < 4; i++) {
      // For example, uniqueId 0x12345678 fills bytes 0 to 3 with 0x78, 0x56, 0x34 and 0x12.
      data[i] = (byte) (uniqueId >>> (8 * i));
    }
    // Only the low 8 bits of newId are sent, so 300 would go out as 44.
    data[4] = (byte) newId;
    var request = CanMessage.createClassic(EncoderCanSpec.SET_CAN_ID_FRAME_ID + deviceId, data);
    var response = utils.sendAndAwaitResponse(
        request, EncoderCanSpec.SET_CAN_ID_RESP_FRAME_ID + deviceId, RESPONSE_TIMEOUT_MS);
    if (response == null) {
      throw new IllegalStateException("Failed to set the Can ID");
    }
  }

  /** The command is carried by the id alone, with an empty payload. */
  public static void identify(CanBridge bridge, CanBus bus, int deviceId) {
    bridge.sendMessage(bus, CanMessage.createClassic(
        EncoderCanSpec.IDENTIFY_FRAME_ID + deviceId, new byte[EncoderCanSpec.IDENTIFY_LENGTH]));
  }
}
