/*
 * Holds launch-time switches and settings and turns them into boolean checks. String switches
 * count as on only when equal to "1", and integer switches only when equal to 1. The guide
 * settings are read through a nested LaunchGuide object, and when it is absent every guide check
 * is off. GuideConfigManager copies these checks into its own state through applyIntroduceConfig
 * and initConfig2, and logs the whole bean through toString.
 */
package com.lorvelia.housekeeper.base.comm.config;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Implements Serializable, so any nested type it holds, such as LaunchGuide, must be Serializable
 * too for the bean to serialize.
 */
public class AppLaunchConfigBean implements Serializable {

    public String jpushLoginSwitch;//极光登录开关
    public String performanceSwitch;//性能检测开关
    public String performanceImageSwitch;//图片性能检测开关

    public String homeTesting;//首页 a|b 测试
    /**
     * 气泡内容
     */
    public String bubbleContent;

    public int privacyPolicyVision; // 隐私协议版本号
    /**
     * 介绍页开关，1 为开
     */
    private int introducePageSwitch;

    /**
     * 介绍页 AB 测试分组
     */
    private int introducePageTesting;

    /**
     * When null, isEnableGuide, isEnableGuidePlanB and isEnableGuidePlanOnlyLast all return false,
     * whatever the nested values would have been.
     */
    private LaunchGuide launchGuide;

    private int hideLiveTab;//是否隐藏直播tab
    private String hideEvaluatePage;//装修评价页开关，0 表示显示
    //用户分发类型，默认是1
    public int hideIdentityTab = 1;
    //用户分发链接
    public String userIdentityWeb;

    public String getUserIdentityWeb() {
        return userIdentityWeb;
    }

    /**
     * 是否启用首页 AB 测试
     *
     * @return
     */
    public boolean isEnableHomeAbTest() {
        // TextUtils.equals accepts null, so an unset homeTesting gives false rather than an
        // exception.
        return TextUtils.equals("1", homeTesting);
    }

    public boolean isEnablePerformance() {
        return TextUtils.equals("1", performanceSwitch);
    }

    public boolean isShowStoreEvaluate() {
        // Unlike the other switches, "0" means shown here; null or any other value hides the
        // evaluation page.
        return "0".equals(hideEvaluatePage);
    }

    public boolean isEnablePerformanceImageSwitch() {
        return TextUtils.equals("1", performanceImageSwitch);
    }

    public boolean isEnableJpushLogin() {
        return TextUtils.equals("1", jpushLoginSwitch);
    }


    public int getHideLiveTab() {
        return hideLiveTab;
    }

    public int getHideIdentityTab() {
        return hideIdentityTab;
    }

    public void setJpushLoginSwitch(String jpushLoginSwitch) {
        this.jpushLoginSwitch = jpushLoginSwitch;
    }

    public void setPerformanceSwitch(String performanceSwitch) {
        this.performanceSwitch = performanceSwitch;
    }

    public void setPerformanceImageSwitch(String performanceImageSwitch) {
        this.performanceImageSwitch = performanceImageSwitch;
    }

    public boolean isIntroducePageSwitch() {
        return introducePageSwitch == 1;
    }

    public boolean isEnableGuide() {
        return launchGuide != null;
    }

    public boolean isEnableGuidePlanB() {
        // Plan B needs both a LaunchGuide and testingPage exactly 1; a guide with testingPage 0 or
        // 2 still enables the guide but not plan B.
        return launchGuide != null && launchGuide.testingPage == 1;
    }

    public boolean isEnableGuidePlanOnlyLast() {
        return launchGuide != null && launchGuide.onlyLast == 1;
    }

    public int getIntroducePageTesting() {
        return introducePageTesting;
    }

    public static class LaunchGuide implements Serializable {
        int testingPage;
        int onlyLast;


    }

    @Override
    public String toString() {
        // launchGuide prints in the default Object form, since LaunchGuide does not override
        // toString.
        return "AppLaunchConfigBean{" +
                "jpushLoginSwitch='" + jpushLoginSwitch + '\'' +
                ", performanceSwitch='" + performanceSwitch + '\'' +
                ", performanceImageSwitch='" + performanceImageSwitch + '\'' +
                ", homeTesting='" + homeTesting + '\'' +
                ", bubbleContent='" + bubbleContent + '\'' +
                ", privacyPolicyVision=" + privacyPolicyVision +
                ", introducePageSwitch=" + introducePageSwitch +
                ", introducePageTesting=" + introducePageTesting +
                ", launchGuide=" + launchGuide +
                ", hideLiveTab=" + hideLiveTab +
                ", hideEvaluatePage='" + hideEvaluatePage + '\'' +
                ", hideIdentityTab=" + hideIdentityTab +
                ", userIdentityWeb='" + userIdentityWeb + '\'' +
                '}';
    }

}
