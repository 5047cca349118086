package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.adb.support.ExecutableAdbManager;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.logging.Logger;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Backs up a Control Hub: its relevant folders are pulled over adb and packed into one zip file,
 * each file under its path on the Control Hub (without the leading slash), so that RestoreManager
 * can push it back to the same place.
 */
public class BackupManager {
    private static final Logger logger = Logger.getLogger(BackupManager.class.getName());
    /**
     * Year first, so names sort by time; dashes and an underscore replace colons, which Windows
     * forbids in file names.
     */
    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd_HH-mm-ss");

    /**
     * The folders on a Control Hub that hold the team's work: robot configurations, Blocks and
     * OnBot Java programs, settings.
     */
    public static final List<String> RELEVANT_FOLDERS = List.of("/sdcard/FIRST");

    private final AdbManager adbManager;

    public BackupManager(AdbManager adbManager) {
        this.adbManager = adbManager;
    }

    /**
     * @param root The folder the zip file is written to (created if missing)
     * @param deviceName The Control Hub's name, for the log
     * @param backupName The start of the zip file's name; the time of the backup follows it
     * @return The zip file written
     * @throws IllegalStateException if no file could be pulled from the Control Hub
     */
    public Path backupRelevantFolders(AdbDevice device, Path root, String deviceName, String backupName) {
        // Declared outside the try so that finally can delete it whatever step fails.
        Path staging = null;
        try {
            // A unique folder under the app's temp folder, so concurrent backups do not share
            // staging files.
            staging = Files.createTempDirectory(DirectoryManager.getTempDirectory(), "backup-");
            List<String> pulled = new ArrayList<>();
            for (String folder : RELEVANT_FOLDERS) {
                // substring(1) drops the leading slash, so "/sdcard/FIRST" stages under
                // staging/sdcard/FIRST and its zip entries start with "sdcard/FIRST/". Resolving
                // an absolute path would replace staging entirely.
                pulled.addAll(adbManager.pullFolder(device.device(),
                        ExecutableAdbManager.getFolder(device.device(), folder),
                        staging.resolve(folder.substring(1)), List.of(), true, 0));
            }
            // Checked before any zip is written, so an empty pull leaves no empty backup file
            // behind.
            if (pulled.isEmpty()) {
                throw new IllegalStateException("No files pulled from " + deviceName);
            }
            Files.createDirectories(root);
            // The time, to the second, follows the name so that repeated backups of one device get
            // separate files.
            Path zip = root.resolve(backupName + "-" + LocalDateTime.now().format(TIMESTAMP) + ".zip");
            try (var out = new ZipOutputStream(Files.newOutputStream(zip)); Stream<Path> files = Files.walk(staging)) {
                for (Path file : files.filter(Files::isRegularFile).toList()) {
                    // Zip entry names use forward slashes; on Windows, relativize yields
                    // backslashes, which the replace converts.
                    out.putNextEntry(new ZipEntry(staging.relativize(file).toString().replace('\\', '/')));
                    Files.copy(file, out);
                    out.closeEntry();
                }
            }
            logger.info("Backed up " + pulled.size() + " files of " + deviceName + " to " + zip);
            return zip;
        } catch (IOException e) {
            // I/O failures become unchecked; the staging folder is still removed by finally.
            throw new RuntimeException(e);
        } finally {
            // Runs on success and on failure, so staged copies are removed either way.
            deleteFolder(staging);
        }
    }

    static void deleteFolder(Path folder) {
        if (folder == null) {
            return;
        }
        try (Stream<Path> files = Files.walk(folder)) {
            // Reverse order visits children before their parents, so each folder is already empty
            // when it is deleted.
            for (Path file : files.sorted(Comparator.reverseOrder()).toList()) {
                Files.deleteIfExists(file);
            }
        } catch (IOException e) {
            // A failed cleanup is only logged and does not replace the backup's result or its
            // exception.
            logger.warning("Unable to delete " + folder + ": " + e.getMessage());
        }
    }
}
