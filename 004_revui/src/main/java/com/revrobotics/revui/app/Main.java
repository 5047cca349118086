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

import java.awt.AWTError;
import java.awt.Desktop;
import java.awt.SplashScreen;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.env.ConfigurableEnvironment;

import picocli.CommandLine;

public class Main implements Runnable
{

    /**
     * Defaults false; with neither option set the app runs headless.
     */
    @CommandLine.Option(names = "--show-ui", description = "Whether to run headless", defaultValue = "false")
    boolean showUi;

    @CommandLine.Option(names = "--show-swagger", description = "Whether to open swagger", defaultValue = "false")
    boolean showSwagger;

    String[] args;
    SplashScreen splash;

    Main(String[] args)
    {
        this.args = args;
    }

    public static void main(String[] args)
    {
        // Runs before the single-instance check, so the move offer appears even for a second
        // instance.
        MacMoveDialog.checkAndOfferMoveToApplications();
        System.setProperty("jna.nounpack", "false");
        // A second instance shows a dialog and exits with status 1 before logging or Spring start.
        if (RHCDetectorHelper.detectIfOtherInstancesRunning()) {
            System.err.println("Multiple RHC instances running!");

            var frame = new JDialog();
            frame.toFront();
            JOptionPane.showMessageDialog(frame,
                    "Multiple RHC instances detected. Please open the running one.");
            frame.dispose();

            System.exit(1);
        }

        // Set after the instance check, so JNA load debugging is active only for the instance that
        // continues.
        System.setProperty("jna.debug_load", "true");

        LogPathInitializer.init();

        CommandLine commandLine = new CommandLine(new Main(args));
        commandLine.execute(args);
    }

    private void showSplashScreen()
    {
        if (!isDesktopSupported()) return;
        AppSplashScreen.showSplashScreen();
    }


    /**
     * @return Whether we're running in an environment that supports general desktop functionality (file viewing, launching URLs, etc.)
     */
    private boolean isDesktopSupported()
    {
        // Systemcore is treated as having no desktop even if AWT reports one.
        if (Systemcore.isSystemcore()) return false;
        try {
            return Desktop.isDesktopSupported();
        }
        catch (AWTError ignored) {
            return false; // Headless desktop not supported
        }
    }

    @Override
    public void run()
    {
        if (Systemcore.isSystemcore()) {
            // Set before Spring starts so the embedded server picks up the port on Systemcore.
            System.setProperty("server.port", "2714");
        }
        SpringApplication app = new SpringApplication(REVUIApplication.class);

        // Headless when neither --show-ui nor --show-swagger is set
        System.setProperty("java.awt.headless", String.valueOf(!showUi && !showSwagger));

        if (showSwagger) {
            app.setAdditionalProfiles("swagger");
            System.setProperty("springdoc.api-docs.enabled", "true");
            System.setProperty("springdoc.swagger-ui.enabled", "true");
        }

        if (showUi || showSwagger)
            showSplashScreen();

        // Tracing path and REVLib setup come before app.run so that drivers are ready when beans
        // open the CAN bridge.
        PCANTracingCanContext.setPcanTracingPath(DirectoryManager.getTracingPath());
        Main.initRevLib();

        app.addListeners((ApplicationListener<ApplicationReadyEvent>) (event) -> {
            ConfigurableEnvironment env = event.getApplicationContext().getEnvironment();
            String specifiedPort = env.getProperty("local.server.port");
            // Falls back to 8080 when the server did not publish a port.
            int port = specifiedPort == null ? 8080 : Integer.parseInt(specifiedPort);
            writeDevEnvFile(port);


            if (showUi) {
                if (isDesktopSupported()) {
                    var window = Window.getInstance();
                    window.start(port);
                }
            }
            else if (showSwagger) {
                String contextPath = env.getProperty("server.servlet.context-path", "");
                String url = "http://localhost:" + port + contextPath + "/swagger-ui/index.html";
                try {
                    if (isDesktopSupported()) {
                        AppSplashScreen.closeSplashScreen();
                        Desktop.getDesktop().browse(new URI(url));
                    }
                }
                catch (IOException | URISyntaxException e) {
                    // Wrapping in RuntimeException propagates failure out of the ready listener.
                    throw new RuntimeException(e);
                }
            }
        });

        app.run(args);
    }

    /**
     * If revui.frontend.dir is set, write a .env.development.local file there
     * so the frontend knows which port the backend selected for this session.
     */
    private static void writeDevEnvFile(int port) {
        String frontendDir = System.getProperty("revui.frontend.dir");
        // Only development runs set this property; otherwise nothing is written.
        if (frontendDir == null) return;

        Path envFile = Path.of(frontendDir, ".env.development.local");
        String content =
            "NEXT_PUBLIC_DEV_PORT=" + port + "\n" +
            "NEXT_PUBLIC_DEV_ROOT=\"http://localhost:" + port + "\"\n" +
            "NEXT_PUBLIC_DEV_ROOT_WS=\"http://localhost:" + port + "\"\n";
        try {
            Files.writeString(envFile, content);
        }
        catch (IOException e) {
            System.err.println("Failed to write "+envFile+": "+e.getMessage());
        }
    }

    private static void initRevLib()
    {
        // Must precede driver setup and library loading so REVLib uses the backend bridge instead
        // of JNI.
        System.setProperty("com.revrobotics.no-jni", "true");
        DriverSetup.setupBackendDriver();

        RevLibBridge.load();
        RevLibBridge.INSTANCE.disableStartupSideEffects();
        StatusLogger.disableAutoLogging();

        // One retry and a 10 ms timeout keep a missing device from stalling requests.
        REVLibJNI.c_REVLib_SetBaseDefaultCanRetries(1);
        REVLibJNI.c_REVLib_SetBaseDefaultCanTimeoutMs(10);
    }

}
