/*
 * Holds per-Activity-class settings for system-bar handling: two flags for whether the content
 * view is padded by the top and bottom system-bar insets, and four colour choices.
 * IAndroidAdapterAPI reads the flags when it installs an insets listener, and reads the colour
 * choices on resume, where an empty className selects its default branch.
 */
package com.lorvelia.housekeeper.base.android;

import androidx.annotation.Keep;

/**
 * app安卓15安全区展示模型
 *
 */
@Keep
public class Android15SafeAreaModel {

    /**
     * 实现类名
     */
    public String className;

    /**
     * 是否需要安全区留白
     */
    public boolean needStatusBar;
    /**
     * Whether the content view gets bottom padding equal to the bottom system-bar inset;
     * needStatusBar does the same for the top.
     */
    public boolean needNavigationBar;


    /**
     * 类名对应的 系统状态栏图标 的属性标识
     */
    public SystemBarTypeEnum statusBarIconEnum;

    /**
     * 系统状态栏  背景色
     */
    public SystemBarTypeEnum statusBarIconBackgroundEnum;

    /**
     * 导航栏  背景色
     */
    public SystemBarTypeEnum navigationBarBackgroundEnum;

    /**
     * window  背景色
     */
    public SystemBarTypeEnum windowBackgroundEnum;

    /**
     * Leaves both padding flags false and all four choices NONE; on resume NONE still yields dark
     * status icons and a black navigation bar.
     */
    public Android15SafeAreaModel(String className) {
        statusBarIconEnum = SystemBarTypeEnum.NONE;
        statusBarIconBackgroundEnum = SystemBarTypeEnum.NONE;
        navigationBarBackgroundEnum = SystemBarTypeEnum.NONE;
        windowBackgroundEnum = SystemBarTypeEnum.NONE;
        this.className = className;
    }


    public Android15SafeAreaModel(String className, boolean needStatusBar, boolean needNavigationBar,
                                  SystemBarTypeEnum statusBarIconEnum, SystemBarTypeEnum statusBarIconBackgroundEnum,
                                  SystemBarTypeEnum navigationBarBackgroundEnum, SystemBarTypeEnum windowBackgroundEnum) {
        this.statusBarIconEnum = SystemBarTypeEnum.NONE;
        this.statusBarIconBackgroundEnum = SystemBarTypeEnum.NONE;
        this.navigationBarBackgroundEnum = SystemBarTypeEnum.NONE;
        this.windowBackgroundEnum = SystemBarTypeEnum.NONE;

        this.className = className;
        this.needStatusBar = needStatusBar;
        this.needNavigationBar = needNavigationBar;
        this.statusBarIconEnum = statusBarIconEnum;
        this.statusBarIconBackgroundEnum = statusBarIconBackgroundEnum;
        this.navigationBarBackgroundEnum = navigationBarBackgroundEnum;
        this.windowBackgroundEnum = windowBackgroundEnum;
    }

    public enum SystemBarTypeEnum {

        NONE,
        //深色
        DARK,
        //浅色
        LIGHT
    }
}
