package com.lorvelia.housekeeper.base.application.startup.task;

import app.config.CachedConfig;
import app.config.ConfigManager;
import app.config.cache.CacheManager;

/**
 * Loads the locally saved data of every registered config (its cache file, else its asset), off
 * the main thread, so pages read it without waiting.
 */
public class LocalConfigInitTask extends BaseStartupTask {
    @Override
    public boolean callCreateOnMainThread() {
        return false;
    }

    @Override
    protected void execute() {
        load(CacheManager.getInstance().getFetcher());
        load(CacheManager.getInstance().getUploader());
    }

    private void load(ConfigManager manager) {
        for (CachedConfig<?> config : manager.getConfigs().values()) {
            if (config != null) {
                config.getData();
            }
        }
    }

    @Override
    public boolean waitOnMainThread() {
        return false;
    }
}
