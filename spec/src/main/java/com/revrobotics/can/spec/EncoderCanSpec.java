/*
 * Defines the message set of an encoder reached over CAN: an integer frame ID and a payload byte
 * length for each message, plus one static unpack method per message that turns a received payload
 * into an immutable record. Integer fields are read by unpackIntBits, least significant bit first,
 * counting from bit 0 of data[0]. Single-bit flags are tested directly, and float fields are built
 * from four little-endian bytes and widened to double. The Decode methods map a raw integer field
 * to a double with scale 1 and offset 0. No state is shared, so the only order that matters is
 * choosing the unpacker that matches the frame ID and passing at least as many bytes as it reads.
 */
package com.revrobotics.can.spec;

/**
 * Every member is a static constant, a static method or a nested record, so callers use it without
 * an instance. The public methods only read the passed array and build a fresh record on each
 * call.
 */
public class EncoderCanSpec {

    // CAN Frame IDs
    public static final int BOOTLOADER_0_FRAME_ID = 117813248;
    /**
     * Periodic frame IDs rise in steps of 64 from frame 0 to frame 5. Likewise, every constant
     * named X_RESP_FRAME_ID whose X_FRAME_ID also exists is exactly 64 above it; for example,
     * GET_NAME is 117782784 and GET_NAME_RESP is 117782848.
     */
    public static final int PERIODIC_FRAME_0_FRAME_ID = 117815296;
    public static final int PERIODIC_FRAME_1_FRAME_ID = 117815360;
    public static final int PERIODIC_FRAME_2_FRAME_ID = 117815424;
    public static final int PERIODIC_FRAME_3_FRAME_ID = 117815488;
    public static final int PERIODIC_FRAME_4_FRAME_ID = 117815552;
    public static final int PERIODIC_FRAME_5_FRAME_ID = 117815616;
    /**
     * UNIQUE_ID_RESP has no request of the same name. It sits 1024 below GET_UNIQUE_IDS (117775360
     * minus 117774336), so the gap of 64 that joins the other response IDs to their requests does
     * not relate these two.
     */
    public static final int UNIQUE_ID_RESP_FRAME_ID = 117774336;
    public static final int GET_UNIQUE_IDS_FRAME_ID = 117775360;
    public static final int RESTORE_DEFAULTS_FRAME_ID = 117780480;
    public static final int RESTORE_DEFAULTS_RESP_FRAME_ID = 117780544;
    public static final int GET_VERSIONING_FRAME_ID = 117782528;
    public static final int GET_VERSIONING_RESP_FRAME_ID = 117782592;
    public static final int GET_NAME_FRAME_ID = 117782784;
    public static final int GET_NAME_RESP_FRAME_ID = 117782848;
    public static final int GET_POSITION_CONV_FACTOR_FRAME_ID = 117782912;
    public static final int GET_POSITION_CONV_FACTOR_RESP_FRAME_ID = 117782976;
    public static final int GET_VELOCITY_CONV_FACTOR_FRAME_ID = 117783040;
    public static final int GET_VELOCITY_CONV_FACTOR_RESP_FRAME_ID = 117783104;
    public static final int GET_ANGLE_OFFSET_FRAME_ID = 117783168;
    public static final int GET_ANGLE_OFFSET_RESP_FRAME_ID = 117783232;
    public static final int GET_VELOCITY_AVG_SAMPLES_FRAME_ID = 117783424;
    public static final int GET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID = 117783488;
    public static final int SET_CAN_ID_FRAME_ID = 117784576;
    public static final int SET_CAN_ID_RESP_FRAME_ID = 117784640;
    public static final int SET_NAME_FRAME_ID = 117784832;
    public static final int SET_NAME_RESP_FRAME_ID = 117784896;
    public static final int SET_POSITION_CONV_FACTOR_FRAME_ID = 117784960;
    public static final int SET_POSITION_CONV_FACTOR_RESP_FRAME_ID = 117785024;
    public static final int SET_VELOCITY_CONV_FACTOR_FRAME_ID = 117785088;
    public static final int SET_VELOCITY_CONV_FACTOR_RESP_FRAME_ID = 117785152;
    public static final int SET_ANGLE_OFFSET_FRAME_ID = 117785216;
    public static final int SET_ANGLE_OFFSET_RESP_FRAME_ID = 117785280;
    public static final int SET_VELOCITY_AVG_SAMPLES_FRAME_ID = 117785472;
    public static final int SET_VELOCITY_AVG_SAMPLES_RESP_FRAME_ID = 117785536;
    /**
     * Within each block, the GET and SET IDs for the same setting differ by 2048. For example,
     * GET_INVERSION is 117786624 and SET_INVERSION is 117788672, and GET_CPR is 117787520 and
     * SET_CPR is 117789568.
     */
    public static final int GET_INVERSION_FRAME_ID = 117786624;
    public static final int GET_INVERSION_RESP_FRAME_ID = 117786688;
    public static final int GET_ZERO_CENTERED_FRAME_ID = 117786752;
    public static final int GET_ZERO_CENTERED_RESP_FRAME_ID = 117786816;
    public static final int GET_ABS_AVG_DEPTH_FRAME_ID = 117786880;
    public static final int GET_ABS_AVG_DEPTH_RESP_FRAME_ID = 117786944;
    public static final int GET_ANGLE_CONV_FACTOR_FRAME_ID = 117787008;
    public static final int GET_ANGLE_CONV_FACTOR_RESP_FRAME_ID = 117787072;
    public static final int GET_ABS_MIN_HIGH_TIME_FRAME_ID = 117787136;
    public static final int GET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID = 117787200;
    public static final int GET_ABS_MIN_LOW_TIME_FRAME_ID = 117787264;
    public static final int GET_ABS_MIN_LOW_TIME_RESP_FRAME_ID = 117787328;
    public static final int GET_ABS_PERIOD_FRAME_ID = 117787392;
    public static final int GET_ABS_PERIOD_RESP_FRAME_ID = 117787456;
    public static final int GET_CPR_FRAME_ID = 117787520;
    public static final int GET_CPR_RESP_FRAME_ID = 117787584;
    public static final int SET_INVERSION_FRAME_ID = 117788672;
    public static final int SET_INVERSION_RESP_FRAME_ID = 117788736;
    public static final int SET_ZERO_CENTERED_FRAME_ID = 117788800;
    public static final int SET_ZERO_CENTERED_RESP_FRAME_ID = 117788864;
    public static final int SET_ABS_AVG_DEPTH_FRAME_ID = 117788928;
    public static final int SET_ABS_AVG_DEPTH_RESP_FRAME_ID = 117788992;
    public static final int SET_ANGLE_CONV_FACTOR_FRAME_ID = 117789056;
    public static final int SET_ANGLE_CONV_FACTOR_RESP_FRAME_ID = 117789120;
    public static final int SET_ABS_MIN_HIGH_TIME_FRAME_ID = 117789184;
    public static final int SET_ABS_MIN_HIGH_TIME_RESP_FRAME_ID = 117789248;
    public static final int SET_ABS_MIN_LOW_TIME_FRAME_ID = 117789312;
    public static final int SET_ABS_MIN_LOW_TIME_RESP_FRAME_ID = 117789376;
    public static final int SET_ABS_PERIOD_FRAME_ID = 117789440;
    public static final int SET_ABS_PERIOD_RESP_FRAME_ID = 117789504;
    public static final int SET_CPR_FRAME_ID = 117789568;
    public static final int SET_CPR_RESP_FRAME_ID = 117789632;
    public static final int GET_PERIODIC_FRAME_0_PERIOD_FRAME_ID = 117790720;
    public static final int GET_PERIODIC_FRAME_0_PERIOD_RESP_FRAME_ID = 117790784;
    public static final int GET_PERIODIC_FRAME_1_PERIOD_FRAME_ID = 117790848;
    public static final int GET_PERIODIC_FRAME_1_PERIOD_RESP_FRAME_ID = 117790912;
    public static final int GET_PERIODIC_FRAME_2_PERIOD_FRAME_ID = 117790976;
    public static final int GET_PERIODIC_FRAME_2_PERIOD_RESP_FRAME_ID = 117791040;
    public static final int GET_PERIODIC_FRAME_3_PERIOD_FRAME_ID = 117791104;
    public static final int GET_PERIODIC_FRAME_3_PERIOD_RESP_FRAME_ID = 117791168;
    public static final int GET_PERIODIC_FRAME_4_PERIOD_FRAME_ID = 117791232;
    public static final int GET_PERIODIC_FRAME_4_PERIOD_RESP_FRAME_ID = 117791296;
    public static final int GET_PERIODIC_FRAME_5_PERIOD_FRAME_ID = 117791360;
    public static final int GET_PERIODIC_FRAME_5_PERIOD_RESP_FRAME_ID = 117791424;
    public static final int SET_PERIODIC_FRAME_0_PERIOD_FRAME_ID = 117792768;
    public static final int SET_PERIODIC_FRAME_0_PERIOD_RESP_FRAME_ID = 117792832;
    public static final int SET_PERIODIC_FRAME_1_PERIOD_FRAME_ID = 117792896;
    public static final int SET_PERIODIC_FRAME_1_PERIOD_RESP_FRAME_ID = 117792960;
    public static final int SET_PERIODIC_FRAME_2_PERIOD_FRAME_ID = 117793024;
    public static final int SET_PERIODIC_FRAME_2_PERIOD_RESP_FRAME_ID = 117793088;
    public static final int SET_PERIODIC_FRAME_3_PERIOD_FRAME_ID = 117793152;
    public static final int SET_PERIODIC_FRAME_3_PERIOD_RESP_FRAME_ID = 117793216;
    public static final int SET_PERIODIC_FRAME_4_PERIOD_FRAME_ID = 117793280;
    public static final int SET_PERIODIC_FRAME_4_PERIOD_RESP_FRAME_ID = 117793344;
    public static final int SET_PERIODIC_FRAME_5_PERIOD_FRAME_ID = 117793408;
    public static final int SET_PERIODIC_FRAME_5_PERIOD_RESP_FRAME_ID = 117793472;
    public static final int GET_FWD_LIMIT_MODE_FRAME_ID = 117794816;
    public static final int GET_FWD_LIMIT_MODE_RESP_FRAME_ID = 117794880;
    public static final int GET_REV_LIMIT_MODE_FRAME_ID = 117794944;
    public static final int GET_REV_LIMIT_MODE_RESP_FRAME_ID = 117795008;
    public static final int GET_FWD_LIMIT_POLARITY_FRAME_ID = 117795072;
    public static final int GET_FWD_LIMIT_POLARITY_RESP_FRAME_ID = 117795136;
    public static final int GET_REV_LIMIT_POLARITY_FRAME_ID = 117795200;
    public static final int GET_REV_LIMIT_POLARITY_RESP_FRAME_ID = 117795264;
    public static final int GET_FWD_LIMIT_SET_POSITION_FRAME_ID = 117795328;
    public static final int GET_FWD_LIMIT_SET_POSITION_RESP_FRAME_ID = 117795392;
    public static final int GET_REV_LIMIT_SET_POSITION_FRAME_ID = 117795456;
    public static final int GET_REV_LIMIT_SET_POSITION_RESP_FRAME_ID = 117795520;
    public static final int GET_INDEX_ENABLE_FRAME_ID = 117795584;
    public static final int GET_INDEX_ENABLE_RESP_FRAME_ID = 117795648;
    public static final int SET_FWD_LIMIT_MODE_FRAME_ID = 117796864;
    public static final int SET_FWD_LIMIT_MODE_RESP_FRAME_ID = 117796928;
    public static final int SET_REV_LIMIT_MODE_FRAME_ID = 117796992;
    public static final int SET_REV_LIMIT_MODE_RESP_FRAME_ID = 117797056;
    public static final int SET_FWD_LIMIT_POLARITY_FRAME_ID = 117797120;
    public static final int SET_FWD_LIMIT_POLARITY_RESP_FRAME_ID = 117797184;
    public static final int SET_REV_LIMIT_POLARITY_FRAME_ID = 117797248;
    public static final int SET_REV_LIMIT_POLARITY_RESP_FRAME_ID = 117797312;
    public static final int SET_FWD_LIMIT_SET_POSITION_FRAME_ID = 117797376;
    public static final int SET_FWD_LIMIT_SET_POSITION_RESP_FRAME_ID = 117797440;
    public static final int SET_REV_LIMIT_SET_POSITION_FRAME_ID = 117797504;
    public static final int SET_REV_LIMIT_SET_POSITION_RESP_FRAME_ID = 117797568;
    public static final int SET_INDEX_ENABLE_FRAME_ID = 117797632;
    public static final int SET_INDEX_ENABLE_RESP_FRAME_ID = 117797696;
    /**
     * IDENTIFY, SET_ENCODER_POSITION and CLEAR_FAULTS have no _RESP constant, and their three IDs
     * are 64 apart from one another.
     */
    public static final int IDENTIFY_FRAME_ID = 117798912;
    public static final int SET_ENCODER_POSITION_FRAME_ID = 117798976;
    public static final int CLEAR_FAULTS_FRAME_ID = 117799040;

