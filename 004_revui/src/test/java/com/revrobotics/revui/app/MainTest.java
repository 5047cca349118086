package com.revrobotics.revui.app;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.main.Launch;
import io.quarkus.test.junit.main.LaunchResult;
import io.quarkus.test.junit.main.QuarkusMainTest;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;
import org.junit.jupiter.api.Test;

@QuarkusMainTest
class MainTest {

    @Test
    @Launch("--help")
    void helpPrintsTheOptions(LaunchResult result) {
        String out = result.getOutput();
        assertTrue(out.contains("--show-ui"), out);
        assertTrue(out.contains("--show-swagger"), out);
        assertTrue(out.contains("--help"), out);
    }

    @Test
    void aSecondInstanceIsRefused() throws Exception {
        // This JVM takes the instance lock, as a running program does.
        assertFalse(RHCDetectorHelper.detectIfOtherInstancesRunning());

        Process second = new ProcessBuilder(
                ProcessHandle.current().info().command().orElse("java"),
                "-Djava.awt.headless=true",
                "-cp", System.getProperty("java.class.path"),
                Main.class.getName())
                .redirectErrorStream(true)
                .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")))
                .start();
        assertTrue(second.waitFor(60, TimeUnit.SECONDS));
        String out = new String(second.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(1, second.exitValue(), out);
        assertTrue(out.contains("Multiple RHC instances running!"), out);
    }
}
