/*
 * Hands the Servo Hub itself, with the session's descriptor and UUID, to the status callback every
 * 100 ms from start until stop, on the base class's schedule.
 */
package com.revrobotics.emitters;

import com.revrobotics.servohub.ServoHub;

import java.util.UUID;

/**
 * Emits a Servo Hub.
 */
public class ServoHubStatusFrameEmitter extends StatusFrameEmitter {
    @FunctionalInterface
    public interface StatusDataCallback {
        void onStatusData(String descriptor, UUID uuid, ServoHub device);
    }

    private final ServoHub device;
    private final StatusDataCallback statusCallback;

    public ServoHubStatusFrameEmitter(String descriptor, UUID uuid, ServoHub device, StatusDataCallback statusCallback, OnStopCallback onStopCallback) {
        super(descriptor, uuid, onStopCallback);
        this.device = device;
        this.statusCallback = statusCallback;
    }

    @Override
    protected void emit() {
        // Runs on the one scheduler thread that all emitters share, so a callback that blocks
        // delays every other device's emits.
        statusCallback.onStatusData(descriptor, uuid, device);
    }
}
