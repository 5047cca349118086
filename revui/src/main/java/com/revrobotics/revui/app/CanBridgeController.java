package com.revrobotics.revui.app;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Bus descriptors (a serial port such as COM3 or /dev/ttyACM0, a SocketCAN interface such as can0)
 * travel to the front end and back in URL path segments, so they are sent in URL-safe Base64
 * without padding.
 */
public class CanBridgeController {

    /**
     * For example, "can0" encodes to "Y2FuMA". A null descriptor throws NullPointerException.
     */
    public static String encodeDescriptor(String descriptor) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(descriptor.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Accepts input with or without padding. Characters outside the URL-safe alphabet make decode
     * throw IllegalArgumentException.
     */
    public static String decodeDescriptor(String encodedDescriptor) {
        return new String(Base64.getUrlDecoder().decode(encodedDescriptor), StandardCharsets.UTF_8);
    }
}
