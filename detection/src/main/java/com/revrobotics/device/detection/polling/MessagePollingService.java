package com.revrobotics.device.detection.polling;

import com.revrobotics.canbridge.CanBridge;
import com.revrobotics.canbridge.CanBus;
import com.revrobotics.canbridge.CanMessage;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Each detector pass: opens and closes buses as their bridges come and go, then collects the
 * frames each bus received recently (the latest one of each id).
 */
public class MessagePollingService {
    /**
     * A device whose frames are all older than this has left the bus.
     */
    static final int MESSAGE_CUTOFF_MS = 1000;

    private final CanBridge canBridge;
    private volatile List<CanBus> currentBuses = List.of();

    public MessagePollingService(CanBridge canBridge) {
        this.canBridge = canBridge;
    }

    public Map<CanBus, List<CanMessage>> iterate() {
        // Scanning first lets a bridge plugged in since the last pass be read in this same pass.
        canBridge.scanForBuses();
        List<CanBus> buses = List.of(canBridge.getBuses());
        // Keeps the buses in the order the bridge lists them.
        Map<CanBus, List<CanMessage>> allCanData = new LinkedHashMap<>();
        for (CanBus bus : buses) {
            CanMessage[] messages = canBridge.getLatestMessages(bus, MESSAGE_CUTOFF_MS);
            // A null from the bridge is treated as a bus with no frames.
            allCanData.put(bus, messages == null ? List.of() : List.of(messages));
        }
        // Published only after the whole pass; since the field is volatile, other threads see
        // either the previous list or the complete new one.
        currentBuses = buses;
        return allCanData;
    }

    /**
     * The buses open at the last pass.
     */
    public Collection<CanBus> getCurrentBuses() {
        return currentBuses;
    }
}
