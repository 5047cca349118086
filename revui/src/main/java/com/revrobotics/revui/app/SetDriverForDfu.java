/*
 * On Windows, installs a USB driver for the DFU device by running the wdi-simple tool with a fixed
 * argument list, either directly or elevated through PowerShell. On any other OS it does nothing
 * and reports success. setDriverForDfu builds the command with createSetDriverProcess, which takes
 * the tool's arguments from getWdiSimpleArgs, then starts it, waits for it to exit and logs its
 * output. The result is true only for an exit code of 0.
 */
package com.revrobotics.revui.app;

import com.revrobotics.executable.ExecutableFinder;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import org.jspecify.annotations.NonNull;

public class SetDriverForDfu {
    private static final Logger logger = Logger.getLogger(SetDriverForDfu.class.getName());
    /**
     * Gets the command line used to execute wdi-simple.
     * @return the executable path followed by its arguments
     */
    private static List<String> getWdiSimpleArgs() {
        // When the tool cannot be found, the bare name is used so the operating system's own path
        // search gets a chance to find it.
        var wdiSimplePath = ExecutableFinder.findExecutable("wdi-simple");
        return List.of(
            wdiSimplePath != null ? wdiSimplePath.toString() : "wdi-simple",
            "--vid", "0x0483",
            "--pid", "0xDF11",
            "--type", "0",
            "--silent",
            "--timeout", "120000",
            "-l", "0"
        );
    }

    public static boolean setDriverForDfu(boolean doAsAdmin) {
        // The check is a case-insensitive substring match on the OS name, so any name containing
        // "win" counts as Windows.
        if (!System.getProperty("os.name").toLowerCase().contains("win")) {
            logger.info("Refusing to set Windows driver on " + System.getProperty("os.name"));
            return true;
        }
        // The located path matters only in admin mode, where the tool is copied before it is
        // launched.
        var wdiSimplePath = ExecutableFinder.findExecutable("wdi-simple");
        try {
            var processBuilder = createSetDriverProcess(doAsAdmin, wdiSimplePath);
            Process process = processBuilder.start();
            logger.info(String.join(" ", processBuilder.command().toArray(String[]::new)));
            int result = process.waitFor();
            // Both streams are read only after the process has exited.
            String resultText = new String(process.getInputStream().readAllBytes());
            String errorText = new String(process.getErrorStream().readAllBytes());
            logger.info("stdout:\n" + resultText);
            logger.info("stderr:\n" + errorText);
            logger.info("Result of wdi-simple: " + result);
            // Success means wdi-simple exited with 0; in admin mode PowerShell exits with its code.
            return result == 0;
        } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see the interruption, then reports
            // failure.
            Thread.currentThread().interrupt();
            return false;
        } catch (IOException e) {
            logger.severe("Failed to set driver for DFU: " + e.getMessage());
            return false;
        }
    }

    /**
     * Without admin rights this returns the wdi-simple command as is. With admin rights it copies
     * the tool to a temporary .exe in the executable directory, deleted when the JVM exits, and
     * wraps the call in PowerShell.
     */
    private static @NonNull ProcessBuilder createSetDriverProcess(boolean doAsAdmin, Path wdiSimplePath) throws IOException {
        var args = getWdiSimpleArgs();
        if (doAsAdmin) {
            Path dir = DirectoryManager.getExecutableDirectory();
            // make a temporary file that powershell can invoke
            Path tempExe = Files.createTempFile(dir, "wdi-simple-", ".exe");
            if (wdiSimplePath == null) {
                throw new FileNotFoundException("wdi-simple");
            }
            Files.copy(wdiSimplePath, tempExe, StandardCopyOption.REPLACE_EXISTING);
            tempExe.toFile().deleteOnExit();
            args = args.subList(1, args.size()); // get rid of the first argument (the exe path), it's already specified by the Start-Process call
            // The remaining arguments are joined with single spaces and placed inside one
            // single-quoted string for -ArgumentList.
            String argsString = String.join(" ", args);
            // The resulting command is powershell.exe -command "$p = Start-Process ... -Verb RunAs
            // -ArgumentList '--vid ... -l 0'; exit $p.ExitCode", so the elevated tool's exit code
            // becomes PowerShell's exit code.
            args = new ArrayList<>(List.of("powershell.exe", "-command", "$p = Start-Process -Wait -PassThru -ErrorAction Stop -WindowStyle Hidden -FilePath '" + tempExe + "' -Verb RunAs -ArgumentList '" + argsString + "'; exit $p.ExitCode"));
        }
        return new ProcessBuilder(args);
    }
}
