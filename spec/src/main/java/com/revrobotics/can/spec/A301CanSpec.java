/*
 * Defines the CAN frame IDs and payload byte counts for a motor-controller protocol, and converts
 * each frame's payload between a typed record and little-endian bytes. To send, a caller takes a
 * *_FRAME_ID, allocates a byte array of the matching *_LENGTH, and fills it with the matching
 * xPack method. To receive, a caller matches the ID and passes the payload to xUnpack, which
 * builds a new record. The xDecode methods then turn raw integer fields into doubles by a fixed
 * scale. All members are static, and no method keeps state between calls, checks the array length
 * or validates field ranges.
 */
package com.revrobotics.can.spec;

/**
 * Holds only constants, static conversion methods and nested records, so it is used without
 * instances. For a given frame, its ID, length, pack, unpack and record share a name stem, and a
 * maintainer adding a frame must add all five together.
 */
public class A301CanSpec {

    /**
     * Each *_RESPONSE frame of a SET_ or GET_ command is its request ID plus 0x40. For example,
     * SET_CAN_ID 0x2033C00 is answered on 0x2033C40. The REVUP replies (REVUP_VERSION_RESP to
     * REVUP_WRITE_FAIL) sit in their own block from 0x2038800 instead. Keep this spacing when
     * adding request/response pairs.
     */
    public static final int BOOTLOADER_0_FRAME_ID = 0x203B000;
    /**
     * The four status frames are 0x40 apart and each carries 8 bytes. Status0 and Status1 are
     * packed bit fields, while Status2 and Status3 carry 32-bit floats.
     */
    public static final int STATUS_0_FRAME_ID = 0x203B800;
    public static final int STATUS_1_FRAME_ID = 0x203B840;
    public static final int STATUS_2_FRAME_ID = 0x203B880;
    public static final int STATUS_3_FRAME_ID = 0x203B8C0;
    /**
     * The unique-ID broadcast is the only periodic-looking frame with a 4-byte payload, and its
     * single field is handled as a signed 32-bit int.
     */
    public static final int UNIQUE_ID_BROADCAST_FRAME_ID = 0x203BC00;
    /**
     * The five setpoint IDs step by 0x80 rather than 0x40, and none of them has a *_RESPONSE
     * constant. Each carries a float setpoint in bytes 0-3, followed by either a second float
     * (velocity) or a 32-bit reserved int.
     */
    public static final int VELOCITY_SETPOINT_FRAME_ID = 0x2030000;
    public static final int DUTY_CYCLE_SETPOINT_FRAME_ID = 0x2030080;
    public static final int RELATIVE_POSITION_SETPOINT_FRAME_ID = 0x2030100;
    public static final int CURRENT_SETPOINT_FRAME_ID = 0x2030180;
    public static final int ABSOLUTE_POSITION_SETPOINT_FRAME_ID = 0x2030200;
    /**
     * CLEAR_FAULTS and IDENTIFY are command-only frames: their lengths are 0, and their pack and
     * unpack methods neither read nor write the payload.
     */
    public static final int CLEAR_FAULTS_FRAME_ID = 0x2031B80;
    public static final int IDENTIFY_FRAME_ID = 0x2031DC0;
    /**
     * Unlike the other GET_ requests, this ID has no *_RESPONSE partner and its length is 8.
     * getFirmwareVersionPack fills all eight bytes with version fields rather than sending an
     * empty request.
     */
    public static final int GET_FIRMWARE_VERSION_FRAME_ID = 0x2032600;
    public static final int SET_RELATIVE_ENCODER_POSITION_FRAME_ID = 0x2032800;
    public static final int SET_RELATIVE_POSITION_RESPONSE_FRAME_ID = 0x2032840;
    public static final int SET_ABSOLUTE_ENCODER_POSITION_FRAME_ID = 0x2032880;
    public static final int SET_ABSOLUTE_POSITION_RESPONSE_FRAME_ID = 0x20328C0;
    public static final int SET_CONTINUOUS_INPUT_FRAME_ID = 0x2032900;
    public static final int SET_CONTINUOUS_INPUT_RESPONSE_FRAME_ID = 0x2032940;
    public static final int SET_ABS_RANGE_OFFSET_FRAME_ID = 0x2032980;
    public static final int SET_ABS_RANGE_OFFSET_RESPONSE_FRAME_ID = 0x20329C0;
    /**
     * This frame carries one 64-bit bitfield spread over all 8 bytes. Its pack and unpack are
     * among the few methods here that do their arithmetic in long rather than int.
     */
    public static final int SECONDARY_HEARTBEAT_FRAME_ID = 0x2032C80;
    public static final int SET_CAN_ID_FRAME_ID = 0x2033C00;
    public static final int SET_CAN_ID_RESPONSE_FRAME_ID = 0x2033C40;
    public static final int SET_IDLE_MODE_FRAME_ID = 0x2033D00;
    public static final int SET_IDLE_MODE_RESPONSE_FRAME_ID = 0x2033D40;
    public static final int SET_STATUS_PERIOD_FRAME_ID = 0x2034400;
    public static final int SET_STATUS_PERIOD_RESPONSE_FRAME_ID = 0x2034440;
    public static final int GET_CAN_ID_FRAME_ID = 0x2035000;
    public static final int GET_CAN_ID_RESPONSE_FRAME_ID = 0x2035040;
    public static final int GET_COMM_ADVANCE_FRAME_ID = 0x2035080;
    public static final int GET_COMM_ADVANCE_RESPONSE_FRAME_ID = 0x20350C0;
    public static final int GET_IDLE_MODE_FRAME_ID = 0x2035100;
    public static final int GET_IDLE_MODE_RESPONSE_FRAME_ID = 0x2035140;
    public static final int GET_CONTINUOUS_INPUT_FRAME_ID = 0x2035180;
    public static final int GET_CONTINUOUS_INPUT_RESPONSE_FRAME_ID = 0x20351C0;
    public static final int GET_ABS_RANGE_OFFSET_FRAME_ID = 0x2035200;
    public static final int GET_ABS_RANGE_OFFSET_RESPONSE_FRAME_ID = 0x2035240;
    public static final int GET_HARDWARE_VERSION_FRAME_ID = 0x2035800;
    public static final int GET_HARDWARE_VERSION_RESPONSE_FRAME_ID = 0x2035840;
    public static final int GET_STATUS_PERIOD_FRAME_ID = 0x2036000;
    public static final int GET_STATUS_PERIOD_RESPONSE_FRAME_ID = 0x2036040;
    /**
     * The REVUP requests run in 0x40 steps from here through REVUP_FW_DATA_7 at 0x2038340. The
     * replies start at REVUP_VERSION_RESP, so the ID alone tells whether a REVUP frame travels
     * toward or away from the device.
     */
    public static final int REVUP_GET_VERSION_FRAME_ID = 0x2038000;
    public static final int REVUP_ENTER_FRAME_ID = 0x2038040;
    public static final int REVUP_EXIT_FRAME_ID = 0x2038080;
    public static final int REVUP_INITIALIZE_FRAME_ID = 0x20380C0;
    public static final int REVUP_WRITE_APP_FRAME_ID = 0x2038100;
    public static final int REVUP_WRITE_BL_FRAME_ID = 0x2038140;
    /**
     * The eight FW_DATA IDs have identical 8-byte layouts, each a single 64-bit dataVar. Only the
     * frame ID tells them apart, and nothing shown here orders or numbers the chunks beyond that
     * ID.
     */
    public static final int REVUP_FW_DATA_0_FRAME_ID = 0x2038180;
    public static final int REVUP_FW_DATA_1_FRAME_ID = 0x20381C0;
    public static final int REVUP_FW_DATA_2_FRAME_ID = 0x2038200;
    public static final int REVUP_FW_DATA_3_FRAME_ID = 0x2038240;
    public static final int REVUP_FW_DATA_4_FRAME_ID = 0x2038280;
    public static final int REVUP_FW_DATA_5_FRAME_ID = 0x20382C0;
    public static final int REVUP_FW_DATA_6_FRAME_ID = 0x2038300;
    public static final int REVUP_FW_DATA_7_FRAME_ID = 0x2038340;
    /**
     * These five reply IDs also step by 0x40, but the reply lengths differ (8, 2, 3, 8, 5), so a
     * receiver must choose the unpack method by ID before reading any bytes.
     */
    public static final int REVUP_VERSION_RESP_FRAME_ID = 0x2038800;
    public static final int REVUP_ACK_FRAME_ID = 0x2038840;
    public static final int REVUP_NACK_FRAME_ID = 0x2038880;
    public static final int REVUP_WRITE_RESPONSE_FRAME_ID = 0x20388C0;
    public static final int REVUP_WRITE_FAIL_FRAME_ID = 0x2038900;
    /**
     * This ID sits apart from every group and has no response constant, and its payload is a
     * single byte.
     */
    public static final int SET_MINOR_HARDWARE_VERSION_FRAME_ID = 0x203BFC0;
    /**
     * The three calibrator IDs step by 0x40. Only CALIBRATOR_SET_SPI_ENABLED has a payload, a
     * one-byte flag field laid out like the continuous-input frames.
     */
    public static final int CALIBRATOR_HALL_CALIBRATION_FRAME_ID = 0x203F800;
    public static final int CALIBRATOR_SET_SPI_ENABLED_FRAME_ID = 0x203F840;
    public static final int CALIBRATOR_TRIGGER_USER_LUT_FRAME_ID = 0x203F880;
    /**
     * The motor-life and gearbox-life pairs follow the +0x40 request/response rule. Each request
     * is empty, and each reply is two 32-bit ints.
     */
    public static final int GET_MOTOR_LIFE_FRAME_ID = 0x203F900;
    public static final int GET_MOTOR_LIFE_RESPONSE_FRAME_ID = 0x203F940;
    public static final int GET_GEARBOX_LIFE_FRAME_ID = 0x203F980;
    public static final int GET_GEARBOX_LIFE_RESPONSE_FRAME_ID = 0x203F9C0;

