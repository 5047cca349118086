package com.revrobotics.executable;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;

/**
 * Finds files shipped with the program in the "resources" folder of the folder it runs from.
 */
public class BundledResourceFinder {

    private static Path getResourcesDirectory() {
        // Resolved against user.dir on every call, so it follows the JVM's working folder rather
        // than the location of the jar.
        return Path.of(System.getProperty("user.dir"), "resources");
    }

    /**
     * The bundled package of the client for Systemcore: the first "rhc2*.ipk" file, or null when
     * the program ships none.
     */
    public static Path getBundledRhc2Ipk() {
        Path directory = getResourcesDirectory();
        if (!Files.isDirectory(directory)) {
            return null;
        }
        try (Stream<Path> files = Files.list(directory)) {
            // Sorted so the pick is stable when several match. For example, rhc2-10.ipk comes
            // before rhc2-2.ipk.
            return files.filter(file -> {
                // Lowercased first, so RHC2-X.IPK matches as well.
                String name = file.getFileName().toString().toLowerCase();
                return name.startsWith("rhc2") && name.endsWith(".ipk");
            }).sorted().findFirst().orElse(null);
        } catch (IOException e) {
            // An unreadable folder counts as shipping no package.
            return null;
        }
    }
}
