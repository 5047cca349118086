/*
 * Lists the STM32 DFU devices by running dfu-util with -l and pulling the serial out of each
 * output line that reports a 0483:df11 device. The executable is chosen again on every call, so a
 * dfu-util placed in the executable directory later is used from the next listing on. A process
 * that cannot be started, or an interrupted wait, gives an empty list instead of an exception.
 */
package com.revrobotics.device.detection.dfu;

import com.revrobotics.executable.ExecutableFinder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Runs dfu-util: the one in the executable directory, else the one ExecutableFinder finds.
 */
public class ExecutableDfuManager implements DfuManager {
    private static final Logger logger = Logger.getLogger(ExecutableDfuManager.class.getName());
    // e.g. Found DFU: [0483:df11] ver=2200, devnum=5, cfg=1, intf=0, path="1-1", alt=0, name="...", serial="3776..."
    private static final Pattern FOUND_DFU = Pattern.compile("Found DFU: \\[0483:df11\\].*serial=\"([^\"]*)\"");

    private final Path executableDirectory;

    public ExecutableDfuManager(Path executableDirectory) {
        this.executableDirectory = executableDirectory;
    }

    @Override
    public List<String> listDevices() {
        try {
            // Stderr is merged into stdout so the single read below sees lines written to either
            // stream, and no second pipe is left unread.
            Process process = new ProcessBuilder(dfuUtil(), "-l").redirectErrorStream(true).start();
            // Reading to end of stream before waitFor means the output is complete when the
            // process is awaited; the exit status is never checked.
            String output = new String(process.getInputStream().readAllBytes());
            process.waitFor();
            // find, not matches, lets the match start anywhere in a line, and distinct keeps one
            // entry when the same serial appears on several lines.
            return output.lines().map(FOUND_DFU::matcher).filter(Matcher::find).map(m -> m.group(1)).distinct().toList();
        } catch (IOException e) {
            logger.warning("Could not run dfu-util: " + e.getMessage());
            return List.of();
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller's thread still sees the interruption after
            // the empty result.
            Thread.currentThread().interrupt();
            return List.of();
        }
    }

    private String dfuUtil() {
        // A dfu-util in the executable directory takes precedence over any found elsewhere.
        Path local = executableDirectory.resolve("dfu-util");
        if (Files.isExecutable(local)) {
            return local.toString();
        }
        var found = ExecutableFinder.findExecutable("dfu-util");
        // With the bare name, the operating system's search path decides at start; if nothing is
        // found, start throws IOException, which is logged as a warning above.
        return found != null ? found.toString() : "dfu-util";
    }
}
