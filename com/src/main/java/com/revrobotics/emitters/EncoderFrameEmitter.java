/*
 * Hands the encoder itself, with the session's descriptor and UUID, to the status callback every
 * 100 ms between start and stop, on the schedule the base class keeps.
 */
package com.revrobotics.emitters;

import com.revrobotics.encoder.DetachedEncoder;

import java.util.UUID;

/**
 * Emits a CAN encoder.
 */
public class EncoderFrameEmitter extends StatusFrameEmitter {
    @FunctionalInterface
    public interface StatusDataCallback {
        void onStatusData(String descriptor, UUID uuid, DetachedEncoder device);
    }

    private final DetachedEncoder device;
    private final StatusDataCallback statusCallback;

    public EncoderFrameEmitter(String descriptor, UUID uuid, DetachedEncoder device, StatusDataCallback statusCallback, OnStopCallback onStopCallback) {
        super(descriptor, uuid, onStopCallback);
        this.device = device;
        this.statusCallback = statusCallback;
    }

    @Override
    protected void emit() {
        // Runs on the single scheduler thread that every emitter shares, so a slow callback delays
        // the emitters of all other devices too.
        statusCallback.onStatusData(descriptor, uuid, device);
    }
}
