package com.revrobotics.revui.server;

public final class BuildConfig {
    private BuildConfig() {}

    public static final String APP_VERSION = "\"1.1.0\"";

    public static final long BUILD_TIME = 1779485295645L;
}
