/**
 * Declares the detection module, which needs logging, desktop, usb4java and the CAN bridge, spec,
 * device and support modules, and exports detection with its dfu, gsusb, device and detectors
 * packages.
 */
module rev.ui.backend.device.detection {
    requires rev.ui.backend.executable.finder;
    requires java.logging;
    requires rev.ui.backend.rev.devices;
    requires com.revrobotics.can.spec;
    requires com.revrobotics.canbridge;
    requires com.revrobotics.frc;
    requires com.revrobotics.revlib.support;
    requires java.desktop;
    requires usb4java;

    exports com.revrobotics.device.detection;
    exports com.revrobotics.device.detection.dfu;
    exports com.revrobotics.device.detection.gsusb;
    exports com.revrobotics.device.detection.device;
    exports com.revrobotics.device.detection.detectors;
}
