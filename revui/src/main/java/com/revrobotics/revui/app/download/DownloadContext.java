/*
 * Names the fixed set of download kinds; the shown code attaches no data or behavior to them.
 */
package com.revrobotics.revui.app.download;

public enum DownloadContext {
    REVLib,
    SPARK_FLEX,
    SPARK_MAX,
    SERVO_HUB,
    PDH,
    PH,
    MAXSPLINE_ENCODER,
    A301,
    CONTROL_HUB_OS,
    DRIVER_HUB_OS,
    FTC_ROBOT_CONTROLLER_APP,
    FTC_DRIVER_STATION_APP,
    EXPANSION_HUB_FIRMWARE
}
