package ca.gosyer.appdirs;

import java.nio.file.Path;

/**
 * Stand-in for the AppDirs library (ca.gosyer.appdirs), which no registry here serves. Written from
 * its callers in this program: the per-user data folder of an application, by the XDG rules on
 * Linux.
 */
public class AppDirs {

    private final String appName;

    AppDirs(AppDirsConfig config) {
        this.appName = config.getAppName();
    }

    /**
     * The per-user data folder: {@code $XDG_DATA_HOME/<app name>}, or
     * {@code ~/.local/share/<app name>} when the variable is unset or not absolute. Linux keeps no
     * separate roaming folder, so both answers are the same.
     */
    public String getUserDataDir(boolean roaming) {
        String dataHome = System.getenv("XDG_DATA_HOME");
        Path base = dataHome != null && Path.of(dataHome).isAbsolute()
                ? Path.of(dataHome)
                : Path.of(System.getProperty("user.home"), ".local", "share");
        return base.resolve(appName).toString();
    }
}
