package toolkit;

import com.lorvelia.housekeeper.BuildConfig;

/**
 * The build the app runs: "debug" or "release".
 */
public final class BuildInfo {

    private BuildInfo() {
    }

    public static String getBuildType() {
        return BuildConfig.DEBUG ? "debug" : "release";
    }
}
