/*
 * Broadcast receiver whose onReceive is empty, so any broadcast delivered to it is ignored.
 */
package com.lorvelia.housekeeper.base.uniapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TUniLocation extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
