/*
 * Holds one software file's version, optional bootloader version, context, local path, channels,
 * download flag and date as an immutable record.
 */
package com.revrobotics.revui.app.download;

import java.nio.file.Path;
import java.time.LocalDate;
import java.util.List;

import org.jspecify.annotations.Nullable;

public record DownloadFile(
        int id,
        Version version,
        @Nullable BootloaderVersion bootloaderVersion,
        DownloadContext context,
        Path path,
        List<String> channels,
        boolean isDownloaded,
        LocalDate timestamp
) {
}
