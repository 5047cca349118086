/*
 * Presents serial ports whose description names a known REV device as CAN buses, one SLCanContext
 * per port. listBridges, contextIsCompatible, bridgeIsNew and createNewContext are the
 * port-specific overrides, and opened contexts live in the inherited contexts collection. Bus
 * queries, reads and sends find the context whose descriptor equals the bus descriptor, which is
 * the port's system name, and delegate to it. An unmatched bus yields null or does nothing.
 */
package com.revrobotics.canbridge.slcan;

import com.fazecast.jSerialComm.SerialPort;
import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;
import com.revrobotics.canbridge.CanMessage;

import java.util.Arrays;
import java.util.List;

public class SLCanBridge extends AbstractCanBridge<SerialPort> {

    /**
     * Ports with any description outside this list are never offered as bridges.
     */
    private static final List<String> REV_DEVICES = List.of(
        "Flex Motor Controller",
        "SPARK MAX Motor Controller",
        "REV Hub Device",
        "REV Hub Bootloader");

    public SLCanBridge() {
    }

    @Override
    protected SerialPort[] listBridges() {
        SerialPort[] ports = SerialPort.getCommPorts();

        // Filter to just Rev Devices
        return Arrays.stream(ports).filter(this::isRevDevice).toArray(SerialPort[]::new);
    }

    @Override
    protected boolean contextIsCompatible(CanContext context, SerialPort availablePort) {
        // A context matches an available port only while it is open and carries the same system
        // port name.
        return context.isOpen() && availablePort.getSystemPortName().equals(context.getDescriptor());
    }

    @Override
    protected boolean bridgeIsNew(SerialPort port) {
        // Identity is the system port name, so a port already wrapped by any context is not new,
        // whether or not that context is open.
        return contexts.stream().noneMatch(existingContext -> existingContext.getDescriptor().equals(port.getSystemPortName()));
    }

    @Override
    protected CanContext createNewContext(SerialPort port) {
        // The handle is always 1, so buses are told apart only by descriptor, for example "COM3".
        var newContext = new SLCanContext(port, toCanBus(port));
        boolean success = newContext.start();

        // A context whose start fails is discarded and null is returned instead.
        return success ? newContext : null;
    }

    @Override
    public CanBus[] getBuses() {
        return contexts.stream().map((context) -> {
            return context.getBus();
        }).toArray(CanBus[]::new);
    }

    @Override
    public CanBus getBusOrNull(String descriptor) {
        for (var context : contexts) {
            var bus = context.getBus();

            if (bus.descriptor().equals(descriptor)) {
                return bus;
            }
        }

        return null;
    }

    /**
     * Calls reopen on each context already known; no port scan happens here, so newly attached
     * ports are not picked up.
     */
    public void openPorts() {
        for (var context : contexts) {
            context.reopen();
        }
    }

    @Override
    public CanMessage getLatestMessage(CanBus bus, int messageId, int messageMask) {
        var context = getContextOrNull(bus);

        if (context == null) {
            return null;
        }

        return context.getLastMessage(messageId, messageMask);
    }

    @Override
    public CanMessage[] getLatestMessages(CanBus bus, int maxAgeMs) {
        var context = getContextOrNull(bus);

        if (context == null) {
            // Null rather than an empty array when no context matches the bus.
            return null;
        }

        return context.getLatestMessages(maxAgeMs);
    }

    @Override
    public void sendMessage(CanBus bus, CanMessage message, int periodMs) {
        var context = getContextOrNull(bus);

        if (context == null) {
            // A message for an unknown bus is dropped without any error.
            return;
        }

        context.sendMessage(message, periodMs);
    }

    private CanBus toCanBus(SerialPort port) {
        return new CanBus(port.getSystemPortName(), 1);
    }

    ///
    /// Checks if the given COM port is a connected REV device.
    /// @param port
    /// @return <code>true</code> if it's a rev device.
    ///
    private boolean isRevDevice(SerialPort port) {
        // The whole description must match a list entry exactly, including case.
        return REV_DEVICES.contains(port.getPortDescription());
    }

    private CanContext getContextOrNull(CanBus bus) {
        for (var context : contexts) {
            // A null bus matches no context, so the method falls through and returns null.
            if (bus != null && context.getDescriptor().equals(bus.descriptor())) {
                return context;
            }
        }

        return null;
    }
}
