package com.revrobotics.adb.support;

import com.android.ddmlib.AndroidDebugBridge;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

/**
 * Holds the one adb bridge of the program, created on first use.
 */
public class AdbHolder {

    private static final long CONNECT_TIMEOUT_SECONDS = 10;
    private static AndroidDebugBridge bridge;

    /**
     * @return The connected bridge, or null when adb is missing or the bridge is not connected
     */
    public static synchronized AndroidDebugBridge getInstance() {
        // A missing adb returns null without setting bridge, so the next call tries again.
        if (bridge == null) {
            Path adbPath = AdbBinary.getAdbPath();
            if (!Files.exists(adbPath)) {
                return null;
            }
            AndroidDebugBridge.initIfNeeded(false);
            bridge = AndroidDebugBridge.createBridge(
                    adbPath.toAbsolutePath().toString(), false, CONNECT_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        }
        // Once created, the bridge is kept. A bridge that has not connected gives null on each
        // call and is not recreated.
        return bridge != null && bridge.isConnected() ? bridge : null;
    }
}
