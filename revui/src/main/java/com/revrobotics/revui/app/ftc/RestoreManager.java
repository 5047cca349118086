/*
 * First unpacks the whole zip into a temporary folder and records each file's path on the Control
 * Hub. Then, for each relevant folder, it pushes that folder's files in one adb call. The
 * temporary folder is removed in every case, including a failed push or a thrown error.
 */
package com.revrobotics.revui.app.ftc;

import com.revrobotics.adb.support.AdbDevice;
import com.revrobotics.adb.support.AdbManager;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Restores a Control Hub from a zip file made by BackupManager: the files of each relevant folder
 * are pushed back over adb to their paths on the Control Hub.
 */
public class RestoreManager {
    private static final Logger logger = Logger.getLogger(RestoreManager.class.getName());

    private final AdbManager adbManager;

    public RestoreManager(AdbManager adbManager) {
        this.adbManager = adbManager;
    }

    /**
     * @return true if the zip held files of the relevant folders and every one was pushed
     */
    public boolean restoreFolder(AdbDevice device, Path zip) {
        // Starts as null so that deleteFolder in the finally block skips the cleanup when the
        // temporary folder was never created.
        Path unpacked = null;
        try {
            unpacked = Files.createTempDirectory(DirectoryManager.getTempDirectory(), "restore-");
            List<String> devicePaths = new ArrayList<>();
            try (var in = new ZipInputStream(Files.newInputStream(zip))) {
                ZipEntry entry;
                while ((entry = in.getNextEntry()) != null) {
                    // Normalizing before the check means a name such as "../x" resolves outside
                    // the unpacked folder and is skipped rather than written there.
                    Path file = unpacked.resolve(entry.getName()).normalize();
                    if (entry.isDirectory() || !file.startsWith(unpacked)) {
                        continue;
                    }
                    Files.createDirectories(file.getParent());
                    // A second entry with the same name makes this copy throw, which ends the
                    // restore as a RuntimeException.
                    Files.copy(in, file);
                    // For example, the entry "sdcard/FIRST/a.xml" becomes "/sdcard/FIRST/a.xml",
                    // the path BackupManager took it from.
                    devicePaths.add("/" + unpacked.relativize(file).toString().replace('\\', '/'));
                }
            }
            boolean pushed = false;
            for (String folder : BackupManager.RELEVANT_FOLDERS) {
                // The trailing slash keeps a sibling such as "/sdcard/FIRSTx/b" out of
                // "/sdcard/FIRST".
                List<String> files = devicePaths.stream().filter(path -> path.startsWith(folder + "/")).toList();
                if (files.isEmpty()) {
                    continue;
                }
                logger.info("Restoring " + files.size() + " files to " + folder);
                // The first failed push returns false at once; folders pushed before it stay
                // restored.
                if (!adbManager.pushFolder(device.device(), unpacked.resolve(folder.substring(1)), folder, files)) {
                    return false;
                }
                pushed = true;
            }
            // Returns false when no entry lay under any relevant folder, as with an empty zip.
            return pushed;
        } catch (IOException e) {
            throw new RuntimeException(e);
        } finally {
            BackupManager.deleteFolder(unpacked);
        }
    }
}
