/*
 * Listens for in-app "UniAppEvent" broadcasts and acts on their integer "event" extra: 0 closes
 * the mini program whose id comes in "uniAppId", and 1 brings the host app's top activity forward.
 * register() must run on a context before any such broadcast can arrive, and each call registers a
 * new receiver instance.
 */
package com.lorvelia.housekeeper.base.uniapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;

public class TUniAppBroadcastReceiver extends BroadcastReceiver {

    //注册广播
    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("UniAppEvent");
        // On API 33 and above the not-exported flag limits delivery to the app's own broadcasts;
        // on older versions senders must instead hold the permission named after the package.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new TUniAppBroadcastReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new TUniAppBroadcastReceiver(), intentFilter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String curProcessName = TUniAppManager.getCurrentProcessName(context);

        //接收事件
        int event = -1;
        if (intent != null) {
            // A missing "event" extra gives -1, which matches no case, so only the log line runs.
            event = intent.getIntExtra("event", -1);
            String uniAppId = intent.getStringExtra("uniAppId");
            switch (event) {
                case 0:
                    //关闭小程序
                    TUniAppManager.getInstance().getMiniProgram(uniAppId).closeUniMP();
                    break;
                case 1:
                    //打开宿主项目
                    TUniAppManager.getInstance().openTopActivity(context);
                    break;
            }
        }

        Log.d("TUniAppBroadcastReceive", "onReceive() bbc>> with: context = [" + context + "], event = [" + event + "], curProcessName = [" + curProcessName + "]");
    }
}
