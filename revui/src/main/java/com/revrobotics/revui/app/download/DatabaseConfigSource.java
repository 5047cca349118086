package com.revrobotics.revui.app.download;

import com.revrobotics.revui.app.files.DirectoryManager;

import java.nio.file.Path;
import java.util.Set;

import org.eclipse.microprofile.config.spi.ConfigSource;

/**
 * Gives the Quarkus datasource the JDBC URL of the downloads database, which depends on the
 * user's data folder and so cannot be written in application.properties. Its ordinal is the
 * default 100, below application.properties, system properties and the environment, so a
 * quarkus.datasource.jdbc.url set in any of those wins.
 */
public class DatabaseConfigSource implements ConfigSource {

    static final String JDBC_URL = "quarkus.datasource.jdbc.url";

    /**
     * Lists nothing, so the build, which records the listed values as defaults, neither stores
     * the build machine's folder nor creates it; the URL is still found by name.
     */
    @Override
    public Set<String> getPropertyNames() {
        return Set.of();
    }

    /**
     * The SQLite file lives in the app's sqlite directory. The absolute path keeps the JDBC URL
     * independent of the working directory.
     */
    @Override
    public String getValue(String propertyName) {
        // Only the JDBC URL is answered here; returning null for any other name lets the other
        // config sources supply it.
        if (!JDBC_URL.equals(propertyName)) {
            return null;
        }
        // The path is built again on every lookup and is not cached here.
        Path dbPath = DirectoryManager.getSqlitePath().resolve("downloads.db");
        // For example, a sqlite directory of /data/sqlite gives
        // jdbc:sqlite:/data/sqlite/downloads.db.
        return "jdbc:sqlite:" + dbPath.toAbsolutePath();
    }

    @Override
    public String getName() {
        return "downloads-database";
    }
}