    /**
     * Each *_LENGTH is the payload byte count for the ID of the same stem. The matching pack and
     * unpack methods touch only indices 0 to LENGTH-1, so the array passed in must be at least
     * that long or an ArrayIndexOutOfBoundsException is thrown. Extra bytes past LENGTH are
     * ignored.
     */
    public static final int BOOTLOADER_0_LENGTH = 8;
    public static final int STATUS_0_LENGTH = 8;
    public static final int STATUS_1_LENGTH = 8;
    public static final int STATUS_2_LENGTH = 8;
    public static final int STATUS_3_LENGTH = 8;
    /**
     * 4 bytes: one 32-bit uniqueID in bytes 0-3.
     */
    public static final int UNIQUE_ID_BROADCAST_LENGTH = 4;
    public static final int VELOCITY_SETPOINT_LENGTH = 8;
    public static final int DUTY_CYCLE_SETPOINT_LENGTH = 8;
    public static final int RELATIVE_POSITION_SETPOINT_LENGTH = 8;
    public static final int CURRENT_SETPOINT_LENGTH = 8;
    public static final int ABSOLUTE_POSITION_SETPOINT_LENGTH = 8;
    /**
     * A zero length means the frame is sent with no payload. Its pack and unpack methods never
     * dereference data or the record, so even a null array or record passes through them without
     * error.
     */
    public static final int CLEAR_FAULTS_LENGTH = 0;
    public static final int IDENTIFY_LENGTH = 0;
    public static final int GET_FIRMWARE_VERSION_LENGTH = 8;
    public static final int SET_RELATIVE_ENCODER_POSITION_LENGTH = 4;
    public static final int SET_RELATIVE_POSITION_RESPONSE_LENGTH = 4;
    public static final int SET_ABSOLUTE_ENCODER_POSITION_LENGTH = 4;
    public static final int SET_ABSOLUTE_POSITION_RESPONSE_LENGTH = 4;
    public static final int SET_CONTINUOUS_INPUT_LENGTH = 1;
    public static final int SET_CONTINUOUS_INPUT_RESPONSE_LENGTH = 1;
    public static final int SET_ABS_RANGE_OFFSET_LENGTH = 4;
    public static final int SET_ABS_RANGE_OFFSET_RESPONSE_LENGTH = 4;
    public static final int SECONDARY_HEARTBEAT_LENGTH = 8;
    public static final int SET_CAN_ID_LENGTH = 1;
    /**
     * Set replies that echo a one-byte value are one byte longer than the request: byte 0 echoes
     * the value and byte 1 is writeResult. So SET_CAN_ID is 1 byte and its response is 2.
     */
    public static final int SET_CAN_ID_RESPONSE_LENGTH = 2;
    public static final int SET_IDLE_MODE_LENGTH = 1;
    public static final int SET_IDLE_MODE_RESPONSE_LENGTH = 2;
    /**
     * 5 bytes: byte 0 is periodicFrame, and bytes 1-4 hold the 32-bit period, least significant
     * byte first.
     */
    public static final int SET_STATUS_PERIOD_LENGTH = 5;
    /**
     * 6 bytes: resultCode in byte 0 pushes the SET_STATUS_PERIOD layout one byte later, so
     * periodicFrame moves to byte 1 and the period to bytes 2-5.
     */
    public static final int SET_STATUS_PERIOD_RESPONSE_LENGTH = 6;
    public static final int GET_CAN_ID_LENGTH = 0;
    public static final int GET_CAN_ID_RESPONSE_LENGTH = 1;
    public static final int GET_COMM_ADVANCE_LENGTH = 0;
    public static final int GET_COMM_ADVANCE_RESPONSE_LENGTH = 4;
    public static final int GET_IDLE_MODE_LENGTH = 0;
    public static final int GET_IDLE_MODE_RESPONSE_LENGTH = 1;
    public static final int GET_CONTINUOUS_INPUT_LENGTH = 0;
    public static final int GET_CONTINUOUS_INPUT_RESPONSE_LENGTH = 1;
    public static final int GET_ABS_RANGE_OFFSET_LENGTH = 0;
    public static final int GET_ABS_RANGE_OFFSET_RESPONSE_LENGTH = 4;
    public static final int GET_HARDWARE_VERSION_LENGTH = 0;
    /**
     * 3 bytes: majorVersion in byte 0 and a 16-bit minorVersion in bytes 1-2.
     */
    public static final int GET_HARDWARE_VERSION_RESPONSE_LENGTH = 3;
    public static final int GET_STATUS_PERIOD_LENGTH = 1;
    /**
     * 5 bytes with no resultCode, so this reply's period sits in bytes 1-4, not bytes 2-5 as in
     * SET_STATUS_PERIOD_RESPONSE.
     */
    public static final int GET_STATUS_PERIOD_RESPONSE_LENGTH = 5;
    public static final int REVUP_GET_VERSION_LENGTH = 0;
    public static final int REVUP_ENTER_LENGTH = 8;
    public static final int REVUP_EXIT_LENGTH = 8;
    public static final int REVUP_INITIALIZE_LENGTH = 8;
    public static final int REVUP_WRITE_APP_LENGTH = 8;
    public static final int REVUP_WRITE_BL_LENGTH = 8;
    public static final int REVUP_FW_DATA_0_LENGTH = 8;
    public static final int REVUP_FW_DATA_1_LENGTH = 8;
    public static final int REVUP_FW_DATA_2_LENGTH = 8;
    public static final int REVUP_FW_DATA_3_LENGTH = 8;
    public static final int REVUP_FW_DATA_4_LENGTH = 8;
    public static final int REVUP_FW_DATA_5_LENGTH = 8;
    public static final int REVUP_FW_DATA_6_LENGTH = 8;
    public static final int REVUP_FW_DATA_7_LENGTH = 8;
    public static final int REVUP_VERSION_RESP_LENGTH = 8;
    public static final int REVUP_ACK_LENGTH = 2;
    /**
     * NACK repeats ACK's apiIndex and apiClass bytes and adds errorCode as byte 2, hence 3 bytes
     * against ACK's 2.
     */
    public static final int REVUP_NACK_LENGTH = 3;
    public static final int REVUP_WRITE_RESPONSE_LENGTH = 8;
    /**
     * 5 bytes: a 32-bit addressOffset then a one-byte errorCode.
     */
    public static final int REVUP_WRITE_FAIL_LENGTH = 5;
    public static final int SET_MINOR_HARDWARE_VERSION_LENGTH = 1;
    public static final int CALIBRATOR_HALL_CALIBRATION_LENGTH = 0;
    public static final int CALIBRATOR_SET_SPI_ENABLED_LENGTH = 1;
    public static final int CALIBRATOR_TRIGGER_USER_LUT_LENGTH = 0;
    public static final int GET_MOTOR_LIFE_LENGTH = 0;
    public static final int GET_MOTOR_LIFE_RESPONSE_LENGTH = 8;
    public static final int GET_GEARBOX_LIFE_LENGTH = 0;
    public static final int GET_GEARBOX_LIFE_RESPONSE_LENGTH = 8;

    /**
     * Writes fields least significant byte first. One-byte fields keep only the low 8 bits of
     * their int, so a bLMajor of 0x1234 is sent as 0x34, and productID keeps its low 16 bits. For
     * example, productID 0x0A0B gives data[2]=0x0B and data[3]=0x0A, and rsvd fills bytes 4-7 as a
     * full 32-bit value.
     */
    public static void bootloader0Pack(Bootloader0 record, byte[] data) {
        data[0] = (byte) ((record.bLMajor() >>> 0) & 0xFF);
        data[1] = (byte) ((record.bLMinor() >>> 0) & 0xFF);
        data[2] = (byte) ((record.productID() >>> 0) & 0xFF);
        // The upper byte of productID; bits above 15 are discarded by the & 0xFF after the 8-bit
        // shift.
        data[3] = (byte) ((record.productID() >>> 8) & 0xFF);
        data[4] = (byte) ((record.rsvd() >>> 0) & 0xFF);
        data[5] = (byte) ((record.rsvd() >>> 8) & 0xFF);
        data[6] = (byte) ((record.rsvd() >>> 16) & 0xFF);
        data[7] = (byte) ((record.rsvd() >>> 24) & 0xFF);
    }

    /**
     * Packs seven fields into 64 bits. appliedOutput takes bits 0-15, the 12-bit voltage bits
     * 16-27, the 12-bit current bits 28-39, and motorTemperature byte 5. The flag takes bit 0 of
     * byte 6, gearboxRPM bits 1-4, and the 11-bit reserved bits 5-7 of byte 6 plus byte 7. The
     * masked read-modify-write steps together cover every bit of all 8 bytes, so nothing left in
     * data from an earlier frame survives.
     */
    public static void status0Pack(Status0 record, byte[] data) {
        data[0] = (byte) ((record.appliedOutput() >>> 0) & 0xFF);
        data[1] = (byte) ((record.appliedOutput() >>> 8) & 0xFF);
        data[2] = (byte) ((record.voltage() >>> 0) & 0xFF);
        // Byte 3 is shared. This step keeps the upper nibble and puts voltage bits 8-11 in the
        // lower one, and the next step fills the upper nibble from current. So voltage 0x123 (291)
        // gives data[2]=0x23 and a low nibble of 0x1, and any voltage above 4095 loses its high
        // bits.
        data[3] = (byte) ((data[3] & 0xF0) | ((record.voltage() >>> 8) & 0x0F));
        // Current's low 4 bits go into the upper nibble of byte 3, and bits 4-11 go into byte 4.
        // For current 0xABC, byte 3's upper nibble becomes 0xC and data[4] becomes 0xAB.
        data[3] = (byte) ((data[3] & 0x0F) | ((record.current() & 0x0F) << 4));
        data[4] = (byte) ((record.current() >>> 4) & 0xFF);
        data[5] = (byte) ((record.motorTemperature() >>> 0) & 0xFF);
        // Clearing a bit with ~mask and then OR-ing either the shifted 1 or 0 sets the flag
        // without disturbing the other seven bits. This is the same idiom used for every boolean
        // in these methods.
        data[6] = (byte) ((data[6] & ~(0x01)) | (record.primaryHeartbeatLock() ? (0x01 << 0) : (0)));
        data[6] = (byte) ((data[6] & 0xE1) | ((record.gearboxRPM() & 0x0F) << 1));
        // Reserved is 11 bits: its low 3 bits go to bits 5-7 here and the next 8 to byte 7. For
        // reserved 683 (0x2AB), byte 6 gets 3 << 5 = 0x60 and data[7] gets 683 >>> 3 = 85.
        data[6] = (byte) ((data[6] & 0x1F) | ((record.reserved() & 0x07) << 5));
        data[7] = (byte) ((record.reserved() >>> 3) & 0xFF);
    }

    /**
     * Bytes 0-2 carry the live flags and bytes 3-5 repeat the same order for the sticky flags. In
     * each group, byte 0 holds eight faults, byte 1 holds a startup fault (bit 0), five reserved
     * bits (1-5) and two warnings (bits 6-7), and byte 2 holds eight warnings. Byte 6 bit 0 is
     * isFollower, and a 15-bit reserved value fills the remaining bits. Every bit of all 8 bytes
     * is written.
     */
    public static void status1Pack(Status1 record, byte[] data) {
        data[0] = (byte) ((data[0] & ~(0x01)) | (record.otherFault() ? (0x01 << 0) : (0)));
        data[0] = (byte) ((data[0] & ~(0x02)) | (record.motorTypeFault() ? (0x01 << 1) : (0)));
        data[0] = (byte) ((data[0] & ~(0x04)) | (record.sensorFault() ? (0x01 << 2) : (0)));
        data[0] = (byte) ((data[0] & ~(0x08)) | (record.cANFault() ? (0x01 << 3) : (0)));
        data[0] = (byte) ((data[0] & ~(0x10)) | (record.temperatureFault() ? (0x01 << 4) : (0)));
        data[0] = (byte) ((data[0] & ~(0x20)) | (record.dRVFault() ? (0x01 << 5) : (0)));
        data[0] = (byte) ((data[0] & ~(0x40)) | (record.eSCEEPROMFault() ? (0x01 << 6) : (0)));
        data[0] = (byte) ((data[0] & ~(0x80)) | (record.firmwareFault() ? (0x01 << 7) : (0)));
        data[1] = (byte) ((data[1] & ~(0x01)) | (record.motorStartupFault() ? (0x01 << 0) : (0)));
        // 0xC1 keeps bits 0, 6 and 7 and clears bits 1-5, so only the low 5 bits of
        // reservedActives land in those positions. A value of 0x3F is sent as 0x1F.
        data[1] = (byte) ((data[1] & 0xC1) | ((record.reservedActives() & 0x1F) << 1));
        data[1] = (byte) ((data[1] & ~(0x40)) | (record.overvoltageWarning() ? (0x01 << 6) : (0)));
        data[1] = (byte) ((data[1] & ~(0x80)) | (record.motorLoopSpeedWarning() ? (0x01 << 7) : (0)));
        data[2] = (byte) ((data[2] & ~(0x01)) | (record.brownoutWarning() ? (0x01 << 0) : (0)));
        data[2] = (byte) ((data[2] & ~(0x02)) | (record.overcurrentWarning() ? (0x01 << 1) : (0)));
        data[2] = (byte) ((data[2] & ~(0x04)) | (record.eSCEEPROMWarning() ? (0x01 << 2) : (0)));
        data[2] = (byte) ((data[2] & ~(0x08)) | (record.extEEPROMWarning() ? (0x01 << 3) : (0)));
        data[2] = (byte) ((data[2] & ~(0x10)) | (record.sensorWarning() ? (0x01 << 4) : (0)));
        data[2] = (byte) ((data[2] & ~(0x20)) | (record.stallWarning() ? (0x01 << 5) : (0)));
        data[2] = (byte) ((data[2] & ~(0x40)) | (record.hasResetWarning() ? (0x01 << 6) : (0)));
        data[2] = (byte) ((data[2] & ~(0x80)) | (record.otherWarning() ? (0x01 << 7) : (0)));
        data[3] = (byte) ((data[3] & ~(0x01)) | (record.otherStickyFault() ? (0x01 << 0) : (0)));
        data[3] = (byte) ((data[3] & ~(0x02)) | (record.motorTypeStickyFault() ? (0x01 << 1) : (0)));
        data[3] = (byte) ((data[3] & ~(0x04)) | (record.sensorStickyFault() ? (0x01 << 2) : (0)));
        data[3] = (byte) ((data[3] & ~(0x08)) | (record.cANStickyFault() ? (0x01 << 3) : (0)));
        data[3] = (byte) ((data[3] & ~(0x10)) | (record.temperatureStickyFault() ? (0x01 << 4) : (0)));
        data[3] = (byte) ((data[3] & ~(0x20)) | (record.dRVStickyFault() ? (0x01 << 5) : (0)));
        data[3] = (byte) ((data[3] & ~(0x40)) | (record.eSCEEPROMStickyFault() ? (0x01 << 6) : (0)));
        data[3] = (byte) ((data[3] & ~(0x80)) | (record.firmwareStickyFault() ? (0x01 << 7) : (0)));
        data[4] = (byte) ((data[4] & ~(0x01)) | (record.motorStartupStickyFault() ? (0x01 << 0) : (0)));
        data[4] = (byte) ((data[4] & 0xC1) | ((record.reservedStickies() & 0x1F) << 1));
        data[4] = (byte) ((data[4] & ~(0x40)) | (record.overvoltageStickyWarning() ? (0x01 << 6) : (0)));
        data[4] = (byte) ((data[4] & ~(0x80)) | (record.motorLoopSpeedStickyWarning() ? (0x01 << 7) : (0)));
        data[5] = (byte) ((data[5] & ~(0x01)) | (record.brownoutStickyWarning() ? (0x01 << 0) : (0)));
        data[5] = (byte) ((data[5] & ~(0x02)) | (record.overcurrentStickyWarning() ? (0x01 << 1) : (0)));
        data[5] = (byte) ((data[5] & ~(0x04)) | (record.eSCEEPROMStickyWarning() ? (0x01 << 2) : (0)));
        data[5] = (byte) ((data[5] & ~(0x08)) | (record.extEEPROMStickyWarning() ? (0x01 << 3) : (0)));
        data[5] = (byte) ((data[5] & ~(0x10)) | (record.sensorStickyWarning() ? (0x01 << 4) : (0)));
        data[5] = (byte) ((data[5] & ~(0x20)) | (record.stallStickyWarning() ? (0x01 << 5) : (0)));
        data[5] = (byte) ((data[5] & ~(0x40)) | (record.hasResetStickyWarning() ? (0x01 << 6) : (0)));
        data[5] = (byte) ((data[5] & ~(0x80)) | (record.otherStickyWarning() ? (0x01 << 7) : (0)));
        // isFollower is set first because the next step keeps only bit 0 of this byte while it
        // writes reserved into bits 1-7.
        data[6] = (byte) ((data[6] & ~(0x01)) | (record.isFollower() ? (0x01 << 0) : (0)));
        // Reserved is 15 bits: its low 7 bits go into bits 1-7 here and bits 7-14 into byte 7. For
        // 0x1234, byte 6 gets 0x34 << 1 = 0x68 plus the follower bit, and data[7] gets 0x1234 >>>
        // 7 = 0x24.
        data[6] = (byte) ((data[6] & 0x01) | ((record.reserved() & 0x7F) << 1));
        data[7] = (byte) ((record.reserved() >>> 7) & 0xFF);
    }

