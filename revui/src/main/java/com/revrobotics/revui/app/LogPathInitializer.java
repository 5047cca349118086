package com.revrobotics.revui.app;

import com.revrobotics.revui.app.files.DirectoryManager;

/**
 * Points the log file into {@link DirectoryManager#getLogPath()}; runs before Quarkus reads its
 * configuration.
 */
public final class LogPathInitializer {

    private LogPathInitializer() {}

    /**
     * Takes effect only when called before Quarkus starts. For example, a log directory L gives
     * L/quarkus.log.
     */
    public static void init() {
        System.setProperty("quarkus.log.file.path",
                DirectoryManager.getLogPath().resolve("quarkus.log").toString());
    }
}