    // CAN Frame API Lengths
    public static final int BOOTLOADER_0_LENGTH = 8;
    /**
     * Payload lengths in bytes. Each non-zero length equals the number of bytes its unpack method
     * reads. For example, PERIODIC_FRAME_1_LENGTH is 2 and periodicFrame1Unpack reads data[0] and
     * data[1], while BOOTLOADER_0_LENGTH is 8 and bootloader0Unpack reads bits 0 through 63.
     */
    public static final int PERIODIC_FRAME_0_LENGTH = 1;
    public static final int PERIODIC_FRAME_1_LENGTH = 2;
    public static final int PERIODIC_FRAME_2_LENGTH = 8;
    public static final int PERIODIC_FRAME_3_LENGTH = 8;
    public static final int PERIODIC_FRAME_4_LENGTH = 8;
    public static final int PERIODIC_FRAME_5_LENGTH = 1;
    public static final int UNIQUE_ID_RESP_LENGTH = 4;
    /**
     * A length of 0 marks a message with no payload. Its unpack method never indexes the array, so
     * even an empty array yields the record.
     */
    public static final int GET_UNIQUE_IDS_LENGTH = 0;
    public static final int RESTORE_DEFAULTS_LENGTH = 4;
    public static final int RESTORE_DEFAULTS_RESP_LENGTH = 1;
    public static final int GET_VERSIONING_LENGTH = 0;
    public static final int GET_VERSIONING_RESP_LENGTH = 6;
    public static final int GET_NAME_LENGTH = 0;
    public static final int GET_NAME_RESP_LENGTH = 7;
    /**
     * Responses to GET requests are one error byte followed by the value. That gives 2 bytes for
     * an 8-bit value, 3 for a 16-bit value and 5 for a 32-bit float or integer;
     * GET_POSITION_CONV_FACTOR_RESP_LENGTH of 5 is the error byte plus a 4-byte float.
     */
    public static final int GET_POSITION_CONV_FACTOR_LENGTH = 0;
    public static final int GET_POSITION_CONV_FACTOR_RESP_LENGTH = 5;
    public static final int GET_VELOCITY_CONV_FACTOR_LENGTH = 0;
    public static final int GET_VELOCITY_CONV_FACTOR_RESP_LENGTH = 5;
    public static final int GET_ANGLE_OFFSET_LENGTH = 0;
    public static final int GET_ANGLE_OFFSET_RESP_LENGTH = 5;
    public static final int GET_VELOCITY_AVG_SAMPLES_LENGTH = 0;
    public static final int GET_VELOCITY_AVG_SAMPLES_RESP_LENGTH = 3;
    /**
     * SET_CAN_ID carries a 4-byte uniqueID followed by a 1-byte cANID, hence 5. The other SET
     * requests carry just their value, and each SET response is a single error byte except
     * SET_NAME_RESP, which adds the index byte.
     */
    public static final int SET_CAN_ID_LENGTH = 5;
    public static final int SET_CAN_ID_RESP_LENGTH = 1;
    /**
     * SET_NAME is 6 bytes against 7 for GET_NAME_RESP because the response puts an error byte in
     * front of the same index, c3 to c0 and isEnd layout.
     */
    public static final int SET_NAME_LENGTH = 6;
    public static final int SET_NAME_RESP_LENGTH = 2;
    public static final int SET_POSITION_CONV_FACTOR_LENGTH = 4;
    public static final int SET_POSITION_CONV_FACTOR_RESP_LENGTH = 1;
    public static final int SET_VELOCITY_CONV_FACTOR_LENGTH = 4;
    public static final int SET_VELOCITY_CONV_FACTOR_RESP_LENGTH = 1;
    public static final int SET_ANGLE_OFFSET_LENGTH = 4;
    public static final int SET_ANGLE_OFFSET_RESP_LENGTH = 1;
    public static final int SET_VELOCITY_AVG_SAMPLES_LENGTH = 1;
    public static final int SET_VELOCITY_AVG_SAMPLES_RESP_LENGTH = 1;
    public static final int GET_INVERSION_LENGTH = 0;
    public static final int GET_INVERSION_RESP_LENGTH = 2;
    public static final int GET_ZERO_CENTERED_LENGTH = 0;
    public static final int GET_ZERO_CENTERED_RESP_LENGTH = 2;
    public static final int GET_ABS_AVG_DEPTH_LENGTH = 0;
    public static final int GET_ABS_AVG_DEPTH_RESP_LENGTH = 2;
    public static final int GET_ANGLE_CONV_FACTOR_LENGTH = 0;
    public static final int GET_ANGLE_CONV_FACTOR_RESP_LENGTH = 5;
    public static final int GET_ABS_MIN_HIGH_TIME_LENGTH = 0;
    public static final int GET_ABS_MIN_HIGH_TIME_RESP_LENGTH = 5;
    public static final int GET_ABS_MIN_LOW_TIME_LENGTH = 0;
    public static final int GET_ABS_MIN_LOW_TIME_RESP_LENGTH = 5;
    public static final int GET_ABS_PERIOD_LENGTH = 0;
    public static final int GET_ABS_PERIOD_RESP_LENGTH = 5;
    public static final int GET_CPR_LENGTH = 0;
    public static final int GET_CPR_RESP_LENGTH = 5;
    public static final int SET_INVERSION_LENGTH = 1;
    public static final int SET_INVERSION_RESP_LENGTH = 1;
    public static final int SET_ZERO_CENTERED_LENGTH = 1;
    public static final int SET_ZERO_CENTERED_RESP_LENGTH = 1;
    public static final int SET_ABS_AVG_DEPTH_LENGTH = 1;
    public static final int SET_ABS_AVG_DEPTH_RESP_LENGTH = 1;
    public static final int SET_ANGLE_CONV_FACTOR_LENGTH = 4;
    public static final int SET_ANGLE_CONV_FACTOR_RESP_LENGTH = 1;
    public static final int SET_ABS_MIN_HIGH_TIME_LENGTH = 4;
    public static final int SET_ABS_MIN_HIGH_TIME_RESP_LENGTH = 1;
    public static final int SET_ABS_MIN_LOW_TIME_LENGTH = 4;
    public static final int SET_ABS_MIN_LOW_TIME_RESP_LENGTH = 1;
    public static final int SET_ABS_PERIOD_LENGTH = 4;
    public static final int SET_ABS_PERIOD_RESP_LENGTH = 1;
    public static final int SET_CPR_LENGTH = 4;
    public static final int SET_CPR_RESP_LENGTH = 1;
    /**
     * Periodic period responses are the error byte plus a 16-bit period (3 bytes), and the
     * matching SET requests carry only the 16-bit period (2 bytes).
     */
    public static final int GET_PERIODIC_FRAME_0_PERIOD_LENGTH = 0;
    public static final int GET_PERIODIC_FRAME_0_PERIOD_RESP_LENGTH = 3;
    public static final int GET_PERIODIC_FRAME_1_PERIOD_LENGTH = 0;
    public static final int GET_PERIODIC_FRAME_1_PERIOD_RESP_LENGTH = 3;
    public static final int GET_PERIODIC_FRAME_2_PERIOD_LENGTH = 0;
    public static final int GET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH = 3;
    public static final int GET_PERIODIC_FRAME_3_PERIOD_LENGTH = 0;
    public static final int GET_PERIODIC_FRAME_3_PERIOD_RESP_LENGTH = 3;
    public static final int GET_PERIODIC_FRAME_4_PERIOD_LENGTH = 0;
    public static final int GET_PERIODIC_FRAME_4_PERIOD_RESP_LENGTH = 3;
    public static final int GET_PERIODIC_FRAME_5_PERIOD_LENGTH = 0;
    public static final int GET_PERIODIC_FRAME_5_PERIOD_RESP_LENGTH = 3;
    public static final int SET_PERIODIC_FRAME_0_PERIOD_LENGTH = 2;
    public static final int SET_PERIODIC_FRAME_0_PERIOD_RESP_LENGTH = 1;
    public static final int SET_PERIODIC_FRAME_1_PERIOD_LENGTH = 2;
    public static final int SET_PERIODIC_FRAME_1_PERIOD_RESP_LENGTH = 1;
    public static final int SET_PERIODIC_FRAME_2_PERIOD_LENGTH = 2;
    public static final int SET_PERIODIC_FRAME_2_PERIOD_RESP_LENGTH = 1;
    public static final int SET_PERIODIC_FRAME_3_PERIOD_LENGTH = 2;
    public static final int SET_PERIODIC_FRAME_3_PERIOD_RESP_LENGTH = 1;
    public static final int SET_PERIODIC_FRAME_4_PERIOD_LENGTH = 2;
    public static final int SET_PERIODIC_FRAME_4_PERIOD_RESP_LENGTH = 1;
    public static final int SET_PERIODIC_FRAME_5_PERIOD_LENGTH = 2;
    public static final int SET_PERIODIC_FRAME_5_PERIOD_RESP_LENGTH = 1;
    public static final int GET_FWD_LIMIT_MODE_LENGTH = 0;
    public static final int GET_FWD_LIMIT_MODE_RESP_LENGTH = 2;
    public static final int GET_REV_LIMIT_MODE_LENGTH = 0;
    public static final int GET_REV_LIMIT_MODE_RESP_LENGTH = 2;
    public static final int GET_FWD_LIMIT_POLARITY_LENGTH = 0;
    public static final int GET_FWD_LIMIT_POLARITY_RESP_LENGTH = 2;
    public static final int GET_REV_LIMIT_POLARITY_LENGTH = 0;
    public static final int GET_REV_LIMIT_POLARITY_RESP_LENGTH = 2;
    public static final int GET_FWD_LIMIT_SET_POSITION_LENGTH = 0;
    public static final int GET_FWD_LIMIT_SET_POSITION_RESP_LENGTH = 5;
    public static final int GET_REV_LIMIT_SET_POSITION_LENGTH = 0;
    public static final int GET_REV_LIMIT_SET_POSITION_RESP_LENGTH = 5;
    public static final int GET_INDEX_ENABLE_LENGTH = 0;
    public static final int GET_INDEX_ENABLE_RESP_LENGTH = 2;
    public static final int SET_FWD_LIMIT_MODE_LENGTH = 1;
    public static final int SET_FWD_LIMIT_MODE_RESP_LENGTH = 1;
    public static final int SET_REV_LIMIT_MODE_LENGTH = 1;
    public static final int SET_REV_LIMIT_MODE_RESP_LENGTH = 1;
    public static final int SET_FWD_LIMIT_POLARITY_LENGTH = 1;
    public static final int SET_FWD_LIMIT_POLARITY_RESP_LENGTH = 1;
    public static final int SET_REV_LIMIT_POLARITY_LENGTH = 1;
    public static final int SET_REV_LIMIT_POLARITY_RESP_LENGTH = 1;
    public static final int SET_FWD_LIMIT_SET_POSITION_LENGTH = 4;
    public static final int SET_FWD_LIMIT_SET_POSITION_RESP_LENGTH = 1;
    public static final int SET_REV_LIMIT_SET_POSITION_LENGTH = 4;
    public static final int SET_REV_LIMIT_SET_POSITION_RESP_LENGTH = 1;
    public static final int SET_INDEX_ENABLE_LENGTH = 1;
    public static final int SET_INDEX_ENABLE_RESP_LENGTH = 1;
    /**
     * IDENTIFY and CLEAR_FAULTS carry no bytes, while SET_ENCODER_POSITION carries one 4-byte
     * float.
     */
    public static final int IDENTIFY_LENGTH = 0;
    public static final int SET_ENCODER_POSITION_LENGTH = 4;
    public static final int CLEAR_FAULTS_LENGTH = 0;

