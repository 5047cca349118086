/*
 * Stores DownloadChannel entities through Panache with Long ids and serves them through the
 * DownloadChannelRepository interface. Lookups by name or code return the first match, or null
 * when none exists.
 */
package com.revrobotics.revui.app.download.db.sqlite;

import com.revrobotics.revui.app.download.db.DownloadChannel;
import com.revrobotics.revui.app.download.db.DownloadChannelRepository;

import io.quarkus.hibernate.orm.panache.PanacheRepositoryBase;
import io.quarkus.narayana.jta.QuarkusTransaction;

import jakarta.enterprise.context.ApplicationScoped;

import java.util.List;

@ApplicationScoped
public class SqlDownloadChannelRepository implements DownloadChannelRepository, PanacheRepositoryBase<DownloadChannel, Long> {
    /**
     * When several channels share a name, the one returned depends on the unsorted query's result
     * order.
     */
    DownloadChannel findByName(String name) {
        List<DownloadChannel> list = list("name", name);
        if (list.isEmpty()) return null;
        else return list.getFirst();
    }

    @Override
    public DownloadChannel findByCode(String code) {
        List<DownloadChannel> list = list("code", code);
        if (list.isEmpty()) return null;
        else return list.getFirst();
    }

    @Override
    public void persistChannel(DownloadChannel newChannel) {
        this.persist(newChannel);
    }

    @Override
    public List<DownloadChannel> findAllChannels() {
        return this.findAll().stream().toList();
    }

    /**
     * This does nothing, so pending writes reach the database at commit or through deleteChannel's
     * own flush.
     */
    @Override
    public void flush() {
    }

    @Override
    public void deleteChannel(DownloadChannel channel) {
        this.delete(channel);
        // Written at once, so queries later in the same transaction no longer see the channel.
        getEntityManager().flush();
    }

    @Override
    public void doWithTransaction(Runnable run) {
        // Suspends any surrounding transaction; the new one commits when run returns and rolls
        // back if it throws.
        QuarkusTransaction.requiringNew().run(run);
    }

    @Override
    public DownloadChannel findChannel(String code) {
        return findByCode(code);
    }
}
