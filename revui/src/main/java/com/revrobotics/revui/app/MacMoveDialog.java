package com.revrobotics.revui.app;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JOptionPane;

/**
 * On macOS, offers to move an application bundle started from outside /Applications into it, then
 * starts the moved copy. Does nothing on other systems.
 */
public final class MacMoveDialog {

    private static final Path APPLICATIONS = Path.of("/Applications");

    private MacMoveDialog() {}

    public static void checkAndOfferMoveToApplications() {
        // Matches any os.name containing "mac", compared in lower case.
        if (!System.getProperty("os.name").toLowerCase().contains("mac")) return;
        Path bundle = findAppBundle();
        // Path.startsWith compares whole path elements, so a bundle under /ApplicationsOld is not
        // treated as inside /Applications.
        if (bundle == null || bundle.startsWith(APPLICATIONS)) return;

        int answer = JOptionPane.showConfirmDialog(null,
                "Move " + bundle.getFileName() + " to the Applications folder?",
                "Move to Applications", JOptionPane.YES_NO_OPTION);
        if (answer != JOptionPane.YES_OPTION) return;

        Path target = APPLICATIONS.resolve(bundle.getFileName());
        try {
            // waitFor blocks until mv ends. Its exit status is ignored, and success is judged only
            // by whether the target exists.
            new ProcessBuilder("mv", bundle.toString(), target.toString()).inheritIO().start().waitFor();
            if (Files.exists(target)) {
                new ProcessBuilder("open", "-n", target.toString()).start();
                // Exits only after the moved copy is launched with -n, which starts a new
                // instance. If no target appeared, this process keeps running.
                System.exit(0);
            }
        } catch (IOException e) {
            System.err.println("Unable to move to Applications: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /**
     * @return the enclosing .app bundle of the running code, or null when it runs from no bundle
     */
    private static Path findAppBundle() {
        try {
            Path path = Path.of(MacMoveDialog.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            // Walks upward from the code location, so the nearest enclosing .app is the one
            // returned.
            for (; path != null; path = path.getParent()) {
                if (path.getFileName() != null && path.getFileName().toString().endsWith(".app")) {
                    return path;
                }
            }
        } catch (Exception e) {
            // No code source: not started from a bundle.
        }
        return null;
    }
}
