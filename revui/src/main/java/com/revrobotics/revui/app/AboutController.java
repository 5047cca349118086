/*
 * Serves read-only application metadata over REST: a version string, a build-time number, a fixed
 * table of devices with support flags, and whether the host is a Systemcore. Each handler runs on
 * a virtual thread and either returns a constant or makes one static call, so requests share no
 * changing state.
 */
package com.revrobotics.revui.app;

import com.revrobotics.ftc.Systemcore;

import io.smallrye.common.annotation.RunOnVirtualThread;

import jakarta.ws.rs.GET;
import jakarta.ws.rs.Path;

import java.util.List;

@RunOnVirtualThread
@Path("/v1/about")
public class AboutController {
  @GET
  @Path("/version")
  public String version() {
    // Returned as a JSON string literal
    return "\"1.3.1\"";
  }

  @GET
  @Path("/build-time")
  public long buildTime() {
    // A fixed literal returned as a bare JSON number, so unlike the version it needs no added
    // quotes.
    return 1785191653920L;
  }

  /**
   * productNumber may be null, as for the Android Phones entry, so clients must allow a missing
   * product number.
   */
  public record SupportedDevice(String deviceName, String productNumber, boolean isSupported) {}

  /**
   * List.of gives an unmodifiable list, so handing the same instance to every caller cannot let
   * one request alter what later ones see.
   */
  private static final List<SupportedDevice> supportedDevices =
      List.of(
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
          new SupportedDevice("A301", "REV-41-2714", true));

  @GET
  @Path("/supported-devices")
  public List<SupportedDevice> getSupportedDevices() {
    return supportedDevices;
  }

  @GET
  @Path("/is-systemcore")
  public boolean isSystemcore() {
    // Uses the same platform check that CanBridgeConfiguration uses to pick the bridge and adb
    // manager.
    return Systemcore.isSystemcore();
  }
}
