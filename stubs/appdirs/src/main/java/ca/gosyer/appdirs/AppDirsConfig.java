package ca.gosyer.appdirs;

/**
 * Stand-in for the AppDirs library's configuration (see {@link AppDirs}): the application's name and
 * author.
 */
public class AppDirsConfig {

    private String appName;
    private String appAuthor;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getAppAuthor() {
        return appAuthor;
    }

    public void setAppAuthor(String appAuthor) {
        this.appAuthor = appAuthor;
    }
}