    /**
     * Shifts value left, keeps only the bits in mask and cuts the result to one byte, which places
     * a field into a byte at a bit offset. For example, value 0x1234 with shift 4 and mask 0xF0
     * gives 0x12340 & 0xF0, which is 0x40.
     */
    private static int packLeftShift(int value, int shift, int mask) {
        return ((value << shift) & mask) & 0xFF;
    }

    /**
     * Moves the higher bits of value down before masking, which takes an upper byte out of a
     * multi-byte field; value 0x1234 with shift 8 and mask 0xFF gives 0x12. Java's >> keeps the
     * sign, so a negative value fills from the left with ones, but the mask and the final & 0xFF
     * limit the result to 0 to 255.
     */
    private static int packRightShift(int value, int shift, int mask) {
        return ((value >> shift) & mask) & 0xFF;
    }

    /**
     * Masks first, then shifts up, then trims to 8 bits, so any bits pushed above bit 7 are lost.
     * For example, value 0x03 with shift 6 and mask 0x03 gives 0xC0.
     */
    private static int unpackLeftShift8(int value, int shift, int mask) {
        return ((value & mask) << shift) & 0xFF;
    }

    /**
     * Same steps as unpackLeftShift8 but trimmed to 16 bits, so a byte can be moved into the high
     * half of a 16-bit field. For example, value 0x12 with shift 8 and mask 0xFF gives 0x1200.
     */
    private static int unpackLeftShift16(int value, int shift, int mask) {
        return ((value & mask) << shift) & 0xFFFF;
    }

    /**
     * The final & 0xFFFFFFFF keeps all 32 bits of an int, so the result is just the masked value
     * shifted. For example, shift 24 on 0xFF gives 0xFF000000, which is a negative int.
     */
    private static int unpackLeftShift32(int value, int shift, int mask) {
        return ((value & mask) << shift) & 0xFFFFFFFF;
    }

    /**
     * Masks out a field inside a byte and slides it down to bit 0; value 0xC0 with shift 6 and
     * mask 0xC0 gives 3. Masking before >> matters, because a negative value then keeps sign bits
     * only where mask has ones.
     */
    private static int unpackRightShift8(int value, int shift, int mask) {
        return ((value & mask) >> shift) & 0xFF;
    }

    /**
     * The 16-bit counterpart of unpackRightShift8. For example, value 0x1234 with shift 8 and mask
     * 0xFF00 gives 0x12.
     */
    private static int unpackRightShift16(int value, int shift, int mask) {
        return ((value & mask) >> shift) & 0xFFFF;
    }

    /**
     * Because >> copies the sign bit, a mask that keeps bit 31 of a negative value yields leading
     * ones after the shift, and the final mask leaves them in place. For example, value 0x80000000
     * with shift 4 and mask 0x80000000 gives 0xF8000000.
     */
    private static int unpackRightShift32(int value, int shift, int mask) {
        return ((value & mask) >> shift) & 0xFFFFFFFF;
    }

  /**
   * Reads an 8-byte payload as five integer fields laid end to end: bLMajor in byte 0, bLMinor in
   * byte 1, productID in bytes 2 and 3, model in byte 4 and rsvd in bytes 5 to 7. A payload
   * shorter than 8 bytes makes unpackIntBits throw ArrayIndexOutOfBoundsException.
   */
  public static Bootloader0 bootloader0Unpack(byte[] data) {
      var bLMajor = unpackIntBits(data, 0, 8);
      var bLMinor = unpackIntBits(data, 8, 8);
      // Reading 16 bits from bit 16 takes data[2] as the low byte and data[3] as the high byte.
      // For example, data[2]=0x34 and data[3]=0x12 give 0x1234, which is 4660.
      var productID = unpackIntBits(data, 16, 16);
      var model = unpackIntBits(data, 32, 8);
      // The 24-bit field ends at bit 63, the last bit of an 8-byte payload, so its value lies in 0
      // to 16777215 and is never negative.
      var rsvd = unpackIntBits(data, 40, 24);

      return new Bootloader0(
          bLMajor,
          bLMinor,
          productID,
          model,
          rsvd
      );
  }

  /**
   * The whole first byte becomes deviceModel, an int from 0 to 255. Bytes beyond data[0] are
   * ignored.
   */
  public static PeriodicFrame0 periodicFrame0Unpack(byte[] data) {
      var deviceModel = unpackIntBits(data, 0, 8);

      return new PeriodicFrame0(
          deviceModel
      );
  }

