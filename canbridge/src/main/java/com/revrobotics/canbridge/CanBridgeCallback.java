package com.revrobotics.canbridge;

/**
 * Notified by a bridge when one of its buses is opened or closed during a scan.
 */
public interface CanBridgeCallback {
    /**
     * Called once per context added by a scan.
     */
    void onBridgeOpen();

    /**
     * Called once per context removed.
     */
    void onBridgeClose();
}
