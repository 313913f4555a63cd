package com.lorvelia.housekeeper.base.web.broad;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.aroute.TRoute;

/**
 * Hears the share module's report request (com.lorvelia.module_share.report) and opens the report
 * form at its "url" in the web page. The main activity registers the one instance.
 */
public class MSReportBroadcastReceiver extends BroadcastReceiver {

    private static final MSReportBroadcastReceiver INSTANCE = new MSReportBroadcastReceiver();

    public static MSReportBroadcastReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String url = intent.getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            TRoute.obtain("/base/web/collect/detail").withString("url", url).navigation(context);
        }
    }
}