  /**
   * Splits a 2-byte status payload. Byte 0 holds five live flags in bits 0 to 4 and a 3-bit rsvd1
   * in bits 5 to 7, and byte 1 repeats the same bit layout for the sticky copies.
   */
  public static PeriodicFrame1 periodicFrame1Unpack(byte[] data) {
      // Each flag tests one bit of the byte. The byte is sign-extended to int before the &, but
      // the masks only touch bits 0 to 7. For example, data[0]=0xA3 has bits 0 and 1 set, making
      // unexpected and hasReset true and cANTX, cANRX and eEPROM false.
      var unexpected = (data[0] & (1 << 0)) != 0;
      var hasReset = (data[0] & (1 << 1)) != 0;
      var cANTX = (data[0] & (1 << 2)) != 0;
      var cANRX = (data[0] & (1 << 3)) != 0;
      var eEPROM = (data[0] & (1 << 4)) != 0;
      // Bits 5, 6 and 7 of data[0] become bits 0, 1 and 2 of rsvd1. For data[0]=0xA3 those bits
      // are 1, 0 and 1, so rsvd1 is 1 + 4 = 5.
      var rsvd1 = unpackIntBits(data, 5, 3);
      // The sticky flags read data[1] with the same masks as the live flags above, so bit n of
      // byte 1 lines up with bit n of byte 0.
      var stickyUnexpected = (data[1] & (1 << 0)) != 0;
      var stickyHasReset = (data[1] & (1 << 1)) != 0;
      var stickyCANTX = (data[1] & (1 << 2)) != 0;
      var stickyCANRX = (data[1] & (1 << 3)) != 0;
      var stickyEEPROM = (data[1] & (1 << 4)) != 0;
      // Bit 13 is bit 5 of data[1], the sticky counterpart of rsvd1, which starts at bit 5.
      var stickyRsvd1 = unpackIntBits(data, 13, 3);

      return new PeriodicFrame1(
          unexpected,
          hasReset,
          cANTX,
          cANRX,
          eEPROM,
          rsvd1,
          stickyUnexpected,
          stickyHasReset,
          stickyCANTX,
          stickyCANRX,
          stickyEEPROM,
          stickyRsvd1
      );
  }

  /**
   * Reads two little-endian IEEE 754 floats, rawAngle from bytes 0 to 3 and angle from bytes 4 to
   * 7, and widens each to double, which is exact.
   */
  public static PeriodicFrame2 periodicFrame2Unpack(byte[] data) {
      // data[3] needs no & 0xFF because << 24 shifts its sign-extended upper bits past bit 31;
      // byte 0xBF becomes 0xFFFFFFBF and then 0xBF000000. The lower three bytes are masked so
      // their sign extension cannot set higher bits. For example, bytes 00 00 80 3F give
      // 0x3F800000, which is 1.0f.
      var rawAngleInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      // Float.intBitsToFloat reinterprets the bit pattern without converting, so 0xBF800000
      // arrives as -1.0 and 0x7FC00000 as NaN.
      var rawAngle = (double)(Float.intBitsToFloat(rawAngleInt));
      // The same assembly, shifted by four bytes. A payload shorter than 8 bytes throws
      // ArrayIndexOutOfBoundsException before either value is returned.
      var angleInt = (data[7] << 24) | ((data[6] & 0xFF) << 16) | ((data[5] & 0xFF) << 8) | ((data[4] & 0xFF) << 0);
      var angle = (double)(Float.intBitsToFloat(angleInt));

      return new PeriodicFrame2(
          rawAngle,
          angle
      );
  }

  /**
   * Bytes 0 to 3 hold a 32-bit timestamp read bit by bit through unpackIntBits, and bytes 4 to 7
   * hold position as a float. With bit 31 set the timestamp comes back negative; for example, FF
   * FF FF FF gives -1.
   */
  public static PeriodicFrame3 periodicFrame3Unpack(byte[] data) {
      var timestamp = unpackIntBits(data, 0, 32);
      // position uses the same unmasked-top-byte assembly as periodicFrame2Unpack, starting at
      // data[4].
      var positionInt = (data[7] << 24) | ((data[6] & 0xFF) << 16) | ((data[5] & 0xFF) << 8) | ((data[4] & 0xFF) << 0);
      var position = (double)(Float.intBitsToFloat(positionInt));

      return new PeriodicFrame3(
          timestamp,
          position
      );
  }

  /**
   * Laid out exactly like periodicFrame3Unpack, with the float in bytes 4 to 7 stored as velocity
   * instead of position.
   */
  public static PeriodicFrame4 periodicFrame4Unpack(byte[] data) {
      var timestamp = unpackIntBits(data, 0, 32);
      var velocityInt = (data[7] << 24) | ((data[6] & 0xFF) << 16) | ((data[5] & 0xFF) << 8) | ((data[4] & 0xFF) << 0);
      var velocity = (double)(Float.intBitsToFloat(velocityInt));

      return new PeriodicFrame4(
          timestamp,
          velocity
      );
  }

  /**
   * Only data[0] is read. Bits 0 and 1 are the two limit states and bits 2 to 7 form a 6-bit
   * reserved value from 0 to 63. For example, data[0]=0x06 gives fwdLimitState false,
   * revLimitState true and reserved 1.
   */
  public static PeriodicFrame5 periodicFrame5Unpack(byte[] data) {
      var fwdLimitState = (data[0] & (1 << 0)) != 0;
      var revLimitState = (data[0] & (1 << 1)) != 0;
      var reserved = unpackIntBits(data, 2, 6);

      return new PeriodicFrame5(
          fwdLimitState,
          revLimitState,
          reserved
      );
  }

  /**
   * The 32-bit iD is read from bytes 0 to 3, low byte first, so it is negative whenever bit 7 of
   * data[3] is set.
   */
  public static UniqueIDResp uniqueIDRespUnpack(byte[] data) {
      var iD = unpackIntBits(data, 0, 32);

      return new UniqueIDResp(
          iD
      );
  }

  /**
   * There is no payload and data is never read, so null or an empty array also yields the empty
   * record.
   */
  public static GetUniqueIDs getUniqueIDsUnpack(byte[] data) {

      return new GetUniqueIDs(
          );
  }

  /**
   * key is the four payload bytes as one little-endian int. No value is checked here, so any
   * 4-byte key unpacks.
   */
  public static RestoreDefaults restoreDefaultsUnpack(byte[] data) {
      var key = unpackIntBits(data, 0, 32);

      return new RestoreDefaults(
          key
      );
  }

