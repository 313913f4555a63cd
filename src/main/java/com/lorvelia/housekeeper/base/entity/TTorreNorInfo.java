/*
 * Combines the screen size, less the status bar, with a picture's on-screen rectangle and aspect
 * ratio to derive centers and a size fitted to the screen. setLocations and setPicRatio must run
 * before the picture getters mean anything: locations starts as four zeros and picRatio as 0,
 * which makes getRealWidth return 0.
 */
package com.lorvelia.housekeeper.base.entity;

import android.content.Context;

import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.util.StringUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * describle:关于图片的解析类
 */

public class TTorreNorInfo implements Serializable {
    private int[] locations = new int[4];//图片左上角的x/y位置信息和图片的width/height宽高信息
    private float picRatio;  //图片的宽高比
    private final int sw;
    private final int sh; //去掉状态栏后的屏幕高度

    public TTorreNorInfo(Context context) {
        int[] screenSize = DisplayUtils.getScreenSize(context);
        sw = screenSize[0];
        sh = screenSize[1] - StatusBarUtil.getStatusBarHeight(context);
    }

    //获取图片垂直中心位置
    public int getPhCenter() {
        // Halves with a shift: a top of 300 and a height of 401 give 300 + 200 = 500.
        return getScreenTop() + (getViewHeight() >> 1);
    }

    public float getPicRatio() {
        return picRatio;
    }

    public int getPwCenter() {
        return getScreenLeft() + (getViewWidth() >> 1);
    }

    /**
     * With sw 1080 and sh 1920, a 1000x500 picture (ratio 2.0) fills the width, giving 1080 by
     * 540; a 500x1000 picture (ratio 0.5) fills the height, giving 960 by 1920.
     */
    public int getRealHeight() {
        if (isLandscape())  //横向上占满---计算对应的高度
            return (int) (sw / picRatio);
        else
            return sh;
    }

    public int getRealWidth() {
        if (isLandscape())
            return sw;
        else
            //竖向上占满---计算对应的宽度
            return (int) (sh * picRatio);
    }

    public int getScreenLeft() {
        return locations[0];
    }

    public int getScreenTop() {
        return locations[1];
    }

    public int getShCenter() {
        return sh >> 1;
    }

    public int getSwCenter() {
        return sw >> 1;
    }

    public int getViewHeight() {
        return locations[3];
    }

    public int getViewWidth() {
        return locations[2];
    }

    //是否横向填充
    public boolean isLandscape() {
        return picRatio >= sw * 1.0f / sh;
    }

    /**
     * Keeps the caller's array itself, read as x, y, width, height, so it needs at least four
     * entries.
     */
    public void setLocations(int[] locations) {
        this.locations = locations;
    }

    public void setPicRatio(int w, int h) {
        picRatio = w * 1.0f / h;
    }

    @Override
    public String toString() {
        return "TTorreNorInfo{" +
                "locations=" + Arrays.toString(locations) +
                ", picRatio=" + picRatio +
                ", sw=" + sw +
                ", sh=" + sh +
                '}';
    }
}
