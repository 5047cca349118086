/*
 * Enumerates the products and software that download metadata can refer to, with Unknown as the
 * fallback constant.
 */
package com.revrobotics.revui.app.download.metadata.repo.model;

import com.fasterxml.jackson.annotation.JsonEnumDefaultValue;

public enum SoftwareContext {
    A301, SparkFlex, SparkMax, ServoHub, PowerHub,
    PneumaticsHub, REVLib, MAXSplineEncoder,
    ControlHubOs, DriverHubOs, FtcRobotControllerApp,
    FtcDriverStationApp, ExpansionHubFirmware,
    /**
     * Jackson maps unrecognized names to this constant only when its
     * read-unknown-enum-values-using-default-value feature is enabled.
     */
    @JsonEnumDefaultValue  Unknown
}
