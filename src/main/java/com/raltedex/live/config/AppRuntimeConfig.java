package com.raltedex.live.config;

import com.live.common.cache.InitActModelCache;
import com.raltedex.live.model.AppNavigationTabModel;
import com.raltedex.module_init.model.InitActModel;

import java.util.List;

/**
 * The screen settings of the live server's start answer (InitActModelCache): the bottom tabs and their
 * style (0 icons, 1 text, 2 both; 2 when none came), and the society tab.
 */
public class AppRuntimeConfig
{
    public static int getMainTabStyle()
    {
        final InitActModel model = InitActModelCache.get();
        return model == null ? 2 : model.getApp_tabbar_type();
    }

    public static List<AppNavigationTabModel> getNavigationTabList()
    {
        final InitActModel model = InitActModelCache.get();
        return model == null ? null : model.getApp_tabbar();
    }

    public static int getSocietyTabOpen()
    {
        final InitActModel model = InitActModelCache.get();
        return model == null ? 0 : model.getOpen_society_module();
    }

    public static String getSocietyTabTitle()
    {
        final InitActModel model = InitActModelCache.get();
        return model == null ? null : model.getSociety_name();
    }
}
