package com.revrobotics.revui.app.download.metadata.repo.model;

import com.revrobotics.revui.app.download.BootloaderVersion;

import java.time.LocalDate;
import java.util.List;

/**
 * One downloadable file in the metadata. channels holds channel codes; bootloaderVersion is null
 * for software without a bootloader.
 */
public record SoftwareEntry(
        SoftwareContext context,
        Version version,
        String url,
        String sha256,
        String releaseNotes,
        LocalDate timestamp,
        List<String> channels,
        BootloaderVersion bootloaderVersion
) {
}
