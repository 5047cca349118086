package com.revrobotics.devices;

import com.revrobotics.advanced.SparkAdvanced;
import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.canbridge.Stream;
import com.revrobotics.spark.config.SparkBaseConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

/** The driver for REV ACS Devices */
public class A301 extends REVCanDevice {
  /**
   * Holds the last setpoint handed to setSetpoint. It is never read back from the device.
   */
  private double setpoint;

  /**
   * Create an instance of a A301
   *
   * @param bridge Bridge for CAN
   * @param bus CAN bus to connect with
   * @param id REV Device id
   */
  public A301(CanBridge bridge, CanBus bus, int id) {
    super(bridge, bus, id);
  }

  public double getSetpoint() {
    return setpoint;
  }

  public void setSetpoint(ControlType controlType, double setpoint) {
    // A velocity limit of 0 is passed, and only the position control types read it.
    setSetpoint(controlType, setpoint, 0);
  }

  /**
   * @param controlType The type of control to use with the given setpoint
   * @param setpoint The setpoint to be applied (Raw value). This is not limited to -1 to 1 for some
   *     control types. kPositionRelative and kPositionAbsolute can have any value applied.
   * @param velocity The velocity limit for kPositionRelative and kPositionAbsolute control types. Not used for other control types.
   */
  public void setSetpoint(ControlType controlType, double setpoint, double velocity) {
    // The value is stored before the frame is built, so getSetpoint reports the last requested
    // value even when nothing was sent.
    this.setpoint = setpoint;
    int baseMessageId = getSetpointMessageId(controlType);

    // When no message id is found for the control type, nothing is sent and the stored setpoint
    // still holds the new value.
    if (baseMessageId == -1) {
      return;
    }

    // The frame id is the control type's base id plus the device id. For example, kVelocity with
    // device 5 gives 0x02030000 + 5 = 0x02030005.
    int messageId = baseMessageId + this.id;
    byte[] data = getSetpointBytes(controlType, setpoint , velocity);
    var message = CanMessage.createClassic(messageId, data);
    this.bridge.sendMessage(this.bus, message);
  }

  public SparkAdvanced.SparkFirmwareVersion getFirmwareVersion() {
    int messageId = A301CanSpec.GET_FIRMWARE_VERSION_FRAME_ID + this.id;
    // The firmware version is requested with a remote frame, and the reply is awaited on the same
    // id.
    var message = CanMessage.createRtr(messageId, new byte[8]);
    var response =
        this.utils.sendAndAwaitResponse(
            message, messageId, this.requestResponseTimeoutsMs);
    // A timeout gives null here instead of an exception, unlike the other request methods.
    if (response == null) {
      return null;
    }
    var packed = A301CanSpec.getFirmwareVersionUnpack(response.data());
    return new SparkAdvanced.SparkFirmwareVersion(
        packed.major(), packed.minor(), packed.patch(), packed.prerelease());
  }

  public void stopSetpoints() {
    // These are the same base ids that getSetpointMessageId returns for each control type, and the
    // two lists must stay in step so that every setpoint frame gets stopped.
    int setpointFrames[] = {
      A301CanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID, A301CanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID,
      A301CanSpec.VELOCITY_SETPOINT_FRAME_ID, A301CanSpec.DUTY_CYCLE_SETPOINT_FRAME_ID,
      A301CanSpec.CURRENT_SETPOINT_FRAME_ID
    };

    for (int frameId : setpointFrames) {
      // Each frame is stopped by its full id (base plus device id), and the payload is only a
      // placeholder of the right length.
      bridge.stopMessage(bus, CanMessage.createClassic(frameId + this.id, new byte[8]));
    }
  }

  public void identify() {
    var ID_offset = A301CanSpec.IDENTIFY_FRAME_ID;
    // The command is carried by the id alone, with an empty payload.
    CanMessage message = CanMessage.createClassic(ID_offset + this.id, new byte[0]);
    bridge.sendMessage(bus, message);
  }

  public void clearFaults() {
    var ID_offset = A301CanSpec.CLEAR_FAULTS_FRAME_ID;
    // The command is carried by the id alone, with an empty payload.
    CanMessage message = CanMessage.createClassic(ID_offset + this.id, new byte[0]);
    bridge.sendMessage(bus, message);
  }

