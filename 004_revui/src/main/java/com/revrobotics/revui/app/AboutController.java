package com.revrobotics.revui.app;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/v1/about")
public class AboutController {
    /**
     * Immutable list shared by every request; isSupported marks which entries the backend itself
     * reports as supported.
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
            new SupportedDevice("REV Servo Hub", "REV-11-1855", true),
            new SupportedDevice("REV MAXSpline Encoder", "REV-11-9008", true),
            new SupportedDevice("A301", "REV-41-2714", true)
    );

    @GetMapping("/version")
    public String version() {
        // The quotes are part of the string so the response body is a JSON string literal rather
        // than bare text.
        return "\"1.1.0\"";
    }

    @GetMapping("/build-time")
    public long buildTime() {
        // Build time in epoch milliseconds, fixed at build time.
        return 1779485295645L;
    }

    @GetMapping("/supported-devices")
    public List<SupportedDevice> getSupportedDevices() {
        return supportedDevices;
    }

    /**
     * productNumber is null for entries without a part number, such as the phone entry.
     */
    public record SupportedDevice(String deviceName, String productNumber, boolean isSupported) {

    }

}
