/*
 * Abstract broadcast receiver whose onReceive ignores every intent, so any handling has to be
 * added by subclasses.
 */
package com.lorvelia.supreme.sdk.update;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class TBaseDownloadReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }

}