  public void setRelativeEncoderPosition(double position) {
    var data = new byte[4];
    A301CanSpec.setRelativeEncoderPositionPack(
        new A301CanSpec.SetRelativeEncoderPosition(position), data);

    // Each request/response pair in this class differs by 0x40. For example, 0x02032800 is
    // answered on 0x02032840, and the device id is added to both.
    var requestId = A301CanSpec.SET_RELATIVE_ENCODER_POSITION_FRAME_ID;
    var responseId = A301CanSpec.SET_RELATIVE_POSITION_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    // Blocks until the matching reply arrives or the timeout passes. A missing reply turns into an
    // exception.
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);

    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to set the Relative Encoder Position");
    }

  }

  public void setAbsoluteEncoderPosition(double position) {
    var data = new byte[4];
    A301CanSpec.setRelativeEncoderPositionPack(
        new A301CanSpec.SetRelativeEncoderPosition(position), data);

    var requestId = A301CanSpec.SET_ABSOLUTE_ENCODER_POSITION_FRAME_ID;
    var responseId = A301CanSpec.SET_ABSOLUTE_POSITION_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);

    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to set the Relative Encoder Position");
    }

  }

  public void setIdleMode(SparkBaseConfig.IdleMode mode) {
    // The idle mode travels as a single byte holding mode.value.
    var data = new byte[1];
    A301CanSpec.setIdleModePack(
        new A301CanSpec.SetIdleMode(mode.value), data);

    var requestId = A301CanSpec.SET_IDLE_MODE_FRAME_ID;
    var responseId = A301CanSpec.SET_IDLE_MODE_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);

    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to set the Relative Encoder Position");
    }

  }

  public SparkBaseConfig.IdleMode getIdleMode() {
    var data = new byte[0];
    A301CanSpec.getIdleModePack(
      new A301CanSpec.GetIdleMode(), data);

    var requestId = A301CanSpec.GET_IDLE_MODE_FRAME_ID;
    var responseId = A301CanSpec.GET_IDLE_MODE_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);

    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
    
    var responseMessage = A301CanSpec.getIdleModeResponseUnpack(response.data());
    var idleMode = responseMessage.idleMode();
    // The raw byte reported by the device is mapped back to an IdleMode.
    return SparkBaseConfig.IdleMode.fromId(idleMode);
    
  }

  public void setIsContinuous(boolean isContinuous){
    var data = new byte[1];
    A301CanSpec.setContinuousInputPack(
        new A301CanSpec.SetContinuousInput(isContinuous, 0), data
    );
    var requestId = A301CanSpec.SET_CONTINUOUS_INPUT_FRAME_ID;
    var responseId = A301CanSpec.SET_CONTINUOUS_INPUT_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);

    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to set the Relative Encoder Position");
    }
    return;
  }

  public boolean getIsContinuous(){
    var data = new byte[0];
    A301CanSpec.getContinuousInputPack(new A301CanSpec.GetContinuousInput(), data);
    var requestId = A301CanSpec.GET_CONTINUOUS_INPUT_FRAME_ID;
    var responseId = A301CanSpec.GET_CONTINUOUS_INPUT_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
    
    var responseMessage = A301CanSpec.getContinuousInputResponseUnpack(response.data());
    return responseMessage.enabled();
  }

  public double getCommAdvance(){
    var data = new byte[0];
    A301CanSpec.getCommAdvancePack(new A301CanSpec.GetCommAdvance(), data);
    var requestId = A301CanSpec.GET_COMM_ADVANCE_FRAME_ID;
    var responseId = A301CanSpec.GET_COMM_ADVANCE_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
    
    var responseMessage = A301CanSpec.getCommAdvanceResponseUnpack(response.data());
    return responseMessage.commutationAdvance();
  }

  public void setRangeOffset(double offset){
    // The offset packs into 4 bytes.
    var data = new byte[4];
    A301CanSpec.setAbsRangeOffsetPack(
        new A301CanSpec.SetAbsRangeOffset(
            offset
          ), data
      );

    var requestId = A301CanSpec.SET_ABS_RANGE_OFFSET_FRAME_ID;
    var responseId = A301CanSpec.SET_ABS_RANGE_OFFSET_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);

    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
  }

  public double getRangeOffset(){
    var data = new byte[0];
    A301CanSpec.getAbsRangeOffsetPack(new A301CanSpec.GetAbsRangeOffset(), data);
    var requestId = A301CanSpec.GET_ABS_RANGE_OFFSET_FRAME_ID;
    var responseId = A301CanSpec.GET_ABS_RANGE_OFFSET_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
    var responseMessage = A301CanSpec.getAbsRangeOffsetResponseUnpack(response.data());
    return responseMessage.offset();
  }

  public HardwareVersion getHardwareVersion(){
    var data = new byte[0];
    A301CanSpec.getHardwareVersionPack(new A301CanSpec.GetHardwareVersion(), data);
    var requestId = A301CanSpec.GET_HARDWARE_VERSION_FRAME_ID;
    var responseId = A301CanSpec.GET_HARDWARE_VERSION_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);

    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
    var responseMessage = A301CanSpec.getHardwareVersionResponseUnpack(response.data());
    return new HardwareVersion(responseMessage.majorVersion(), responseMessage.minorVersion());
  }

  public void setStatusPeriod(int statusNumber, int mS){
    // Five bytes carry the frame number and the period in milliseconds.
    var data = new byte[5];
    A301CanSpec.setStatusPeriodPack(
      new A301CanSpec.SetStatusPeriod(
          statusNumber,
          mS
      ), data
    );
    var requestId = A301CanSpec.SET_STATUS_PERIOD_FRAME_ID;
    var responseId = A301CanSpec.SET_STATUS_PERIOD_RESPONSE_FRAME_ID;
    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to set the Relative Encoder Position");
    }
  }
  
  /**
   * Gets the status periods for all status frames.
   */
  public List<Integer> getStatusPeriods(){
    // Status frames are numbered 0 through 4, and that index is both the request argument and the
    // map key.
    var numStatusFrames = 5; // 5 status frames
    var responseId = A301CanSpec.GET_STATUS_PERIOD_RESPONSE_FRAME_ID + this.id;
    // The mask 0x1FFFFFFF covers all 29 bits of an extended CAN id, so the stream collects only
    // frames whose id is exactly this device's status-period response id.
    var responseStream = new Stream(
      responseId,
      0x1FFFFFFF
    );
    // The stream is attached before any request is sent, so replies that arrive quickly are still
    // captured.
    this.bridge.attachStream(bus.descriptor(), responseStream); // attach a stream

    // send all requests
    for (int i = 0; i < numStatusFrames; i++) {
      var requestData = new byte[1];
      A301CanSpec.getStatusPeriodPack(
        new A301CanSpec.GetStatusPeriod(i), 
        requestData
      );
      var requestId = A301CanSpec.GET_STATUS_PERIOD_FRAME_ID + this.id;
      var request = CanMessage.createClassic(requestId, requestData);
      this.bridge.sendMessage(bus, request);
    }

    // gather and parse all responses with a timeout on this thread.
    var responseValues = new ConcurrentHashMap<Integer, Integer>(numStatusFrames);
    var startTime = System.currentTimeMillis();
    // Poll until all five status periods have arrived or the request timeout has run out. The map
    // may end up partly filled, and missing entries come back as null in the returned list.
    while (System.currentTimeMillis() - startTime <= this.requestResponseTimeoutsMs) {
      for (int i = 0; i < numStatusFrames; i++) {
        // Each pass rescans every message buffered in the stream, so a reply that was already
        // found is simply stored again under the same key.
        var responseValueOrNegative1 = getStatusPeriodResponseOrNegative1(i, responseStream);
        var gotResponse = responseValueOrNegative1 != -1;
        if (gotResponse) {
          responseValues.put(i, responseValueOrNegative1);
        }
      }

      // Compare against the number of distinct frame numbers seen, not the number of messages
      // received.
      var gotAllResponses = responseValues.size() == numStatusFrames;
      if (gotAllResponses) {
        break;
      }

      try {
        // A short sleep keeps the loop from spinning while replies are still arriving.
        Thread.sleep(1);
      } catch (InterruptedException e) {
        throw new RuntimeException(e);
      }
    }

    // Detach once polling ends, whether or not every reply came in, so the bridge stops buffering
    // these frames.
    this.bridge.detachStream(bus.descriptor(), responseStream);


    // return the responses to the user
    var responseValuesList = new ArrayList<Integer>(numStatusFrames);
    for (int i = 0; i < numStatusFrames; i++) {
      // Building the list in index order keeps position i tied to status frame i, even where an
      // entry is null.
      responseValuesList.add(responseValues.get(i)); // may be null
    }
    return responseValuesList;
  }

  /**
   * Looks in the stream for the status period response of the given status frame.
   */
  private int getStatusPeriodResponseOrNegative1(int statusNumber, Stream responseStream) {
    // Scan everything the stream has buffered so far; the first message with a matching id and
    // frame number wins.
    var responses = responseStream.getMessages();
    var responseId = A301CanSpec.GET_STATUS_PERIOD_RESPONSE_FRAME_ID + this.id;
    for (var potentialResponse : responses) {
      if (potentialResponse.messageId() != responseId) {
        continue;
      }
      // The first data byte of a response names the status frame it answers, and that is how
      // replies sharing one CAN id are told apart.
      var potentialResponseStatusNumber = potentialResponse.data()[0];
      
      if (potentialResponseStatusNumber == statusNumber) {
        var responsePack = A301CanSpec.getStatusPeriodResponseUnpack(potentialResponse.data());
        return responsePack.statusPeriod();
      }
    }
    // -1 is the marker for "not received yet", and callers test for exactly this value.
    return -1; // no response, return -1
  }

  /**
   * Gets the status period for the given status frame.
   */
  public int getStatusPeriod(int statusNumber){
    var data = new byte[1];
    A301CanSpec.getStatusPeriodPack(new A301CanSpec.GetStatusPeriod(statusNumber), data);
    var requestId = A301CanSpec.GET_STATUS_PERIOD_FRAME_ID + this.id;
    var responseId = A301CanSpec.GET_STATUS_PERIOD_RESPONSE_FRAME_ID + this.id;
    var request = CanMessage.createClassic(requestId, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the Relative Encoder Position");
    }
    var responsePack = A301CanSpec.getStatusPeriodResponseUnpack(response.data());
    return responsePack.statusPeriod();
  }

  /**
   * Reads from the latest cached status 0 frame, and throws if none has been received.
   */
  public Gearbox getGearboxRatio() {
    var result = getStatus0();
    if (result == null) {
      throw new java.lang.IllegalStateException("Failed to get status 0");
    }
    var gearboxRaw = result.gearboxId();
    return Gearbox.fromInt(gearboxRaw);
  }

  public MotorOrGearboxHealth getMotorHealth(){
    var data = new byte[0];
    A301CanSpec.getMotorLifePack(new A301CanSpec.GetMotorLife(), data);
    var requestId = A301CanSpec.GET_MOTOR_LIFE_FRAME_ID;
    var responseId = A301CanSpec.GET_MOTOR_LIFE_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the gearbox ratio");
    }
    var responseMessage = A301CanSpec.getMotorLifeResponseUnpack(response.data());
    return new MotorOrGearboxHealth(
      responseMessage.runS(),
      responseMessage.energyWS()
    );
  }

  public MotorOrGearboxHealth getGearboxHealth(){
    var data = new byte[0];
    A301CanSpec.getGearboxLifePack(new A301CanSpec.GetGearboxLife(), data);
    var requestId = A301CanSpec.GET_GEARBOX_LIFE_FRAME_ID;
    var responseId = A301CanSpec.GET_GEARBOX_LIFE_RESPONSE_FRAME_ID;

    var request = CanMessage.createClassic(requestId + this.id, data);
    var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, this.requestResponseTimeoutsMs);
    if (response == null) {
      throw new java.lang.IllegalStateException("Failed to get the gearbox ratio");
    }
    var responseMessage = A301CanSpec.getGearboxLifeResponseUnpack(response.data());
    return new MotorOrGearboxHealth(
      responseMessage.runS(),
      responseMessage.energyWS()
    );
  }  

  /**
   * The request is addressed to the current id, and it waits a fixed 2000 ms instead of the
   * configured timeout.
   */
  public void setCanId(int canId){
      var data = new byte[1];
      A301CanSpec.setCANIDPack(new A301CanSpec.SetCANID(canId), data);
      var requestId = A301CanSpec.SET_CAN_ID_FRAME_ID;
      var responseId = A301CanSpec.SET_CAN_ID_RESPONSE_FRAME_ID;

      var request = CanMessage.createClassic(requestId + this.id, data);
      // The reply is expected on the current id plus the response offset.
      var response = this.utils.sendAndAwaitResponse(request, responseId + this.id, 2000);
      if (response == null) {
        throw new java.lang.IllegalStateException("Failed to set the Can ID");
      }
      return;
  }

  /**
   * Every ControlType has its own branch, and each packs into an 8-byte payload. limitValue
   * reaches the frame only for the two position types.
   */
  private static byte[] getSetpointBytes(ControlType controlType, double dataValue, double limitValue ) {
    return switch (controlType) {
      case kDutyCycle -> {
        var data = new byte[8];
        var message = new A301CanSpec.DutyCycleSetpoint(dataValue, 0);
        A301CanSpec.dutyCycleSetpointPack(message, data);
        yield data;
      }
      case kVelocity -> {
        var data = new byte[8];
        var message = new A301CanSpec.VelocitySetpoint(dataValue, 0);
        A301CanSpec.velocitySetpointPack(message, data);
        yield data;
      }
      case kPositionRelative -> {
        var data = new byte[8];
        var message = new A301CanSpec.RelativePositionSetpoint(dataValue, limitValue);
        A301CanSpec.relativePositionSetpointPack(message, data);
        yield data;
      }
      case kPositionAbsolute -> {
        var data = new byte[8];
        var message = new A301CanSpec.AbsolutePositionSetpoint(dataValue, limitValue);
        A301CanSpec.absolutePositionSetpointPack(message, data);
        yield data;
      }
      case kCurrent -> {
        var data = new byte[8];
        var message = new A301CanSpec.CurrentSetpoint(dataValue, 0);
        A301CanSpec.currentSetpointPack(message, data);
        yield data;
      }
    };
  }

  /**
   * Base CAN ids for each setpoint type. The device id is added by the caller.
   */
  private int getSetpointMessageId(ControlType controlType) {
    return switch (controlType) {
      
      case kDutyCycle -> A301CanSpec.DUTY_CYCLE_SETPOINT_FRAME_ID;
      case kVelocity -> A301CanSpec.VELOCITY_SETPOINT_FRAME_ID;
      case kPositionRelative -> A301CanSpec.RELATIVE_POSITION_SETPOINT_FRAME_ID;
      case kPositionAbsolute -> A301CanSpec.ABSOLUTE_POSITION_SETPOINT_FRAME_ID;
      case kCurrent -> A301CanSpec.CURRENT_SETPOINT_FRAME_ID;
    };
  }

  /**
   * Status frames 0 to 3 sit at 0x0203b800, 0x0203b840, 0x0203b880 and 0x0203b8c0, each plus the
   * device id. Returns null until the first frame has been received.
   */
  public Status0 getStatus0() {
    var messageId = A301CanSpec.STATUS_0_FRAME_ID + id;
    var message = getLatestStatusMessage(messageId);
    if (message == null) {
      return null;
    }
    var unpack = A301CanSpec.status0Unpack(message.data());

    // Applied output, voltage and current are decoded from raw values. The temperature, heartbeat
    // and gearbox fields are passed through as read.
    return new Status0(
        A301CanSpec.status0AppliedOutputDecode(unpack.appliedOutput()),
        A301CanSpec.status0VoltageDecode(unpack.voltage()),
        A301CanSpec.status0CurrentDecode(unpack.current()),
        unpack.motorTemperature(),
        unpack.primaryHeartbeatLock(),
        unpack.gearboxRPM());
  }

  /**
   * Returns null when no status 1 frame has been received yet. Otherwise each fault and warning
   * bit is copied one to one.
   */
  public Status1 getStatus1() {
    var messageId = A301CanSpec.STATUS_1_FRAME_ID + id;
    var message = getLatestStatusMessage(messageId);
    if (message == null) {
      return null;
    }
    var unpack = A301CanSpec.status1Unpack(message.data());
    return new Status1(
      unpack.otherFault(),
      unpack.motorTypeFault(),
      unpack.sensorFault(),
      unpack.cANFault(),
      unpack.temperatureFault(),
      unpack.dRVFault(),
      unpack.eSCEEPROMFault(),
      unpack.firmwareFault(),
      unpack.motorStartupFault(),
      unpack.overvoltageWarning(),
      unpack.motorLoopSpeedWarning(),
      unpack.brownoutWarning(),
      unpack.overcurrentWarning(),
      unpack.eSCEEPROMWarning(),
      unpack.extEEPROMWarning(),
      unpack.sensorWarning(),
      unpack.stallWarning(),
      unpack.hasResetWarning(),
      unpack.otherWarning(),
      unpack.otherStickyFault(),
      unpack.motorTypeStickyFault(),
      unpack.sensorStickyFault(),
      unpack.cANStickyFault(),
      unpack.temperatureStickyFault(),
      unpack.dRVStickyFault(),
      unpack.eSCEEPROMStickyFault(),
      unpack.firmwareStickyFault(),
      unpack.motorStartupStickyFault(),
      unpack.overvoltageStickyWarning(),
      unpack.motorLoopSpeedStickyWarning(),
      unpack.brownoutStickyWarning(),
      unpack.overcurrentStickyWarning(),
      unpack.eSCEEPROMStickyWarning(),
      unpack.extEEPROMStickyWarning(),
      unpack.sensorStickyWarning(),
      unpack.stallStickyWarning(),
      unpack.hasResetStickyWarning(),
      unpack.otherStickyWarning(),
      unpack.isFollower()
    );
  }

  /**
   * Returns null when no status 2 frame has been received yet.
   */
  public Status2 getStatus2() {
    var messageId = A301CanSpec.STATUS_2_FRAME_ID + id;
    var message = getLatestStatusMessage(messageId);
    if (message == null) {
      return null;
    }
    var unpack = A301CanSpec.status2Unpack(message.data());
    return new Status2(unpack.encoderVelocity(), unpack.relativeEncoderPosition());
  }

  /**
   * Returns null when no status 3 frame has been received yet.
   */
  public Status3 getStatus3() {
    var messageId = A301CanSpec.STATUS_3_FRAME_ID + id;
    var message = getLatestStatusMessage(messageId);
    if (message == null) {
      return null;
    }
    var unpack = A301CanSpec.status3Unpack(message.data());
    return new Status3(unpack.absoluteEncoderPosition());
  }

  /**
   * Contains core status information about the motor controller, such as the applied output, bus
   * voltage, current, motor temperature, and heartbeat status.
   *
   * @param appliedOutput The applied output (duty cycle) when in voltage or duty cycle control
   * @param voltage The bus voltage reported by the device
   * @param current The output current reported by the device
   * @param motorTemp The motor temperature reported by the device
   * @param primaryHeartbeatLock Indicates whether the primary heartbeat lock has been triggered
   * @param gearboxId The gearbox ID reported by the device
   */
  public record Status0(
      double appliedOutput,
      double voltage,
      double current,
      int motorTemp,
      boolean primaryHeartbeatLock,
      int gearboxId) {}

  /**
   * Provides fault, warning, and sticky-fault/warning status information for the motor controller.
   *
   * @param otherFault Indicates an unspecified fault has occurred
   * @param motorTypeFault Indicates the configured motor type does not match the detected motor
   * @param sensorFault Indicates the selected sensor is not detected
   * @param canFault Indicates a CAN bus fault was detected
   * @param temperatureFault Indicates an internal device temperature has exceeded a critical
   *     threshold
   * @param drvFault Indicates the DRV gate driver has reported a fault
   * @param escEepromFault Indicates the ESC EEPROM has been corrupted
   * @param firmwareFault Indicates corruption within the program flash has been detected and the
   *     device is running from its backup firmware image
   * @param motorStartupFault Indicates phase ordering and/or hall sensor phasing is incorrect and
   *     motor does not have enough movement to detect either
   * @param overvoltageWarning Indicates the device bus voltage has exceeded the configured maximum
   *     input voltage
   * @param motorLoopSpeedWarning Indicates that undetermined phase order, undetermined phase
   *     commutation, or open loop state indicated a very high speed
   * @param brownoutWarning Indicates the device bus voltage has dropped below the minimum input
   *     voltage
   * @param overcurrentWarning Indicates the output current has exceeded the configured maximum
   *     output current
   * @param escEepromWarning Indicates an issue with the ESC EEPROM has been detected
   * @param extEepromWarning Indicates an issue with the External EEPROM has been detected
   * @param sensorWarning Indicates a significant mismatch between the primary and secondary sensor
   *     have been detected
   * @param stallWarning Indicates the motor has been stalled for a significant amount of time
   * @param hasResetWarning Indicates the device has reset
   * @param otherWarning Indicates an unspecified fault or warning has occurred
   * @param otherStickyFault Indicates an unspecified fault has occurred
   * @param motorTypeStickyFault Indicates the configured motor type does not match the detected
   *     motor
   * @param sensorStickyFault Indicates the selected sensor is not detected
   * @param canStickyFault Indicates a CAN bus fault was detected
   * @param temperatureStickyFault Indicates an internal device temperature has exceeded a critical
   *     threshold
   * @param drvStickyFault Indicates the DRV gate driver has reported a fault
   * @param escEepromStickyFault Indicates the ESC EEPROM has been corrupted
   * @param firmwareStickyFault Indicates corruption within the program flash has been detected
   * @param motorStartupStickyFault Indicates phase ordering and/or hall sensor phasing is incorrect
   *     and motor does not have enough movement to detect either
   * @param overvoltageStickyWarning Indicates the device bus voltage has exceeded the configured
   *     maximum input voltage
   * @param motorLoopSpeedStickyWarning Indicates that undetermined phase order, undetermined phase
   *     commutation, or open loop state indicated a very high speed
   * @param brownoutStickyWarning Indicates the device bus voltage has dropped below the minimum
   *     input voltage
   * @param overcurrentStickyWarning Indicates the output current has exceeded the configured maximum
   *     output current
   * @param escEepromStickyWarning Indicates an issue with the ESC EEPROM has occurred
   * @param extEepromStickyWarning Indicates an issue with the External EEPROM has occurred
   * @param sensorStickyWarning Indicates a significant mismatch between the primary and secondary
   *     sensor has occurred
   * @param stallStickyWarning Indicates the motor has been stalled for a significant amount of time
   * @param hasResetStickyWarning Indicates the device has reset
   * @param otherStickyWarning Indicates an unspecified fault has occurred
   * @param isFollower Indicates the device is configured as a follower
   */
  public record Status1(
      boolean otherFault,
      boolean motorTypeFault,
      boolean sensorFault,
      boolean canFault,
      boolean temperatureFault,
      boolean drvFault,
      boolean escEepromFault,
      boolean firmwareFault,
      boolean motorStartupFault,
      boolean overvoltageWarning,
      boolean motorLoopSpeedWarning,
      boolean brownoutWarning,
      boolean overcurrentWarning,
      boolean escEepromWarning,
      boolean extEepromWarning,
      boolean sensorWarning,
      boolean stallWarning,
      boolean hasResetWarning,
      boolean otherWarning,
      boolean otherStickyFault,
      boolean motorTypeStickyFault,
      boolean sensorStickyFault,
      boolean canStickyFault,
      boolean temperatureStickyFault,
      boolean drvStickyFault,
      boolean escEepromStickyFault,
      boolean firmwareStickyFault,
      boolean motorStartupStickyFault,
      boolean overvoltageStickyWarning,
      boolean motorLoopSpeedStickyWarning,
      boolean brownoutStickyWarning,
      boolean overcurrentStickyWarning,
      boolean escEepromStickyWarning,
      boolean extEepromStickyWarning,
      boolean sensorStickyWarning,
      boolean stallStickyWarning,
      boolean hasResetStickyWarning,
      boolean otherStickyWarning,
      boolean isFollower) {}

  public record Status2(double primaryEncoderVelocity, double primaryEncoderPosition) {}

  public record Status3(double absoluteEncoderPosition) {}

  public record HardwareVersion(int major, int minor) {}

  /**
   * Both values are taken directly from the runS and energyWS fields of the device reply.
   */
  public record MotorOrGearboxHealth(int totalRuntimeSeconds, int energyJoules) {}

  public enum Gearbox {
    GEARBOX_215_RPM, GEARBOX_500_RPM, UNKNOWN;

    /**
     * Only ids 1 and 2 are recognised. Any other value, including 0 and negatives, maps to
     * UNKNOWN.
     */
    public static Gearbox fromInt(int id){
      return switch (id) {
        case 1 -> GEARBOX_215_RPM;
        case 2 -> GEARBOX_500_RPM;
        default -> UNKNOWN;
      };
    }
  }

  /**
   * The control modes a setpoint can be sent with.
   */
  public enum ControlType {
    kDutyCycle,
    kVelocity,
    kPositionRelative,
    kPositionAbsolute,
    kCurrent
  }
  
}
