/*
 * Enumerates USB devices through a libusb context created and released within each call, and
 * reports every device with the gs_usb vendor and product ids as a bus-address string. The method
 * is synchronized, so calls on one manager never overlap.
 */
package com.revrobotics.device.detection.gsusb;

import java.util.ArrayList;
import java.util.List;

import org.usb4java.Context;
import org.usb4java.Device;
import org.usb4java.DeviceDescriptor;
import org.usb4java.DeviceList;
import org.usb4java.LibUsb;

/**
 * Lists gs_usb adapters through libusb (usb4java). libusb is opened on first use, not when the
 * manager is made.
 */
public class LibUsbGSUsbManager implements GSUsbManager {
    // candleLight / gs_usb
    private static final short VENDOR_ID = 0x1d50;
    private static final short PRODUCT_ID = 0x606f;

    public LibUsbGSUsbManager() {
    }

    @Override
    public synchronized List<String> listDevices() {
        Context context = new Context();
        // A failed init returns at once without calling exit, since no context was set up to
        // release.
        if (LibUsb.init(context) != LibUsb.SUCCESS) {
            return List.of();
        }
        List<String> found = new ArrayList<>();
        DeviceList list = new DeviceList();
        try {
            if (LibUsb.getDeviceList(context, list) < 0) {
                return List.of();
            }
            for (Device device : list) {
                DeviceDescriptor descriptor = new DeviceDescriptor();
                if (LibUsb.getDeviceDescriptor(device, descriptor) == LibUsb.SUCCESS
                        && descriptor.idVendor() == VENDOR_ID && descriptor.idProduct() == PRODUCT_ID) {
                    // Bus 1 and address 7 give the entry 1-7.
                    found.add(LibUsb.getBusNumber(device) + "-" + LibUsb.getDeviceAddress(device));
                }
            }
            // Passing true also drops the reference held on each listed device; only the numbers
            // copied into found are kept.
            LibUsb.freeDeviceList(list, true);
        } finally {
            // Runs on every path after a successful init, including the early return when listing
            // fails.
            LibUsb.exit(context);
        }
        return found;
    }
}
