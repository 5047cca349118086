package com.revrobotics.emitters;

import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Hands a device's status to a callback every PERIOD_MS from start until stop, for one device of a
 * session. The subclasses hand over the device itself: the callback reads what it needs from it.
 */
public abstract class StatusFrameEmitter {
    static final long PERIOD_MS = 100;
    /**
     * One daemon thread serves every emitter of every session. Runs never overlap, a slow emit
     * delays all the others, and the thread never keeps the JVM alive.
     */
    private static final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "status-frame-emitter");
        thread.setDaemon(true);
        return thread;
    });

    /** Called once when the emitter stops. */
    @FunctionalInterface
    public interface OnStopCallback {
        void onStop(String descriptor, UUID uuid);
    }

    protected final String descriptor;
    protected final UUID uuid;
    private final OnStopCallback onStopCallback;
    private ScheduledFuture<?> task;

    protected StatusFrameEmitter(String descriptor, UUID uuid, OnStopCallback onStopCallback) {
        this.descriptor = descriptor;
        this.uuid = uuid;
        this.onStopCallback = onStopCallback;
    }

    public synchronized void start() {
        if (task == null) {
            // Initial delay 0 makes the first emit run at once. A second start while a task exists
            // does nothing.
            task = scheduler.scheduleAtFixedRate(this::emit, 0, PERIOD_MS, TimeUnit.MILLISECONDS);
        }
    }

    public synchronized void stop() {
        if (task == null) {
            return;
        }
        // false lets a run already in progress finish; only later runs are cancelled.
        task.cancel(false);
        task = null;
        // onStop is only reached by a stop that found a task, so it runs once per start, on the
        // caller's thread.
        if (onStopCallback != null) {
            onStopCallback.onStop(descriptor, uuid);
        }
    }

    protected abstract void emit();
}
