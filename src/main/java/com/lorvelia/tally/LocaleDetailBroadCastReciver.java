/*
 * Broadcast receiver that declares summary and detail type codes and an extra key; on receipt it
 * reads the int type extra, defaulting to 0.
 */
package com.lorvelia.tally;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class LocaleDetailBroadCastReciver extends BroadcastReceiver {

    public static int TYPE_SUMMARY=3;
    public static int TYPE_DETAIL=4;

    public static String EXTRA_TYPE="type";

    @Override
    public void onReceive(Context context, Intent intent) {

        intent.getIntExtra(EXTRA_TYPE,0);

    }
}
