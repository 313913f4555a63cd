/*
 * Holds the app's global config entries, each keyed by its URL constant, and refreshes them from
 * server version data. fetchVersions asks the config service for version numbers. applyVersions
 * passes each known entry its new version code so the entry can update itself. getConfig returns
 * an entry's current value, cast to the type the caller expects.
 */
package com.lorvelia.housekeeper.base.util;

import android.text.TextUtils;

import app.config.ConfigVersionCallback;
import com.lorvelia.config.bean.ConfigVersion;
import com.lorvelia.housekeeper.base.util.globalconfig.BaseGlobalConfig;
import com.lorvelia.housekeeper.base.util.globalconfig.ItemConfigStore;
import com.lorvelia.housekeeper.base.util.globalconfig.LiveConfigStore;
import configcenter.CacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlobalConfigManager {


    /**
     * Created on the first getInstance call.
     */
    public static GlobalConfigManager instance;

    // 存储配置项的Map
    private final Map<String, BaseGlobalConfig> configItems = new HashMap<>();

    public GlobalConfigManager() {
        // Each key is the store's URL constant, which applyVersions matches against a version's
        // name.
        configItems.put(ItemConfigStore.itemConfigUrl, new ItemConfigStore());
        configItems.put(LiveConfigStore.liveConfigUrl, new LiveConfigStore());
    }

    public static GlobalConfigManager getInstance() {
        return (instance == null) ? (instance = new GlobalConfigManager()) : instance;

    }

    private void applyVersions(List<ConfigVersion> versions) {
        for (ConfigVersion configVersion : versions) {
            // Null entries and entries without a name are skipped, as are names with no registered
            // store.
            if (configVersion != null && !TextUtils.isEmpty(configVersion.getVersionName())) {
                String versionName = configVersion.getVersionName();
                BaseGlobalConfig config = configItems.get(versionName);
                if (config != null) {
                    config.updateIfChanged(configVersion.getVersionCode());
                }

            }

        }

    }

    public <T> T getConfig(String pageName) {
        BaseGlobalConfig config = configItems.get(pageName);
        // The cast is unchecked, so a wrong type parameter fails with a ClassCastException at the
        // caller's assignment, not here.
        return (T) ((config != null && config.getValue() != null) ? config.getValue() : null);
    }

    public void fetchVersions() {
        // applyVersions runs inside the success callback with the response list exactly as
        // received.
        CacheManager.getInstance().getConfigService().requestVersions(new ConfigVersionCallback() {
            @Override
            public void onSuccess(List<ConfigVersion> response) {
                applyVersions(response);
            }

        });
    }
}
