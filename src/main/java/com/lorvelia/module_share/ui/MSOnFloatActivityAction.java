/*
 * Callbacks a floating share activity implements: supply and build its content view, show or hide
 * it, return enter and exit animation resources, and post its measured height.
 */
package com.lorvelia.module_share.ui;

import android.view.View;

public interface MSOnFloatActivityAction {

    /**
     * 获取内容View
     */
    View setContentView();

    /**
     * 初始化View
     */
    void initView();

    /**
     * 显示contentView
     */
    void showContentView();

    /**
     * 设置Activity进入动画
     */
    int setActivityEnterAnim();

    /**
     * 设置Activity退出动画
     */
    int setActivityExitAnim();

    /**
     * 隐藏contentView
     */
    void hiedContentView();

    void postMeasuredContentViewHeight();


}
