package com.lorvelia.housekeeper.base.ui.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;

import java.util.HashSet;
import java.util.Set;

/**
 * Asks for notification permission after an action whose answers come as notifications (a follow,
 * a like, a comment, ...): while the app's notifications are off, the top screen shows a dialog
 * that opens the app's notification settings. Each action type asks once, until the user blocks the
 * app's notifications again.
 */
public class NotifShowManager {

    private static final NotifShowManager INSTANCE = new NotifShowManager();

    private final Set<Integer> asked = new HashSet<>();
    private boolean registered;

    public static NotifShowManager getInstance() {
        return INSTANCE;
    }

    /**
     * Listens, once, for the system's word that the app's notifications were blocked or allowed:
     * once blocked, each action asks again.
     */
    public synchronized void registerReceiver2() {
        Context context = TBaseModuleApplication.getContext();
        if (registered || context == null) {
            return;
        }
        registered = true;
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                if (intent.getBooleanExtra(NotificationManager.EXTRA_BLOCKED_STATE, false)) {
                    synchronized (asked) {
                        asked.clear();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter(NotificationManager.ACTION_APP_BLOCK_STATE_CHANGED);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    public void dispatchTrigger(int type) {
        Context context = TBaseModuleApplication.getContext();
        if (context == null || NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }
        final Activity top = TBaseModuleApplication.sAppLoginOutStateHelper == null ? null
                : TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
        if (top == null || top.isFinishing()) {
            return;
        }
        synchronized (asked) {
            if (!asked.add(type)) {
                return;
            }
        }
        top.runOnUiThread(() -> new AlertDialog.Builder(top)
                .setTitle(R.string.base2_notif_title)
                .setMessage(R.string.base2_notif_message)
                .setPositiveButton(R.string.base2_notif_open, (dialog, which) -> openSettings(top))
                .setNegativeButton(R.string.base2_notif_later, null)
                .show());
    }

    private static void openSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        activity.startActivity(intent);
    }
}
