package com.revrobotics.revui.app;

import com.revrobotics.canbridge.trace.PCANTracingCanContext;
import com.revrobotics.ftc.Systemcore;
import com.revrobotics.jni.REVLibJNI;
import com.revrobotics.revlib.support.DriverSetup;
import com.revrobotics.revlib.support.RevLibBridge;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.ui.AppSplashScreen;
import com.revrobotics.revui.app.ui.Window;
import com.revrobotics.util.StatusLogger;

import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.QuarkusApplication;
import io.quarkus.runtime.annotations.QuarkusMain;

import jakarta.inject.Inject;

import java.awt.AWTError;
import java.awt.Desktop;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.eclipse.microprofile.config.inject.ConfigProperty;

import picocli.CommandLine;

@QuarkusMain
@CommandLine.Command(mixinStandardHelpOptions = true)
public class Main implements Runnable, QuarkusApplication {

    /**
     * Picocli is built through the injected factory, so command objects it creates can themselves
     * receive injected fields.
     */
    @Inject
    CommandLine.IFactory factory;

    @CommandLine.Option(names = {"--show-ui"}, description = "Whether to run headless", defaultValue = "false")
    public boolean showUi;

    @CommandLine.Option(names = {"--show-swagger"}, description = "Whether to open swagger", defaultValue = "false")
    public boolean showSwagger;

    @ConfigProperty(name = "quarkus.http.port")
    public int port;

    public static void main(String[] args) {
        System.out.println("Running main method");
        MacMoveDialog.checkAndOfferMoveToApplications();
        // Runs before anything else reads user.dir, so later relative paths resolve under the
        // user's home.
        handleMsixCrash();

        System.setProperty("jna.nounpack", "false");

        // Exits with status 1 after the dialog, so only one instance at a time owns the port and
        // devices.
        if (RHCDetectorHelper.detectIfOtherInstancesRunning()) {
            System.err.println("Multiple RHC instances running!");

            //Show a pop up window
            var frame = new JDialog();
            frame.toFront();
            JOptionPane.showMessageDialog(frame,
                    "Multiple RHC instances detected. Please open the running one.");
            frame.dispose();
            System.exit(1);
        }

        // Must be set before any native library loads to take effect.
        System.setProperty("jna.debug_load", "true");

        LogPathInitializer.init();

        showSplashScreenIfNeeded(args);

        // Systemcore uses a fixed port, everything else picks a free one
        if (Systemcore.isSystemcore()) {
            System.setProperty("quarkus.http.port", "2714");
        } else {
            // Fixed as a system property before Quarkus.run so the server binds this port and the
            // injected port field reports it.
            System.setProperty("quarkus.http.port", String.valueOf(findRandomOpenPort()));
        }

        PCANTracingCanContext.setPcanTracingPath(DirectoryManager.getTracingPath());

        // Native setup finishes before Quarkus starts, so REST handlers never see an uninitialized
        // backend.
        initRevLib();

        Quarkus.run(Main.class, args);
    }

    private static void handleMsixCrash() {
        // MSIX workaround: if RHC is started with System32 as cwd,
        // move the working directory to the user's home.

        String currentCwd = System.getProperty("user.dir");

        if (currentCwd != null && currentCwd.toLowerCase().contains("system32")) {
            System.out.println("Detected MSIX System32 working directory. Redirecting context...");
            System.setProperty("user.dir", System.getProperty("user.home"));
        }
    }

    /**
     * Showing splash screen if UI or Swagger arguments are passed
     *
     * Sets up init to headless so that AWT isn't initialized until UI is needed
     *
     * @param args Command-line arguments.
     */
    private static void showSplashScreenIfNeeded(String[] args) {
        // The raw args are checked directly because picocli has not parsed them yet at this point.
        boolean showUi = Arrays.asList(args).contains("--show-ui");
        boolean showSwagger = Arrays.asList(args).contains("--show-swagger");
        // Headless is true only when neither flag is given, so AWT stays off for plain server
        // runs.
        System.setProperty("java.awt.headless", String.valueOf(!showUi && !showSwagger));
        System.out.println("Showing UI? " + showUi);
        
        // Handle splash screen immediately before Quarkus startup
        if(showUi || showSwagger) {
            showSplashScreen();
        }
    }

