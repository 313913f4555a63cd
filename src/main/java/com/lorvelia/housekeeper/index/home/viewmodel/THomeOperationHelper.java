package com.lorvelia.housekeeper.index.home.viewmodel;

import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The home feed's ad reports: the ads shown are kept and reported together when the feed asks for
 * its next page; a tapped ad is reported at once. Id 0 is no ad.
 */
public class THomeOperationHelper {

    private static final THomeOperationHelper INSTANCE = new THomeOperationHelper();

    private final Set<Integer> pendingAdIds = new LinkedHashSet<>();

    public static THomeOperationHelper getInstance() {
        return INSTANCE;
    }

    public void addPendingAdId(int adId) {
        if (adId != 0) {
            pendingAdIds.add(adId);
        }
    }

    public void reportPendingAdIds() {
        for (Integer adId : pendingAdIds) {
            AppWidgetShowEvent.build().putInt("ad_id", adId).putString("widget_uid", "home_flow_ad").report();
        }
        pendingAdIds.clear();
    }

    public void reportAdId(int adId) {
        reportClick(adId);
    }

    public void reportClick(int adId) {
        if (adId != 0) {
            AppWidgetClickEvent.build().putInt("ad_id", adId).putString("widget_uid", "home_flow_ad").report();
        }
    }
}
