package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.content.IntentFilter;

public class LocaleReceiverRegistrar {

    /**
     * Receives only the app-specific locale-detail action. The caller must unregister the receiver
     * on the same context.
     */
    public static void registerLocaleReceiver(Context context, LocaleDetailBroadCastReciver locale) {

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lorvelia.localedetail");
        context.registerReceiver(locale, filter);
    }
}
