package com.revrobotics.executable;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Finds helper programs (adb, wdi-simple, ...): first among the files shipped with the program in
 * the "resources" folder of the folder it runs from, then on the PATH.
 */
public class ExecutableFinder {

    /**
     * @param name The program name, without ".exe" (added on Windows)
     * @return The path of the first executable file with that name, or null if there is none
     */
    public static Path findExecutable(String name) {
        // Any os.name containing "win" gets the suffix. For example, "adb" is looked up as
        // "adb.exe" on Windows.
        String fileName = System.getProperty("os.name").toLowerCase().contains("win") ? name + ".exe" : name;
        List<Path> directories = new ArrayList<>();
        // The shipped folder is searched first, so its copy wins over one on the PATH.
        directories.add(Path.of(System.getProperty("user.dir"), "resources"));
        String path = System.getenv("PATH");
        if (path != null) {
            for (String entry : path.split(File.pathSeparator)) {
                // Blank entries are skipped. An empty path would resolve the name against the
                // working folder.
                if (!entry.isBlank()) {
                    directories.add(Path.of(entry));
                }
            }
        }
        for (Path directory : directories) {
            Path candidate = directory.resolve(fileName);
            // A file without execute permission is passed over, and the search goes on to the next
            // folder.
            if (Files.isRegularFile(candidate) && Files.isExecutable(candidate)) {
                return candidate;
            }
        }
        return null;
    }
}
