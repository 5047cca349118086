/*
 * Stand-in for the CAN hardware (see SimulatedCanBridge): the part every simulated device shares.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.can.spec.A301CanSpec;
import com.revrobotics.canbridge.CanMessage;
import com.revrobotics.revup.REVUpBootloader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import java.util.zip.CRC32;

/**
 * A device with a CAN id (the low 6 bits of its frame ids) that sends its status frames and answers
 * the requests addressed to it. A device with a REVUp bootloader also answers the REVUp frames under
 * its device type and manufacturer REV (see REVUpBootloader): while in the bootloader it sends only
 * its bootloader 0 frame, and it checks each written block against the CRC the write frame carries.
 */
abstract class SimulatedDevice {
    static final Logger logger = Logger.getLogger(SimulatedDevice.class.getName());
    private static final int REV = 5;
    private static final int FIRST_REVUP_REQUEST = A301CanSpec.REVUP_GET_VERSION_FRAME_ID & 0xFFC0;
    private static final int LAST_REVUP_REQUEST = A301CanSpec.REVUP_FW_DATA_7_FRAME_ID & 0xFFC0;

    /** The FRC CAN device type, -1 for a device without a REVUp bootloader. */
    private final int revUpDeviceType;
    int id;
    /** While the device restarts it sends and answers nothing. */
    long silentUntil;
    boolean inBootloader;
    private final byte[] block = new byte[REVUpBootloader.BLOCK_SIZE];
    private int flashedBytes;
    private final Map<Integer, Long> lastSent = new HashMap<>();

    SimulatedDevice(int revUpDeviceType, int id) {
        this.revUpDeviceType = revUpDeviceType;
        this.id = id;
    }

    /** Adds the status frames of the application that are due now. */
    abstract void statusFrames(long now, List<CanMessage> out);

    /**
     * Answers a frame addressed to this device; frame is its id without the device id.
     */
    abstract void answer(int frame, CanMessage request, long now, List<CanMessage> out);

    /** The data of the bootloader 0 frame. */
    byte[] bootloaderData() {
        return new byte[A301CanSpec.BOOTLOADER_0_LENGTH];
    }

    final List<CanMessage> tick(long now) {
        List<CanMessage> out = new ArrayList<>();
        if (now < silentUntil) {
            return out;
        }
        if (inBootloader) {
            if (every(now, A301CanSpec.BOOTLOADER_0_FRAME_ID, 100)) {
                out.add(revUpFrame(A301CanSpec.BOOTLOADER_0_FRAME_ID, bootloaderData()));
            }
        } else {
            statusFrames(now, out);
        }
        return out;
    }

    final List<CanMessage> receive(CanMessage message, long now) {
        List<CanMessage> out = new ArrayList<>();
        int messageId = message.messageId();
        if ((messageId & 0x3F) != id || now < silentUntil) {
            return out;
        }
        int frame = messageId & 0xFFC0;
        if (revUpDeviceType >= 0 && messageId >>> 16 == ((revUpDeviceType << 8) | REV)
                && frame >= FIRST_REVUP_REQUEST && frame <= LAST_REVUP_REQUEST) {
            revUp(frame, message.data(), out);
        } else if (!inBootloader) {
            answer(messageId - id, message, now, out);
        }
        return out;
    }

    /** Whether the frame is due, given its period; if it is, it counts as sent now. */
    final boolean every(long now, int frame, int periodMs) {
        Long last = lastSent.get(frame);
        if (last != null && now - last < periodMs) {
            return false;
        }
        lastSent.put(frame, now);
        return true;
    }

    final CanMessage frame(int specFrameId, byte[] data) {
        return CanMessage.createClassic(specFrameId + id, data);
    }

    private CanMessage revUpFrame(int specFrameId, byte[] data) {
        return CanMessage.createClassic((revUpDeviceType << 24) | (REV << 16) | (specFrameId & 0xFFC0) | id, data);
    }

