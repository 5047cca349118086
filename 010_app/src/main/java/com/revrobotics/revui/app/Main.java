package com.revrobotics.revui.app;

import com.revrobotics.jni.REVLibJNI;
import com.revrobotics.revlib.support.DriverSetup;
import com.revrobotics.revlib.support.RevLibBridge;
import com.revrobotics.revui.app.ui.AppSplashScreen;
import com.revrobotics.revui.app.ui.Window;
import com.revrobotics.util.StatusLogger;

import java.awt.Desktop;
import java.awt.SplashScreen;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.context.event.ApplicationReadyEvent;
import org.springframework.context.ApplicationListener;
import org.springframework.core.env.ConfigurableEnvironment;

import picocli.CommandLine;

public class Main implements Runnable {
    @CommandLine.Option(names="--show-ui", description = "Whether to run headless", defaultValue = "false")
    boolean showUi;

    @CommandLine.Option(names="--show-swagger", description = "Whether to open swagger", defaultValue = "false")
    boolean showSwagger;

    String[] args;

    SplashScreen splash;

    Main(String[] args) {
        this.args = args;
    }

    public static void main(String[] args) {
        // Set before anything loads JNA, since the property is only read when the native library
        // is first loaded.
        System.setProperty("jna.nounpack", "false");

        LogPathInitializer.init();

        CommandLine commandLine = new CommandLine(new Main(args));
        commandLine.execute(args);
    }

    private void showSplashScreen() {
        // Ensures that Java renders the splash screen ASAP in the UI lifecycle
        AppSplashScreen.showSplashScreen();
    }

    @Override
    public void run() {
        var app = new SpringApplication(REVUIApplication.class);
        // We have to set headless explicitly for what we plan to do in the event listener
        System.setProperty("java.awt.headless", String.valueOf(!showUi && !showSwagger));

        // The splash is shown before the slow native and Spring start-up, so the user sees it at
        // once.
        if (showUi || showSwagger) {
            showSplashScreen();
        }

        initRevLib();

        app.addListeners((ApplicationListener<ApplicationReadyEvent>) event -> {
            // Retrieve the environment from the event's ApplicationContext
            ConfigurableEnvironment env = event.getApplicationContext().getEnvironment();

            final String specifiedPort = env.getProperty("local.server.port");
            // Falls back to 8080 when the context does not publish a port.
            final int port = specifiedPort == null ? 8080 : Integer.parseInt(specifiedPort);

            if (showUi) {
                var window = Window.getInstance();
                window.start(port);
            }
            else if (showSwagger) {
                AppSplashScreen.closeSplashScreen();

                String contextPath = env.getProperty("server.servlet.context-path", "");
                String url = "http://localhost:" + port + contextPath + "/swagger-ui/index.html";
                try {
                    if (Desktop.isDesktopSupported()) {
                        Desktop.getDesktop().browse(new URI(url));
                    }
                } catch (IOException | URISyntaxException e) {
                    throw new RuntimeException(e);
                }
            }
        });

        app.run(this.args);
    }

    /**
     * The properties must be set before the driver and bridge load; the last two lines keep CAN
     * calls to one retry with a 10 ms timeout.
     */
    private static void initRevLib() {

        System.setProperty("com.revrobotics.no-jni", "true");
        System.setProperty("com.revrobotics.revui.disable.set.motor", "true");
        DriverSetup.setupBackendDriver();
        RevLibBridge.load();
        StatusLogger.disableAutoLogging();
        REVLibJNI.c_REVLib_SetBaseDefaultCanRetries(1);
        REVLibJNI.c_REVLib_SetBaseDefaultCanTimeoutMs(10);
    }
}
