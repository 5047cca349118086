package com.revrobotics.revui.app.ui;

/**
 * The program's desktop window (--show-ui). Its frame and embedded browser are brought in with the
 * window work; until then it only closes the splash.
 */
public final class Window {

    private static Window instance;

    private Window() {}

    public static synchronized Window getInstance() {
        if (instance == null) {
            instance = new Window();
        }
        return instance;
    }

    public void start(int port) {
        AppSplashScreen.closeSplashScreen();
    }

    /**
     * Opens a further window on the url (the Control Hub's pages); it comes with the window work.
     */
    public void openNewWindow(String url, String width, String height) {
    }
}
