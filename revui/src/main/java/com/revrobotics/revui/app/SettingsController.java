/*
 * Serves REST endpoints for application settings: it switches CAN tracing on or off globally, and
 * it stores and reads the UI theme in a properties file under app storage, updating the window
 * icon to match. The settings file is re-read on every access and created empty if it does not
 * exist. writeProperty reads every stored setting, changes one key and rewrites the whole file.
 * The two theme readers differ when no theme is stored: the endpoint returns DEFAULT and the
 * static getTheme returns LIGHT.
 */
package com.revrobotics.revui.app;

import com.revrobotics.canbridge.trace.AbstractTraceableCanContext;
import com.revrobotics.revui.app.exceptions.InvalidModeException;
import com.revrobotics.revui.app.files.DirectoryManager;
import com.revrobotics.revui.app.ui.Window;

import java.awt.Desktop;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path="/v1/settings")
public class SettingsController {

    @PostMapping("/tracing")
    // Not static: the REST layer registers only instance methods as endpoints.
    public void setTracingEnabled(@RequestParam(required = false) boolean enabled) {
        AbstractTraceableCanContext.setIsTracingEnabled(enabled);
    }

    @PostMapping("/theme")
    public void setTheme(@RequestParam(required = false) Theme theme) {
        // A missing theme parameter ends up here as null and is rejected before anything is
        // written.
        if (theme == null) {
            throw new InvalidModeException();
        }
        writeProperty("theme", theme.name());
        // The theme is saved even without desktop support; only the icon change is skipped. DARK
        // selects the dark icon, while LIGHT and DEFAULT both select the light one.
        if (Desktop.isDesktopSupported()) {
            Window.getInstance().setIcon(theme == Theme.DARK ? Window.IconType.DARK : Window.IconType.LIGHT);
        }
    }

    @GetMapping("/theme")
    public Theme getThemeEndpoint() {
        String themeString = getSettings().getProperty("theme");
        if (themeString == null) {
            return Theme.DEFAULT;
        }
        // A stored name that is not a constant of Theme makes valueOf throw
        // IllegalArgumentException.
        return Theme.valueOf(themeString);
    }

    public enum Theme {
        LIGHT,
        DARK,
        DEFAULT,
    }

    private static Path getSettingsFilePath() {
        return DirectoryManager.getAppStoragePath().resolve("settings.properties");
    }

    /**
     * Any I/O error, whether creating or reading the file, is rethrown unchecked as
     * RuntimeException.
     */
    private static Properties getSettings() {
        Path settingsFile = getSettingsFilePath();
        try {
            if (!Files.exists(settingsFile)) {
                Files.createFile(settingsFile);
            }
            Properties settings = new Properties();
            try (InputStream in = Files.newInputStream(getSettingsFilePath())) {
                settings.load(in);
            }
            return settings;
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    public static void writeProperty(String key, String value) {
        Properties existing = getSettings();
        // put replaces any earlier value for the same key and keeps all other keys.
        existing.put(key, value);
        try (Writer writer = Files.newBufferedWriter(getSettingsFilePath())) {
            // store rewrites the whole file with a comment header, so every key read above is
            // written back.
            existing.store(writer, "REVUI Settings");
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Unlike the GET endpoint, this falls back to LIGHT when no theme has been saved.
     */
    public static Theme getTheme() {
        String themeString = getSettings().getProperty("theme");
        if (themeString == null) {
            return Theme.LIGHT;
        }
        return Theme.valueOf(themeString);
    }
}
