/*
 * Keeps three boolean switches in the "common_config" preference store and reads them back.
 * applyLaunchConfig copies values from a launch config into the store, and each getter then
 * returns the last value written, through applyLaunchConfig or a setter. The single instance is
 * reached through a holder class. Only the store-evaluate switch reads with an explicit false
 * default for the case where nothing has been written yet.
 */
package com.lorvelia.housekeeper.base.comm.config;

import com.lorvelia.api.entity.base.AppLaunchConfigBean;

import common.PreferenceStore;

/**
 * 启动相关配置
 */
public class PerformanceConfig {

    /**
     * The JVM initializes this holder class on the first call to getInstance, so the instance is
     * created once and only when first needed, with no explicit locking.
     */
    private static class SingletonHolder {
        static final PerformanceConfig INSTANCE = new PerformanceConfig();
    }

    /***
     * 获取配置单例
     */
    public static PerformanceConfig getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 是否开启性能友好
     */
    public boolean isPerformanceEnabled() {

        return PreferenceStore.get("common_config").getBoolean("performanceSwitch");
    }

    public boolean isPerformanceImageEnabled() {

        return PreferenceStore.get("common_config").getBoolean("performanceImageSwitch");
    }

    /**
     * 是否开启门店评价
     */
    public boolean isStoreEvaluateEnabled() {

        // Returns false until applyLaunchConfig has stored a value for this key.
        return PreferenceStore.get("common_config").getBoolean("cloud_enable_store_evaluate", false);
    }

    /**
     * 保存启动接口返回的配置
     */
    public void applyLaunchConfig(AppLaunchConfigBean config) {

        // config must not be null; each of the three values overwrites whatever the store held
        // before.
        setPerformanceEnabled(config.isEnablePerformance());
        setPerformanceImageEnabled(config.isEnablePerformanceImageSwitch());
        PreferenceStore.get("common_config")
                .putBoolean("cloud_enable_store_evaluate", config.isShowStoreEvaluate());
    }

    /**
     * 保存性能友好配置
     */
    public void setPerformanceEnabled(boolean enable) {

        PreferenceStore.get("common_config").putBoolean(
                "performanceSwitch", enable);
    }

    public void setPerformanceImageEnabled(boolean enable) {

        PreferenceStore.get("common_config").putBoolean(
                "performanceImageSwitch", enable);
    }

}