    /**
     * Both fields are narrowed from double to float before Float.floatToIntBits, so precision
     * beyond float is lost. For example, 0.1 comes back from status2Unpack as 0.10000000149011612.
     * The bit pattern is sent least significant byte first: 1.0 is 0x3F800000, giving bytes 00 00
     * 80 3F.
     */
    public static void status2Pack(Status2 record, byte[] data) {
        // Float.floatToIntBits maps every NaN to the single canonical NaN pattern, so distinct NaN
        // payloads are not preserved across a pack and unpack.
        int encoderVelocityBits = Float.floatToIntBits((float) record.encoderVelocity());
        data[0] = (byte) ((encoderVelocityBits >>> 0) & 0xFF);
        data[1] = (byte) ((encoderVelocityBits >>> 8) & 0xFF);
        data[2] = (byte) ((encoderVelocityBits >>> 16) & 0xFF);
        data[3] = (byte) ((encoderVelocityBits >>> 24) & 0xFF);
        int relativeEncoderPositionBits = Float.floatToIntBits((float) record.relativeEncoderPosition());
        data[4] = (byte) ((relativeEncoderPositionBits >>> 0) & 0xFF);
        data[5] = (byte) ((relativeEncoderPositionBits >>> 8) & 0xFF);
        data[6] = (byte) ((relativeEncoderPositionBits >>> 16) & 0xFF);
        data[7] = (byte) ((relativeEncoderPositionBits >>> 24) & 0xFF);
    }

    /**
     * Bytes 0-3 carry reserved as a raw 32-bit int, and bytes 4-7 carry the absolute position as a
     * float. This is the reverse of the setpoint frames, where the float comes first.
     */
    public static void status3Pack(Status3 record, byte[] data) {
        data[0] = (byte) ((record.reserved() >>> 0) & 0xFF);
        data[1] = (byte) ((record.reserved() >>> 8) & 0xFF);
        data[2] = (byte) ((record.reserved() >>> 16) & 0xFF);
        data[3] = (byte) ((record.reserved() >>> 24) & 0xFF);
        int absoluteEncoderPositionBits = Float.floatToIntBits((float) record.absoluteEncoderPosition());
        data[4] = (byte) ((absoluteEncoderPositionBits >>> 0) & 0xFF);
        data[5] = (byte) ((absoluteEncoderPositionBits >>> 8) & 0xFF);
        data[6] = (byte) ((absoluteEncoderPositionBits >>> 16) & 0xFF);
        data[7] = (byte) ((absoluteEncoderPositionBits >>> 24) & 0xFF);
    }

    /**
     * Writes all 32 bits of uniqueID; a negative int such as -1 is sent as FF FF FF FF.
     */
    public static void uniqueIDBroadcastPack(UniqueIDBroadcast record, byte[] data) {
        data[0] = (byte) ((record.uniqueID() >>> 0) & 0xFF);
        data[1] = (byte) ((record.uniqueID() >>> 8) & 0xFF);
        data[2] = (byte) ((record.uniqueID() >>> 16) & 0xFF);
        data[3] = (byte) ((record.uniqueID() >>> 24) & 0xFF);
    }

    /**
     * Velocity, duty-cycle and current setpoints share one layout: a float in bytes 0-3 and a
     * 32-bit reserved int in bytes 4-7. They differ only in frame ID and record type.
     */
    public static void velocitySetpointPack(VelocitySetpoint record, byte[] data) {
        int setpointBits = Float.floatToIntBits((float) record.setpoint());
        data[0] = (byte) ((setpointBits >>> 0) & 0xFF);
        data[1] = (byte) ((setpointBits >>> 8) & 0xFF);
        data[2] = (byte) ((setpointBits >>> 16) & 0xFF);
        data[3] = (byte) ((setpointBits >>> 24) & 0xFF);
        data[4] = (byte) ((record.reserved() >>> 0) & 0xFF);
        data[5] = (byte) ((record.reserved() >>> 8) & 0xFF);
        data[6] = (byte) ((record.reserved() >>> 16) & 0xFF);
        data[7] = (byte) ((record.reserved() >>> 24) & 0xFF);
    }

    /**
     * Same layout as velocitySetpointPack: the setpoint is narrowed to float before its bits are
     * written.
     */
    public static void dutyCycleSetpointPack(DutyCycleSetpoint record, byte[] data) {
        int setpointBits = Float.floatToIntBits((float) record.setpoint());
        data[0] = (byte) ((setpointBits >>> 0) & 0xFF);
        data[1] = (byte) ((setpointBits >>> 8) & 0xFF);
        data[2] = (byte) ((setpointBits >>> 16) & 0xFF);
        data[3] = (byte) ((setpointBits >>> 24) & 0xFF);
        data[4] = (byte) ((record.reserved() >>> 0) & 0xFF);
        data[5] = (byte) ((record.reserved() >>> 8) & 0xFF);
        data[6] = (byte) ((record.reserved() >>> 16) & 0xFF);
        data[7] = (byte) ((record.reserved() >>> 24) & 0xFF);
    }

    /**
     * Shares its layout with absolutePositionSetpointPack: two floats, setpoint in bytes 0-3 and
     * velocity in bytes 4-7, each narrowed from double.
     */
    public static void relativePositionSetpointPack(RelativePositionSetpoint record, byte[] data) {
        int setpointBits = Float.floatToIntBits((float) record.setpoint());
        data[0] = (byte) ((setpointBits >>> 0) & 0xFF);
        data[1] = (byte) ((setpointBits >>> 8) & 0xFF);
        data[2] = (byte) ((setpointBits >>> 16) & 0xFF);
        data[3] = (byte) ((setpointBits >>> 24) & 0xFF);
        int velocityBits = Float.floatToIntBits((float) record.velocity());
        data[4] = (byte) ((velocityBits >>> 0) & 0xFF);
        data[5] = (byte) ((velocityBits >>> 8) & 0xFF);
        data[6] = (byte) ((velocityBits >>> 16) & 0xFF);
        data[7] = (byte) ((velocityBits >>> 24) & 0xFF);
    }

    public static void currentSetpointPack(CurrentSetpoint record, byte[] data) {
        int setpointBits = Float.floatToIntBits((float) record.setpoint());
        data[0] = (byte) ((setpointBits >>> 0) & 0xFF);
        data[1] = (byte) ((setpointBits >>> 8) & 0xFF);
        data[2] = (byte) ((setpointBits >>> 16) & 0xFF);
        data[3] = (byte) ((setpointBits >>> 24) & 0xFF);
        data[4] = (byte) ((record.reserved() >>> 0) & 0xFF);
        data[5] = (byte) ((record.reserved() >>> 8) & 0xFF);
        data[6] = (byte) ((record.reserved() >>> 16) & 0xFF);
        data[7] = (byte) ((record.reserved() >>> 24) & 0xFF);
    }

    public static void absolutePositionSetpointPack(AbsolutePositionSetpoint record, byte[] data) {
        int setpointBits = Float.floatToIntBits((float) record.setpoint());
        data[0] = (byte) ((setpointBits >>> 0) & 0xFF);
        data[1] = (byte) ((setpointBits >>> 8) & 0xFF);
        data[2] = (byte) ((setpointBits >>> 16) & 0xFF);
        data[3] = (byte) ((setpointBits >>> 24) & 0xFF);
        int velocityBits = Float.floatToIntBits((float) record.velocity());
        data[4] = (byte) ((velocityBits >>> 0) & 0xFF);
        data[5] = (byte) ((velocityBits >>> 8) & 0xFF);
        data[6] = (byte) ((velocityBits >>> 16) & 0xFF);
        data[7] = (byte) ((velocityBits >>> 24) & 0xFF);
    }

    /**
     * The body is empty: the frame has no payload, so neither argument is used.
     */
    public static void clearFaultsPack(ClearFaults record, byte[] data) {
    }

    public static void identifyPack(Identify record, byte[] data) {
    }

    /**
     * Layout: major in byte 0, minor in byte 1, a 16-bit patch in bytes 2-3, prerelease in byte 4,
     * hWRev in byte 5, and a 16-bit reserved in bytes 6-7. One-byte fields keep only their low 8
     * bits, so a patch of 258 gives data[2]=0x02 and data[3]=0x01.
     */
    public static void getFirmwareVersionPack(GetFirmwareVersion record, byte[] data) {
        data[0] = (byte) ((record.major() >>> 0) & 0xFF);
        data[1] = (byte) ((record.minor() >>> 0) & 0xFF);
        data[2] = (byte) ((record.patch() >>> 0) & 0xFF);
        data[3] = (byte) ((record.patch() >>> 8) & 0xFF);
        data[4] = (byte) ((record.prerelease() >>> 0) & 0xFF);
        data[5] = (byte) ((record.hWRev() >>> 0) & 0xFF);
        data[6] = (byte) ((record.reserved() >>> 0) & 0xFF);
        data[7] = (byte) ((record.reserved() >>> 8) & 0xFF);
    }

    /**
     * Writes only 4 bytes, matching SET_RELATIVE_ENCODER_POSITION_LENGTH; bytes from index 4 on
     * are left untouched.
     */
    public static void setRelativeEncoderPositionPack(SetRelativeEncoderPosition record, byte[] data) {
        int positionBits = Float.floatToIntBits((float) record.position());
        data[0] = (byte) ((positionBits >>> 0) & 0xFF);
        data[1] = (byte) ((positionBits >>> 8) & 0xFF);
        data[2] = (byte) ((positionBits >>> 16) & 0xFF);
        data[3] = (byte) ((positionBits >>> 24) & 0xFF);
    }

    /**
     * The response mirrors the request byte for byte, so a sender can compare the echoed float
     * with the value it sent. Because both pass through float, an exact double comparison of the
     * inputs may still differ.
     */
    public static void setRelativePositionResponsePack(SetRelativePositionResponse record, byte[] data) {
        int positionBits = Float.floatToIntBits((float) record.position());
        data[0] = (byte) ((positionBits >>> 0) & 0xFF);
        data[1] = (byte) ((positionBits >>> 8) & 0xFF);
        data[2] = (byte) ((positionBits >>> 16) & 0xFF);
        data[3] = (byte) ((positionBits >>> 24) & 0xFF);
    }

    public static void setAbsoluteEncoderPositionPack(SetAbsoluteEncoderPosition record, byte[] data) {
        int positionBits = Float.floatToIntBits((float) record.position());
        data[0] = (byte) ((positionBits >>> 0) & 0xFF);
        data[1] = (byte) ((positionBits >>> 8) & 0xFF);
        data[2] = (byte) ((positionBits >>> 16) & 0xFF);
        data[3] = (byte) ((positionBits >>> 24) & 0xFF);
    }

    public static void setAbsolutePositionResponsePack(SetAbsolutePositionResponse record, byte[] data) {
        int positionBits = Float.floatToIntBits((float) record.position());
        data[0] = (byte) ((positionBits >>> 0) & 0xFF);
        data[1] = (byte) ((positionBits >>> 8) & 0xFF);
        data[2] = (byte) ((positionBits >>> 16) & 0xFF);
        data[3] = (byte) ((positionBits >>> 24) & 0xFF);
    }

    /**
     * Bit 0 carries enabled and bits 1-7 carry a 7-bit reserved value. The second step keeps only
     * bit 0, so the order of these two lines matters, and a reserved of 0xFF is cut to 0x7F.
     */
    public static void setContinuousInputPack(SetContinuousInput record, byte[] data) {
        data[0] = (byte) ((data[0] & ~(0x01)) | (record.enabled() ? (0x01 << 0) : (0)));
        // Like all single-byte bit-field packs here, the whole byte is rewritten, so its previous
        // contents do not leak into the frame.
        data[0] = (byte) ((data[0] & 0x01) | ((record.reserved() & 0x7F) << 1));
    }

