/*
 * Stores and queries DownloadModel rows through Quarkus Panache, keyed by Long, by mapping each
 * DownloadRepository method onto a Panache call. Work runs in the caller's transaction unless
 * wrapped in doWithTransaction, and flush does nothing here.
 */
package com.revrobotics.revui.app.download.db.sqlite;

import com.revrobotics.revui.app.download.db.DownloadModel;
import com.revrobotics.revui.app.download.db.DownloadRepository;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;
import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;

@ApplicationScoped
public class SqlDownloadRepository implements DownloadRepository, PanacheRepositoryBase<DownloadModel, Long> {

    /**
     * Panache expands the single property name into an equality query, so this lists downloads
     * whose isDownloaded equals the argument.
     */
    public List<DownloadModel> findByIsDownloaded(boolean isDownloaded) {
        return list("isDownloaded", isDownloaded);
    }

    @Override
    public long deleteAllDownloads() {
        return deleteAll();
    }

    @Override
    public void persistDownloadModel(DownloadModel download) {
        persist(download);
    }

    @Override
    public void flush() {}

    @Override
    public List<DownloadModel> findAllDownloads() {
        return findAll().stream().toList();
    }

    @Override
    public List<DownloadModel> findDownloadsContainingChannelCode(String code) {
        return findContainingChannelCode(code);
    }

    @Override
    public DownloadModel findById(long id) {
        // Boxing to Long selects Panache's findById(Long); passing the primitive would resolve to
        // this method again and recurse.
        return findById(Long.valueOf(id));
    }

    public List<DownloadModel> findContainingChannelCode(String code) {
        // The join yields one row per matching channel, so DISTINCT keeps each download once even
        // if several of its channels share the code.
        return find("SELECT DISTINCT model FROM DownloadModel model JOIN model.channels channel WHERE channel.code = ?1", code).list();
    }

    @Override
    public List<DownloadModel> findPrereleasesWithoutChannel() {
        return list("prerelease <> 0 and size(channels) = 0");
    }

    @Override
    public void deleteDownload(DownloadModel release) {
        delete(release);
    }

    @Override
    public void doWithTransaction(Runnable action) {
        // Suspends any surrounding transaction, commits when the action returns and rolls back if
        // it throws.
        QuarkusTransaction.requiringNew().run(action);
    }
}
