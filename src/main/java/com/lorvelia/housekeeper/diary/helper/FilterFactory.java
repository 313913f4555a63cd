package com.lorvelia.housekeeper.diary.helper;

import android.view.View;

import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.base.util.AppUtils;

/**
 * The animation info of a picture in a list: where its view now sits on screen and its shape.
 */
public final class FilterFactory {

    private FilterFactory() {
    }

    /** The picture's info updated to its view's place, or null when the picture has none. */
    public static TTorreNorInfo getTorreNorInfo(View view, TTorreNorInfo info) {
        if (view == null || info == null) {
            return null;
        }
        info.setLocations(AppUtils.getViewScreenRect(view));
        info.setPicRatio(view.getWidth(), view.getHeight());
        return info;
    }
}
