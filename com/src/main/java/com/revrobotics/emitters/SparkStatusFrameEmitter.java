package com.revrobotics.emitters;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.devices.A301;
import com.revrobotics.spark.SparkBase;

import java.util.UUID;

/**
 * Emits a SPARK; for an A301 also the A301 driver, which reads its status frames from the bus.
 */
public class SparkStatusFrameEmitter extends StatusFrameEmitter {
    @FunctionalInterface
    public interface StatusDataCallback {
        /** @param a301 null unless the SPARK is an A301 */
        void onStatusData(String descriptor, UUID uuid, SparkBase spark, A301 a301);
    }

    private final SparkBase spark;
    private final A301 a301;
    private final StatusDataCallback statusCallback;

    public SparkStatusFrameEmitter(String descriptor, UUID uuid, SparkBase spark, CanBridge bridge, CanBus bus, boolean isA301, StatusDataCallback statusCallback, OnStopCallback onStopCallback) {
        super(descriptor, uuid, onStopCallback);
        this.spark = spark;
        // The A301 driver is only made when isA301 is set, and it uses the SPARK's own device id.
        // Otherwise the callback always gets null for a301.
        this.a301 = isA301 ? new A301(bridge, bus, spark.getDeviceId()) : null;
        this.statusCallback = statusCallback;
    }

    @Override
    protected void emit() {
        // The same A301 instance is handed over on every run, so the callback can keep reading it.
        statusCallback.onStatusData(descriptor, uuid, spark, a301);
    }
}