    public static void setContinuousInputResponsePack(SetContinuousInputResponse record, byte[] data) {
        data[0] = (byte) ((data[0] & ~(0x01)) | (record.enabled() ? (0x01 << 0) : (0)));
        data[0] = (byte) ((data[0] & 0x01) | ((record.reserved() & 0x7F) << 1));
    }

    public static void setAbsRangeOffsetPack(SetAbsRangeOffset record, byte[] data) {
        int offsetBits = Float.floatToIntBits((float) record.offset());
        data[0] = (byte) ((offsetBits >>> 0) & 0xFF);
        data[1] = (byte) ((offsetBits >>> 8) & 0xFF);
        data[2] = (byte) ((offsetBits >>> 16) & 0xFF);
        data[3] = (byte) ((offsetBits >>> 24) & 0xFF);
    }

    public static void setAbsRangeOffsetResponsePack(SetAbsRangeOffsetResponse record, byte[] data) {
        int offsetBits = Float.floatToIntBits((float) record.offset());
        data[0] = (byte) ((offsetBits >>> 0) & 0xFF);
        data[1] = (byte) ((offsetBits >>> 8) & 0xFF);
        data[2] = (byte) ((offsetBits >>> 16) & 0xFF);
        data[3] = (byte) ((offsetBits >>> 24) & 0xFF);
    }

    /**
     * enabledA301sBitfield is a long, so the >>> shifts up to 56 act on 64 bits and all eight
     * bytes carry data. Bit n of the long ends up in byte n/8, at bit n%8.
     */
    public static void secondaryHeartbeatPack(SecondaryHeartbeat record, byte[] data) {
        data[0] = (byte) ((record.enabledA301sBitfield() >>> 0) & 0xFF);
        data[1] = (byte) ((record.enabledA301sBitfield() >>> 8) & 0xFF);
        data[2] = (byte) ((record.enabledA301sBitfield() >>> 16) & 0xFF);
        data[3] = (byte) ((record.enabledA301sBitfield() >>> 24) & 0xFF);
        // From this shift upward the source bits exist only because the field is a long; a 32-bit
        // field would lose them.
        data[4] = (byte) ((record.enabledA301sBitfield() >>> 32) & 0xFF);
        data[5] = (byte) ((record.enabledA301sBitfield() >>> 40) & 0xFF);
        data[6] = (byte) ((record.enabledA301sBitfield() >>> 48) & 0xFF);
        data[7] = (byte) ((record.enabledA301sBitfield() >>> 56) & 0xFF);
    }

    /**
     * Only the low 8 bits of iD are sent, so 300 (0x12C) is sent as 0x2C and reads back as 44.
     */
    public static void setCANIDPack(SetCANID record, byte[] data) {
        data[0] = (byte) ((record.iD() >>> 0) & 0xFF);
    }

    /**
     * Byte 0 echoes the ID and byte 1 carries writeResult; both are truncated to 8 bits.
     */
    public static void setCANIDResponsePack(SetCANIDResponse record, byte[] data) {
        data[0] = (byte) ((record.iD() >>> 0) & 0xFF);
        data[1] = (byte) ((record.writeResult() >>> 0) & 0xFF);
    }

    public static void setIdleModePack(SetIdleMode record, byte[] data) {
        data[0] = (byte) ((record.idleMode() >>> 0) & 0xFF);
    }

    public static void setIdleModeResponsePack(SetIdleModeResponse record, byte[] data) {
        data[0] = (byte) ((record.idleMode() >>> 0) & 0xFF);
        data[1] = (byte) ((record.writeResult() >>> 0) & 0xFF);
    }

    /**
     * periodicFrame is cut to one byte and period fills bytes 1-4 in full. A period of 20 gives 14
     * 00 00 00, and a negative period is sent as its two's-complement bytes.
     */
    public static void setStatusPeriodPack(SetStatusPeriod record, byte[] data) {
        data[0] = (byte) ((record.periodicFrame() >>> 0) & 0xFF);
        data[1] = (byte) ((record.period() >>> 0) & 0xFF);
        data[2] = (byte) ((record.period() >>> 8) & 0xFF);
        data[3] = (byte) ((record.period() >>> 16) & 0xFF);
        data[4] = (byte) ((record.period() >>> 24) & 0xFF);
    }

    /**
     * resultCode comes first here, so every later field sits one byte further on than in
     * setStatusPeriodPack.
     */
    public static void setStatusPeriodResponsePack(SetStatusPeriodResponse record, byte[] data) {
        data[0] = (byte) ((record.resultCode() >>> 0) & 0xFF);
        data[1] = (byte) ((record.specifiedPeriodicFrame() >>> 0) & 0xFF);
        data[2] = (byte) ((record.statusPeriod() >>> 0) & 0xFF);
        data[3] = (byte) ((record.statusPeriod() >>> 8) & 0xFF);
        data[4] = (byte) ((record.statusPeriod() >>> 16) & 0xFF);
        data[5] = (byte) ((record.statusPeriod() >>> 24) & 0xFF);
    }

    public static void getCANIDPack(GetCANID record, byte[] data) {
    }

    public static void getCANIDResponsePack(GetCANIDResponse record, byte[] data) {
        data[0] = (byte) ((record.iD() >>> 0) & 0xFF);
    }

    public static void getCommAdvancePack(GetCommAdvance record, byte[] data) {
    }

    /**
     * A single float, commutationAdvance, in bytes 0-3, narrowed from double like the other float
     * fields.
     */
    public static void getCommAdvanceResponsePack(GetCommAdvanceResponse record, byte[] data) {
        int commutationAdvanceBits = Float.floatToIntBits((float) record.commutationAdvance());
        data[0] = (byte) ((commutationAdvanceBits >>> 0) & 0xFF);
        data[1] = (byte) ((commutationAdvanceBits >>> 8) & 0xFF);
        data[2] = (byte) ((commutationAdvanceBits >>> 16) & 0xFF);
        data[3] = (byte) ((commutationAdvanceBits >>> 24) & 0xFF);
    }

    public static void getIdleModePack(GetIdleMode record, byte[] data) {
    }

    public static void getIdleModeResponsePack(GetIdleModeResponse record, byte[] data) {
        data[0] = (byte) ((record.idleMode() >>> 0) & 0xFF);
    }

    public static void getContinuousInputPack(GetContinuousInput record, byte[] data) {
    }

    public static void getContinuousInputResponsePack(GetContinuousInputResponse record, byte[] data) {
        data[0] = (byte) ((data[0] & ~(0x01)) | (record.enabled() ? (0x01 << 0) : (0)));
        data[0] = (byte) ((data[0] & 0x01) | ((record.reserved() & 0x7F) << 1));
    }

    public static void getAbsRangeOffsetPack(GetAbsRangeOffset record, byte[] data) {
    }

    public static void getAbsRangeOffsetResponsePack(GetAbsRangeOffsetResponse record, byte[] data) {
        int offsetBits = Float.floatToIntBits((float) record.offset());
        data[0] = (byte) ((offsetBits >>> 0) & 0xFF);
        data[1] = (byte) ((offsetBits >>> 8) & 0xFF);
        data[2] = (byte) ((offsetBits >>> 16) & 0xFF);
        data[3] = (byte) ((offsetBits >>> 24) & 0xFF);
    }

    public static void getHardwareVersionPack(GetHardwareVersion record, byte[] data) {
    }

    /**
     * majorVersion fills byte 0 and minorVersion fills bytes 1-2, least significant first, so
     * minorVersion 0x0102 gives data[1]=0x02 and data[2]=0x01.
     */
    public static void getHardwareVersionResponsePack(GetHardwareVersionResponse record, byte[] data) {
        data[0] = (byte) ((record.majorVersion() >>> 0) & 0xFF);
        data[1] = (byte) ((record.minorVersion() >>> 0) & 0xFF);
        data[2] = (byte) ((record.minorVersion() >>> 8) & 0xFF);
    }

    public static void getStatusPeriodPack(GetStatusPeriod record, byte[] data) {
        data[0] = (byte) ((record.periodicFrame() >>> 0) & 0xFF);
    }

    /**
     * Unlike setStatusPeriodResponsePack, there is no resultCode byte, so the frame selector is
     * byte 0 and the period fills bytes 1-4.
     */
    public static void getStatusPeriodResponsePack(GetStatusPeriodResponse record, byte[] data) {
        data[0] = (byte) ((record.specifiedPeriodicFrame() >>> 0) & 0xFF);
        data[1] = (byte) ((record.statusPeriod() >>> 0) & 0xFF);
        data[2] = (byte) ((record.statusPeriod() >>> 8) & 0xFF);
        data[3] = (byte) ((record.statusPeriod() >>> 16) & 0xFF);
        data[4] = (byte) ((record.statusPeriod() >>> 24) & 0xFF);
    }

    public static void rEVUPGetVersionPack(REVUPGetVersion record, byte[] data) {
    }

    /**
     * Layout: a 32-bit bootKey in bytes 0-3, a one-byte cANMode in byte 4, and a 24-bit rsvd in
     * bytes 5-7.
     */
    public static void rEVUPEnterPack(REVUPEnter record, byte[] data) {
        data[0] = (byte) ((record.bootKey() >>> 0) & 0xFF);
        data[1] = (byte) ((record.bootKey() >>> 8) & 0xFF);
        data[2] = (byte) ((record.bootKey() >>> 16) & 0xFF);
        data[3] = (byte) ((record.bootKey() >>> 24) & 0xFF);
        data[4] = (byte) ((record.cANMode() >>> 0) & 0xFF);
        data[5] = (byte) ((record.rsvd() >>> 0) & 0xFF);
        data[6] = (byte) ((record.rsvd() >>> 8) & 0xFF);
        // Only bits 0-23 of rsvd are written, so 0x01ABCDEF is sent as EF CD AB and its top byte
        // 0x01 is dropped.
        data[7] = (byte) ((record.rsvd() >>> 16) & 0xFF);
    }

    /**
     * isAppDone and isBLDone take one byte each, and rsvd is a long of which only bits 0-47 are
     * written, into bytes 2-7.
     */
    public static void rEVUPExitPack(REVUPExit record, byte[] data) {
        data[0] = (byte) ((record.isAppDone() >>> 0) & 0xFF);
        data[1] = (byte) ((record.isBLDone() >>> 0) & 0xFF);
        data[2] = (byte) ((record.rsvd() >>> 0) & 0xFF);
        data[3] = (byte) ((record.rsvd() >>> 8) & 0xFF);
        data[4] = (byte) ((record.rsvd() >>> 16) & 0xFF);
        data[5] = (byte) ((record.rsvd() >>> 24) & 0xFF);
        // Shifts of 32 and 40 are valid here only because rsvd is a long; any bits of rsvd above
        // 47 are never written.
        data[6] = (byte) ((record.rsvd() >>> 32) & 0xFF);
        data[7] = (byte) ((record.rsvd() >>> 40) & 0xFF);
    }

    /**
     * initKey goes to bytes 0-3 and size to bytes 4-7, each as a full 32-bit value, least
     * significant byte first.
     */
    public static void rEVUPInitializePack(REVUPInitialize record, byte[] data) {
        data[0] = (byte) ((record.initKey() >>> 0) & 0xFF);
        data[1] = (byte) ((record.initKey() >>> 8) & 0xFF);
        data[2] = (byte) ((record.initKey() >>> 16) & 0xFF);
        data[3] = (byte) ((record.initKey() >>> 24) & 0xFF);
        data[4] = (byte) ((record.size() >>> 0) & 0xFF);
        data[5] = (byte) ((record.size() >>> 8) & 0xFF);
        data[6] = (byte) ((record.size() >>> 16) & 0xFF);
        data[7] = (byte) ((record.size() >>> 24) & 0xFF);
    }

    /**
     * addressOffset goes to bytes 0-3 and expectedCRC to bytes 4-7. REVUPWriteBL and
     * REVUPWriteResponse use the same offsets, so a reply's calculatedCRC lines up with the
     * expectedCRC that was sent.
     */
    public static void rEVUPWriteAppPack(REVUPWriteApp record, byte[] data) {
        data[0] = (byte) ((record.addressOffset() >>> 0) & 0xFF);
        data[1] = (byte) ((record.addressOffset() >>> 8) & 0xFF);
        data[2] = (byte) ((record.addressOffset() >>> 16) & 0xFF);
        data[3] = (byte) ((record.addressOffset() >>> 24) & 0xFF);
        data[4] = (byte) ((record.expectedCRC() >>> 0) & 0xFF);
        data[5] = (byte) ((record.expectedCRC() >>> 8) & 0xFF);
        data[6] = (byte) ((record.expectedCRC() >>> 16) & 0xFF);
        data[7] = (byte) ((record.expectedCRC() >>> 24) & 0xFF);
    }

