package storage;

import common.PreferenceStore;

/**
 * On/off switches for app features, kept in the default preference file so that a setting or a
 * remote config can turn them; each defaults to on.
 */
public class FeatureSwitches {

    public static final String KEY_WEBVIEW_LOCK_CHECK = "webViewLockCheck";

    /**
     * True when a secondary process checks the WebView data lock file and recreates it when another
     * holder keeps it locked.
     */
    public static boolean isWebViewLockCheckEnabled() {
        return PreferenceStore.getInstance().getBoolean(KEY_WEBVIEW_LOCK_CHECK, true);
    }
}
