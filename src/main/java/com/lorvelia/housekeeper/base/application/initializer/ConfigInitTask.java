/*
 * Startup task that stores a ConfigStartUpItem under the "start_up" key of CacheManager and
 * registers config items with its two managers. City list and local district go to the main
 * manager, and global filter and module config go to the other one. AppConfigInitTask reads the
 * "start_up" item, so it finds a ConfigStartUpItem only if this task ran before it.
 */
package com.lorvelia.housekeeper.base.application.initializer;

import com.lorvelia.housekeeper.base.util.globalconfig.CityListItem;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.housekeeper.base.util.globalconfig.GlobalFilterItem;
import com.lorvelia.housekeeper.base.util.globalconfig.LocalDistrictConfig;
import com.lorvelia.housekeeper.startup.Task;

import app.config.ConfigManager;

import app.config.cache.CacheManager;

import moduleconfig.ModuleConfigItem;

/**
 * <p>功能描述：config初始化 包括 global<ConfigItem> 的
 * 二个管理器都放这里
 *
 */
public class ConfigInitTask extends Task {

    @Override
    protected void execute() {
        CacheManager.getInstance().putItem("start_up", new ConfigStartUpItem());

        ConfigManager configManager = CacheManager.getInstance().getMainManager();
        configManager.register(new CityListItem());
        configManager.register(new LocalDistrictConfig());

        ConfigManager configOtherManager = CacheManager.getInstance().getOtherManager();
        configOtherManager.register(new GlobalFilterItem());
        configOtherManager.register(new ModuleConfigItem());
    }
}