    /**
     * Identical byte layout to rEVUPWriteAppPack; only the frame ID and record type differ.
     */
    public static void rEVUPWriteBLPack(REVUPWriteBL record, byte[] data) {
        data[0] = (byte) ((record.addressOffset() >>> 0) & 0xFF);
        data[1] = (byte) ((record.addressOffset() >>> 8) & 0xFF);
        data[2] = (byte) ((record.addressOffset() >>> 16) & 0xFF);
        data[3] = (byte) ((record.addressOffset() >>> 24) & 0xFF);
        data[4] = (byte) ((record.expectedCRC() >>> 0) & 0xFF);
        data[5] = (byte) ((record.expectedCRC() >>> 8) & 0xFF);
        data[6] = (byte) ((record.expectedCRC() >>> 16) & 0xFF);
        data[7] = (byte) ((record.expectedCRC() >>> 24) & 0xFF);
    }

    /**
     * Writes the 64-bit dataVar least significant byte first, so 0x0102030405060708 gives
     * data[0]=0x08 through data[7]=0x01. The other seven FW_DATA packs repeat this layout exactly.
     */
    public static void rEVUPFWData0Pack(REVUPFWData0 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData1Pack(REVUPFWData1 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData2Pack(REVUPFWData2 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData3Pack(REVUPFWData3 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData4Pack(REVUPFWData4 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData5Pack(REVUPFWData5 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData6Pack(REVUPFWData6 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    public static void rEVUPFWData7Pack(REVUPFWData7 record, byte[] data) {
        data[0] = (byte) ((record.dataVar() >>> 0) & 0xFF);
        data[1] = (byte) ((record.dataVar() >>> 8) & 0xFF);
        data[2] = (byte) ((record.dataVar() >>> 16) & 0xFF);
        data[3] = (byte) ((record.dataVar() >>> 24) & 0xFF);
        data[4] = (byte) ((record.dataVar() >>> 32) & 0xFF);
        data[5] = (byte) ((record.dataVar() >>> 40) & 0xFF);
        data[6] = (byte) ((record.dataVar() >>> 48) & 0xFF);
        data[7] = (byte) ((record.dataVar() >>> 56) & 0xFF);
    }

    /**
     * major fills bytes 0-3 and minor fills bytes 4-7, each as 32 bits.
     */
    public static void rEVUPVersionRespPack(REVUPVersionResp record, byte[] data) {
        data[0] = (byte) ((record.major() >>> 0) & 0xFF);
        data[1] = (byte) ((record.major() >>> 8) & 0xFF);
        data[2] = (byte) ((record.major() >>> 16) & 0xFF);
        data[3] = (byte) ((record.major() >>> 24) & 0xFF);
        data[4] = (byte) ((record.minor() >>> 0) & 0xFF);
        data[5] = (byte) ((record.minor() >>> 8) & 0xFF);
        data[6] = (byte) ((record.minor() >>> 16) & 0xFF);
        data[7] = (byte) ((record.minor() >>> 24) & 0xFF);
    }

    /**
     * Two single-byte fields: apiIndex in byte 0, then apiClass in byte 1.
     */
    public static void rEVUPAckPack(REVUPAck record, byte[] data) {
        data[0] = (byte) ((record.apiIndex() >>> 0) & 0xFF);
        data[1] = (byte) ((record.apiClass() >>> 0) & 0xFF);
    }

    /**
     * Starts like rEVUPAckPack and adds errorCode as byte 2, so code reading bytes 0-1 sees the
     * same fields in either frame.
     */
    public static void rEVUPNackPack(REVUPNack record, byte[] data) {
        data[0] = (byte) ((record.apiIndex() >>> 0) & 0xFF);
        data[1] = (byte) ((record.apiClass() >>> 0) & 0xFF);
        data[2] = (byte) ((record.errorCode() >>> 0) & 0xFF);
    }

    /**
     * addressOffset is at the same offset as in the write requests, and calculatedCRC takes the
     * bytes where expectedCRC was, so the two can be matched field for field.
     */
    public static void rEVUPWriteResponsePack(REVUPWriteResponse record, byte[] data) {
        data[0] = (byte) ((record.addressOffset() >>> 0) & 0xFF);
        data[1] = (byte) ((record.addressOffset() >>> 8) & 0xFF);
        data[2] = (byte) ((record.addressOffset() >>> 16) & 0xFF);
        data[3] = (byte) ((record.addressOffset() >>> 24) & 0xFF);
        data[4] = (byte) ((record.calculatedCRC() >>> 0) & 0xFF);
        data[5] = (byte) ((record.calculatedCRC() >>> 8) & 0xFF);
        data[6] = (byte) ((record.calculatedCRC() >>> 16) & 0xFF);
        data[7] = (byte) ((record.calculatedCRC() >>> 24) & 0xFF);
    }

    /**
     * addressOffset fills bytes 0-3, and errorCode is cut to one byte in byte 4.
     */
    public static void rEVUPWriteFailPack(REVUPWriteFail record, byte[] data) {
        data[0] = (byte) ((record.addressOffset() >>> 0) & 0xFF);
        data[1] = (byte) ((record.addressOffset() >>> 8) & 0xFF);
        data[2] = (byte) ((record.addressOffset() >>> 16) & 0xFF);
        data[3] = (byte) ((record.addressOffset() >>> 24) & 0xFF);
        data[4] = (byte) ((record.errorCode() >>> 0) & 0xFF);
    }

    /**
     * A single byte; values above 255 lose their high bits.
     */
    public static void setMinorHardwareVersionPack(SetMinorHardwareVersion record, byte[] data) {
        data[0] = (byte) ((record.minorHardwareVersion() >>> 0) & 0xFF);
    }

    public static void calibratorHallCalibrationPack(CalibratorHallCalibration record, byte[] data) {
    }

    /**
     * Same bit layout as setContinuousInputPack: enabled in bit 0 and 7 reserved bits in bits 1-7,
     * written in that order.
     */
    public static void calibratorSetSPIEnabledPack(CalibratorSetSPIEnabled record, byte[] data) {
        data[0] = (byte) ((data[0] & ~(0x01)) | (record.enabled() ? (0x01 << 0) : (0)));
        data[0] = (byte) ((data[0] & 0x01) | ((record.reserved() & 0x7F) << 1));
    }

    public static void calibratorTriggerUserLUTPack(CalibratorTriggerUserLUT record, byte[] data) {
    }

    public static void getMotorLifePack(GetMotorLife record, byte[] data) {
    }

    /**
     * runS fills bytes 0-3 and energyWS fills bytes 4-7, each as 32 bits.
     * getGearboxLifeResponsePack uses the identical layout.
     */
    public static void getMotorLifeResponsePack(GetMotorLifeResponse record, byte[] data) {
        data[0] = (byte) ((record.runS() >>> 0) & 0xFF);
        data[1] = (byte) ((record.runS() >>> 8) & 0xFF);
        data[2] = (byte) ((record.runS() >>> 16) & 0xFF);
        data[3] = (byte) ((record.runS() >>> 24) & 0xFF);
        data[4] = (byte) ((record.energyWS() >>> 0) & 0xFF);
        data[5] = (byte) ((record.energyWS() >>> 8) & 0xFF);
        data[6] = (byte) ((record.energyWS() >>> 16) & 0xFF);
        data[7] = (byte) ((record.energyWS() >>> 24) & 0xFF);
    }

    public static void getGearboxLifePack(GetGearboxLife record, byte[] data) {
    }

    /**
     * Same layout as getMotorLifeResponsePack; only the frame ID tells a motor reply from a
     * gearbox reply.
     */
    public static void getGearboxLifeResponsePack(GetGearboxLifeResponse record, byte[] data) {
        data[0] = (byte) ((record.runS() >>> 0) & 0xFF);
        data[1] = (byte) ((record.runS() >>> 8) & 0xFF);
        data[2] = (byte) ((record.runS() >>> 16) & 0xFF);
        data[3] = (byte) ((record.runS() >>> 24) & 0xFF);
        data[4] = (byte) ((record.energyWS() >>> 0) & 0xFF);
        data[5] = (byte) ((record.energyWS() >>> 8) & 0xFF);
        data[6] = (byte) ((record.energyWS() >>> 16) & 0xFF);
        data[7] = (byte) ((record.energyWS() >>> 24) & 0xFF);
    }

    /**
     * Each field is read by masking each byte with 0xFF, which stops Java's sign extension of
     * byte, and OR-ing the shifted bytes. One- and two-byte fields therefore come out non-negative
     * (0-255 and 0-65535), while rsvd keeps the signed 32-bit view.
     */
    public static Bootloader0 bootloader0Unpack(byte[] data) {
        long bLMajor = ((data[0] & 0xFF) << 0);
        long bLMinor = ((data[1] & 0xFF) << 0);
        long productID = ((data[2] & 0xFF) << 0) | ((data[3] & 0xFF) << 8);
        // The shifts run in int, so if data[7] is 0x80 or higher the result is negative. The long
        // only sign-extends it, and the (int) cast below restores the same 32-bit pattern: bytes
        // FF FF FF FF give -1.
        long rsvd = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new Bootloader0((int) bLMajor, (int) bLMinor, (int) productID, (int) rsvd);
    }

    /**
     * Reverses status0Pack bit for bit. appliedOutput is the only field read as signed; the other
     * counts come out non-negative: voltage and current 0-4095, motorTemperature 0-255, gearboxRPM
     * 0-15, reserved 0-2047.
     */
    public static Status0 status0Unpack(byte[] data) {
        long appliedOutput = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8);
        // The (short) cast sign-extends the 16-bit value: bytes 00 C0 give 0xC000 = 49152, which
        // becomes -16384. Packing any int in -32768..32767 and unpacking returns the same value.
        appliedOutput = (short) appliedOutput;
        // Byte 2 gives the low 8 bits and byte 3's low nibble the high 4, so data[2]=0x23 with a
        // low nibble of 0x1 gives 0x123 = 291.
        long voltage = ((data[2] & 0xFF) << 0) | (((data[3] & 0xFF) & 0x0F) << 8);
        // Byte 3's upper nibble gives the low 4 bits and byte 4 the high 8, so an upper nibble of
        // 0xC with data[4]=0xAB gives 0xABC = 2748.
        long current = (((data[3] & 0xFF) >>> 4) & 0x0F) | ((data[4] & 0xFF) << 4);
        long motorTemperature = ((data[5] & 0xFF) << 0);
        boolean primaryHeartbeatLock = (((data[6] & 0xFF) >>> 0) & 0x01) != 0;
        long gearboxRPM = (((data[6] & 0xFF) >>> 1) & 0x0F);
        // Three bits from byte 6 and eight from byte 7: bits 0x60 with data[7]=85 give 3 | 85 << 3
        // = 683.
        long reserved = (((data[6] & 0xFF) >>> 5) & 0x07) | ((data[7] & 0xFF) << 3);
        
        return new Status0((int) appliedOutput, (int) voltage, (int) current, (int) motorTemperature, primaryHeartbeatLock, (int) gearboxRPM, (int) reserved);
    }

    /**
     * Each flag is one bit of bytes 0-5 read with >>> and & 0x01, in the same order status1Pack
     * writes them. The two 5-bit reserved groups come out 0-31, and the final reserved comes out
     * 0-32767.
     */
    public static Status1 status1Unpack(byte[] data) {
        boolean otherFault = (((data[0] & 0xFF) >>> 0) & 0x01) != 0;
        boolean motorTypeFault = (((data[0] & 0xFF) >>> 1) & 0x01) != 0;
        boolean sensorFault = (((data[0] & 0xFF) >>> 2) & 0x01) != 0;
        boolean cANFault = (((data[0] & 0xFF) >>> 3) & 0x01) != 0;
        boolean temperatureFault = (((data[0] & 0xFF) >>> 4) & 0x01) != 0;
        boolean dRVFault = (((data[0] & 0xFF) >>> 5) & 0x01) != 0;
        boolean eSCEEPROMFault = (((data[0] & 0xFF) >>> 6) & 0x01) != 0;
        boolean firmwareFault = (((data[0] & 0xFF) >>> 7) & 0x01) != 0;
        boolean motorStartupFault = (((data[1] & 0xFF) >>> 0) & 0x01) != 0;
        long reservedActives = (((data[1] & 0xFF) >>> 1) & 0x1F);
        boolean overvoltageWarning = (((data[1] & 0xFF) >>> 6) & 0x01) != 0;
        boolean motorLoopSpeedWarning = (((data[1] & 0xFF) >>> 7) & 0x01) != 0;
        boolean brownoutWarning = (((data[2] & 0xFF) >>> 0) & 0x01) != 0;
        boolean overcurrentWarning = (((data[2] & 0xFF) >>> 1) & 0x01) != 0;
        boolean eSCEEPROMWarning = (((data[2] & 0xFF) >>> 2) & 0x01) != 0;
        boolean extEEPROMWarning = (((data[2] & 0xFF) >>> 3) & 0x01) != 0;
        boolean sensorWarning = (((data[2] & 0xFF) >>> 4) & 0x01) != 0;
        boolean stallWarning = (((data[2] & 0xFF) >>> 5) & 0x01) != 0;
        boolean hasResetWarning = (((data[2] & 0xFF) >>> 6) & 0x01) != 0;
        boolean otherWarning = (((data[2] & 0xFF) >>> 7) & 0x01) != 0;
        boolean otherStickyFault = (((data[3] & 0xFF) >>> 0) & 0x01) != 0;
        boolean motorTypeStickyFault = (((data[3] & 0xFF) >>> 1) & 0x01) != 0;
        boolean sensorStickyFault = (((data[3] & 0xFF) >>> 2) & 0x01) != 0;
        boolean cANStickyFault = (((data[3] & 0xFF) >>> 3) & 0x01) != 0;
        boolean temperatureStickyFault = (((data[3] & 0xFF) >>> 4) & 0x01) != 0;
        boolean dRVStickyFault = (((data[3] & 0xFF) >>> 5) & 0x01) != 0;
        boolean eSCEEPROMStickyFault = (((data[3] & 0xFF) >>> 6) & 0x01) != 0;
        boolean firmwareStickyFault = (((data[3] & 0xFF) >>> 7) & 0x01) != 0;
        boolean motorStartupStickyFault = (((data[4] & 0xFF) >>> 0) & 0x01) != 0;
        long reservedStickies = (((data[4] & 0xFF) >>> 1) & 0x1F);
        boolean overvoltageStickyWarning = (((data[4] & 0xFF) >>> 6) & 0x01) != 0;
        boolean motorLoopSpeedStickyWarning = (((data[4] & 0xFF) >>> 7) & 0x01) != 0;
        boolean brownoutStickyWarning = (((data[5] & 0xFF) >>> 0) & 0x01) != 0;
        boolean overcurrentStickyWarning = (((data[5] & 0xFF) >>> 1) & 0x01) != 0;
        boolean eSCEEPROMStickyWarning = (((data[5] & 0xFF) >>> 2) & 0x01) != 0;
        boolean extEEPROMStickyWarning = (((data[5] & 0xFF) >>> 3) & 0x01) != 0;
        boolean sensorStickyWarning = (((data[5] & 0xFF) >>> 4) & 0x01) != 0;
        boolean stallStickyWarning = (((data[5] & 0xFF) >>> 5) & 0x01) != 0;
        boolean hasResetStickyWarning = (((data[5] & 0xFF) >>> 6) & 0x01) != 0;
        boolean otherStickyWarning = (((data[5] & 0xFF) >>> 7) & 0x01) != 0;
        boolean isFollower = (((data[6] & 0xFF) >>> 0) & 0x01) != 0;
        // Bits 1-7 of byte 6 form the low 7 bits and byte 7 the next 8: 0x68 and 0x24 give 0x34 |
        // 0x24 << 7 = 0x1234.
        long reserved = (((data[6] & 0xFF) >>> 1) & 0x7F) | ((data[7] & 0xFF) << 7);
        
        return new Status1(otherFault, motorTypeFault, sensorFault, cANFault, temperatureFault, dRVFault, eSCEEPROMFault, firmwareFault, motorStartupFault, (int) reservedActives, overvoltageWarning, motorLoopSpeedWarning, brownoutWarning, overcurrentWarning, eSCEEPROMWarning, extEEPROMWarning, sensorWarning, stallWarning, hasResetWarning, otherWarning, otherStickyFault, motorTypeStickyFault, sensorStickyFault, cANStickyFault, temperatureStickyFault, dRVStickyFault, eSCEEPROMStickyFault, firmwareStickyFault, motorStartupStickyFault, (int) reservedStickies, overvoltageStickyWarning, motorLoopSpeedStickyWarning, brownoutStickyWarning, overcurrentStickyWarning, eSCEEPROMStickyWarning, extEEPROMStickyWarning, sensorStickyWarning, stallStickyWarning, hasResetStickyWarning, otherStickyWarning, isFollower, (int) reserved);
    }

    /**
     * Rebuilds each 32-bit pattern and reads it with Float.intBitsToFloat. Widening that float to
     * double is exact, so the record holds the float value that was sent, not necessarily the
     * double originally passed to the pack method.
     */
    public static Status2 status2Unpack(byte[] data) {
        long encoderVelocityInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        // The (int) cast is needed because the assembled value is a sign-extended long, and
        // intBitsToFloat takes int; bytes 00 00 80 3F give 1.0.
        double encoderVelocity = Float.intBitsToFloat((int) encoderVelocityInt);
        long relativeEncoderPositionInt = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        double relativeEncoderPosition = Float.intBitsToFloat((int) relativeEncoderPositionInt);
        
        return new Status2(encoderVelocity, relativeEncoderPosition);
    }

    /**
     * Reads reserved as a raw signed int from bytes 0-3, then the absolute position as a float
     * from bytes 4-7.
     */
    public static Status3 status3Unpack(byte[] data) {
        long reserved = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long absoluteEncoderPositionInt = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        double absoluteEncoderPosition = Float.intBitsToFloat((int) absoluteEncoderPositionInt);
        
        return new Status3((int) reserved, absoluteEncoderPosition);
    }

    /**
     * Built in int arithmetic, so bytes 00 00 00 80 give -2147483648; callers wanting the unsigned
     * value need Integer.toUnsignedLong.
     */
    public static UniqueIDBroadcast uniqueIDBroadcastUnpack(byte[] data) {
        long uniqueID = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        
        return new UniqueIDBroadcast((int) uniqueID);
    }

    /**
     * The float setpoint comes from bytes 0-3 and the reserved int from bytes 4-7. The duty-cycle
     * and current unpacks that follow use the same steps.
     */
    public static VelocitySetpoint velocitySetpointUnpack(byte[] data) {
        long setpointInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double setpoint = Float.intBitsToFloat((int) setpointInt);
        long reserved = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new VelocitySetpoint(setpoint, (int) reserved);
    }

    public static DutyCycleSetpoint dutyCycleSetpointUnpack(byte[] data) {
        long setpointInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double setpoint = Float.intBitsToFloat((int) setpointInt);
        long reserved = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new DutyCycleSetpoint(setpoint, (int) reserved);
    }

    /**
     * Reads two floats, setpoint from bytes 0-3 and velocity from bytes 4-7, exactly as
     * absolutePositionSetpointUnpack does.
     */
    public static RelativePositionSetpoint relativePositionSetpointUnpack(byte[] data) {
        long setpointInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double setpoint = Float.intBitsToFloat((int) setpointInt);
        long velocityInt = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        double velocity = Float.intBitsToFloat((int) velocityInt);
        
        return new RelativePositionSetpoint(setpoint, velocity);
    }

    public static CurrentSetpoint currentSetpointUnpack(byte[] data) {
        long setpointInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double setpoint = Float.intBitsToFloat((int) setpointInt);
        long reserved = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new CurrentSetpoint(setpoint, (int) reserved);
    }

    public static AbsolutePositionSetpoint absolutePositionSetpointUnpack(byte[] data) {
        long setpointInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double setpoint = Float.intBitsToFloat((int) setpointInt);
        long velocityInt = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        double velocity = Float.intBitsToFloat((int) velocityInt);
        
        return new AbsolutePositionSetpoint(setpoint, velocity);
    }

    /**
     * Returns a fresh empty record without reading data, so any array, including an empty one or
     * null, is accepted.
     */
    public static ClearFaults clearFaultsUnpack(byte[] data) {
        return new ClearFaults();
    }

    public static Identify identifyUnpack(byte[] data) {
        return new Identify();
    }

    /**
     * One-byte fields come out 0-255, and the two-byte patch and reserved fields come out 0-65535,
     * never negative.
     */
    public static GetFirmwareVersion getFirmwareVersionUnpack(byte[] data) {
        long major = ((data[0] & 0xFF) << 0);
        long minor = ((data[1] & 0xFF) << 0);
        // Bytes 0x02, 0x01 give patch 0x0102 = 258.
        long patch = ((data[2] & 0xFF) << 0) | ((data[3] & 0xFF) << 8);
        long prerelease = ((data[4] & 0xFF) << 0);
        long hWRev = ((data[5] & 0xFF) << 0);
        long reserved = ((data[6] & 0xFF) << 0) | ((data[7] & 0xFF) << 8);
        
        return new GetFirmwareVersion((int) major, (int) minor, (int) patch, (int) prerelease, (int) hWRev, (int) reserved);
    }

    public static SetRelativeEncoderPosition setRelativeEncoderPositionUnpack(byte[] data) {
        long positionInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double position = Float.intBitsToFloat((int) positionInt);
        
        return new SetRelativeEncoderPosition(position);
    }

    public static SetRelativePositionResponse setRelativePositionResponseUnpack(byte[] data) {
        long positionInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double position = Float.intBitsToFloat((int) positionInt);
        
        return new SetRelativePositionResponse(position);
    }

    public static SetAbsoluteEncoderPosition setAbsoluteEncoderPositionUnpack(byte[] data) {
        long positionInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double position = Float.intBitsToFloat((int) positionInt);
        
        return new SetAbsoluteEncoderPosition(position);
    }

    public static SetAbsolutePositionResponse setAbsolutePositionResponseUnpack(byte[] data) {
        long positionInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double position = Float.intBitsToFloat((int) positionInt);
        
        return new SetAbsolutePositionResponse(position);
    }

    /**
     * Bit 0 becomes enabled, and bits 1-7 become reserved in 0-127. The response,
     * getContinuousInputResponse and calibrator SPI unpacks read the same bits.
     */
    public static SetContinuousInput setContinuousInputUnpack(byte[] data) {
        boolean enabled = (((data[0] & 0xFF) >>> 0) & 0x01) != 0;
        long reserved = (((data[0] & 0xFF) >>> 1) & 0x7F);
        
        return new SetContinuousInput(enabled, (int) reserved);
    }

    public static SetContinuousInputResponse setContinuousInputResponseUnpack(byte[] data) {
        boolean enabled = (((data[0] & 0xFF) >>> 0) & 0x01) != 0;
        long reserved = (((data[0] & 0xFF) >>> 1) & 0x7F);
        
        return new SetContinuousInputResponse(enabled, (int) reserved);
    }

    public static SetAbsRangeOffset setAbsRangeOffsetUnpack(byte[] data) {
        long offsetInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double offset = Float.intBitsToFloat((int) offsetInt);
        
        return new SetAbsRangeOffset(offset);
    }

    public static SetAbsRangeOffsetResponse setAbsRangeOffsetResponseUnpack(byte[] data) {
        long offsetInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double offset = Float.intBitsToFloat((int) offsetInt);
        
        return new SetAbsRangeOffsetResponse(offset);
    }

    /**
     * The 64-bit value uses all eight bytes. A byte 7 of 0x80 or more makes the long negative, and
     * the record keeps that signed long.
     */
    public static SecondaryHeartbeat secondaryHeartbeatUnpack(byte[] data) {
        // Each byte from index 1 on is cast to long before shifting, because Java masks int shift
        // counts to 5 bits, so an int shifted by 32 would come back unshifted. The first term
        // stays int, which is harmless since it is at most 255.
        long enabledA301sBitfield = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new SecondaryHeartbeat(enabledA301sBitfield);
    }

    /**
     * A single byte read unsigned, so the ID comes out 0-255; a packed 300 reads back as 44.
     */
    public static SetCANID setCANIDUnpack(byte[] data) {
        long iD = ((data[0] & 0xFF) << 0);
        
        return new SetCANID((int) iD);
    }

    public static SetCANIDResponse setCANIDResponseUnpack(byte[] data) {
        long iD = ((data[0] & 0xFF) << 0);
        long writeResult = ((data[1] & 0xFF) << 0);
        
        return new SetCANIDResponse((int) iD, (int) writeResult);
    }

    public static SetIdleMode setIdleModeUnpack(byte[] data) {
        long idleMode = ((data[0] & 0xFF) << 0);
        
        return new SetIdleMode((int) idleMode);
    }

    public static SetIdleModeResponse setIdleModeResponseUnpack(byte[] data) {
        long idleMode = ((data[0] & 0xFF) << 0);
        long writeResult = ((data[1] & 0xFF) << 0);
        
        return new SetIdleModeResponse((int) idleMode, (int) writeResult);
    }

    /**
     * periodicFrame is read unsigned in 0-255, while the period is read as four bytes, least
     * significant first.
     */
    public static SetStatusPeriod setStatusPeriodUnpack(byte[] data) {
        long periodicFrame = ((data[0] & 0xFF) << 0);
        // Assembled in int arithmetic, so periods at or above 2^31 come back negative.
        long period = ((data[1] & 0xFF) << 0) | ((data[2] & 0xFF) << 8) | ((data[3] & 0xFF) << 16) | ((data[4] & 0xFF) << 24);
        
        return new SetStatusPeriod((int) periodicFrame, (int) period);
    }

    /**
     * resultCode and specifiedPeriodicFrame are single unsigned bytes, so the 32-bit period is
     * read from bytes 2-5.
     */
    public static SetStatusPeriodResponse setStatusPeriodResponseUnpack(byte[] data) {
        long resultCode = ((data[0] & 0xFF) << 0);
        long specifiedPeriodicFrame = ((data[1] & 0xFF) << 0);
        long statusPeriod = ((data[2] & 0xFF) << 0) | ((data[3] & 0xFF) << 8) | ((data[4] & 0xFF) << 16) | ((data[5] & 0xFF) << 24);
        
        return new SetStatusPeriodResponse((int) resultCode, (int) specifiedPeriodicFrame, (int) statusPeriod);
    }

    public static GetCANID getCANIDUnpack(byte[] data) {
        return new GetCANID();
    }

    public static GetCANIDResponse getCANIDResponseUnpack(byte[] data) {
        long iD = ((data[0] & 0xFF) << 0);
        
        return new GetCANIDResponse((int) iD);
    }

    public static GetCommAdvance getCommAdvanceUnpack(byte[] data) {
        return new GetCommAdvance();
    }

    public static GetCommAdvanceResponse getCommAdvanceResponseUnpack(byte[] data) {
        long commutationAdvanceInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double commutationAdvance = Float.intBitsToFloat((int) commutationAdvanceInt);
        
        return new GetCommAdvanceResponse(commutationAdvance);
    }

    public static GetIdleMode getIdleModeUnpack(byte[] data) {
        return new GetIdleMode();
    }

    public static GetIdleModeResponse getIdleModeResponseUnpack(byte[] data) {
        long idleMode = ((data[0] & 0xFF) << 0);
        
        return new GetIdleModeResponse((int) idleMode);
    }

    public static GetContinuousInput getContinuousInputUnpack(byte[] data) {
        return new GetContinuousInput();
    }

    public static GetContinuousInputResponse getContinuousInputResponseUnpack(byte[] data) {
        boolean enabled = (((data[0] & 0xFF) >>> 0) & 0x01) != 0;
        long reserved = (((data[0] & 0xFF) >>> 1) & 0x7F);
        
        return new GetContinuousInputResponse(enabled, (int) reserved);
    }

    public static GetAbsRangeOffset getAbsRangeOffsetUnpack(byte[] data) {
        return new GetAbsRangeOffset();
    }

    public static GetAbsRangeOffsetResponse getAbsRangeOffsetResponseUnpack(byte[] data) {
        long offsetInt = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        double offset = Float.intBitsToFloat((int) offsetInt);
        
        return new GetAbsRangeOffsetResponse(offset);
    }

    public static GetHardwareVersion getHardwareVersionUnpack(byte[] data) {
        return new GetHardwareVersion();
    }

    public static GetHardwareVersionResponse getHardwareVersionResponseUnpack(byte[] data) {
        long majorVersion = ((data[0] & 0xFF) << 0);
        long minorVersion = ((data[1] & 0xFF) << 0) | ((data[2] & 0xFF) << 8);
        
        return new GetHardwareVersionResponse((int) majorVersion, (int) minorVersion);
    }

    public static GetStatusPeriod getStatusPeriodUnpack(byte[] data) {
        long periodicFrame = ((data[0] & 0xFF) << 0);
        
        return new GetStatusPeriod((int) periodicFrame);
    }

    /**
     * With no resultCode byte, the period is read from bytes 1-4, one byte earlier than in
     * setStatusPeriodResponseUnpack.
     */
    public static GetStatusPeriodResponse getStatusPeriodResponseUnpack(byte[] data) {
        long specifiedPeriodicFrame = ((data[0] & 0xFF) << 0);
        // Bytes 14 00 00 00 give a period of 20.
        long statusPeriod = ((data[1] & 0xFF) << 0) | ((data[2] & 0xFF) << 8) | ((data[3] & 0xFF) << 16) | ((data[4] & 0xFF) << 24);
        
        return new GetStatusPeriodResponse((int) specifiedPeriodicFrame, (int) statusPeriod);
    }

    public static REVUPGetVersion rEVUPGetVersionUnpack(byte[] data) {
        return new REVUPGetVersion();
    }

    /**
     * bootKey is read as a signed 32-bit int, cANMode as an unsigned byte, and rsvd as 24 bits.
     */
    public static REVUPEnter rEVUPEnterUnpack(byte[] data) {
        long bootKey = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long cANMode = ((data[4] & 0xFF) << 0);
        // Three bytes fit well inside int, so rsvd is always 0-16777215; bytes EF CD AB give
        // 0xABCDEF.
        long rsvd = ((data[5] & 0xFF) << 0) | ((data[6] & 0xFF) << 8) | ((data[7] & 0xFF) << 16);
        
        return new REVUPEnter((int) bootKey, (int) cANMode, (int) rsvd);
    }

    /**
     * The one-byte flags come out 0-255, and rsvd is read into a long as 48 bits.
     */
    public static REVUPExit rEVUPExitUnpack(byte[] data) {
        long isAppDone = ((data[0] & 0xFF) << 0);
        long isBLDone = ((data[1] & 0xFF) << 0);
        // Bytes 2-7 become bits 0-47, each cast to long before shifting past 31. The top 16 bits
        // stay zero, so rsvd is always non-negative.
        long rsvd = ((data[2] & 0xFF) << 0) | (((long) (data[3] & 0xFF)) << 8) | (((long) (data[4] & 0xFF)) << 16) | (((long) (data[5] & 0xFF)) << 24) | (((long) (data[6] & 0xFF)) << 32) | (((long) (data[7] & 0xFF)) << 40);
        
        return new REVUPExit((int) isAppDone, (int) isBLDone, rsvd);
    }

    public static REVUPInitialize rEVUPInitializeUnpack(byte[] data) {
        long initKey = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long size = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new REVUPInitialize((int) initKey, (int) size);
    }

    public static REVUPWriteApp rEVUPWriteAppUnpack(byte[] data) {
        long addressOffset = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long expectedCRC = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new REVUPWriteApp((int) addressOffset, (int) expectedCRC);
    }

    public static REVUPWriteBL rEVUPWriteBLUnpack(byte[] data) {
        long addressOffset = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long expectedCRC = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new REVUPWriteBL((int) addressOffset, (int) expectedCRC);
    }

    /**
     * Rebuilds the 64-bit dataVar from all eight bytes, so data[0]=0x08 through data[7]=0x01 gives
     * 0x0102030405060708. The other seven FW_DATA unpacks use the same expression.
     */
    public static REVUPFWData0 rEVUPFWData0Unpack(byte[] data) {
        // The long casts keep shifts of 32 and above from wrapping to smaller shift counts. A byte
        // 7 of 0x80 or more yields a negative long.
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData0(dataVar);
    }

    public static REVUPFWData1 rEVUPFWData1Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData1(dataVar);
    }

    public static REVUPFWData2 rEVUPFWData2Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData2(dataVar);
    }

    public static REVUPFWData3 rEVUPFWData3Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData3(dataVar);
    }

    public static REVUPFWData4 rEVUPFWData4Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData4(dataVar);
    }

    public static REVUPFWData5 rEVUPFWData5Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData5(dataVar);
    }

    public static REVUPFWData6 rEVUPFWData6Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData6(dataVar);
    }

