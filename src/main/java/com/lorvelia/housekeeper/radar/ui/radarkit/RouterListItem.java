/*
 * Radar menu entry titled for opening routes by scan; its click only navigates to
 * /base/radar/routerList through TRoute.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import radarentry.FragmentEntryItem;

public class RouterListItem extends FragmentEntryItem {

    @Override
    public int getIconRes() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public String getTitle() {
        return "扫码打开路由";
    }

    @Override
    public void onItemClick(Context context) {
        TRoute.go("/base/radar/routerList");
    }
}
