/*
 * Converts between the records nested below and the bytes of fixed-length CAN frames, with one
 * static pack and one unpack per frame kind and shared little-endian int and float helpers for the
 * four-byte fields. Each pack sets every bit of its frame from the record alone, so old contents
 * of a reused buffer never leak into a frame. The frame id constants have their low 6 bits clear,
 * so a caller adds the device id, as SimulatedDevice.frame does with specFrameId + id. A record
 * that is packed and then unpacked comes back equal when each field fits its bit width and each
 * float field is exact in float precision.
 */
package com.revrobotics.can.spec;

/**
 * Packs and unpacks the CAN frames of the SPARK motor controllers (device type 2, manufacturer 5).
 * Every multi-byte field is little-endian. Every pack method writes into a caller-owned buffer of at
 * least the matching *_LENGTH bytes; every unpack method reads the same bytes. Records hold raw wire
 * values; the *Decode helpers apply scaling.
 *
 * Each frame id is the A301CanSpec id of the same frame with manufacturer 5 in place of 3, and
 * every layout is A301CanSpec's layout of the same frame kind.
 */
public class SparkCanSpec {

    /**
     * The API index sits from bit 6 up, under device type 2 at bit 24 and manufacturer 5 at bit
     * 16: 0xB800 >> 6 gives 736 for status 0.
     */
    public static final int BOOTLOADER_0_FRAME_ID = 0x205B000;
    public static final int STATUS_0_FRAME_ID = 0x205B800;
    public static final int VELOCITY_SETPOINT_FRAME_ID = 0x2050000;
    public static final int DUTY_CYCLE_SETPOINT_FRAME_ID = 0x2050080;
    public static final int RELATIVE_POSITION_SETPOINT_FRAME_ID = 0x2050100;
    public static final int CURRENT_SETPOINT_FRAME_ID = 0x2050180;
    public static final int ABSOLUTE_POSITION_SETPOINT_FRAME_ID = 0x2050200;
    public static final int CLEAR_FAULTS_FRAME_ID = 0x2051B80;
    public static final int IDENTIFY_FRAME_ID = 0x2051DC0;
    public static final int GET_FIRMWARE_VERSION_FRAME_ID = 0x2052600;
    public static final int SECONDARY_HEARTBEAT_FRAME_ID = 0x2052C80;

    public static final int BOOTLOADER_0_LENGTH = 8;
    public static final int STATUS_0_LENGTH = 8;
    public static final int VELOCITY_SETPOINT_LENGTH = 8;
    public static final int DUTY_CYCLE_SETPOINT_LENGTH = 8;
    public static final int RELATIVE_POSITION_SETPOINT_LENGTH = 8;
    public static final int CURRENT_SETPOINT_LENGTH = 8;
    public static final int ABSOLUTE_POSITION_SETPOINT_LENGTH = 8;
    /**
     * With a zero length, pack writes nothing and unpack reads nothing, so any buffer works, even
     * an empty one.
     */
    public static final int CLEAR_FAULTS_LENGTH = 0;
    public static final int IDENTIFY_LENGTH = 0;
    public static final int GET_FIRMWARE_VERSION_LENGTH = 8;
    public static final int SECONDARY_HEARTBEAT_LENGTH = 8;

    /**
     * Layout of EncoderCanSpec.Bootloader0, the sibling that carries the model byte DeviceFinder
     * reads: bLMajor byte 0, bLMinor byte 1, productID bytes 2-3, model byte 4, rsvd bytes 5-7.
     */
    public static void bootloader0Pack(Bootloader0 record, byte[] data) {
        // Each field is masked to its width and the higher bits are dropped: an rsvd of 0x1ABCDEF
        // writes EF, CD, AB and loses the 0x01.
        data[0] = (byte) ((record.bLMajor() >>> 0) & 0xFF);
        data[1] = (byte) ((record.bLMinor() >>> 0) & 0xFF);
        data[2] = (byte) ((record.productID() >>> 0) & 0xFF);
        data[3] = (byte) ((record.productID() >>> 8) & 0xFF);
        data[4] = (byte) ((record.model() >>> 0) & 0xFF);
        data[5] = (byte) ((record.rsvd() >>> 0) & 0xFF);
        data[6] = (byte) ((record.rsvd() >>> 8) & 0xFF);
        data[7] = (byte) ((record.rsvd() >>> 16) & 0xFF);
    }

