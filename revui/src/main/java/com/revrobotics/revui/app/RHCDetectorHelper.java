package com.revrobotics.revui.app;

import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.IOException;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.StandardOpenOption;

/**
 * Single-instance check: the running instance holds a lock on {@link DirectoryManager#getLockFile()}
 * until its process ends.
 */
public final class RHCDetectorHelper {

    /**
     * Kept for the life of the process; the lock is released when the process ends.
     */
    private static FileLock instanceLock;

    /**
     * Only static members; no instances.
     */
    private RHCDetectorHelper() {}

    /**
     * @return true when another instance holds the lock
     */
    public static synchronized boolean detectIfOtherInstancesRunning() {
        // This process already holds the lock, so no other instance is reported.
        if (instanceLock != null) {
            return false;
        }
        try {
            // The channel stays open on success, since closing it would release the lock.
            FileChannel channel = FileChannel.open(DirectoryManager.getLockFile(),
                    StandardOpenOption.CREATE, StandardOpenOption.WRITE);
            // tryLock returns null when another process holds the lock.
            instanceLock = channel.tryLock();
            if (instanceLock == null) {
                channel.close();
                return true;
            }
            return false;
        } catch (OverlappingFileLockException e) {
            // The lock is already held inside this JVM through another channel.
            return true;
        } catch (IOException e) {
            // If the check itself fails, no other instance is reported and startup goes on.
            System.err.println("Unable to check for other instances: " + e.getMessage());
            return false;
        }
    }
}
