package com.revrobotics.revui.app.download.db;

import java.util.List;

/**
 * Store of the channels the user has joined (the SQLite table in
 * sqlite.SqlDownloadChannelRepository). Lookups return null when no channel has the code.
 */
public interface DownloadChannelRepository {

    DownloadChannel findByCode(String code);

    /**
     * Also looks up by code. DownloadManager uses findByCode for both channel creation and the
     * sync.
     */
    DownloadChannel findChannel(String code);

    List<DownloadChannel> findAllChannels();

    void persistChannel(DownloadChannel channel);

    void deleteChannel(DownloadChannel channel);

    void flush();

    /**
     * Runs the action in a transaction of its own.
     */
    void doWithTransaction(Runnable action);
}