    public static REVUPFWData7 rEVUPFWData7Unpack(byte[] data) {
        long dataVar = ((data[0] & 0xFF) << 0) | (((long) (data[1] & 0xFF)) << 8) | (((long) (data[2] & 0xFF)) << 16) | (((long) (data[3] & 0xFF)) << 24) | (((long) (data[4] & 0xFF)) << 32) | (((long) (data[5] & 0xFF)) << 40) | (((long) (data[6] & 0xFF)) << 48) | (((long) (data[7] & 0xFF)) << 56);
        
        return new REVUPFWData7(dataVar);
    }

    /**
     * Both version halves are read as signed 32-bit ints from bytes 0-3 and 4-7.
     */
    public static REVUPVersionResp rEVUPVersionRespUnpack(byte[] data) {
        long major = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long minor = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new REVUPVersionResp((int) major, (int) minor);
    }

    public static REVUPAck rEVUPAckUnpack(byte[] data) {
        long apiIndex = ((data[0] & 0xFF) << 0);
        long apiClass = ((data[1] & 0xFF) << 0);
        
        return new REVUPAck((int) apiIndex, (int) apiClass);
    }

    /**
     * Reads the same first two bytes as rEVUPAckUnpack, then errorCode from byte 2, each unsigned
     * in 0-255.
     */
    public static REVUPNack rEVUPNackUnpack(byte[] data) {
        long apiIndex = ((data[0] & 0xFF) << 0);
        long apiClass = ((data[1] & 0xFF) << 0);
        long errorCode = ((data[2] & 0xFF) << 0);
        
        return new REVUPNack((int) apiIndex, (int) apiClass, (int) errorCode);
    }

