/*
 * Image entry for TMUINineGridView. It always reports that it is not a video, returns its stored
 * width and height, and gives the grid the same URL as getImageUrl, which prefers thumbnailUrl
 * over filepath.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.obtenor.tmui.common.view.TMUINineGridView;

public class ImageBean implements TMUINineGridView.ImageInfo2 {

    public int id;

    public int width;
    public int height;

    public String thumbnailUrl; // 缩略图

    public String filepath;

    @Override
    public boolean isVideo() {
        return false;
    }

    @Nullable
    @Override
    public String getNineThumbUrl() {
        return getImageUrl();
    }

    /**
     * Returns filepath when thumbnailUrl is null or empty, and returns null when both are unset.
     */
    public String getImageUrl() {
        if (!TextUtils.isEmpty(thumbnailUrl)) {
            return thumbnailUrl;
        }
        return filepath;
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public int getHeight() {
        return height;
    }
}
