// Stand-in for com.tencent.bugly.crashreport.CrashReport (Bugly, a crash-report service that posts to its maker's
// hosts; not rebuilt): only the start and the caught-exception post that the app calls. There is no report server here, so it sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport
{
    private CrashReport()
    {
    }

    public static void initCrashReport(Context context)
    {
    }

    public static void postCatchedException(Throwable throwable)
    {
    }
}