    /**
     * addressOffset and calculatedCRC are signed ints, so a CRC with its top bit set comes out
     * negative. It still compares equal to an expectedCRC produced by the same unpacking.
     */
    public static REVUPWriteResponse rEVUPWriteResponseUnpack(byte[] data) {
        long addressOffset = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long calculatedCRC = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new REVUPWriteResponse((int) addressOffset, (int) calculatedCRC);
    }

    /**
     * The offset is read from bytes 0-3, and errorCode from byte 4 in 0-255.
     */
    public static REVUPWriteFail rEVUPWriteFailUnpack(byte[] data) {
        long addressOffset = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long errorCode = ((data[4] & 0xFF) << 0);
        
        return new REVUPWriteFail((int) addressOffset, (int) errorCode);
    }

    public static SetMinorHardwareVersion setMinorHardwareVersionUnpack(byte[] data) {
        long minorHardwareVersion = ((data[0] & 0xFF) << 0);
        
        return new SetMinorHardwareVersion((int) minorHardwareVersion);
    }

    public static CalibratorHallCalibration calibratorHallCalibrationUnpack(byte[] data) {
        return new CalibratorHallCalibration();
    }

    /**
     * Same bit reading as setContinuousInputUnpack: bit 0 becomes enabled and bits 1-7 become
     * reserved in 0-127.
     */
    public static CalibratorSetSPIEnabled calibratorSetSPIEnabledUnpack(byte[] data) {
        boolean enabled = (((data[0] & 0xFF) >>> 0) & 0x01) != 0;
        long reserved = (((data[0] & 0xFF) >>> 1) & 0x7F);
        
        return new CalibratorSetSPIEnabled(enabled, (int) reserved);
    }

    public static CalibratorTriggerUserLUT calibratorTriggerUserLUTUnpack(byte[] data) {
        return new CalibratorTriggerUserLUT();
    }

    public static GetMotorLife getMotorLifeUnpack(byte[] data) {
        return new GetMotorLife();
    }

    /**
     * runS and energyWS are read as signed 32-bit ints; values of 2^31 or more come back negative.
     */
    public static GetMotorLifeResponse getMotorLifeResponseUnpack(byte[] data) {
        long runS = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long energyWS = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new GetMotorLifeResponse((int) runS, (int) energyWS);
    }

    public static GetGearboxLife getGearboxLifeUnpack(byte[] data) {
        return new GetGearboxLife();
    }

    /**
     * Same layout and sign behaviour as getMotorLifeResponseUnpack.
     */
    public static GetGearboxLifeResponse getGearboxLifeResponseUnpack(byte[] data) {
        long runS = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8) | ((data[2] & 0xFF) << 16) | ((data[3] & 0xFF) << 24);
        long energyWS = ((data[4] & 0xFF) << 0) | ((data[5] & 0xFF) << 8) | ((data[6] & 0xFF) << 16) | ((data[7] & 0xFF) << 24);
        
