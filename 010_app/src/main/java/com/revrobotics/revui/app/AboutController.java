package com.revrobotics.revui.app;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/about")
public class AboutController {
    @GetMapping("/version")
    public String version() {
        // The value carries its own quote marks, so the response body is a JSON string literal
        // rather than bare text.
        return "\"0.3.0\"";
    }

    @GetMapping("/build-time")
    public long buildTime() {
        // Build timestamp in epoch milliseconds, fixed at build time rather than read at runtime.
        return 1764984040985L;
    }

    public record SupportedDevice(
        String deviceName, String productNumber, boolean isSupported
    ) {}

    /**
     * Devices listed with isSupported false are still returned, so clients can show them as
     * recognised but unsupported.
     */
    private static final List<SupportedDevice> supportedDevices = List.of(
        new SupportedDevice("REV Control Hub", "REV-31-1595", false),
        new SupportedDevice("REV Driver Hub", "REV-31-1596", false),
        new SupportedDevice("REV Expansion Hub", "REV-31-1153", false),
        new SupportedDevice("Android Phones", null, false),
        new SupportedDevice("REV SPARK MAX", "REV-11-2158", true),
        new SupportedDevice("REV SPARK Flex", "REV-11-2159", true),
        new SupportedDevice("REV Power Distribution Hub", "REV-11-1850", true),
        new SupportedDevice("REV Pneumatic Hub", "REV-11-1852", true),
        new SupportedDevice("REV Servo Hub", "REV-11-1855", true)
    );

    @GetMapping("/supported-devices")
    public List<SupportedDevice> getSupportedDevices() {
        return supportedDevices;
    }
}
