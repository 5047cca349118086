package com.revrobotics.revui.app.download;

/**
 * Kinds of downloadable software; each firmware context is synced into the downloads table
 * separately.
 */
public enum DownloadContext {

    REVLib,
    SPARK_FLEX,
    SPARK_MAX,
    SERVO_HUB,
    PDH,
    PH,
    MAXSPLINE_ENCODER,
    A301

}
