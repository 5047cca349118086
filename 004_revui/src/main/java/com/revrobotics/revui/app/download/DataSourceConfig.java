package com.revrobotics.revui.app.download;

import com.revrobotics.revui.app.files.DirectoryManager;

import java.nio.file.Path;

import javax.sql.DataSource;

import org.flywaydb.core.Flyway;
import org.flywaydb.core.api.output.MigrateResult;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;
import org.sqlite.SQLiteDataSource;

@Configuration
public class DataSourceConfig {

    /**
     * The SQLite file lives in the app's sqlite directory. The absolute path keeps the JDBC URL
     * independent of the working directory.
     */
    @Bean
    public DataSource dataSource() {
        Path dbPath = DirectoryManager.getSqlitePath().resolve("downloads.db");
        String jdbcUrl = "jdbc:sqlite:" + dbPath.toAbsolutePath();

        SQLiteDataSource dataSource = new SQLiteDataSource();
        dataSource.setUrl(jdbcUrl);

        return dataSource;
    }

    /**
     * Not lazy, so migrations run at startup before anything queries the database.
     * baselineOnMigrate allows an existing non-empty database to be adopted.
     */
    @Bean
    @Lazy(false)
    public Flyway flyway(DataSource dataSource) {
        Flyway flyway = Flyway.configure()
                .dataSource(dataSource)
                .baselineOnMigrate(true)
                .load();

        MigrateResult result = flyway.migrate();

        System.out.println("Flyway result: " + result);

        return flyway;
    }

}
