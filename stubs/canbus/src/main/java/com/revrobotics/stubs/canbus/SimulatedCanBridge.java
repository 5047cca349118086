/*
 * Stand-in for the CAN hardware (SLCAN or SocketCAN buses with REV devices on them), which this
 * machine lacks. Not part of the program's behaviour: it is used only when the system property
 * revui.can.simulated=true is set.
 */
package com.revrobotics.stubs.canbus;

import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;

import java.util.List;

/**
 * One simulated bus, "SimulatedCAN", always present, with six devices on it: a SPARK MAX (CAN id
 * 1, the bus's USB connection), an A301 (2), a MAXSpline encoder (3), a Power Distribution Hub
 * (4), a Pneumatic Hub (5) and a Servo Hub (6).
 */
public class SimulatedCanBridge extends AbstractCanBridge<String> {
    public static final String PROPERTY = "revui.can.simulated";
    public static final String BUS = "SimulatedCAN";

    public static boolean isSwitchedOn() {
        return Boolean.getBoolean(PROPERTY);
    }

    @Override
    protected String[] listBridges() {
        return new String[] {BUS};
    }

    @Override
    protected CanContext createNewContext(String name) {
        var context = new SimulatedCanContext(new CanBus(name, 1), List.of(
                new SimulatedSpark(1, SimulatedSpark.SPARK_MAX_MODEL, true),
                new SimulatedA301(2),
                new SimulatedEncoder(3),
                new SimulatedHub(SimulatedHub.PDH, 4),
                new SimulatedHub(SimulatedHub.PH, 5),
                new SimulatedHub(SimulatedHub.SERVO_HUB, 6)));
        return context.start() ? context : null;
    }

    @Override
    protected boolean contextIsCompatible(CanContext bus, String name) {
        return bus.getDescriptor().equals(name);
    }

    @Override
    protected boolean bridgeIsNew(String name) {
        return getBusOrNull(name) == null;
    }
}
