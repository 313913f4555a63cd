/*
 * Radar menu entry whose click hands a scheme-style URI, not a slash path, to TRoute.go.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import radarentry.FragmentEntryItem;

public class PrivacyPreviewItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "隐私预览页面";
    }

    @Override
    public void onItemClick(Context context) {
        TRoute.go("to8to://tbtbuilder/test/tact");
    }
}
