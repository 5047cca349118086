package ca.gosyer.appdirs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the AppDirs library's factory (see {@link AppDirs}).
 */
public final class AppDirsKt {

    private AppDirsKt() {}

    public static AppDirs AppDirs(Function1<? super AppDirsConfig, Unit> configure) {
        AppDirsConfig config = new AppDirsConfig();
        configure.invoke(config);
        return new AppDirs(config);
    }
}
