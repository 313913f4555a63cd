/*
 * Finishes the activity it is registered with when a broadcast with action "logoutRemoveCurrent"
 * arrives. Other actions are ignored, and an activity that is already finishing is left alone.
 */
package com.lorvelia.housekeeper.housediagnosis.receiver;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HouseDiagnosisLogoutReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // A null intent yields a null action, which the literal-first equals below rejects.
            String action = intent != null ? intent.getAction() : null;

            if (!"logoutRemoveCurrent".equals(action)) {
                return;
            }
            // The context is cast to Activity. A non-Activity context throws ClassCastException,
            // which is caught and logged below.
            if (null == context || ((Activity) context).isFinishing()) {
                return;
            }
            ((Activity) context).finish();
        } catch (Exception e) {
            TsdkLogger.errorTagged("HouseDiagnosisLogoutReceiver", "Exception : " + e.getLocalizedMessage());
        }
    }
}