  /**
   * The error byte is stored raw, from 0 to 255, with no check against any code.
   */
  public static RestoreDefaultsResp restoreDefaultsRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new RestoreDefaultsResp(
          error
      );
  }

  public static GetVersioning getVersioningUnpack(byte[] data) {

      return new GetVersioning(
          );
  }

  /**
   * Six one-byte fields, with minor before major for both hardware and software: hWMinor in byte
   * 0, hWMajor in byte 1, sWPreRelease in byte 2, sWFix in byte 3, sWMinor in byte 4 and sWMajor
   * in byte 5. The record takes them in the same order, so swapped arguments would mix minor and
   * major without any error.
   */
  public static GetVersioningResp getVersioningRespUnpack(byte[] data) {
      var hWMinor = unpackIntBits(data, 0, 8);
      var hWMajor = unpackIntBits(data, 8, 8);
      var sWPreRelease = unpackIntBits(data, 16, 8);
      var sWFix = unpackIntBits(data, 24, 8);
      var sWMinor = unpackIntBits(data, 32, 8);
      var sWMajor = unpackIntBits(data, 40, 8);

      return new GetVersioningResp(
          hWMinor,
          hWMajor,
          sWPreRelease,
          sWFix,
          sWMinor,
          sWMajor
      );
  }

  public static GetName getNameUnpack(byte[] data) {

      return new GetName(
          );
  }

  /**
   * error is in byte 0 and index in byte 1, then c3, c2, c1 and c0 in bytes 2 to 5, then isEnd in
   * byte 6. Every field is a full byte kept as an int from 0 to 255, so isEnd is not reduced to a
   * boolean.
   */
  public static GetNameResp getNameRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var index = unpackIntBits(data, 8, 8);
      var c3 = unpackIntBits(data, 16, 8);
      var c2 = unpackIntBits(data, 24, 8);
      var c1 = unpackIntBits(data, 32, 8);
      var c0 = unpackIntBits(data, 40, 8);
      var isEnd = unpackIntBits(data, 48, 8);

      return new GetNameResp(
          error,
          index,
          c3,
          c2,
          c1,
          c0,
          isEnd
      );
  }

  public static GetPositionConvFactor getPositionConvFactorUnpack(byte[] data) {

      return new GetPositionConvFactor(
          );
  }

  /**
   * The error byte is at data[0], then the float factor spans data[1] to data[4] with data[4] as
   * the high byte. For example, bytes 00 00 00 20 41 give error 0 and bits 0x41200000, which is
   * 10.0.
   */
  public static GetPositionConvFactorResp getPositionConvFactorRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var factorInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var factor = (double)(Float.intBitsToFloat(factorInt));

      return new GetPositionConvFactorResp(
          error,
          factor
      );
  }

  public static GetVelocityConvFactor getVelocityConvFactorUnpack(byte[] data) {

      return new GetVelocityConvFactor(
          );
  }

  /**
   * Same layout as the position factor response: the error byte, then a float that starts one byte
   * later than in the request unpackers, which begin their float at data[0].
   */
  public static GetVelocityConvFactorResp getVelocityConvFactorRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var factorInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var factor = (double)(Float.intBitsToFloat(factorInt));

      return new GetVelocityConvFactorResp(
          error,
          factor
      );
  }

  public static GetAngleOffset getAngleOffsetUnpack(byte[] data) {

      return new GetAngleOffset(
          );
  }

  /**
   * offset follows the error byte in data[1] to data[4]. A negative offset arrives with its sign
   * bit in bit 7 of data[4].
   */
  public static GetAngleOffsetResp getAngleOffsetRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var offsetInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var offset = (double)(Float.intBitsToFloat(offsetInt));

      return new GetAngleOffsetResp(
          error,
          offset
      );
  }

  public static GetVelocityAvgSamples getVelocityAvgSamplesUnpack(byte[] data) {

      return new GetVelocityAvgSamples(
          );
  }

  /**
   * samples is 16 bits from data[1] (low) and data[2] (high). For example, 10 00 gives 16 and 00
   * 01 gives 256, so the range is 0 to 65535.
   */
  public static GetVelocityAvgSamplesResp getVelocityAvgSamplesRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var samples = unpackIntBits(data, 8, 16);

      return new GetVelocityAvgSamplesResp(
          error,
          samples
      );
  }

  /**
   * uniqueID spans bytes 0 to 3 and cANID is byte 4, matching SET_CAN_ID_LENGTH of 5. uniqueID is
   * negative when bit 7 of data[3] is set.
   */
  public static SetCANID setCANIDUnpack(byte[] data) {
      var uniqueID = unpackIntBits(data, 0, 32);
      var cANID = unpackIntBits(data, 32, 8);

      return new SetCANID(
          uniqueID,
          cANID
      );
  }

  /**
   * The response is a single error byte in data[0].
   */
  public static SetCANIDResp setCANIDRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetCANIDResp(
          error
      );
  }

  /**
   * Same field order as the name response minus the leading error byte. So index is byte 0, c3 to
   * c0 are bytes 1 to 4 and isEnd is byte 5.
   */
  public static SetName setNameUnpack(byte[] data) {
      var index = unpackIntBits(data, 0, 8);
      var c3 = unpackIntBits(data, 8, 8);
      var c2 = unpackIntBits(data, 16, 8);
      var c1 = unpackIntBits(data, 24, 8);
      var c0 = unpackIntBits(data, 32, 8);
      var isEnd = unpackIntBits(data, 40, 8);

      return new SetName(
          index,
          c3,
          c2,
          c1,
          c0,
          isEnd
      );
  }

  /**
   * error is in byte 0 and index in byte 1. index is the same one-byte field that setNameUnpack
   * takes from byte 0.
   */
  public static SetNameResp setNameRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var index = unpackIntBits(data, 8, 8);

      return new SetNameResp(
          error,
          index
      );
  }

  /**
   * Request floats start at data[0] because no error byte comes first. Bytes 00 00 20 41 unpack to
   * 10.0 here, but the response unpackers would read the same bytes from data[1].
   */
  public static SetPositionConvFactor setPositionConvFactorUnpack(byte[] data) {
      var factorInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var factor = (double)(Float.intBitsToFloat(factorInt));

      return new SetPositionConvFactor(
          factor
      );
  }

  /**
   * Only data[0] is read, and it is kept as the raw error int.
   */
  public static SetPositionConvFactorResp setPositionConvFactorRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPositionConvFactorResp(
          error
      );
  }

  /**
   * Same float layout as setPositionConvFactorUnpack, data[0] low to data[3] high.
   */
  public static SetVelocityConvFactor setVelocityConvFactorUnpack(byte[] data) {
      var factorInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var factor = (double)(Float.intBitsToFloat(factorInt));

      return new SetVelocityConvFactor(
          factor
      );
  }

  public static SetVelocityConvFactorResp setVelocityConvFactorRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetVelocityConvFactorResp(
          error
      );
  }

  /**
   * offset is read from data[0] to data[3]. The double passed to the record carries the float's
   * exact value, so 0.1f becomes 0.10000000149011612, not 0.1.
   */
  public static SetAngleOffset setAngleOffsetUnpack(byte[] data) {
      var offsetInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var offset = (double)(Float.intBitsToFloat(offsetInt));

      return new SetAngleOffset(
          offset
      );
  }

  public static SetAngleOffsetResp setAngleOffsetRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetAngleOffsetResp(
          error
      );
  }

  /**
   * The request carries samples as a single byte from 0 to 255, while the response unpacker reads
   * a 16-bit samples field.
   */
  public static SetVelocityAvgSamples setVelocityAvgSamplesUnpack(byte[] data) {
      var samples = unpackIntBits(data, 0, 8);

      return new SetVelocityAvgSamples(
          samples
      );
  }

  public static SetVelocityAvgSamplesResp setVelocityAvgSamplesRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetVelocityAvgSamplesResp(
          error
      );
  }

  public static GetInversion getInversionUnpack(byte[] data) {

      return new GetInversion(
          );
  }

  /**
   * inverted is a full byte kept as an int, so each distinct non-zero byte stays a distinct value
   * rather than collapsing to true.
   */
  public static GetInversionResp getInversionRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var inverted = unpackIntBits(data, 8, 8);

      return new GetInversionResp(
          error,
          inverted
      );
  }

  public static GetZeroCentered getZeroCenteredUnpack(byte[] data) {

      return new GetZeroCentered(
          );
  }

  /**
   * The error byte is followed by the centered byte, and both are kept as ints from 0 to 255.
   */
  public static GetZeroCenteredResp getZeroCenteredRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var centered = unpackIntBits(data, 8, 8);

      return new GetZeroCenteredResp(
          error,
          centered
      );
  }

  public static GetAbsAvgDepth getAbsAvgDepthUnpack(byte[] data) {

      return new GetAbsAvgDepth(
          );
  }

  /**
   * depth is byte 1, a plain integer from 0 to 255 after the error byte.
   */
  public static GetAbsAvgDepthResp getAbsAvgDepthRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var depth = unpackIntBits(data, 8, 8);

      return new GetAbsAvgDepthResp(
          error,
          depth
      );
  }

  public static GetAngleConvFactor getAngleConvFactorUnpack(byte[] data) {

      return new GetAngleConvFactor(
          );
  }

  /**
   * The error byte is followed by the float factor in data[1] to data[4], the same layout as the
   * other factor responses.
   */
  public static GetAngleConvFactorResp getAngleConvFactorRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var factorInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var factor = (double)(Float.intBitsToFloat(factorInt));

      return new GetAngleConvFactorResp(
          error,
          factor
      );
  }

  public static GetAbsMinHighTime getAbsMinHighTimeUnpack(byte[] data) {

      return new GetAbsMinHighTime(
          );
  }

  /**
   * time is a float in data[1] to data[4] after the error byte, and the low-time and period
   * responses below use this layout as well.
   */
  public static GetAbsMinHighTimeResp getAbsMinHighTimeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var timeInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var time = (double)(Float.intBitsToFloat(timeInt));

      return new GetAbsMinHighTimeResp(
          error,
          time
      );
  }

  public static GetAbsMinLowTime getAbsMinLowTimeUnpack(byte[] data) {

      return new GetAbsMinLowTime(
          );
  }

  public static GetAbsMinLowTimeResp getAbsMinLowTimeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var timeInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var time = (double)(Float.intBitsToFloat(timeInt));

      return new GetAbsMinLowTimeResp(
          error,
          time
      );
  }

  public static GetAbsPeriod getAbsPeriodUnpack(byte[] data) {

      return new GetAbsPeriod(
          );
  }

  /**
   * Here period is a float, while the periodic frame period responses further down carry 16-bit
   * integers.
   */
  public static GetAbsPeriodResp getAbsPeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var periodInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var period = (double)(Float.intBitsToFloat(periodInt));

      return new GetAbsPeriodResp(
          error,
          period
      );
  }

  public static GetCPR getCPRUnpack(byte[] data) {

      return new GetCPR(
          );
  }

  /**
   * cPR is read as 32 bits starting at bit 8, so unpackIntBits takes data[1] as the low byte
   * through data[4] as the high byte. Unlike the float responses it stays an integer; bytes 00 00
   * 10 00 00 give error 0 and cPR 4096.
   */
  public static GetCPRResp getCPRRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var cPR = unpackIntBits(data, 8, 32);

      return new GetCPRResp(
          error,
          cPR
      );
  }

  /**
   * inverted is one byte, and because the request has no error byte the value sits in data[0].
   */
  public static SetInversion setInversionUnpack(byte[] data) {
      var inverted = unpackIntBits(data, 0, 8);

      return new SetInversion(
          inverted
      );
  }

  public static SetInversionResp setInversionRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetInversionResp(
          error
      );
  }

  public static SetZeroCentered setZeroCenteredUnpack(byte[] data) {
      var centered = unpackIntBits(data, 0, 8);

      return new SetZeroCentered(
          centered
      );
  }

  /**
   * The response is a single error byte in data[0].
   */
  public static SetZeroCenteredResp setZeroCenteredRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetZeroCenteredResp(
          error
      );
  }

  public static SetAbsAvgDepth setAbsAvgDepthUnpack(byte[] data) {
      var depth = unpackIntBits(data, 0, 8);

      return new SetAbsAvgDepth(
          depth
      );
  }

  public static SetAbsAvgDepthResp setAbsAvgDepthRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetAbsAvgDepthResp(
          error
      );
  }

  /**
   * The float spans data[0] to data[3], the request layout with no error byte.
   */
  public static SetAngleConvFactor setAngleConvFactorUnpack(byte[] data) {
      var factorInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var factor = (double)(Float.intBitsToFloat(factorInt));

      return new SetAngleConvFactor(
          factor
      );
  }

  public static SetAngleConvFactorResp setAngleConvFactorRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetAngleConvFactorResp(
          error
      );
  }

  public static SetAbsMinHighTime setAbsMinHighTimeUnpack(byte[] data) {
      var timeInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var time = (double)(Float.intBitsToFloat(timeInt));

      return new SetAbsMinHighTime(
          time
      );
  }

  public static SetAbsMinHighTimeResp setAbsMinHighTimeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetAbsMinHighTimeResp(
          error
      );
  }

  public static SetAbsMinLowTime setAbsMinLowTimeUnpack(byte[] data) {
      var timeInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var time = (double)(Float.intBitsToFloat(timeInt));

      return new SetAbsMinLowTime(
          time
      );
  }

  public static SetAbsMinLowTimeResp setAbsMinLowTimeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetAbsMinLowTimeResp(
          error
      );
  }

  /**
   * Unlike the 16-bit periodic frame periods, this period is a float read from data[0] to data[3].
   */
  public static SetAbsPeriod setAbsPeriodUnpack(byte[] data) {
      var periodInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var period = (double)(Float.intBitsToFloat(periodInt));

      return new SetAbsPeriod(
          period
      );
  }

  public static SetAbsPeriodResp setAbsPeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetAbsPeriodResp(
          error
      );
  }

  /**
   * cPR is a 32-bit little-endian integer in data[0] to data[3], and values with bit 31 set come
   * back negative.
   */
  public static SetCPR setCPRUnpack(byte[] data) {
      var cPR = unpackIntBits(data, 0, 32);

      return new SetCPR(
          cPR
      );
  }

  public static SetCPRResp setCPRRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetCPRResp(
          error
      );
  }

  /**
   * There is no payload and data is not read, and the other five period requests below behave the
   * same way.
   */
  public static GetPeriodicFrame0Period getPeriodicFrame0PeriodUnpack(byte[] data) {

      return new GetPeriodicFrame0Period(
          );
  }

  /**
   * period is 16 bits from data[1] and data[2]. For example, 00 E8 03 gives error 0 and period
   * 0x03E8, which is 1000. It cannot be negative because only 16 bits are filled.
   */
  public static GetPeriodicFrame0PeriodResp getPeriodicFrame0PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var period = unpackIntBits(data, 8, 16);

      return new GetPeriodicFrame0PeriodResp(
          error,
          period
      );
  }

  public static GetPeriodicFrame1Period getPeriodicFrame1PeriodUnpack(byte[] data) {

      return new GetPeriodicFrame1Period(
          );
  }

  public static GetPeriodicFrame1PeriodResp getPeriodicFrame1PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var period = unpackIntBits(data, 8, 16);

      return new GetPeriodicFrame1PeriodResp(
          error,
          period
      );
  }

  public static GetPeriodicFrame2Period getPeriodicFrame2PeriodUnpack(byte[] data) {

      return new GetPeriodicFrame2Period(
          );
  }

  public static GetPeriodicFrame2PeriodResp getPeriodicFrame2PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var period = unpackIntBits(data, 8, 16);

      return new GetPeriodicFrame2PeriodResp(
          error,
          period
      );
  }

  public static GetPeriodicFrame3Period getPeriodicFrame3PeriodUnpack(byte[] data) {

      return new GetPeriodicFrame3Period(
          );
  }

  public static GetPeriodicFrame3PeriodResp getPeriodicFrame3PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var period = unpackIntBits(data, 8, 16);

      return new GetPeriodicFrame3PeriodResp(
          error,
          period
      );
  }

  public static GetPeriodicFrame4Period getPeriodicFrame4PeriodUnpack(byte[] data) {

      return new GetPeriodicFrame4Period(
          );
  }

  public static GetPeriodicFrame4PeriodResp getPeriodicFrame4PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var period = unpackIntBits(data, 8, 16);

      return new GetPeriodicFrame4PeriodResp(
          error,
          period
      );
  }

  public static GetPeriodicFrame5Period getPeriodicFrame5PeriodUnpack(byte[] data) {

      return new GetPeriodicFrame5Period(
          );
  }

  /**
   * Same layout as the frame 0 period response. Only the record type differs, so the frame ID
   * alone tells which periodic frame the period belongs to.
   */
  public static GetPeriodicFrame5PeriodResp getPeriodicFrame5PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var period = unpackIntBits(data, 8, 16);

      return new GetPeriodicFrame5PeriodResp(
          error,
          period
      );
  }

  /**
   * period is 16 bits from data[0] and data[1] with no error byte in front. For example, E8 03
   * gives 1000.
   */
  public static SetPeriodicFrame0Period setPeriodicFrame0PeriodUnpack(byte[] data) {
      var period = unpackIntBits(data, 0, 16);

      return new SetPeriodicFrame0Period(
          period
      );
  }

  public static SetPeriodicFrame0PeriodResp setPeriodicFrame0PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPeriodicFrame0PeriodResp(
          error
      );
  }

  public static SetPeriodicFrame1Period setPeriodicFrame1PeriodUnpack(byte[] data) {
      var period = unpackIntBits(data, 0, 16);

      return new SetPeriodicFrame1Period(
          period
      );
  }

  public static SetPeriodicFrame1PeriodResp setPeriodicFrame1PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPeriodicFrame1PeriodResp(
          error
      );
  }

  public static SetPeriodicFrame2Period setPeriodicFrame2PeriodUnpack(byte[] data) {
      var period = unpackIntBits(data, 0, 16);

      return new SetPeriodicFrame2Period(
          period
      );
  }

  public static SetPeriodicFrame2PeriodResp setPeriodicFrame2PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPeriodicFrame2PeriodResp(
          error
      );
  }

  public static SetPeriodicFrame3Period setPeriodicFrame3PeriodUnpack(byte[] data) {
      var period = unpackIntBits(data, 0, 16);

      return new SetPeriodicFrame3Period(
          period
      );
  }

  public static SetPeriodicFrame3PeriodResp setPeriodicFrame3PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPeriodicFrame3PeriodResp(
          error
      );
  }

  public static SetPeriodicFrame4Period setPeriodicFrame4PeriodUnpack(byte[] data) {
      var period = unpackIntBits(data, 0, 16);

      return new SetPeriodicFrame4Period(
          period
      );
  }

  /**
   * As with every SET response here, only the error byte in data[0] is read.
   */
  public static SetPeriodicFrame4PeriodResp setPeriodicFrame4PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPeriodicFrame4PeriodResp(
          error
      );
  }

  public static SetPeriodicFrame5Period setPeriodicFrame5PeriodUnpack(byte[] data) {
      var period = unpackIntBits(data, 0, 16);

      return new SetPeriodicFrame5Period(
          period
      );
  }

  public static SetPeriodicFrame5PeriodResp setPeriodicFrame5PeriodRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetPeriodicFrame5PeriodResp(
          error
      );
  }

  public static GetFwdLimitMode getFwdLimitModeUnpack(byte[] data) {

      return new GetFwdLimitMode(
          );
  }

  /**
   * The error byte is followed by the mode byte. mode stays a raw int from 0 to 255, with no check
   * that it is a known mode.
   */
  public static GetFwdLimitModeResp getFwdLimitModeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var mode = unpackIntBits(data, 8, 8);

      return new GetFwdLimitModeResp(
          error,
          mode
      );
  }

  public static GetRevLimitMode getRevLimitModeUnpack(byte[] data) {

      return new GetRevLimitMode(
          );
  }

  /**
   * Same two-byte layout as the forward limit mode response.
   */
  public static GetRevLimitModeResp getRevLimitModeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var mode = unpackIntBits(data, 8, 8);

      return new GetRevLimitModeResp(
          error,
          mode
      );
  }

  public static GetFwdLimitPolarity getFwdLimitPolarityUnpack(byte[] data) {

      return new GetFwdLimitPolarity(
          );
  }

  /**
   * polarity is a raw byte after the error byte, handled like mode.
   */
  public static GetFwdLimitPolarityResp getFwdLimitPolarityRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var polarity = unpackIntBits(data, 8, 8);

      return new GetFwdLimitPolarityResp(
          error,
          polarity
      );
  }

  public static GetRevLimitPolarity getRevLimitPolarityUnpack(byte[] data) {

      return new GetRevLimitPolarity(
          );
  }

  public static GetRevLimitPolarityResp getRevLimitPolarityRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var polarity = unpackIntBits(data, 8, 8);

      return new GetRevLimitPolarityResp(
          error,
          polarity
      );
  }

  public static GetFwdLimitSetPosition getFwdLimitSetPositionUnpack(byte[] data) {

      return new GetFwdLimitSetPosition(
          );
  }

  /**
   * The limit set position is a float in data[1] to data[4] after the error byte.
   */
  public static GetFwdLimitSetPositionResp getFwdLimitSetPositionRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var positionInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var position = (double)(Float.intBitsToFloat(positionInt));

      return new GetFwdLimitSetPositionResp(
          error,
          position
      );
  }

  public static GetRevLimitSetPosition getRevLimitSetPositionUnpack(byte[] data) {

      return new GetRevLimitSetPosition(
          );
  }

  /**
   * Same layout as the forward limit set position response, with the float again starting at
   * data[1].
   */
  public static GetRevLimitSetPositionResp getRevLimitSetPositionRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var positionInt = (data[4] << 24) | ((data[3] & 0xFF) << 16) | ((data[2] & 0xFF) << 8) | ((data[1] & 0xFF) << 0);
      var position = (double)(Float.intBitsToFloat(positionInt));

      return new GetRevLimitSetPositionResp(
          error,
          position
      );
  }

  public static GetIndexEnable getIndexEnableUnpack(byte[] data) {

      return new GetIndexEnable(
          );
  }

  /**
   * index is a raw byte after the error byte, and the record keeps it as an int rather than a
   * boolean.
   */
  public static GetIndexEnableResp getIndexEnableRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);
      var index = unpackIntBits(data, 8, 8);

      return new GetIndexEnableResp(
          error,
          index
      );
  }

  /**
   * mode is the only byte of the request payload, in data[0].
   */
  public static SetFwdLimitMode setFwdLimitModeUnpack(byte[] data) {
      var mode = unpackIntBits(data, 0, 8);

      return new SetFwdLimitMode(
          mode
      );
  }

  public static SetFwdLimitModeResp setFwdLimitModeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetFwdLimitModeResp(
          error
      );
  }

  public static SetRevLimitMode setRevLimitModeUnpack(byte[] data) {
      var mode = unpackIntBits(data, 0, 8);

      return new SetRevLimitMode(
          mode
      );
  }

  public static SetRevLimitModeResp setRevLimitModeRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetRevLimitModeResp(
          error
      );
  }

  /**
   * polarity is data[0] taken whole, from 0 to 255.
   */
  public static SetFwdLimitPolarity setFwdLimitPolarityUnpack(byte[] data) {
      var polarity = unpackIntBits(data, 0, 8);

      return new SetFwdLimitPolarity(
          polarity
      );
  }

  public static SetFwdLimitPolarityResp setFwdLimitPolarityRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetFwdLimitPolarityResp(
          error
      );
  }

  public static SetRevLimitPolarity setRevLimitPolarityUnpack(byte[] data) {
      var polarity = unpackIntBits(data, 0, 8);

      return new SetRevLimitPolarity(
          polarity
      );
  }

  public static SetRevLimitPolarityResp setRevLimitPolarityRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetRevLimitPolarityResp(
          error
      );
  }

  /**
   * The float position spans data[0] to data[3], the four bytes given by
   * SET_FWD_LIMIT_SET_POSITION_LENGTH.
   */
  public static SetFwdLimitSetPosition setFwdLimitSetPositionUnpack(byte[] data) {
      var positionInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var position = (double)(Float.intBitsToFloat(positionInt));

      return new SetFwdLimitSetPosition(
          position
      );
  }

  public static SetFwdLimitSetPositionResp setFwdLimitSetPositionRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetFwdLimitSetPositionResp(
          error
      );
  }

  public static SetRevLimitSetPosition setRevLimitSetPositionUnpack(byte[] data) {
      var positionInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var position = (double)(Float.intBitsToFloat(positionInt));

      return new SetRevLimitSetPosition(
          position
      );
  }

  /**
   * Only the error byte in data[0] is read.
   */
  public static SetRevLimitSetPositionResp setRevLimitSetPositionRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetRevLimitSetPositionResp(
          error
      );
  }

  /**
   * index is data[0] taken whole, from 0 to 255.
   */
  public static SetIndexEnable setIndexEnableUnpack(byte[] data) {
      var index = unpackIntBits(data, 0, 8);

      return new SetIndexEnable(
          index
      );
  }

  public static SetIndexEnableResp setIndexEnableRespUnpack(byte[] data) {
      var error = unpackIntBits(data, 0, 8);

      return new SetIndexEnableResp(
          error
      );
  }

  /**
   * There is no payload: the record carries nothing and data is not read.
   */
  public static Identify identifyUnpack(byte[] data) {

      return new Identify(
          );
  }

  /**
   * The float spans data[0] to data[3], like the other request floats. For example, 00 00 80 BF
   * gives 0xBF800000, which is -1.0.
   */
  public static SetEncoderPosition setEncoderPositionUnpack(byte[] data) {
      var positionInt = (data[3] << 24) | ((data[2] & 0xFF) << 16) | ((data[1] & 0xFF) << 8) | ((data[0] & 0xFF) << 0);
      var position = (double)(Float.intBitsToFloat(positionInt));

      return new SetEncoderPosition(
          position
      );
  }

  /**
   * There is no payload, and data is not read.
   */
  public static ClearFaults clearFaultsUnpack(byte[] data) {

      return new ClearFaults(
          );
  }



  /**
   * Builds an int from length consecutive bits of data. Bit 0 is the least significant bit of
   * data[0] and bit 8 the least significant bit of data[1], and the first bit read goes into bit 0
   * of the result. For example, data {0x34, 0x12} with startBit 0 and length 16 gives 0x1234, and
   * startBit 5 with length 3 on data[0]=0xA3 gives 5. Every caller here passes a length of at most
   * 32.
   */
  private static int unpackIntBits(
          byte[] data,
          int startBit,
          int length) {
      int result = 0;
      // startBit / 8 picks the first byte and startBit % 8 the bit inside it. For example,
      // startBit 13 starts at bit 5 of data[1].
      int currentByte = startBit / 8;
      int bitWithinByte = startBit % 8;

      for (int i = 0; i < length; ++i) {
          // data[currentByte] is sign-extended to int, but the mask 1 << bitWithinByte only ever
          // covers bits 0 to 7, so the sign does not affect the test. Reading past the end of data
          // throws ArrayIndexOutOfBoundsException.
          boolean thisBit = (data[currentByte] & (1 << bitWithinByte)) != 0;
          // Bit i of the result gets the bit just read. At i = 31 the shift sets the sign bit, so
          // a 32-bit field whose top bit is 1 returns a negative int; four 0xFF bytes give -1.
          // Java masks int shift counts to five bits, so a length above 32 would wrap back onto
          // the low bits.
          result |= (thisBit ? 1 : 0) << i;

          bitWithinByte++;
          // After bit 7 the scan moves to bit 0 of the next byte, which lets fields cross byte
          // boundaries, as the 16-bit productID and period fields do.
          if (bitWithinByte == 8) {
              bitWithinByte = 0;
              currentByte++;
          }
      }

      return result;
  }

  /**
   * The long version of unpackIntBits, with the same bit order, for fields up to 64 bits. The 1L
   * literal makes the shift a long shift, so a 32-bit field with its top bit set stays positive;
   * four 0xFF bytes give 4294967295.
   */
  private static long unpackLongBits(
          byte[] data,
          int startBit,
          int length) {
      long result = 0;
      int currentByte = startBit / 8;
      int bitWithinByte = startBit % 8;

      for (int i = 0; i < length; ++i) {
          // The byte test still uses an int mask, and only the accumulation of the result needs
          // long width.
          boolean thisBit = (data[currentByte] & (1 << bitWithinByte)) != 0;
          result |= (thisBit ? 1L : 0L) << i;

          bitWithinByte++;
          if (bitWithinByte == 8) {
              bitWithinByte = 0;
              currentByte++;
          }
      }

      return result;
  }

    /**
     * Every Decode method applies scale 1 and offset 0, so it returns the raw int as the same
     * number in double form; 42 becomes 42.0. The int multiply happens first, and adding 0.0
     * promotes the sum to double.
     */
    public static double bootloader0BLMajorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double bootloader0BLMinorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double bootloader0ProductIDDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double bootloader0ModelDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * rsvd is at most 24 bits, so its decoded value stays in 0 to 16777215.
     */
    public static double bootloader0RsvdDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double periodicFrame0DeviceModelDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double periodicFrame1Rsvd1Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double periodicFrame1StickyRsvd1Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * The timestamp is a signed int from unpackIntBits, so a raw value with bit 31 set decodes to
     * a negative double; -1 gives -1.0, not 4294967295.0.
     */
    public static double periodicFrame3TimestampDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double periodicFrame4TimestampDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double periodicFrame5ReservedDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * The 32-bit iD has the same sign behavior and decodes as the signed int it was unpacked into.
     */
    public static double uniqueIDRespIDDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * The key decodes with the same identity mapping, and no key value is special-cased.
     */
    public static double restoreDefaultsKeyDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double restoreDefaultsRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVersioningRespHWMinorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVersioningRespHWMajorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVersioningRespSWPreReleaseDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVersioningRespSWFixDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVersioningRespSWMinorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVersioningRespSWMajorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * Each name response field is a single byte, so each decodes to a value from 0.0 to 255.0.
     */
    public static double getNameRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getNameRespIndexDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getNameRespC3Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getNameRespC2Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getNameRespC1Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getNameRespC0Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getNameRespIsEndDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPositionConvFactorRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVelocityConvFactorRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAngleOffsetRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getVelocityAvgSamplesRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * The 16-bit samples field decodes to a value from 0.0 to 65535.0.
     */
    public static double getVelocityAvgSamplesRespSamplesDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * uniqueID is a 32-bit int and decodes signed, like the other 32-bit fields.
     */
    public static double setCANIDUniqueIDDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setCANIDCANIDDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setCANIDRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameIndexDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameC3Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameC2Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameC1Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameC0Decode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameIsEndDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setNameRespIndexDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPositionConvFactorRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setVelocityConvFactorRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAngleOffsetRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * The request's one-byte samples decode to a value from 0.0 to 255.0.
     */
    public static double setVelocityAvgSamplesSamplesDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setVelocityAvgSamplesRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getInversionRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getInversionRespInvertedDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getZeroCenteredRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getZeroCenteredRespCenteredDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAbsAvgDepthRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAbsAvgDepthRespDepthDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAngleConvFactorRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAbsMinHighTimeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAbsMinLowTimeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getAbsPeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getCPRRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * cPR is 32 bits and decodes as a signed int, so wire values above 2147483647 become negative
     * doubles. setCPRCPRDecode behaves the same way.
     */
    public static double getCPRRespCPRDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setInversionInvertedDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setInversionRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setZeroCenteredCenteredDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setZeroCenteredRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAbsAvgDepthDepthDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAbsAvgDepthRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAngleConvFactorRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAbsMinHighTimeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAbsMinLowTimeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setAbsPeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setCPRCPRDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setCPRRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame0PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * Period fields are 16 bits, so they decode to values from 0.0 to 65535.0 with no sign issues;
     * raw 1000 gives 1000.0.
     */
    public static double getPeriodicFrame0PeriodRespPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame1PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame1PeriodRespPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame2PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame2PeriodRespPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame3PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame3PeriodRespPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame4PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame4PeriodRespPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame5PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getPeriodicFrame5PeriodRespPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame0PeriodPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame0PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame1PeriodPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame1PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame2PeriodPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame2PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame3PeriodPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame3PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame4PeriodPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame4PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame5PeriodPeriodDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setPeriodicFrame5PeriodRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getFwdLimitModeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * mode decodes to its raw byte as a double, with no mapping to named modes.
     */
    public static double getFwdLimitModeRespModeDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getRevLimitModeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getRevLimitModeRespModeDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getFwdLimitPolarityRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getFwdLimitPolarityRespPolarityDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getRevLimitPolarityRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getRevLimitPolarityRespPolarityDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getFwdLimitSetPositionRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getRevLimitSetPositionRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getIndexEnableRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double getIndexEnableRespIndexDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * Request-side Decode methods use the same identity mapping as the response ones.
     */
    public static double setFwdLimitModeModeDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setFwdLimitModeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setRevLimitModeModeDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setRevLimitModeRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setFwdLimitPolarityPolarityDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setFwdLimitPolarityRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setRevLimitPolarityPolarityDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setRevLimitPolarityRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * The position float has no Decode method, and only the error byte of its response has one.
     */
    public static double setFwdLimitSetPositionRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setRevLimitSetPositionRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setIndexEnableIndexDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    public static double setIndexEnableRespErrorDecode(int rawValue) {
        return 1 * rawValue + 0.0;
    }

    /**
     * Components follow payload order, from bLMajor in byte 0 through rsvd in bytes 5 to 7. As a
     * record it gets equals, hashCode and toString over all five ints.
     */
    public record Bootloader0(
            int bLMajor,
            int bLMinor,
            int productID,
            int model,
            int rsvd
    ) {
    }

    public record PeriodicFrame0(
            int deviceModel
    ) {
    }

    /**
     * Holds the live flags and then their sticky copies in payload order. Each group's 3-bit
     * reserved value is kept as an int from 0 to 7.
     */
    public record PeriodicFrame1(
            boolean unexpected,
            boolean hasReset,
            boolean cANTX,
            boolean cANRX,
            boolean eEPROM,
            int rsvd1,
            boolean stickyUnexpected,
            boolean stickyHasReset,
            boolean stickyCANTX,
            boolean stickyCANRX,
            boolean stickyEEPROM,
            int stickyRsvd1
    ) {
    }

    /**
     * Both angles are doubles widened from floats, so they carry only float precision.
     */
    public record PeriodicFrame2(
            double rawAngle,
            double angle
    ) {
    }

    /**
     * timestamp stays the signed int from unpackIntBits, while position is a double.
     */
    public record PeriodicFrame3(
            int timestamp,
            double position
    ) {
    }

    public record PeriodicFrame4(
            int timestamp,
            double velocity
    ) {
    }

    public record PeriodicFrame5(
            boolean fwdLimitState,
            boolean revLimitState,
            int reserved
    ) {
    }

    public record UniqueIDResp(
            int iD
    ) {
    }

    /**
     * Empty records have no state, so any two instances are equal under the record-generated
     * equals.
     */
    public record GetUniqueIDs(
    ) {
    }

    public record RestoreDefaults(
            int key
    ) {
    }

    public record RestoreDefaultsResp(
            int error
    ) {
    }

    public record GetVersioning(
    ) {
    }

    /**
     * Minor comes before major in both the component list and the payload.
     */
    public record GetVersioningResp(
            int hWMinor,
            int hWMajor,
            int sWPreRelease,
            int sWFix,
            int sWMinor,
            int sWMajor
    ) {
    }

    public record GetName(
    ) {
    }

    /**
     * Components follow payload bytes 0 to 6: error, index, c3, c2, c1, c0 and isEnd.
     */
    public record GetNameResp(
            int error,
            int index,
            int c3,
            int c2,
            int c1,
            int c0,
            int isEnd
    ) {
    }

    public record GetPositionConvFactor(
    ) {
    }

    public record GetPositionConvFactorResp(
            int error,
            double factor
    ) {
    }

    public record GetVelocityConvFactor(
    ) {
    }

    public record GetVelocityConvFactorResp(
            int error,
            double factor
    ) {
    }

    public record GetAngleOffset(
    ) {
    }

    public record GetAngleOffsetResp(
            int error,
            double offset
    ) {
    }

    public record GetVelocityAvgSamples(
    ) {
    }

    /**
     * samples here holds up to 16 bits, whereas SetVelocityAvgSamples gets its samples from one
     * byte.
     */
    public record GetVelocityAvgSamplesResp(
            int error,
            int samples
    ) {
    }

    /**
     * uniqueID comes first, then cANID, as in the 5-byte payload.
     */
    public record SetCANID(
            int uniqueID,
            int cANID
    ) {
    }

    public record SetCANIDResp(
            int error
    ) {
    }

    public record SetName(
            int index,
            int c3,
            int c2,
            int c1,
            int c0,
            int isEnd
    ) {
    }

    public record SetNameResp(
            int error,
            int index
    ) {
    }

    public record SetPositionConvFactor(
            double factor
    ) {
    }

    public record SetPositionConvFactorResp(
            int error
    ) {
    }

    public record SetVelocityConvFactor(
            double factor
    ) {
    }

    public record SetVelocityConvFactorResp(
            int error
    ) {
    }

    public record SetAngleOffset(
            double offset
    ) {
    }

    public record SetAngleOffsetResp(
            int error
    ) {
    }

    public record SetVelocityAvgSamples(
            int samples
    ) {
    }

    public record SetVelocityAvgSamplesResp(
            int error
    ) {
    }

    public record GetInversion(
    ) {
    }

    public record GetInversionResp(
            int error,
            int inverted
    ) {
    }

    public record GetZeroCentered(
    ) {
    }

    public record GetZeroCenteredResp(
            int error,
            int centered
    ) {
    }

    public record GetAbsAvgDepth(
    ) {
    }

    public record GetAbsAvgDepthResp(
            int error,
            int depth
    ) {
    }

    public record GetAngleConvFactor(
    ) {
    }

    public record GetAngleConvFactorResp(
            int error,
            double factor
    ) {
    }

    public record GetAbsMinHighTime(
    ) {
    }

    public record GetAbsMinHighTimeResp(
            int error,
            double time
    ) {
    }

    public record GetAbsMinLowTime(
    ) {
    }

    public record GetAbsMinLowTimeResp(
            int error,
            double time
    ) {
    }

    public record GetAbsPeriod(
    ) {
    }

    public record GetAbsPeriodResp(
            int error,
            double period
    ) {
    }

    public record GetCPR(
    ) {
    }

    /**
     * cPR is an int rather than a double, because the response unpacker reads it as an integer
     * field.
     */
    public record GetCPRResp(
            int error,
            int cPR
    ) {
    }

    public record SetInversion(
            int inverted
    ) {
    }

    public record SetInversionResp(
            int error
    ) {
    }

    public record SetZeroCentered(
            int centered
    ) {
    }

    public record SetZeroCenteredResp(
            int error
    ) {
    }

    public record SetAbsAvgDepth(
            int depth
    ) {
    }

    public record SetAbsAvgDepthResp(
            int error
    ) {
    }

    public record SetAngleConvFactor(
            double factor
    ) {
    }

    public record SetAngleConvFactorResp(
            int error
    ) {
    }

    public record SetAbsMinHighTime(
            double time
    ) {
    }

    public record SetAbsMinHighTimeResp(
            int error
    ) {
    }

    public record SetAbsMinLowTime(
            double time
    ) {
    }

    public record SetAbsMinLowTimeResp(
            int error
    ) {
    }

    public record SetAbsPeriod(
            double period
    ) {
    }

    public record SetAbsPeriodResp(
            int error
    ) {
    }

    public record SetCPR(
            int cPR
    ) {
    }

    public record SetCPRResp(
            int error
    ) {
    }

    public record GetPeriodicFrame0Period(
    ) {
    }

    /**
     * period is the 16-bit field from bytes 1 and 2 of the response, held as a non-negative int.
     */
    public record GetPeriodicFrame0PeriodResp(
            int error,
            int period
    ) {
    }

    public record GetPeriodicFrame1Period(
    ) {
    }

    public record GetPeriodicFrame1PeriodResp(
            int error,
            int period
    ) {
    }

    public record GetPeriodicFrame2Period(
    ) {
    }

    public record GetPeriodicFrame2PeriodResp(
            int error,
            int period
    ) {
    }

    public record GetPeriodicFrame3Period(
    ) {
    }

    public record GetPeriodicFrame3PeriodResp(
            int error,
            int period
    ) {
    }

    public record GetPeriodicFrame4Period(
    ) {
    }

    public record GetPeriodicFrame4PeriodResp(
            int error,
            int period
    ) {
    }

    public record GetPeriodicFrame5Period(
    ) {
    }

    public record GetPeriodicFrame5PeriodResp(
            int error,
            int period
    ) {
    }

    /**
     * period is the 16-bit request value from data[0] and data[1], from 0 to 65535.
     */
    public record SetPeriodicFrame0Period(
            int period
    ) {
    }

    public record SetPeriodicFrame0PeriodResp(
            int error
    ) {
    }

    public record SetPeriodicFrame1Period(
            int period
    ) {
    }

    public record SetPeriodicFrame1PeriodResp(
            int error
    ) {
    }

    public record SetPeriodicFrame2Period(
            int period
    ) {
    }

    public record SetPeriodicFrame2PeriodResp(
            int error
    ) {
    }

    public record SetPeriodicFrame3Period(
            int period
    ) {
    }

    public record SetPeriodicFrame3PeriodResp(
            int error
    ) {
    }

    public record SetPeriodicFrame4Period(
            int period
    ) {
    }

    public record SetPeriodicFrame4PeriodResp(
            int error
    ) {
    }

    public record SetPeriodicFrame5Period(
            int period
    ) {
    }

    public record SetPeriodicFrame5PeriodResp(
            int error
    ) {
    }

    public record GetFwdLimitMode(
    ) {
    }

    public record GetFwdLimitModeResp(
            int error,
            int mode
    ) {
    }

    public record GetRevLimitMode(
    ) {
    }

    public record GetRevLimitModeResp(
            int error,
            int mode
    ) {
    }

    public record GetFwdLimitPolarity(
    ) {
    }

    public record GetFwdLimitPolarityResp(
            int error,
            int polarity
    ) {
    }

    public record GetRevLimitPolarity(
    ) {
    }

    public record GetRevLimitPolarityResp(
            int error,
            int polarity
    ) {
    }

    public record GetFwdLimitSetPosition(
    ) {
    }

    /**
     * position is a double widened from the float in bytes 1 to 4.
     */
    public record GetFwdLimitSetPositionResp(
            int error,
            double position
    ) {
    }

    public record GetRevLimitSetPosition(
    ) {
    }

    public record GetRevLimitSetPositionResp(
            int error,
            double position
    ) {
    }

    public record GetIndexEnable(
    ) {
    }

    public record GetIndexEnableResp(
            int error,
            int index
    ) {
    }

    public record SetFwdLimitMode(
            int mode
    ) {
    }

    public record SetFwdLimitModeResp(
            int error
    ) {
    }

    public record SetRevLimitMode(
            int mode
    ) {
    }

    public record SetRevLimitModeResp(
            int error
    ) {
    }

    public record SetFwdLimitPolarity(
            int polarity
    ) {
    }

    public record SetFwdLimitPolarityResp(
            int error
    ) {
    }

    public record SetRevLimitPolarity(
            int polarity
    ) {
    }

    public record SetRevLimitPolarityResp(
            int error
    ) {
    }

    public record SetFwdLimitSetPosition(
            double position
    ) {
    }

    public record SetFwdLimitSetPositionResp(
            int error
    ) {
    }

    public record SetRevLimitSetPosition(
            double position
    ) {
    }

    public record SetRevLimitSetPositionResp(
            int error
    ) {
    }

    /**
     * index keeps the raw request byte as an int.
     */
    public record SetIndexEnable(
            int index
    ) {
    }

    public record SetIndexEnableResp(
            int error
    ) {
    }

    public record Identify(
    ) {
    }

    /**
     * position holds the float from the 4-byte payload, widened to double.
     */
    public record SetEncoderPosition(
            double position
    ) {
    }

    /**
     * Empty like Identify, matching CLEAR_FAULTS_LENGTH of 0.
     */
    public record ClearFaults(
    ) {
    }


}
