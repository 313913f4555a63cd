/*
 * Service that cannot be bound; its only job is to keep a receiver for "action_refresh_params"
 * broadcasts registered while it runs. Each extra in such a broadcast is copied as a String into
 * CommonParams' public parameter map. The value of cityId is also stored under cityid, and
 * first_id also under t8t_device_id and imei. The receiver is registered in onCreate and
 * unregistered in onDestroy.
 */
package com.lorvelia.housekeeper.base.web;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import app.util.toast.TsdkLogger;
import com.lorvelia.api.network.CommonParams;

import java.util.Set;

public class WebService extends Service {

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients can only start the service, not bind to it.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerWebReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (refreshReceiver != null) {
            unregisterReceiver(refreshReceiver);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Keeps the default start behaviour; all work happens in the receiver.
        return super.onStartCommand(intent, flags, startId);
    }

    private void registerWebReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_refresh_params");
        try {
            // Not exported, as ContextCompat.registerReceiver (AndroidX core 1.9) would register it.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
                registerReceiver(refreshReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
            } else {
                // On older releases, broadcasters must hold a permission named after this package
                // to reach the receiver. Any registration error is only logged.
                registerReceiver(refreshReceiver, intentFilter, getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
            }
        } catch (Exception e) {
            TsdkLogger.error("registerWebReceiver: " + e);
        }
    }

    /**
     * Field initializers run when the service object is constructed, so the receiver already
     * exists when onCreate registers it.
     */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null) {
                try {
                    String action = intent.getAction();
                    Log.e("WebService", "onReceive() bbc>> action: " + action);
                    if (TextUtils.equals("action_refresh_params", action)) {
                        // A broadcast without extras, or with a non-String extra, throws inside
                        // this block. The catch below logs it, and the remaining keys are not
                        // processed.
                        BaseBundle bundle = intent.getExtras();
                        Set<String> keys = bundle.keySet();
                        for (String key : keys) {
                            String v = (String) bundle.get(key);
                            CommonParams.getPublicParams().put(key, v);
                            // The same value is stored under a second spelling of the city key, so
                            // either key is filled.
                            if (TextUtils.equals("cityId", key)) {
                                CommonParams.getPublicParams().put("cityid", v);
                            }
                            if (TextUtils.equals("first_id", key)) {
                                // first_id is also copied to the device id and imei keys, so all
                                // three hold the same value.
                                CommonParams.getPublicParams().put("t8t_device_id", v);
                                CommonParams.getPublicParams().put("imei", v);
                            }

                            Log.e("WebService", "onReceive() bbc>> key: " + key + " , v: " + v);
                        }
                    }
                } catch (
                        Exception e) {
                    // Failures are logged under a fixed tag and the broadcast is otherwise
                    // ignored.
                    TsdkLogger.errorTagged("WebStartupProcessDataManager", "Exception :" + e.getLocalizedMessage());
                }
            }
        }
    };

}
