/*
 * Small UI helpers: reading the display density, converting dp to pixels with that density, and
 * forwarding ask-item report calls to the list adapter's static reporter.
 */
package com.lorvelia.housekeeper.newask.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorvelia.housekeeper.newask.bean.TAskMainItemBean;
import com.lorvelia.housekeeper.newask.ui.adapter.TAskIndexListAdapter;

/**
 * <p/>
 * 与ui相关的一些方法
 */
public class UiUtils {

    /**
     *
     * @return 此设备的像素密度
     */
    public static float getDensity(Context concetext) {
        DisplayMetrics dm = concetext.getResources().getDisplayMetrics();
        return dm.density;
    }

    /**
     * dp值转像素表示
     * @param concetext 上下文对象
     * @param dpValue dp值
     */
    public static int dp2px(Context concetext, float dpValue) {
        final float scale = getDensity(concetext);
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.75 gives 27.5 + 0.5, which becomes 28 px instead of the truncated 27.
        return (int) (dpValue * scale + 0.5f);
    }

    public static void reportAskItem(Fragment fragment, String eventName, View selfView,
                                     TAskMainItemBean.TAskItemBean askBean, int index) {
        TAskIndexListAdapter.reportAskItem(fragment, eventName, selfView, askBean, index);
    }
}
