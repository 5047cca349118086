/*
 * Hands the Power Hub itself, with the session's descriptor and UUID, to the status callback every
 * 100 ms between start and stop; the callback reads the hub's status frames.
 */
package com.revrobotics.emitters;

import com.revrobotics.devices.PowerHub;

import java.util.UUID;

/**
 * Emits a Power Hub.
 */
public class PowerHubStatusEmitter extends StatusFrameEmitter {
    @FunctionalInterface
    public interface StatusDataCallback {
        void onStatusData(String descriptor, UUID uuid, PowerHub device);
    }

    private final PowerHub device;
    private final StatusDataCallback statusCallback;

    public PowerHubStatusEmitter(String descriptor, UUID uuid, PowerHub device, StatusDataCallback statusCallback, OnStopCallback onStopCallback) {
        super(descriptor, uuid, onStopCallback);
        this.device = device;
        this.statusCallback = statusCallback;
    }

    @Override
    protected void emit() {
        // Runs on the single thread shared by every emitter, so a slow callback delays all the
        // others.
        statusCallback.onStatusData(descriptor, uuid, device);
    }
}
