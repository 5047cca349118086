package com.revrobotics.canbridge;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Two-way map between bus descriptors and the int bus ids handed to native code. An id, once given
 * to a descriptor, stays with it for the life of the process, so a bus that is unplugged and found
 * again keeps its id.
 */
public final class BusIdMapper {
    private static final Map<String, Integer> idsByDescriptor = new ConcurrentHashMap<>();
    private static final Map<Integer, String> descriptorsById = new ConcurrentHashMap<>();

    private BusIdMapper() {
    }

    /**
     * Gives the descriptor a bus id if it has none yet.
     * @return The bus id of the descriptor.
     */
    public static synchronized int registerBus(String descriptor) {
        // The class lock keeps both maps updated together, so no id is given out twice.
        return idsByDescriptor.computeIfAbsent(descriptor, d -> {
            // Ids run densely from 0 in registration order; the map size works as the next id
            // because entries are never removed.
            int id = descriptorsById.size();
            descriptorsById.put(id, d);
            return id;
        });
    }

    /**
     * @return The descriptor registered under this id, or null if none is.
     */
    public static String getBusDescriptor(int busId) {
        // Null for an id never given out.
        return descriptorsById.get(busId);
    }

    /**
     * @return The bus id of this descriptor, or null if the bus was never registered.
     */
    public static Integer getBusIdOrNull(String descriptor) {
        return descriptor == null ? null : idsByDescriptor.get(descriptor);
    }
}
