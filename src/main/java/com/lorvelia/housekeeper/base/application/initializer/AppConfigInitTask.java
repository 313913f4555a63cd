/*
 * Startup task that fetches the "start_up" item from CacheManager and, when it is a
 * ConfigStartUpItem, calls addLoadCallback with null on it.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.housekeeper.startup.Task;

import app.config.CachedConfig;

import app.config.cache.CacheManager;

/**
 * <p>功能描述：config初始化</p>
 *
 */
public class AppConfigInitTask extends Task {

    @Override
    public void execute() {
        getAppConfig();
    }

    /**
     * 获取启动配置
     */
    private void getAppConfig() {
        final CachedConfig startUpItem = CacheManager.getInstance().getItem("start_up");
        // If the lookup yields null or an item of another type, instanceof is false and the call
        // is skipped.
        if (startUpItem instanceof ConfigStartUpItem) {
            ((ConfigStartUpItem) startUpItem).addLoadCallback(null);
        }
    }
}
