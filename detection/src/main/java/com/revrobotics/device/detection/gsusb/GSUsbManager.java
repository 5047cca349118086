package com.revrobotics.device.detection.gsusb;

import java.util.List;

/**
 * Finds the USB-CAN adapters that enumerate as gs_usb (candleLight) devices.
 */
public interface GSUsbManager {
    /**
     * @return One "bus-address" entry per adapter present.
     */
    List<String> listDevices();
}