        return new GetGearboxLifeResponse((int) runS, (int) energyWS);
    }

    /**
     * Every decode method multiplies a raw int by a fixed scale and returns a double. Where the
     * scale is 1.0, this only widens the int, which is exact for all int values, so the result
     * equals the raw count.
     */
    public static double bootloader0BLMajorDecode(int value) {
        return value * 1.0;
    }

    public static double bootloader0BLMinorDecode(int value) {
        return value * 1.0;
    }

    public static double bootloader0ProductIDDecode(int value) {
        return value * 1.0;
    }

    public static double bootloader0RsvdDecode(int value) {
        return value * 1.0;
    }

    /**
     * Scales the signed 16-bit count: -16384 gives about -0.5050, -32768 about -1.0100, and 32767
     * about 1.0100.
     */
    public static double status0AppliedOutputDecode(int value) {
        return value * 3.082369457075716e-05;
    }

    /**
     * The trailing * 1.0 does not change the result. The 12-bit maximum 4095 decodes to 30.0, and
     * 291 to about 2.1319.
     */
    public static double status0VoltageDecode(int value) {
        return value * 0.0073260073260073 * 1.0;
    }

    /**
     * 4095 decodes to 150.0, and 2748 to about 100.66; the trailing * 1.0 does not change the
     * result.
     */
    public static double status0CurrentDecode(int value) {
        return value * 0.0366300366300366 * 1.0;
    }

    public static double status0MotorTemperatureDecode(int value) {
        return value * 1.0;
    }

    public static double status0GearboxRPMDecode(int value) {
        return value * 1.0;
    }

    public static double status0ReservedDecode(int value) {
        return value * 1.0;
    }

    public static double status1ReservedActivesDecode(int value) {
        return value * 1.0;
    }

    public static double status1ReservedStickiesDecode(int value) {
        return value * 1.0;
    }

    public static double status1ReservedDecode(int value) {
        return value * 1.0;
    }

    /**
     * Takes the signed view of the 32-bit reserved field, so a raw value with the top bit set
     * decodes to a negative double.
     */
    public static double status3ReservedDecode(int value) {
        return value * 1.0;
    }

    /**
     * Because the ID arrives as a signed int, 0xFFFFFFFF decodes to -1.0 rather than 4294967295.0.
     */
    public static double uniqueIDBroadcastUniqueIDDecode(int value) {
        return value * 1.0;
    }

    public static double velocitySetpointReservedDecode(int value) {
        return value * 1.0;
    }

    public static double dutyCycleSetpointReservedDecode(int value) {
        return value * 1.0;
    }

    public static double currentSetpointReservedDecode(int value) {
        return value * 1.0;
    }

    public static double getFirmwareVersionMajorDecode(int value) {
        return value * 1.0;
    }

    public static double getFirmwareVersionMinorDecode(int value) {
        return value * 1.0;
    }

    public static double getFirmwareVersionPatchDecode(int value) {
        return value * 1.0;
    }

    public static double getFirmwareVersionPrereleaseDecode(int value) {
        return value * 1.0;
    }

    public static double getFirmwareVersionHWRevDecode(int value) {
        return value * 1.0;
    }

    public static double getFirmwareVersionReservedDecode(int value) {
        return value * 1.0;
    }

    public static double setContinuousInputReservedDecode(int value) {
        return value * 1.0;
    }

    public static double setContinuousInputResponseReservedDecode(int value) {
        return value * 1.0;
    }

    public static double secondaryHeartbeatEnabledA301sBitfieldDecode(int value) {
        return value * 1.0;
    }

    public static double setCANIDIDDecode(int value) {
        return value * 1.0;
    }

    public static double setCANIDResponseIDDecode(int value) {
        return value * 1.0;
    }

    public static double setCANIDResponseWriteResultDecode(int value) {
        return value * 1.0;
    }

    public static double setIdleModeIdleModeDecode(int value) {
        return value * 1.0;
    }

    public static double setIdleModeResponseIdleModeDecode(int value) {
        return value * 1.0;
    }

    public static double setIdleModeResponseWriteResultDecode(int value) {
        return value * 1.0;
    }

    public static double setStatusPeriodPeriodicFrameDecode(int value) {
        return value * 1.0;
    }

    /**
     * The period arrives signed, so only values below 2^31 decode to the number that was sent.
     */
    public static double setStatusPeriodPeriodDecode(int value) {
        return value * 1.0;
    }

    public static double setStatusPeriodResponseResultCodeDecode(int value) {
        return value * 1.0;
    }

    public static double setStatusPeriodResponseSpecifiedPeriodicFrameDecode(int value) {
        return value * 1.0;
    }

    public static double setStatusPeriodResponseStatusPeriodDecode(int value) {
        return value * 1.0;
    }

    public static double getCANIDResponseIDDecode(int value) {
        return value * 1.0;
    }

    public static double getIdleModeResponseIdleModeDecode(int value) {
        return value * 1.0;
    }

    public static double getContinuousInputResponseReservedDecode(int value) {
        return value * 1.0;
    }

    public static double getHardwareVersionResponseMajorVersionDecode(int value) {
        return value * 1.0;
    }

    public static double getHardwareVersionResponseMinorVersionDecode(int value) {
        return value * 1.0;
    }

    public static double getStatusPeriodPeriodicFrameDecode(int value) {
        return value * 1.0;
    }

    public static double getStatusPeriodResponseSpecifiedPeriodicFrameDecode(int value) {
        return value * 1.0;
    }

    public static double getStatusPeriodResponseStatusPeriodDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPEnterBootKeyDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPEnterCANModeDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPEnterRsvdDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPExitIsAppDoneDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPExitIsBLDoneDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPExitRsvdDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPInitializeInitKeyDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPInitializeSizeDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteAppAddressOffsetDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteAppExpectedCRCDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteBLAddressOffsetDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteBLExpectedCRCDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData0DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData1DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData2DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData3DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData4DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData5DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData6DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPFWData7DataDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPVersionRespMajorDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPVersionRespMinorDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPAckApiIndexDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPAckApiClassDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPNackApiIndexDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPNackApiClassDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPNackErrorCodeDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteResponseAddressOffsetDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteResponseCalculatedCRCDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteFailAddressOffsetDecode(int value) {
        return value * 1.0;
    }

    public static double rEVUPWriteFailErrorCodeDecode(int value) {
        return value * 1.0;
    }

    public static double setMinorHardwareVersionMinorHardwareVersionDecode(int value) {
        return value * 1.0;
    }

    public static double calibratorSetSPIEnabledReservedDecode(int value) {
        return value * 1.0;
    }

    /**
     * Like the other 32-bit life counters, a value of 2^31 or more decodes negative, because the
     * int is taken as signed.
     */
    public static double getMotorLifeResponseRunSDecode(int value) {
        return value * 1.0;
    }

    public static double getMotorLifeResponseEnergyWSDecode(int value) {
        return value * 1.0;
    }

    public static double getGearboxLifeResponseRunSDecode(int value) {
        return value * 1.0;
    }

    public static double getGearboxLifeResponseEnergyWSDecode(int value) {
        return value * 1.0;
    }

    /**
     * bLMajor and bLMinor hold one-byte values (0-255 after unpack), productID holds 16 bits
     * (0-65535), and rsvd holds the signed 32-bit view of bytes 4-7.
     */
    public record Bootloader0(int bLMajor, int bLMinor, int productID, int rsvd) {
    }

    /**
     * Holds raw counts, not scaled values: appliedOutput is signed 16-bit, voltage and current
     * 0-4095, motorTemperature 0-255, gearboxRPM 0-15, reserved 0-2047. The matching decode
     * methods give the scaled doubles.
     */
    public record Status0(int appliedOutput, int voltage, int current, int motorTemperature, boolean primaryHeartbeatLock, int gearboxRPM, int reserved) {
    }

    /**
     * Components follow the wire bit order of status1Pack: live faults, reservedActives, live
     * warnings, then the sticky group in the same order, then isFollower and the 15-bit reserved.
     */
    public record Status1(boolean otherFault, boolean motorTypeFault, boolean sensorFault, boolean cANFault, boolean temperatureFault, boolean dRVFault, boolean eSCEEPROMFault, boolean firmwareFault, boolean motorStartupFault, int reservedActives, boolean overvoltageWarning, boolean motorLoopSpeedWarning, boolean brownoutWarning, boolean overcurrentWarning, boolean eSCEEPROMWarning, boolean extEEPROMWarning, boolean sensorWarning, boolean stallWarning, boolean hasResetWarning, boolean otherWarning, boolean otherStickyFault, boolean motorTypeStickyFault, boolean sensorStickyFault, boolean cANStickyFault, boolean temperatureStickyFault, boolean dRVStickyFault, boolean eSCEEPROMStickyFault, boolean firmwareStickyFault, boolean motorStartupStickyFault, int reservedStickies, boolean overvoltageStickyWarning, boolean motorLoopSpeedStickyWarning, boolean brownoutStickyWarning, boolean overcurrentStickyWarning, boolean eSCEEPROMStickyWarning, boolean extEEPROMStickyWarning, boolean sensorStickyWarning, boolean stallStickyWarning, boolean hasResetStickyWarning, boolean otherStickyWarning, boolean isFollower, int reserved) {
    }

    /**
     * Both components hold float-precision values even though they are typed double, because the
     * wire format carries only 32-bit floats.
     */
    public record Status2(double encoderVelocity, double relativeEncoderPosition) {
    }

    public record Status3(int reserved, double absoluteEncoderPosition) {
    }

    public record UniqueIDBroadcast(int uniqueID) {
    }

    public record VelocitySetpoint(double setpoint, int reserved) {
    }

    public record DutyCycleSetpoint(double setpoint, int reserved) {
    }

    public record RelativePositionSetpoint(double setpoint, double velocity) {
    }

    public record CurrentSetpoint(double setpoint, int reserved) {
    }

    public record AbsolutePositionSetpoint(double setpoint, double velocity) {
    }

    /**
     * Payload-less records exist so that every frame has the same pack/unpack pair. Any two
     * instances of an empty record are equal under the generated equals.
     */
    public record ClearFaults() {
    }

    public record Identify() {
    }

    public record GetFirmwareVersion(int major, int minor, int patch, int prerelease, int hWRev, int reserved) {
    }

    public record SetRelativeEncoderPosition(double position) {
    }

    public record SetRelativePositionResponse(double position) {
    }

    public record SetAbsoluteEncoderPosition(double position) {
    }

    public record SetAbsolutePositionResponse(double position) {
    }

    public record SetContinuousInput(boolean enabled, int reserved) {
    }

    public record SetContinuousInputResponse(boolean enabled, int reserved) {
    }

    public record SetAbsRangeOffset(double offset) {
    }

    public record SetAbsRangeOffsetResponse(double offset) {
    }

    /**
     * The only long component among the periodic frames: one bit per position across the 64 bits
     * of the frame.
     */
    public record SecondaryHeartbeat(long enabledA301sBitfield) {
    }

    public record SetCANID(int iD) {
    }

    public record SetCANIDResponse(int iD, int writeResult) {
    }

    public record SetIdleMode(int idleMode) {
    }

    public record SetIdleModeResponse(int idleMode, int writeResult) {
    }

    /**
     * periodicFrame travels as one byte, and period as a full 32-bit int.
     */
    public record SetStatusPeriod(int periodicFrame, int period) {
    }

    /**
     * resultCode and specifiedPeriodicFrame are single bytes on the wire; statusPeriod is a 32-bit
     * int.
     */
    public record SetStatusPeriodResponse(int resultCode, int specifiedPeriodicFrame, int statusPeriod) {
    }

    public record GetCANID() {
    }

    public record GetCANIDResponse(int iD) {
    }

    public record GetCommAdvance() {
    }

    public record GetCommAdvanceResponse(double commutationAdvance) {
    }

    public record GetIdleMode() {
    }

    public record GetIdleModeResponse(int idleMode) {
    }

    public record GetContinuousInput() {
    }

    public record GetContinuousInputResponse(boolean enabled, int reserved) {
    }

    public record GetAbsRangeOffset() {
    }

    public record GetAbsRangeOffsetResponse(double offset) {
    }

    public record GetHardwareVersion() {
    }

    public record GetHardwareVersionResponse(int majorVersion, int minorVersion) {
    }

    public record GetStatusPeriod(int periodicFrame) {
    }

    public record GetStatusPeriodResponse(int specifiedPeriodicFrame, int statusPeriod) {
    }

    public record REVUPGetVersion() {
    }

    public record REVUPEnter(int bootKey, int cANMode, int rsvd) {
    }

    /**
     * rsvd is a long but carries only 48 bits on the wire, so after unpack it is 0 to 2^48-1.
     */
    public record REVUPExit(int isAppDone, int isBLDone, long rsvd) {
    }

    public record REVUPInitialize(int initKey, int size) {
    }

    public record REVUPWriteApp(int addressOffset, int expectedCRC) {
    }

    public record REVUPWriteBL(int addressOffset, int expectedCRC) {
    }

    /**
     * dataVar carries all 64 payload bits and may be negative when the top bit is set. The
     * FW_DATA_1 to FW_DATA_7 records have the same shape.
     */
    public record REVUPFWData0(long dataVar) {
    }

    public record REVUPFWData1(long dataVar) {
    }

    public record REVUPFWData2(long dataVar) {
    }

    public record REVUPFWData3(long dataVar) {
    }

    public record REVUPFWData4(long dataVar) {
    }

    public record REVUPFWData5(long dataVar) {
    }

    public record REVUPFWData6(long dataVar) {
    }

    public record REVUPFWData7(long dataVar) {
    }

    public record REVUPVersionResp(int major, int minor) {
    }

    /**
     * Both components are single unsigned bytes on the wire, 0-255 after unpack.
     */
    public record REVUPAck(int apiIndex, int apiClass) {
    }

    public record REVUPNack(int apiIndex, int apiClass, int errorCode) {
    }

    public record REVUPWriteResponse(int addressOffset, int calculatedCRC) {
    }

    public record REVUPWriteFail(int addressOffset, int errorCode) {
    }

    public record SetMinorHardwareVersion(int minorHardwareVersion) {
    }

    public record CalibratorHallCalibration() {
    }

    public record CalibratorSetSPIEnabled(boolean enabled, int reserved) {
    }

    public record CalibratorTriggerUserLUT() {
    }

    public record GetMotorLife() {
    }

    public record GetMotorLifeResponse(int runS, int energyWS) {
    }

    public record GetGearboxLife() {
    }

    /**
     * runS and energyWS are each 32-bit signed ints, read from bytes 0-3 and 4-7 of the
     * gearbox-life reply.
     */
    public record GetGearboxLifeResponse(int runS, int energyWS) {
    }
}