    private void revUp(int frame, byte[] data, List<CanMessage> out) {
        int api = (frame >> 6) & 0x3FF;
        switch (frame) {
            case A301CanSpec.REVUP_GET_VERSION_FRAME_ID & 0xFFC0 -> {
                byte[] version = new byte[A301CanSpec.REVUP_VERSION_RESP_LENGTH];
                A301CanSpec.rEVUPVersionRespPack(new A301CanSpec.REVUPVersionResp(1, 0), version);
                out.add(revUpFrame(A301CanSpec.REVUP_VERSION_RESP_FRAME_ID, version));
            }
            case A301CanSpec.REVUP_ENTER_FRAME_ID & 0xFFC0 -> {
                if (A301CanSpec.rEVUPEnterUnpack(data).bootKey() == REVUpBootloader.BOOT_KEY) {
                    logger.info("Simulated device " + id + " entered its bootloader");
                    inBootloader = true;
                    lastSent.remove(A301CanSpec.BOOTLOADER_0_FRAME_ID);
                } else {
                    out.add(nack(api));
                }
            }
            case A301CanSpec.REVUP_INITIALIZE_FRAME_ID & 0xFFC0 -> {
                boolean accepted = inBootloader && A301CanSpec.rEVUPInitializeUnpack(data).initKey() == REVUpBootloader.INIT_KEY;
                flashedBytes = 0;
                out.add(accepted ? ack(api) : nack(api));
            }
            case A301CanSpec.REVUP_WRITE_APP_FRAME_ID & 0xFFC0, A301CanSpec.REVUP_WRITE_BL_FRAME_ID & 0xFFC0 -> {
                var write = A301CanSpec.rEVUPWriteAppUnpack(data);
                CRC32 crc = new CRC32();
                crc.update(block);
                if (inBootloader && (int) crc.getValue() == write.expectedCRC()) {
                    flashedBytes += block.length;
                    byte[] response = new byte[A301CanSpec.REVUP_WRITE_RESPONSE_LENGTH];
                    A301CanSpec.rEVUPWriteResponsePack(new A301CanSpec.REVUPWriteResponse(write.addressOffset(), (int) crc.getValue()), response);
                    out.add(revUpFrame(A301CanSpec.REVUP_WRITE_RESPONSE_FRAME_ID, response));
                } else {
                    byte[] fail = new byte[A301CanSpec.REVUP_WRITE_FAIL_LENGTH];
                    A301CanSpec.rEVUPWriteFailPack(new A301CanSpec.REVUPWriteFail(write.addressOffset(), 1), fail);
                    out.add(revUpFrame(A301CanSpec.REVUP_WRITE_FAIL_FRAME_ID, fail));
                }
            }
            case A301CanSpec.REVUP_EXIT_FRAME_ID & 0xFFC0 -> {
                logger.info("Simulated device " + id + " left its bootloader after " + flashedBytes + " bytes");
                out.add(inBootloader ? ack(api) : nack(api));
                inBootloader = false;
            }
            default -> {
                // FW_DATA_0 to FW_DATA_7, 0x40 apart: the eight parts of the next block.
                int part = (frame - (A301CanSpec.REVUP_FW_DATA_0_FRAME_ID & 0xFFC0)) / 0x40;
                if (part >= 0 && part < 8) {
                    System.arraycopy(data, 0, block, 8 * part, Math.min(8, data.length));
                }
            }
        }
    }

    private CanMessage ack(int api) {
        byte[] data = new byte[A301CanSpec.REVUP_ACK_LENGTH];
        A301CanSpec.rEVUPAckPack(new A301CanSpec.REVUPAck(api & 0xF, api >> 4), data);
        return revUpFrame(A301CanSpec.REVUP_ACK_FRAME_ID, data);
    }

    private CanMessage nack(int api) {
        byte[] data = new byte[A301CanSpec.REVUP_NACK_LENGTH];
        A301CanSpec.rEVUPNackPack(new A301CanSpec.REVUPNack(api & 0xF, api >> 4, 1), data);
        return revUpFrame(A301CanSpec.REVUP_NACK_FRAME_ID, data);
    }

    static void putFloat(byte[] data, int offset, float value) {
        putInt(data, offset, Float.floatToIntBits(value));
    }

    static void putInt(byte[] data, int offset, int value) {
        for (int i = 0; i < 4; i++) {
            data[offset + i] = (byte) (value >>> (8 * i));
        }
    }
}
