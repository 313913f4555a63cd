/*
 * Applies a one-time cleanup that a launch-config JSON drives. It parses the config and compares
 * its clean-cache version with the last version saved in the "CleanCacheConfigHelper" preference
 * store. On a mismatch it runs a cleanup whose scope grows with the flag. Flag 1 clears WebView
 * caches and cookies. Flag 2 also clears the signed-in user, the image cache and drafts. Flag 3
 * also deletes the cache directory and resets the privacy and MainIndex preferences. The private
 * clear helpers are only reached through applyCleanConfig. The version is saved after each parsed
 * config, so the same version is not applied twice.
 */
package app.core;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.QbSdk;
import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.api.entity.base.CleanCacheConfig;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;

import imageload.ImageLoader;

import common.FileUtils;
import common.PreferenceStore;

public class CleanCacheHelper {

    /**
     * Held in a volatile field so that the double-checked locking in getInstance publishes a fully
     * built instance to other threads.
     */
    private static volatile CleanCacheHelper instance;
    public static CleanCacheHelper getInstance() {
        if (instance == null) {
            synchronized (CleanCacheHelper.class) {
                if (instance == null) {
                    instance = new CleanCacheHelper();
                }
            }
        }
        return instance;
    }

    // 日志输出已关闭
    private void log(String tag, String message) {
    }

    /**
     * 执行 数据协议
     */
    public void applyCleanConfig(String json) {
        if (TextUtils.isEmpty(json)) {
            return;
        }

        Gson gson = new Gson();
        // Malformed JSON makes Gson throw here, and nothing in this method catches it, so no
        // cleanup runs and no version is saved.
        AppLaunchConfigBean configBean = gson.fromJson(json, new TypeToken<AppLaunchConfigBean>() {
        }.getType());
        if (configBean != null && configBean.getCleanCacheConfig() != null) {
            CleanCacheConfig cleanCacheConfig = configBean.getCleanCacheConfig();
            int version = cleanCacheConfig.getVersion();
            int flag = cleanCacheConfig.getFlag();

            boolean re = PreferenceStore.get("MainIndex").getBoolean("isOddGuideV915");
            log("CleanCacheConfigHelper", "setResult() bbc>> 111with: result = [" + re + "]");

            // Defaults to -1 when nothing is stored, so on a first run any config version other
            // than -1 triggers the cleanup.
            int version_value = PreferenceStore.get("CleanCacheConfigHelper").getInt("version_key", -1);
            log("CleanCacheConfigHelper", "setResult() bbc>> with: version = [" + version + "], version_value = [" + version_value + "]");
            // Example: with 3 stored, a config with version 4 and flag 2 clears the user, WebView
            // data and preferences, then saves 4. A later config with version 4 skips every
            // branch.
            if (version_value != version) {

                if (flag == 1) {
                    log("CleanCacheConfigHelper", "setResult() bbc>> with: flag == 1 = [" + json + "]");
                    clearWebViewData();
                } else if (flag == 2) {
                    log("CleanCacheConfigHelper", "setResult() bbc>> with: flag == 2 = [" + json + "]");
                    clearUser2();
                    clearWebViewData();
                    clearPreferences();
                } else if (flag == 3) {
                    log("CleanCacheConfigHelper", "setResult() bbc>> with: flag == 3 = [" + json + "]");
                    clearUser2();
                    clearWebViewData();
                    clearPreferences();
                    clearAppCache();

                    //  重置隐私授权状态并标记重启
                    PreferenceStore.getDefault().putBoolean("isPolicyGranted", false);
                    PreferenceStore.get("home").putBoolean("reStartApp", true);
                    // The MainIndex store is wiped after it was read above, so that value reflects
                    // the state before this cleanup.
                    PreferenceStore.get("MainIndex").clear();
                }
            }
            // Runs even when the versions already match or the flag is not 1, 2 or 3, so an
            // unknown flag still uses up that version.
            PreferenceStore.get("CleanCacheConfigHelper").putInt("version_key", version);
        }
    }

    private void clearUser2() {
        TUserManager.getInstance().clearUser();
    }

    private void clearAppCache() {
        FileUtils.delete(TBaseModuleApplication.getContext().getCacheDir());
        log("CleanCacheConfigHelper", "clearAllData() bbc>>");
    }

    private void clearWebViewData() {
        QbSdk.clearAllWebViewCache(TBaseModuleApplication.getContext(), true);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        // Passing null means no callback is told when the asynchronous cookie removal finishes.
        cookieManager.removeAllCookies(null);
    }

    private void clearPreferences() {
        ImageLoader.getInstance().clearCache(TBaseModuleApplication.getContext());

        // Draft texts are blanked rather than removed, which leaves empty strings under both keys.
        PreferenceStore.getDefault().putString("ugc_edited_content", "");

        PreferenceStore.getDefault().putString("write_diary_content", "");
    }
}
