/*
 * Lists the CAN network interfaces of the machine as the bus names for AbstractCanBridge, and
 * opens a started SocketCanContext for a name when asked. An interface counts as CAN when the type
 * file in its folder under /sys/class/net holds the CAN link type. A context is kept only while it
 * is open and has the same name. A name is new when no context in contexts has it as descriptor.
 * Each failure to list or open gives an empty list or null, not an exception.
 */
package com.revrobotics.canbridge.socketcan;

import com.revrobotics.canbridge.AbstractCanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanContext;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Logger;
import java.util.stream.Stream;

import tel.schich.javacan.NetworkDevice;

/**
 * Opens one {@link SocketCanContext} per SocketCAN network interface (Systemcore's CAN buses), each
 * interface known by its name.
 */
public class SocketCanBridge extends AbstractCanBridge<String> {
    private static final Logger logger = Logger.getLogger(SocketCanBridge.class.getName());
    private static final Path NETWORK_INTERFACES = Path.of("/sys/class/net");
    // Link type of CAN interfaces (ARPHRD_CAN)
    private static final String CAN_LINK_TYPE = "280";

    public SocketCanBridge() {
    }

    @Override
    protected String[] listBridges() {
        // Files.list keeps a directory handle open, so the stream is closed by try-with-resources.
        try (Stream<Path> interfaces = Files.list(NETWORK_INTERFACES)) {
            // Sorting keeps the order the same across scans, so can1 and can0 come back as can0,
            // can1.
            return interfaces.filter(SocketCanBridge::isCanInterface)
                    .map(path -> path.getFileName().toString())
                    .sorted()
                    .toArray(String[]::new);
        } catch (IOException e) {
            // With no /sys/class/net, as off Linux, the scan finds no buses rather than failing.
            return new String[0];
        }
    }

    private static boolean isCanInterface(Path networkInterface) {
        try {
            // The type file holds the number and a newline, such as "280\n", so it is stripped
            // before comparing; an entry with no readable type file is not CAN.
            return Files.readString(networkInterface.resolve("type")).strip().equals(CAN_LINK_TYPE);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected CanContext createNewContext(String name) {
        try {
            // A failed lookup, a native library that cannot load (LinkageError), or a start that
            // returns false all give null, so a bad interface is skipped for this scan.
            var context = new SocketCanContext(NetworkDevice.lookup(name), new CanBus(name, 1));
            return context.start() ? context : null;
        } catch (IOException | RuntimeException | LinkageError e) {
            logger.severe("Failed to open CAN interface " + name + ": " + e);
            return null;
        }
    }

    @Override
    protected boolean contextIsCompatible(CanContext bus, String name) {
        // A closed context fails the test even under the same name, so it is not kept.
        return bus.isOpen() && bus.getDescriptor().equals(name);
    }

    @Override
    protected boolean bridgeIsNew(String name) {
        return contexts.stream().noneMatch(context -> context.getDescriptor().equals(name));
    }
}
