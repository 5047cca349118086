package com.revrobotics.device.detection;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The host under which each Control Hub (by its adb serial) is reached from this machine, filled
 * by what sets up its forwarding.
 */
public class HostHolder {
    private static final Map<String, String> activeHosts = new ConcurrentHashMap<>();

    /**
     * ConcurrentHashMap rejects nulls, so a null descriptor or host throws NullPointerException. A
     * second call for the same descriptor replaces its host.
     */
    public static void setActiveHost(String descriptor, String host) {
        activeHosts.put(descriptor, host);
    }

    /**
     * @return The host, or null if none is set up for the descriptor.
     */
    public static String getActiveHost(String descriptor) {
        return activeHosts.get(descriptor);
    }
}
