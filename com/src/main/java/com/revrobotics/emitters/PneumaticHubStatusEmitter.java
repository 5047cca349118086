/*
 * Hands the Pneumatic Hub itself, with the session's descriptor and UUID, to the status callback
 * every 100 ms between start and stop; the callback reads its status frames from the hub.
 */
package com.revrobotics.emitters;

import com.revrobotics.devices.PneumaticHub;

import java.util.UUID;

/**
 * Emits a Pneumatic Hub.
 */
public class PneumaticHubStatusEmitter extends StatusFrameEmitter {
    @FunctionalInterface
    public interface StatusDataCallback {
        void onStatusData(String descriptor, UUID uuid, PneumaticHub device);
    }

    private final PneumaticHub device;
    private final StatusDataCallback statusCallback;

    public PneumaticHubStatusEmitter(String descriptor, UUID uuid, PneumaticHub device, StatusDataCallback statusCallback, OnStopCallback onStopCallback) {
        super(descriptor, uuid, onStopCallback);
        this.device = device;
        this.statusCallback = statusCallback;
    }

    @Override
    protected void emit() {
        // Runs on the one scheduler thread all emitters share, so a callback that blocks holds up
        // every other device's emits.
        statusCallback.onStatusData(descriptor, uuid, device);
    }
}