    /**
     * Layout of A301CanSpec.Status0, with sparkModel in the 4 bits (49-52) that the A301 uses for
     * its own gearboxRPM.
     */
    public static void status0Pack(Status0 record, byte[] data) {
        // appliedOutput goes out as 16-bit two's complement: -32768 writes 0x00 then 0x80.
        data[0] = (byte) ((record.appliedOutput() >>> 0) & 0xFF);
        data[1] = (byte) ((record.appliedOutput() >>> 8) & 0xFF);
        data[2] = (byte) ((record.voltage() >>> 0) & 0xFF);
        // data[3] is shared, with voltage bits 8-11 in its low nibble and current bits 0-3 in its
        // high nibble; each step masks the other half, so both steps together set all eight bits.
        // Voltage 0xABC and current 0x123 give data[2] = 0xBC, data[3] = 0x3A and data[4] = 0x12.
        data[3] = (byte) ((data[3] & 0xF0) | ((record.voltage() >>> 8) & 0x0F));
        data[3] = (byte) ((data[3] & 0x0F) | ((record.current() & 0x0F) << 4));
        data[4] = (byte) ((record.current() >>> 4) & 0xFF);
        data[5] = (byte) ((record.motorTemperature() >>> 0) & 0xFF);
        // data[6] holds the lock in bit 0, sparkModel in bits 1-4 and the low three reserved bits
        // in bits 5-7; the masks ~0x01, 0xE1 and 0x1F keep only the bits that the other steps own.
        data[6] = (byte) ((data[6] & ~(0x01)) | (record.primaryHeartbeatLock() ? (0x01 << 0) : (0)));
        data[6] = (byte) ((data[6] & 0xE1) | ((record.sparkModel() & 0x0F) << 1));
        data[6] = (byte) ((data[6] & 0x1F) | ((record.reserved() & 0x07) << 5));
        // A reserved value of 0x7FF puts 7 in bits 5-7 of data[6] and 0xFF in data[7].
        data[7] = (byte) ((record.reserved() >>> 3) & 0xFF);
    }

    public static void velocitySetpointPack(VelocitySetpoint record, byte[] data) {
        // The setpoint is narrowed to a float in bytes 0-3, and reserved is a signed int in bytes
        // 4-7.
        packFloat(record.setpoint(), data, 0);
        packInt(record.reserved(), data, 4);
    }

    public static void dutyCycleSetpointPack(DutyCycleSetpoint record, byte[] data) {
        packFloat(record.setpoint(), data, 0);
        packInt(record.reserved(), data, 4);
    }

    public static void relativePositionSetpointPack(RelativePositionSetpoint record, byte[] data) {
        packFloat(record.setpoint(), data, 0);
        // velocity is also narrowed to float precision.
        packFloat(record.velocity(), data, 4);
    }

    public static void currentSetpointPack(CurrentSetpoint record, byte[] data) {
        packFloat(record.setpoint(), data, 0);
        packInt(record.reserved(), data, 4);
    }

    public static void absolutePositionSetpointPack(AbsolutePositionSetpoint record, byte[] data) {
        packFloat(record.setpoint(), data, 0);
        packFloat(record.velocity(), data, 4);
    }

    public static void clearFaultsPack(ClearFaults record, byte[] data) {
    }

    public static void identifyPack(Identify record, byte[] data) {
    }

