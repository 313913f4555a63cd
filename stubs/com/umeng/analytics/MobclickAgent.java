// Stand-in for com.umeng.analytics.MobclickAgent (Umeng analytics SDK; the served jar fails the JVM verifier): an analytics
// service is not rebuilt here; this keeps the count of screens in a resumed session so the callers run.
package com.umeng.analytics;

import android.content.Context;

public final class MobclickAgent
{
    private static int sResumed;
    private static int sEvents;
    private static PageMode sPageMode = PageMode.AUTO;

    public enum PageMode
    {
        AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL
    }

    public static synchronized void setPageCollectionMode(PageMode mode)
    {
        sPageMode = mode;
    }

    private MobclickAgent()
    {
    }

    public static synchronized void onResume(Context context)
    {
        sResumed++;
    }

    public static synchronized void onPause(Context context)
    {
        if (sResumed > 0)
            sResumed--;
    }

    /** No analytics service here: the event is counted, not sent. */
    public static synchronized void onEventObject(Context context, String eventId, java.util.Map<String, Object> values)
    {
        sEvents++;
    }

    /** Called before the process is killed: the session ends, no screen stays resumed. */
    public static synchronized void onKillProcess(Context context)
    {
        sResumed = 0;
    }
}
