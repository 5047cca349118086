/*
 * Launches the program through Quarkus to check the help text. It then starts two separate JVMs
 * that share one fresh XDG_DATA_HOME to check the single-instance guard. A helper first takes the
 * lock and prints locked. A real Main started after it must exit with code 1 and the
 * multiple-instances message.
 */
package com.revrobotics.revui.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.main.Launch;
import io.quarkus.test.junit.main.LaunchResult;
import io.quarkus.test.junit.main.QuarkusMainTest;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

@QuarkusMainTest
class MainTest {

    @Test
    @Launch("--help")
    void helpPrintsTheOptions(LaunchResult result) {
        // Each option name must appear in the help output; the output is shown if the check fails.
        String out = result.getOutput();
        assertTrue(out.contains("--show-ui"), out);
        assertTrue(out.contains("--show-swagger"), out);
        assertTrue(out.contains("--help"), out);
    }

    @Test
    void aSecondInstanceIsRefused() throws Exception {
        Path dataHome = Files.createTempDirectory("xdg");
        Process first = start(dataHome, FirstInstance.class);
        try {
            // The first instance owns the lock once it says so.
            var reader = new BufferedReader(new InputStreamReader(first.getInputStream(), StandardCharsets.UTF_8));
            // Reading this line blocks until the helper prints locked, so the second process
            // cannot start before the lock is held.
            assertEquals("locked", reader.readLine());

            Process second = start(dataHome, Main.class);
            // Allows sixty seconds for the second JVM to start, find the lock held and exit.
            assertTrue(second.waitFor(60, TimeUnit.SECONDS));
            String out = new String(second.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            assertEquals(1, second.exitValue(), out);
            assertTrue(out.contains("Multiple RHC instances running!"), out);
        } finally {
            // Killed in finally, so the helper, which would otherwise sleep 120 seconds, does not
            // outlive the test.
            first.destroyForcibly();
        }
    }

    private static Process start(Path dataHome, Class<?> mainClass) throws Exception {
        // Uses the running JVM's own executable and class path, falling back to java on the PATH.
        // Headless mode keeps AWT from needing a display.
        var builder = new ProcessBuilder(
                ProcessHandle.current().info().command().orElse("java"),
                "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"),
                mainClass.getName())
                .redirectErrorStream(true);
        // Passing the same temporary folder for both processes gives them one shared data home.
        builder.environment().put("XDG_DATA_HOME", dataHome.toString());
        return builder.start();
    }

    /** Takes the instance lock as a running program does, and keeps it until killed. */
    public static class FirstInstance {
        public static void main(String[] args) throws InterruptedException {
            // Prints locked only when the check reports no other instance; the test waits for that
            // line.
            if (!RHCDetectorHelper.detectIfOtherInstancesRunning()) {
                System.out.println("locked");
            }
            // Holds the lock until the test kills the process.
            Thread.sleep(120_000);
        }
    }
}
