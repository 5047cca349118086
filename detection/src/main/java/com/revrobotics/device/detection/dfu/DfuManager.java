package com.revrobotics.device.detection.dfu;

import java.util.List;

/**
 * Finds the devices waiting in their USB DFU bootloader (STM32, 0483:df11).
 */
public interface DfuManager {
    /**
     * @return The serial numbers of the DFU devices present.
     */
    List<String> listDevices();
}
