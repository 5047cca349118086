package com.revrobotics.revui.app.download.db;

import java.util.List;

/**
 * Store of the downloadable files (the SQLite table in sqlite.SqlDownloadRepository).
 */
public interface DownloadRepository {

    List<DownloadModel> findAllDownloads();

    /**
     * Downloads on the channel with this code; an empty list when there are none.
     */
    List<DownloadModel> findDownloadsContainingChannelCode(String code);

    /**
     * Prereleases that no longer belong to any channel.
     */
    List<DownloadModel> findPrereleasesWithoutChannel();

    /**
     * Returns null when no download has this id.
     */
    DownloadModel findById(long id);

    void persistDownloadModel(DownloadModel download);

    void deleteDownload(DownloadModel download);

    /**
     * Returns the number of downloads deleted.
     */
    long deleteAllDownloads();

    /**
     * The SQL implementation leaves this empty; writes reach the database when the transaction
     * commits.
     */
    void flush();

    /**
     * Runs the action in a transaction of its own.
     */
    void doWithTransaction(Runnable action);
}
