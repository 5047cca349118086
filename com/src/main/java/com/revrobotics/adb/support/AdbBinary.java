package com.revrobotics.adb.support;

import com.revrobotics.executable.ExecutableFinder;

import java.nio.file.Path;

/**
 * Locates the adb executable.
 */
public class AdbBinary {

    /**
     * @return The adb found by ExecutableFinder, or the bare name "adb" when none was found (a file
     *         that may not exist)
     */
    public static Path getAdbPath() {
        Path adb = ExecutableFinder.findExecutable("adb");
        // A bare "adb" is resolved against the working directory when callers test it with
        // Files.exists.
        return adb != null ? adb : Path.of("adb");
    }
}
