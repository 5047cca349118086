package com.revrobotics.revui.app.files;

import ca.gosyer.appdirs.AppDirs;
import ca.gosyer.appdirs.AppDirsKt;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Declared abstract, so it cannot be instantiated directly; every member is static. Each path
 * getter creates its folder on every call and only prints a message when that fails, so a returned
 * path may not exist.
 */
public abstract class DirectoryManager {

    /**
     * Built on first use and then reused, so the track property is read only once per run.
     */
    private static AppDirs appDirs;

    private static AppDirs getAppDirs() {
        if (appDirs == null) {
            // The configuration callback has a Kotlin Unit result, which a Java lambda satisfies
            // by returning null.
            appDirs = AppDirsKt.AppDirs(config -> {
                String track = getTrackSuffix();
                // The track suffix keeps stable, beta, alpha and development builds in separate
                // data folders, e.g. "REV Hardware Client 2 Beta".
                config.setAppName("REV Hardware Client 2" + track);
                config.setAppAuthor("REV Robotics");
                return null;
            });
        }
        return appDirs;
    }

    private static String getTrackSuffix() {
        // Read from the JVM system property; when it is absent, the app runs as a development
        // build.
        String track = System.getProperty("rev.track");
        // The null case needs a pattern switch; a plain switch on a null String throws
        // NullPointerException.
        return switch (track) {
            case null -> " Development";
            case "stable" -> "";
            case "beta" -> " Beta";
            case "alpha" -> " Alpha";
            // Any other value throws, so a misspelled track never gets a data folder of its own.
            default -> throw new IllegalStateException("Unexpected value: " + track);
        };
    }

    /**
    * Gets the non-roaming data folder path for REV.
    *
    * @return The non-roaming path
    */
    private static Path getNonRoamingPath() {
        AppDirs dirs = getAppDirs();
        // false asks for the local, non-roaming user data folder.
        Path result = Path.of(dirs.getUserDataDir(false));
        try {
            // createDirectories also succeeds when the folder already exists, so it can run on
            // every call.
            Files.createDirectories(result);
        } catch (IOException e) {
            // The failure is only printed; the path is still returned, and later file operations
            // on it fail instead.
            System.out.println("Unable to create user directory: " + e.getMessage());
        }
        return result;
    }

    /**
    * Gets the path for storing download files.
    *
    * @return the download path
    */
    public static Path getDownloadsPath() {
        // Every subfolder below sits under the same non-roaming root, which getNonRoamingPath
        // creates first.
        Path downloadPath = getNonRoamingPath().resolve("downloads");
        try {
            Files.createDirectories(downloadPath);
        } catch (IOException e) {
            System.out.println("Unable to create download directory: " + e.getMessage());
        }

        return downloadPath;
    }

    /**
    * Gets the path for storing the sqlite database.
    *
    * @return the sqlite path
    */
    public static Path getSqlitePath() {
        Path sqlitePath = getNonRoamingPath().resolve("sqlite");
        try {
            Files.createDirectories(sqlitePath);
        } catch (IOException e) {
            System.out.println("Unable to create sqlite directory: " + e.getMessage());
        }

        return sqlitePath;
    }

    /**
    * Gets the path for storing the trace files.
    *
    * @return the traces path
    */
    public static Path getTracingPath() {
        Path tracesPath = getNonRoamingPath().resolve("traces");
        try {
            Files.createDirectories(tracesPath);
        } catch (IOException e) {
            System.out.println("Unable to create traces directory: " + e.getMessage());
        }

        return tracesPath;
    }

    /**
    * Gets the path for storing application logs.
    *
    * @return the log path
    */
    public static Path getLogPath() {
        Path logPath = getNonRoamingPath().resolve("logs");
        try {
            Files.createDirectories(logPath);
        } catch (IOException e) {
            System.out.println("Unable to create log directory: " + e.getMessage());
        }

        return logPath;
    }

    /**
    * Gets the path for storing the chromium local storage.
    *
    * @return the local storage path
    */
    public static Path getLocalStoragePath() {
        Path localStoragePath = getNonRoamingPath().resolve("chromium");
        try {
            Files.createDirectories(localStoragePath);
        } catch (IOException e) {
            System.out.println("Unable to create chromium storage directory: " + e.getMessage());
        }

        return localStoragePath;
    }

    /**
    * Gets the path for the application storage.
    *
    * @return the app storage path
    */
    public static Path getAppStoragePath() {
        Path appStoragePath = getNonRoamingPath().resolve("app-storage");
        try {
            Files.createDirectories(appStoragePath);
        } catch (IOException e) {
            System.out.println("Unable to create app storage directory: " + e.getMessage());
        }

        return appStoragePath;
    }

    /**
    * Gets the path for storing the executable.
    *
    * @return the executable directory path
    */
    public static Path getExecutableDirectory() {
        Path executablePath = getNonRoamingPath().resolve("executable");
        try {
            Files.createDirectories(executablePath);
        } catch (IOException e) {
            System.out.println("Unable to create executable directory: " + e.getMessage());
        }

        return executablePath;
    }

    /**
    * Gets the path for storing temporary REV client data.
    *
    * @return the temp directory path
    */
    public static Path getTempDirectory() {
        Path tempPath = getNonRoamingPath().resolve("temp");
        try {
            Files.createDirectories(tempPath);
        } catch (IOException e) {
            System.out.println("Unable to create temp directory: " + e.getMessage());
        }

        return tempPath;
    }

    /**
    * Gets the path for storing backups.
    *
    * @return the backup directory path
    */
    public static Path getBackupDirectory() {
        Path backupPath = getNonRoamingPath().resolve("backup");
        try {
            Files.createDirectories(backupPath);
        } catch (IOException e) {
            System.out.println("Unable to create backup directory: " + e.getMessage());
        }

        return backupPath;
    }

    /**
    * Gets the path for the instance lock file.
    *
    * @return the lock file path
    */
    public static Path getLockFile() {
        // Unlike the folders above, the lock file itself is not created here; only its parent
        // folder is.
        return getNonRoamingPath().resolve("instance.lock");
    }

    /**
    * Handles opening the folder in the users default file explorer applications.
    *
    */
    public static void openUsingDesktop(String path) {
        // Without desktop support, the call does nothing and reports no error.
        if (!Desktop.isDesktopSupported()) return;
        try {
            Desktop.getDesktop().open(new File(path));
        } catch (IOException e) {
            // Wraps the IOException unchecked, e.g. when no application is associated with the
            // path or it fails to launch.
            throw new RuntimeException(e);
        }
    }
}
