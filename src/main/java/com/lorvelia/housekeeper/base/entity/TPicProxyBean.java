/*
 * Adapts one TPic to TMUINineGridView.ImageInfo2 by reading its fields on each call. A null pic
 * gives an empty thumbnail and zero width and height, and isVideo is always false.
 */
package com.lorvelia.housekeeper.base.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.api.entity.locale.TPic;

public class TPicProxyBean implements TMUINineGridView.ImageInfo2 {

    TPic pic;

    public TPicProxyBean(TPic mPic) {
        this.pic = mPic;
    }

    @Override
    @NonNull
    public String getNineThumbUrl() {
        // Prefers the local thumbnail path; only when it is null or empty is getThumbnailUrl used.
        if (pic != null)
            return TextUtils.isEmpty(pic.getThumLocalePath()) ? pic.getThumbnailUrl() : pic.getThumLocalePath();
        return "";
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public int getWidth() {
        if (pic != null)
            return pic.imageWidth;
        return 0;
    }

    @Override
    public int getHeight() {
        if (pic != null)
            return pic.imageHeight;
        return 0;
    }
}
