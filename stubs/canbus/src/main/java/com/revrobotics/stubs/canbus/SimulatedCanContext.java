/*
 * Stand-in for the CAN hardware (see SimulatedCanBridge): the bus the simulated devices sit on.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.canbridge.AbstractCanContext;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Every 10 ms each device sends the frames that are due; each frame the program sends reaches every
 * device 1 ms later, as over a wire. The devices live on one thread, so they need no locking.
 */
class SimulatedCanContext extends AbstractCanContext {
    private static final Logger logger = Logger.getLogger(SimulatedCanContext.class.getName());

    private final List<SimulatedDevice> devices;
    private final ScheduledExecutorService devicesThread = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Simulated CAN devices");
        thread.setDaemon(true);
        return thread;
    });
    private volatile boolean open;

    SimulatedCanContext(CanBus bus, List<SimulatedDevice> devices) {
        super(bus);
        this.devices = devices;
    }

    @Override
    protected void sendMessage(CanMessage message) {
        devicesThread.schedule(() -> run(() -> {
            long now = System.currentTimeMillis();
            devices.forEach(device -> device.receive(message, now).forEach(this::onReceive));
        }), 1, TimeUnit.MILLISECONDS);
    }

    @Override
    protected boolean initialize() {
        return true;
    }

    @Override
    protected boolean beginReceiving() {
        devicesThread.scheduleAtFixedRate(() -> run(() -> {
            long now = System.currentTimeMillis();
            devices.forEach(device -> device.tick(now).forEach(this::onReceive));
        }), 0, 10, TimeUnit.MILLISECONDS);
        open = true;
        return true;
    }

    private static void run(Runnable step) {
        try {
            step.run();
        } catch (RuntimeException e) {
            logger.log(Level.WARNING, "Simulated device failed", e);
        }
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public String getThreadBaseName() {
        return "Simulated CAN";
    }
}
