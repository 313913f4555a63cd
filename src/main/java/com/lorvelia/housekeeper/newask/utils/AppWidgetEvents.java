/*
 * Builds and reports widget analytics events through the tianeye event builders. The two banner
 * methods fill in the same widget uid, page, link and ad fields; one sends a click event and the
 * other sends a show event. buildAskButtonEvent returns its event without calling report, so the
 * caller decides when to send it.
 */
package com.lorvelia.housekeeper.newask.utils;

import android.view.View;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

public class AppWidgetEvents {

    /**
     * The widget uid is "banner_" plus source, so a source of "home" gives "banner_home". Both ad
     * and its picture are dereferenced here and must be non-null.
     */
    public static void reportBannerClick(AdEntity ad, String source, Class context) {
        AppWidgetClickEvent.build()
                .setWidgetUid("banner_" + source)
                .setPageUid(context)
                .setWidgethref(ad.getLinkUrl())
                .putString("ad_type","ad")
                .putString("ad_id",ad.getAdPicture().getAdId())
                .report();
    }

    public static void reportBannerShow(AdEntity ad, String source, Class context) {
        AppWidgetShowEvent.build()
                .setWidgetUid("banner_" + source)
                .setPageUid(context)
                .setWidgethref(ad.getLinkUrl())
                .putString("ad_type","ad")
                .putString("ad_id",ad.getAdPicture().getAdId())
                .report();

    }

    public static AppWidgetEvent buildAskButtonEvent(View view, String redpiont, Class context) {
        return AppWidgetEvent.build(redpiont)
                .setWidgetView(view)
                .setWidgetUid("ask_btn")
                .setPageUid(context);
    }
}
