/*
 * Fetches the version metadata YAML and narrows it to the software entries of one product.
 * getMetadata reads the whole document from the configured URL, or the built-in one, and parses it
 * with one shared mapper. getSoftwareEntries then filters the parsed entries, first translating a
 * DownloadContext into the SoftwareContext the file uses. Nothing is cached, so each getMetadata
 * call fetches and parses again.
 */
package com.revrobotics.revui.app.download.metadata.repo;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLMapper;
import com.fasterxml.jackson.datatype.jsr310.JavaTimeModule;
import com.revrobotics.revui.app.download.DownloadContext;
import com.revrobotics.revui.app.download.metadata.repo.model.Metadata;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareContext;
import com.revrobotics.revui.app.download.metadata.repo.model.SoftwareEntry;

import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.eclipse.microprofile.config.ConfigProvider;

public class MetadataHandler {
    private static final ObjectMapper mapper = createMapper();

    private static final String METADATA_URL = "https://downloads.example/version-metadata/metadata.yaml";

    /**
     * Setting naming another metadata URL (e.g. a metadata server on loopback); METADATA_URL when
     * unset.
     */
    public static final String METADATA_URL_SETTING = "revui.metadata-url";

    private static String getMetadataContents() throws IOException {
        // The setting is looked up on every call, so a changed value applies at the next fetch;
        // try-with-resources closes the stream even when reading fails.
        try (InputStream in = URI.create(ConfigProvider.getConfig()
                .getOptionalValue(METADATA_URL_SETTING, String.class).orElse(METADATA_URL)).toURL().openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    public static Metadata getMetadata() throws IOException {
        var metadataContents = getMetadataContents();
        return mapper.readValue(metadataContents, Metadata.class);
    }

    private static ObjectMapper createMapper() {
        // Unknown properties are ignored and unknown enum values fall back to the enum's declared
        // default, so fields or contexts added to the remote file do not break parsing.
        return YAMLMapper.builder().
                addModule(new JavaTimeModule()).
                configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false).
                configure(DeserializationFeature.READ_UNKNOWN_ENUM_VALUES_USING_DEFAULT_VALUE, true).
                build();
    }

    private static SoftwareContext toSoftwareContext(DownloadContext context) {
        // With no default branch, the switch must cover every DownloadContext constant, so adding
        // one fails compilation until it is mapped here.
        return switch (context) {
            case A301 -> SoftwareContext.A301;
            case SPARK_MAX -> SoftwareContext.SparkMax;
            case SPARK_FLEX -> SoftwareContext.SparkFlex;
            case PDH -> SoftwareContext.PowerHub;
            case PH -> SoftwareContext.PneumaticsHub;
            case SERVO_HUB -> SoftwareContext.ServoHub;

            case REVLib -> SoftwareContext.REVLib;
            case MAXSPLINE_ENCODER -> SoftwareContext.MAXSplineEncoder;

            case CONTROL_HUB_OS -> SoftwareContext.ControlHubOs;
            case DRIVER_HUB_OS -> SoftwareContext.DriverHubOs;
            case FTC_ROBOT_CONTROLLER_APP -> SoftwareContext.FtcRobotControllerApp;
            case FTC_DRIVER_STATION_APP -> SoftwareContext.FtcDriverStationApp;
            case EXPANSION_HUB_FIRMWARE -> SoftwareContext.ExpansionHubFirmware;
        };
    }

    public static List<SoftwareEntry> getSoftwareEntries(Metadata metadata, DownloadContext contextForMetadata) {
        return getSoftwareEntries(metadata, toSoftwareContext(contextForMetadata));
    }

    public static List<SoftwareEntry> getSoftwareEntries(Metadata metadata, SoftwareContext contextForMetadata) {
        // Keeps only entries whose context equals the requested one, in file order; the list is
        // empty when none match.
        return metadata.softwareEntries().stream().filter(entry -> entry.context().equals(contextForMetadata)).toList();
    }

}