    @Override
    public int run(String... args) {
        CommandLine commandLine = new CommandLine(this, factory);
        return commandLine.execute(args);
    }

    private static boolean isDesktopSupported() {
        if (Systemcore.isSystemcore()) {
            // No desktop on Systemcore.
            return false;
        }

        try {
            // Desktop.isDesktopSupported can throw AWTError on systems without a display; that
            // case counts as unsupported.
            return Desktop.isDesktopSupported();
        } catch (AWTError e) {
            // AWTError is thrown when desktop is not supported, now it can be ignored.
            return false;
        }
    }

    @Override
    public void run() {
        System.out.println("Quarkus loaded on port: " + port);
        writeDevEnvFile(port);
        if (showUi) {
            if (isDesktopSupported()) {
                Window window = Window.getInstance();
                window.start(port);
            }
        } else if (showSwagger) {
            String url = "http://localhost:" + port + "/q/swagger-ui";
            try {
                if (isDesktopSupported()) {
                    AppSplashScreen.closeSplashScreen();
                    // A desktop without a browser (e.g. a bare X server) would throw here and stop the server.
                    if (Desktop.getDesktop().isSupported(Desktop.Action.BROWSE)) {
                        Desktop.getDesktop().browse(new URI(url));
                    }
                }
            } catch (IOException | URISyntaxException e) {
                throw new RuntimeException(e);
            }
        }
        // Blocks until shutdown, so returning from run does not stop the server.
        Quarkus.waitForExit();
    }

    public static int findRandomOpenPort() {
        // Prefers a stable port; when it is taken, port 0 asks the OS for any free one, and if
        // even that fails 52714 is returned anyway.
        int defaultPort = 52714;

        try (ServerSocket socket = new ServerSocket(defaultPort)) {

            // The socket closes on return, so another process could take the port before Quarkus
            // binds it.
            return socket.getLocalPort();
        } catch (IOException e) {
            System.err.println("Default port " + defaultPort + " is not available. Choosing another");
        }

        try (ServerSocket socket = new ServerSocket(0)) {

            return socket.getLocalPort();
        } catch (IOException e) {
            // fall back to the default port
        }

        return defaultPort;
    }

    private static void initRevLib() {
        // Keep RevLib from loading its own JNI library.
        System.setProperty("com.revrobotics.no-jni", "true");

        DriverSetup.setupBackendDriver();
        RevLibBridge.load();
        RevLibBridge.INSTANCE.disableStartupSideEffects();
        StatusLogger.disableAutoLogging();

        // One retry with a 10 ms timeout keeps scans of absent CAN devices from stalling the app.
        REVLibJNI.c_REVLib_SetBaseDefaultCanRetries(1);
        REVLibJNI.c_REVLib_SetBaseDefaultCanTimeoutMs(10);
    }

    private static void showSplashScreen() {
        if (!isDesktopSupported()) return;
        AppSplashScreen.showSplashScreen();
    }

    /** Writes .env.development.local with the bound port into the directory named by the
     * revui.frontend.dir system property. Skipped if it isn't set. */
    private static void writeDevEnvFile(int port) {
        String frontendDir = System.getProperty("revui.frontend.dir");
        // Skipped unless revui.frontend.dir is set, so normal runs never write this file.
        if (frontendDir == null) return;
        Path envFile = Path.of(frontendDir, ".env.development.local");
        String content = "NEXT_PUBLIC_DEV_PORT=" + port + "\n"
                + "NEXT_PUBLIC_DEV_ROOT=\"http://localhost:" + port + "\"\n"
                + "NEXT_PUBLIC_DEV_ROOT_WS=\"http://localhost:" + port + "\"\n";
        try {
            Files.writeString(envFile, content);
        } catch (IOException e) {
            // A failed write is only logged, so startup continues.
            System.err.println("Failed to write " + envFile + ": " + e.getMessage());
        }
    }
}
