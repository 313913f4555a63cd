/*
 * Adds a radar menu entry with the rabbit icon whose click opens the /base/radar/bizSwitch route
 * through TRoute.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import radarentry.FragmentEntryItem;

public class BizSwitchItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "业务开关";
    }

    @Override
    public void onItemClick(Context context) {
        TRoute.go("/base/radar/bizSwitch");
    }
}
