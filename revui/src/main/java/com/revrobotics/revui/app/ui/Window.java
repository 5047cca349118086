package com.revrobotics.revui.app.ui;

import com.formdev.flatlaf.FlatDarkLaf;
import com.formdev.flatlaf.FlatLightLaf;
import com.revrobotics.revui.app.SettingsController;
import com.revrobotics.revui.app.files.DirectoryManager;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import me.friwi.jcefmaven.CefAppBuilder;
import me.friwi.jcefmaven.MavenCefAppHandlerAdapter;

import org.cef.CefApp;
import org.cef.CefClient;
import org.cef.browser.CefBrowser;
import org.cef.browser.CefMessageRouter;

/**
 * The program's desktop window (--show-ui): a Swing frame with FlatLaf holding an embedded
 * Chromium (JCEF) on the program's own front end. Chromium is installed from the natives jar on
 * the class path into the app's executable folder; nothing is downloaded. On Linux the java
 * process needs the JDK's libjsig.so in LD_PRELOAD, or Chromium's signal handlers can crash the JVM.
 */
public final class Window {

    private static final String TITLE = "REV Hardware Client";

    /**
     * Created lazily by the synchronized getInstance; one per process.
     */
    private static Window instance;

    private final List<JFrame> frames = new CopyOnWriteArrayList<>();
    private CefClient client;
    private IconType iconType = IconType.LIGHT;

    private Window() {}

    public static synchronized Window getInstance() {
        if (instance == null) {
            instance = new Window();
        }
        return instance;
    }

    /**
     * Opens the main window on http://localhost:{port}/ and closes the splash once it is up.
     * Closing the main window ends the program.
     */
    public void start(int port) {
        try {
            SettingsController.Theme theme = SettingsController.getTheme();
            // The look and feel is installed on the Swing thread before any frame exists, so every
            // frame gets the theme.
            onSwingThread(() -> {
                if (theme == SettingsController.Theme.DARK) {
                    FlatDarkLaf.setup();
                } else {
                    FlatLightLaf.setup();
                }
            });
            // Set before the first frame so its icon matches the theme.
            iconType = theme == SettingsController.Theme.DARK ? IconType.DARK : IconType.LIGHT;
            // Blocks until Chromium reports INITIALIZED.
            client = createClient();
            onSwingThread(() -> {
                JFrame frame = openFrame(TITLE, "http://localhost:" + port + "/", 1280, 800);
                // Overrides the DISPOSE_ON_CLOSE set by openFrame, so closing the main window
                // exits. Its windowClosed cleanup never runs.
                frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
                frame.addWindowListener(new WindowAdapter() {
                    @Override
                    public void windowClosing(WindowEvent e) {
                        // Chromium's processes end with the program's.
                        System.exit(0);
                    }
                });
            });
        } finally {
            // The splash closes even when startup throws.
            AppSplashScreen.closeSplashScreen();
        }
    }

    /**
     * Opens another window of the given size (in pixels) on the given URL.
     */
    public void openNewWindow(String url, String width, String height) {
        // The URL doubles as the title. A width or height that is not an integer throws
        // NumberFormatException to the caller.
        onSwingThread(() -> openFrame(url, url, Integer.parseInt(width), Integer.parseInt(height)));
    }

    public void setIcon(IconType iconType) {
        // Kept for windows opened later; open ones are updated on the Swing thread.
        this.iconType = iconType;
        SwingUtilities.invokeLater(() -> frames.forEach(window -> window.setIconImage(iconImage(iconType))));
    }

    public enum IconType {
        LIGHT,
        DARK,
    }

    private CefClient createClient() {
        CountDownLatch initialized = new CountDownLatch(1);
        CefAppBuilder builder = new CefAppBuilder();
        builder.setInstallDir(DirectoryManager.getExecutableDirectory().resolve("jcef-bundle").toFile());
        // Windowed rendering, matching the createBrowser call that asks for no offscreen browser.
        builder.getCefSettings().windowless_rendering_enabled = false;
        // The browser's cache and site storage go to the app's local storage path, so they persist
        // between runs.
        builder.getCefSettings().cache_path = DirectoryManager.getLocalStoragePath().toString();
        builder.getCefSettings().log_file = DirectoryManager.getLogPath().resolve("chromium.log").toString();
        builder.setAppHandler(new MavenCefAppHandlerAdapter() {
            @Override
            public void stateHasChanged(CefApp.CefAppState state) {
                if (state == CefApp.CefAppState.INITIALIZED) {
                    initialized.countDown();
                }
            }
        });
        try {
            // Creating the first client starts Chromium's initialization.
            CefClient cefClient = builder.build().createClient();
            // Waits with no time limit; an interrupt lands in the catch below.
            initialized.await();
            // Chromium's renderer needs a message router to exist before any browser is created.
            cefClient.addMessageRouter(CefMessageRouter.create());
            return cefClient;
        } catch (Exception e) {
            // Any failure, including an interrupted wait, surfaces as this one exception.
            throw new IllegalStateException("Could not start the embedded browser", e);
        }
    }

    private JFrame openFrame(String title, String url, int width, int height) {
        // Not offscreen-rendered and not transparent.
        CefBrowser browser = client.createBrowser(url, false, false);
        JFrame window = new JFrame(title);
        window.getContentPane().add(browser.getUIComponent());
        window.setSize(width, height);
        window.setLocationRelativeTo(null);
        window.setIconImage(iconImage(iconType));
        // Closing disposes the frame. windowClosed then drops it from the list and force-closes
        // its browser.
        window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        window.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosed(WindowEvent e) {
                frames.remove(window);
                browser.close(true);
            }
        });
        frames.add(window);
        window.setVisible(true);
        return window;
    }

    /**
     * A plain placeholder icon, dark on a light theme and light on a dark one: the program's icon
     * art is not part of this repository.
     */
    private static BufferedImage iconImage(IconType iconType) {
        // 64×64 with alpha; the rounded square spans 4 to 60, leaving a transparent 4-pixel
        // margin.
        BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = image.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(iconType == IconType.DARK ? new Color(0xEEEEEE) : new Color(0x222222));
        g.fillRoundRect(4, 4, 56, 56, 16, 16);
        g.dispose();
        return image;
    }

    /**
     * Runs inline on the Swing thread, because invokeAndWait called from that thread throws an
     * Error.
     */
    private static void onSwingThread(Runnable task) {
        if (SwingUtilities.isEventDispatchThread()) {
            task.run();
            return;
        }
        try {
            SwingUtilities.invokeAndWait(task);
        } catch (InvocationTargetException e) {
            // A RuntimeException from the task is rethrown as is; other causes are wrapped.
            throw e.getCause() instanceof RuntimeException cause ? cause : new IllegalStateException(e.getCause());
        } catch (InterruptedException e) {
            // Restores the interrupt flag before giving up.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
