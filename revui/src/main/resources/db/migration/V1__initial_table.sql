-- Tables of the download entities under Hibernate's default names (no naming strategy).
CREATE TABLE DownloadChannel (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    name VARCHAR(255),
    code VARCHAR(255),
    isPublic BOOLEAN NOT NULL
);

CREATE TABLE DownloadModel (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    path VARCHAR(255),
    downloadUrl VARCHAR(255),
    isDownloaded BOOLEAN NOT NULL,
    context VARCHAR(255),
    major INTEGER NOT NULL,
    minor INTEGER NOT NULL,
    fix INTEGER NOT NULL,
    bootloaderMajor INTEGER NOT NULL,
    bootloaderMinor INTEGER NOT NULL,
    prerelease INTEGER NOT NULL,
    sha256 VARCHAR(255),
    releaseNotes VARCHAR(255),
    timestamp DATE
);

-- DownloadModel owns the channels: its @JoinColumn "download_channel_id" holds the DownloadModel id,
-- the channel side keeps Hibernate's default name. Deleting a channel drops its rows here, so
-- prereleases it alone held are left without a channel.
CREATE TABLE DownloadModel_DownloadChannel (
    download_channel_id BIGINT NOT NULL REFERENCES DownloadModel (id),
    channels_id BIGINT NOT NULL REFERENCES DownloadChannel (id) ON DELETE CASCADE,
    PRIMARY KEY (download_channel_id, channels_id)
);
