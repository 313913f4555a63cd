/*
 * Supplies a list entry with the title passed to the constructor and a fixed icon. Clicking it
 * opens a web cache-test route whose appid query parameter is the stored appId.
 */
package com.lorvelia.housekeeper.radar.ui.radarkit;

import android.content.Context;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;

import kit.BaseItem;

public class CacheTestItem extends BaseItem {

    private final String appId;
    private final String title;

    public CacheTestItem(String appId, String title) {
        this.appId = appId;
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getIcon() {
        return R.drawable.icon_rabbit;
    }

    @Override
    public void onClick(Context context) {
        // The context argument is not used; navigation goes only through TRoute with the built URI
        // string.
        TRoute.go("to8to://tbtrouter/web/cacheTest?appid=" + appId);
    }
}
