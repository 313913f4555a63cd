/*
 * Holds a view's on-screen rectangle and a picture's aspect ratio, and computes how the picture
 * fits the screen area below the status bar. The constructor records the screen size less the
 * status bar height. setLocations supplies the rectangle and setPicRatio the ratio; the remaining
 * getters derive centres and the fitted size from these.
 */
package com.lorvelia.steward.entity;

import android.content.Context;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import java.io.Serializable;
import java.util.Arrays;

public class TTorreNorInfo implements Serializable {
    /**
     * Read as left, top, width and height, in that order, by the getters below. setLocations
     * stores the caller's array rather than copying it.
     */
    private int[] locations = new int[4];
    private float picRatio;
    private int screenWidth, screenHeight;

    public TTorreNorInfo(Context context) {
        int[] screen = DisplayUtils.getScreenSize(context);
        screenWidth = screen[0];
        screenHeight = screen[1] - StatusBarUtil.getStatusBarHeight(context);
    }

    @Override
    public String toString() {
        return "TTorreNorInfo{" +
               "locations=" + Arrays.toString(locations) +
               ", picRatio=" + picRatio +
               ", sw=" + screenWidth +
               ", sh=" + screenHeight +
               '}';
    }

    public int getViewWidth() {
        return locations[2];
    }

    public int getViewHeight() {
        return locations[3];
    }

    public int getScreenTop() {
        return locations[1];
    }

    public int getScreenLeft() {
        return locations[0];
    }

    public float getPicRatio() {
        return picRatio;
    }

    public void setPicRatio(int width, int height) {
        // The ratio is width divided by height. A zero height gives Infinity, or NaN if width is
        // also zero, rather than an exception.
        picRatio = width * 1.0f / height;
    }

    public void setLocations(int[] locations) {
        this.locations = locations;
    }


    public int getSwCenter() {
        // The shift by one halves the value, rounding down.
        return screenWidth >> 1;
    }

    public int getShCenter() {
        return screenHeight >> 1;
    }

    public int getPwCenter() {
        return getScreenLeft() + (getViewWidth() >> 1);
    }

    public int getPhCenter() {
        return getScreenTop() + (getViewHeight() >> 1);
    }

    public int getRealWidth() {
        return isLandscape() ? screenWidth : (int) (screenHeight * picRatio);
    }

    public int getRealHeight() {
        return isLandscape() ? (int) (screenWidth / picRatio) : screenHeight;
    }

    /**
     * The picture counts as landscape when its ratio is at least the screen's. On a 1080x1920
     * screen (ratio 0.5625), a 4:3 picture is landscape, so its real size is 1080 by 1080/1.333 ≈
     * 810.
     */
    public boolean isLandscape() {
        return picRatio >= screenWidth * 1.0f / screenHeight;
    }
}
