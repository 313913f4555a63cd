/*
 * Times one web page load and reports it as a single "appWebLoad" event; it also serves resource
 * requests from the offline cache. The show time is taken when the tracker is built and the hide
 * time when reportPageLoad first runs. A per-URL flag in PreferenceStore marks URLs that have been
 * reported before, so the event tells a URL's first report apart from later ones.
 */
package com.lorvelia.housekeeper.web;

import android.os.SystemClock;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.Calendar;
import java.util.Date;

import common.PreferenceStore;
import app.cache2.CacheSwitch;

public class PageLoadTracker {

    private boolean widgetType = true;

    /**
     * Package-private, so same-package code can set it before the report; if nothing sets it, the
     * event carries 0.
     */
    int widgetValue;

    /**
     * Ensures each tracker sends at most one event, however often reportPageLoad is called.
     */
    boolean reported = false;

    private final String instanceId ;

    private final String pageUid;
    private final Date pageShowTime;
    private final String pageName;
    private Date pageHideTime;

    private int activityValue;

    public PageLoadTracker(String pageUid , String pageName){
        // Set from the device uptime in milliseconds, as a decimal string, when the tracker is
        // built.
        instanceId = "" +   SystemClock.uptimeMillis();
        this.pageUid = pageUid;
        this.pageShowTime = Calendar.getInstance().getTime();
        this.pageName = pageName;
    }

    public void onPageStart(){

    }

    /** The offline web cache's copy of the resource, when it holds one; else null (the network loads it). */
    public WebResourceResponse onLoadResource(WebView webView, String widgetUrl) {
        return CacheSwitch.getInstance().getResource(widgetUrl);
    }

    public void reportPageLoad(WebView view, String url) {

        Calendar c = Calendar.getInstance();


        // Read before the putBoolean below, so a URL's first report gets false and widget class
        // "1"; each later report for it, from any tracker, gets true and "0".
        boolean isCustomizeWidget = PreferenceStore.getInstance().getBoolean(url,false);

        if(!reported){
            reported = true;
            PreferenceStore.getInstance().putBoolean(url , true);

            // Uses the Calendar taken at the start of this call, so the hide time is the moment of
            // the first report.
            pageHideTime = c.getTime();

            AppWidgetEvent.build("appWebLoad")
                    .setPageUid(pageUid)
                    .setWidgetClass(isCustomizeWidget?"0":"1")
                    .putString("page_url" , url)
                    .putLong("page_show_time" , pageShowTime.getTime())
                    .putLong("page_hide_time" , pageHideTime.getTime())
                    .putInt("widget_type",  (widgetType ? 1 : 0))
                    .putInt("widget_value",   widgetValue)
                    .putInt("is_success" ,  1)
                    .putInt("activity_value",activityValue)
                    .report();

        }

    }

}
