package com.revrobotics.canbridge;

import com.fazecast.jSerialComm.SerialPort;
import com.revrobotics.canbridge.trace.PCANTracingCanContext;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbstractCanBridge<T> implements CanBridge {

    protected final List<CanContext> contexts = new CopyOnWriteArrayList<>();
    private final List<CanBridgeCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Map<String, List<Stream>> streams = new ConcurrentHashMap<>();


    /**
     * List all the compatible "bridges" we can communicate through.
     */
    protected abstract T[] listBridges();

    /**
     * Call when we find a new compatible bridge to construct its context. You must cast bridge to the
     * type passed in T.
     * @param bridge The bridge object found in discovery.
     * @return The new context, or null if none could be created.
     */
    protected abstract CanContext createNewContext(T bridge);

    /**
     * Given an opened context object, determine if it is compatible with the given type T
     * object. For instance, the USB to CAN buses would compare the names of the serial ports.
     * @param bus - the context currently in our list.
     * @param compareAgainst - the bridge object found in discovery.
     * @return Whether the context belongs to the given bridge.
     */
    protected abstract boolean contextIsCompatible(CanContext bus, T compareAgainst);

    /**
     * Check if this is new relative to our current list of contexts. For instance, a serial port
     * with the same name but in a different state would return true.
     * @param potentialNewBridge - The bridge object found in discovery.
     * @return Whether a new context should be created for this bridge.
     */
    protected abstract boolean bridgeIsNew(T potentialNewBridge);

    /**
     * Scans for available bridges and opens contexts for new ones.
     * Removes any contexts whose bridges are no longer available.
     * @return The number of opened buses.
     */
    @Override
    public int scanForBuses() {

        // The bridge list is read once per scan so removal and addition both see the same snapshot
        // of what discovery found.
        var bridges = listBridges();

        // Remove any closed contexts.
        contexts.removeIf(alreadyOpen -> {
            // A context survives only if at least one discovered bridge claims it; an empty
            // discovery result therefore removes every context.
            boolean closed = Arrays.stream(bridges).noneMatch(bridge -> contextIsCompatible(alreadyOpen, bridge));

            if (closed) {
                // Fires once per removed context, inside the removal predicate, before the context
                // leaves the list.
                onCloseCallback();
            }
            return closed;
        });

        // Add any new bridges to the list of contexts
        for (var bridge : bridges) {
            // Bridges that already have a matching context are skipped so a rescan does not open a
            // second context for the same device.
            if (!bridgeIsNew(bridge)) {
                continue;
            }

            var context = createNewContext(bridge);
            if (context != null) {
                // Every stored context is wrapped for tracing, so callers of getBuses and the send
                // and receive paths go through the wrapper rather than the raw context.
                CanContext traced = new PCANTracingCanContext(context, getTracingName(bridge));
                BusIdMapper.registerBus(traced.getDescriptor());
                traced.addMessageReceivedCallback(message -> streamsOf(traced.getDescriptor()).forEach(stream -> stream.offer(message)));
                contexts.add(traced);
                onOpenCallback();
            }
        }
        // Counts all contexts still held after the scan, not just those added by this call.
        return contexts.size();
    }

    private String getTracingName(T bridge) {
        if (bridge instanceof SerialPort port) {
            return port.getSystemPortName();
        }

        if (bridge instanceof String str) {
            return str;
        }

        // Bridges that are neither a serial port nor a string all share this trace name.
        return "DEFAULT";
    }

    @Override
    public CanBus[] getBuses() {
        return contexts.stream().map(CanContext::getBus).toArray(CanBus[]::new);
    }

    @Override
    public CanBus getBusOrNull(String descriptor) {
        for (var context : contexts) {
            // The first context whose bus descriptor matches wins; duplicates in the list are
            // never reached.
            if (context.getBus().descriptor().equals(descriptor)) {
                return context.getBus();
            }
        }

        return null;
    }

    private CanContext getContextOrNull(CanBus bus) {
        for (var context : contexts) {
            // A null bus matches nothing, so every bus-based method below quietly returns null or
            // does nothing for it.
            if (bus != null && context.getDescriptor().equals(bus.descriptor())) {
                return context;
            }
        }

        return null;
    }

    /**
     * Get the most recent message received on this bus.
     * @param bus The bus to query
     * @param id Only match against messages with this ID
     * @param mask A bitmask for the ID, set low to ignore a bit
     * @return The message. Will return null if there was no message passing the mask
     */
    @Override
    public CanMessage getLatestMessage(CanBus bus, int id, int mask) {
        var context = getContextOrNull(bus);
        if (context == null) {
            return null;
        }

        return context.getLastMessage(id, mask);
    }

    /**
     * Get all messages received on this bus.
     * @param cutoffMillis Only messages no older than this amount will be returned
     * @return All the messages on record for this bus
     */
    @Override
    public CanMessage[] getLatestMessages(CanBus bus, int cutoffMillis) {
        var context = getContextOrNull(bus);
        if (context == null) {
            return null;
        }

        return context.getLatestMessages(cutoffMillis);
    }

    @Override
    public void sendMessage(CanBus bus, CanMessage message, int repeatPeriod) {
        var context = getContextOrNull(bus);
        if (context == null) {
            return;
        }
        context.sendMessage(message, repeatPeriod);
    }

    @Override
    public CanBridgeCallback addCallback(CanBridgeCallback callback) {
        callbacks.add(callback);
        return callback;
    }

    @Override
    public void removeCallback(CanBridgeCallback callback) {
        callbacks.remove(callback);
    }

    private List<Stream> streamsOf(String descriptor) {
        return streams.computeIfAbsent(descriptor, d -> new CopyOnWriteArrayList<>());
    }

    @Override
    public void attachStream(String descriptor, Stream stream) {
        streamsOf(descriptor).add(stream);
    }

    @Override
    public void detachStream(String descriptor, Stream stream) {
        streamsOf(descriptor).remove(stream);
    }

    private void onOpenCallback() {
        // One failing callback stops the remaining callbacks for this event, and the error is only
        // printed, never rethrown into the scan.
        try {
            for (var callback : callbacks) {
                callback.onBridgeOpen();
            }
        } catch (Exception ex) {
            System.err.println("Error while notifying CAN Bridge callbacks:\n" + ex.getMessage());
        }
    }

    private void onCloseCallback() {
        // Same rule as the open notification: the first exception ends the loop for this close
        // event.
        try {
            for (var callback : callbacks) {
                callback.onBridgeClose();
            }
        } catch (Exception ex) {
            System.err.println("Error while notifying CAN Bridge callbacks:\n" + ex.getMessage());
        }
    }
}
