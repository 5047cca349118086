package com.revrobotics.revui.server;

public final class BuildConfig {
    private BuildConfig() {}
    // The value includes its surrounding double quotes.
    public static final String APP_VERSION = "\"1.0.5\"";
    public static final long BUILD_TIME = 1770410966090L;
}
