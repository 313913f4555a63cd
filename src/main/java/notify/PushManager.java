package notify;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;

/**
 * Hands the push SDK's custom messages to the in-app banner: each message that arrives while the
 * app runs goes out as the banner broadcast (action "com.lorvelia.AppNotifyReceiver", the message
 * under "data" with its "msgTitle" and "msgContent"), which NotifyBanner's AppNotifyReceiver shows.
 */
public class PushManager {

    static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    static final String ACTION_BANNER = "com.lorvelia.AppNotifyReceiver";

    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle extras = intent.getExtras();
                if (extras == null) {
                    return;
                }
                Bundle data = new Bundle(extras);
                data.putString("msgTitle", extras.getString("cn.jpush.android.TITLE"));
                data.putString("msgContent", extras.getString("cn.jpush.android.MESSAGE"));
                context.sendBroadcast(new Intent(ACTION_BANNER)
                        .setPackage(context.getPackageName())
                        .putExtra("data", data));
            }
        };
        IntentFilter filter = new IntentFilter(ACTION_MESSAGE_RECEIVED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            application.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            application.registerReceiver(receiver, filter);
        }
    }
}
