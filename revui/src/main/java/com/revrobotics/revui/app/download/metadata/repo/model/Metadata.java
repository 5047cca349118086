package com.revrobotics.revui.app.download.metadata.repo.model;

import java.util.List;

/**
 * The published metadata file: the release channels and every downloadable software entry.
 */
public record Metadata(List<Channel> channels, List<SoftwareEntry> softwareEntries) {
}