    public static void getFirmwareVersionPack(GetFirmwareVersion record, byte[] data) {
        // patch takes bytes 2-3 and reserved takes bytes 6-7, both 16-bit; the other fields take
        // one byte each.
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
     * One bit per device id 0 to 63, as HeartbeatSender sends it.
     */
    public static void secondaryHeartbeatPack(SecondaryHeartbeat record, byte[] data) {
        // Bit n of the field goes to data[n / 8], bit n % 8, so bit 63 becomes the top bit of
        // data[7].
        for (int i = 0; i < 8; i++) {
            data[i] = (byte) ((record.enabledSparksBitfield() >>> (8 * i)) & 0xFF);
        }
    }

    public static Bootloader0 bootloader0Unpack(byte[] data) {
        // Masking with 0xFF stops negative bytes from sign-extending; the widest shift is 16, so
        // the value stays positive in int range and the later int cast loses nothing.
        long bLMajor = ((data[0] & 0xFF) << 0);
        long bLMinor = ((data[1] & 0xFF) << 0);
        long productID = ((data[2] & 0xFF) << 0) | ((data[3] & 0xFF) << 8);
        long model = ((data[4] & 0xFF) << 0);
        long rsvd = ((data[5] & 0xFF) << 0) | ((data[6] & 0xFF) << 8) | ((data[7] & 0xFF) << 16);

        return new Bootloader0((int) bLMajor, (int) bLMinor, (int) productID, (int) model, (int) rsvd);
    }

    public static Status0 status0Unpack(byte[] data) {
        long appliedOutput = ((data[0] & 0xFF) << 0) | ((data[1] & 0xFF) << 8);
        // The short cast restores the sign, so 0x8000 becomes -32768 and values below 0x8000 are
        // unchanged.
        appliedOutput = (short) appliedOutput;
        long voltage = ((data[2] & 0xFF) << 0) | (((data[3] & 0xFF) & 0x0F) << 8);
        // current joins the high nibble of data[3] with data[4] shifted left by 4: 0x3A and 0x12
        // give 3 | 0x120 = 0x123.
        long current = (((data[3] & 0xFF) >>> 4) & 0x0F) | ((data[4] & 0xFF) << 4);
        long motorTemperature = ((data[5] & 0xFF) << 0);
        boolean primaryHeartbeatLock = (((data[6] & 0xFF) >>> 0) & 0x01) != 0;
        long sparkModel = (((data[6] & 0xFF) >>> 1) & 0x0F);
        long reserved = (((data[6] & 0xFF) >>> 5) & 0x07) | ((data[7] & 0xFF) << 3);

        return new Status0((int) appliedOutput, (int) voltage, (int) current, (int) motorTemperature, primaryHeartbeatLock, (int) sparkModel, (int) reserved);
    }

    public static VelocitySetpoint velocitySetpointUnpack(byte[] data) {
        // The float is widened back to double, so only float-exact setpoints return unchanged; 0.1
        // comes back as 0.10000000149011612.
        return new VelocitySetpoint(unpackFloat(data, 0), unpackInt(data, 4));
    }

    public static DutyCycleSetpoint dutyCycleSetpointUnpack(byte[] data) {
        return new DutyCycleSetpoint(unpackFloat(data, 0), unpackInt(data, 4));
    }

    public static RelativePositionSetpoint relativePositionSetpointUnpack(byte[] data) {
        return new RelativePositionSetpoint(unpackFloat(data, 0), unpackFloat(data, 4));
    }

    public static CurrentSetpoint currentSetpointUnpack(byte[] data) {
        return new CurrentSetpoint(unpackFloat(data, 0), unpackInt(data, 4));
    }

    public static AbsolutePositionSetpoint absolutePositionSetpointUnpack(byte[] data) {
        return new AbsolutePositionSetpoint(unpackFloat(data, 0), unpackFloat(data, 4));
    }

    /**
     * The data is ignored, so any array works.
     */
    public static ClearFaults clearFaultsUnpack(byte[] data) {
        return new ClearFaults();
    }

    public static Identify identifyUnpack(byte[] data) {
        return new Identify();
    }

    public static GetFirmwareVersion getFirmwareVersionUnpack(byte[] data) {
        long major = ((data[0] & 0xFF) << 0);
        long minor = ((data[1] & 0xFF) << 0);
        long patch = ((data[2] & 0xFF) << 0) | ((data[3] & 0xFF) << 8);
        long prerelease = ((data[4] & 0xFF) << 0);
        long hWRev = ((data[5] & 0xFF) << 0);
        long reserved = ((data[6] & 0xFF) << 0) | ((data[7] & 0xFF) << 8);

        return new GetFirmwareVersion((int) major, (int) minor, (int) patch, (int) prerelease, (int) hWRev, (int) reserved);
    }

    public static SecondaryHeartbeat secondaryHeartbeatUnpack(byte[] data) {
        long enabledSparksBitfield = 0;
        for (int i = 0; i < 8; i++) {
            // The cast to long comes before the shift because an int shift uses only the low 5
            // bits of its distance, so bytes 4-7 (shifts of 32 to 56) would land on bytes 0-3.
            enabledSparksBitfield |= ((long) (data[i] & 0xFF)) << (8 * i);
        }
        return new SecondaryHeartbeat(enabledSparksBitfield);
    }

    /**
     * Same scales as A301CanSpec's status 0 fields.
     */
    public static double status0AppliedOutputDecode(int value) {
        // The raw value is multiplied by the constant, so a negative raw value gives a negative
        // result.
        return value * 3.082369457075716e-05;
    }

    public static double status0VoltageDecode(int value) {
        // For example, 1638 gives 12.0 and 4095, the 12-bit maximum, gives 30.0.
        return value * 0.0073260073260073 * 1.0;
    }

    public static double status0CurrentDecode(int value) {
        // For example, 273 gives 10.0 and 4095 gives 150.0.
        return value * 0.0366300366300366 * 1.0;
    }

    public static double status0MotorTemperatureDecode(int value) {
        // The raw byte, 0 to 255, is returned unscaled as a double.
        return value * 1.0;
    }

    public static double status0SparkModelDecode(int value) {
        return value * 1.0;
    }

    public static double bootloader0ModelDecode(int value) {
        return value * 1.0;
    }

    /**
     * A double narrowed to an IEEE 754 float, four bytes little-endian from the offset.
     */
    private static void packFloat(double value, byte[] data, int offset) {
        // The narrowing rounds to the nearest float, and doubles beyond float range become
        // infinity.
        packInt(Float.floatToIntBits((float) value), data, offset);
    }

    private static void packInt(int value, byte[] data, int offset) {
        // Low byte first, into offset to offset + 3; with offset + 4 > data.length it throws
        // ArrayIndexOutOfBoundsException after writing the bytes that fit.
        data[offset] = (byte) ((value >>> 0) & 0xFF);
        data[offset + 1] = (byte) ((value >>> 8) & 0xFF);
        data[offset + 2] = (byte) ((value >>> 16) & 0xFF);
        data[offset + 3] = (byte) ((value >>> 24) & 0xFF);
    }

    private static double unpackFloat(byte[] data, int offset) {
        // Widening float to double is exact, so the double holds exactly the float that was sent.
        return Float.intBitsToFloat(unpackInt(data, offset));
    }

    private static int unpackInt(byte[] data, int offset) {
        // The top byte shifted by 24 lands on the sign bit, so negative ints return: F9 FF FF FF
        // gives -7.
        return ((data[offset] & 0xFF) << 0) | ((data[offset + 1] & 0xFF) << 8) | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24);
    }

    /**
     * model is the byte DeviceFinder reads: 0xF or 0 is an A301 alpha unit in bootloader.
     */
    public record Bootloader0(int bLMajor, int bLMinor, int productID, int model, int rsvd) {
    }

    /**
     * appliedOutput is signed 16-bit, voltage and current are unsigned 12-bit, sparkModel is 4-bit
     * (0xF marks an A301 alpha unit) and reserved is 11-bit.
     */
    public record Status0(int appliedOutput, int voltage, int current, int motorTemperature, boolean primaryHeartbeatLock, int sparkModel, int reserved) {
    }

    /**
     * setpoint is a double, but only its float value travels on the wire.
     */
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
     * The record has no components because the frame has no data bytes.
     */
    public record ClearFaults() {
    }

    public record Identify() {
    }

    public record GetFirmwareVersion(int major, int minor, int patch, int prerelease, int hWRev, int reserved) {
    }

    public record SecondaryHeartbeat(long enabledSparksBitfield) {
    }
}
