/*
 * Supplies a list entry titled "TMUI Demo" with a fixed icon. Clicking it routes to /tmuidemo/main
 * through TRoute and does not use the passed context.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import kit.BaseItem;

public class TmuiDemoItem extends BaseItem {


    @Override
    public String getTitle() {
        return "TMUI Demo";
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public void onClick(Context context) {
        TRoute.go("/tmuidemo/main");
    }
}
