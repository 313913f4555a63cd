/*
 * Registers the given receiver for the app's custom locale-detail broadcast action, limited to the
 * app itself.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public class LocaleReceiverRegistrar {

    public static void registerLocaleReceiver(Context context, LocaleDetailBroadCastReciver locale) {

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.lorvelia.localedetail");
        // API 33 and later take the RECEIVER_NOT_EXPORTED flag. Older versions instead accept only
        // senders holding the app-specific permission named below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(locale, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(locale, filter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }
}
