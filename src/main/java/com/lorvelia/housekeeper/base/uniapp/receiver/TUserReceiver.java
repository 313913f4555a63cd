/*
 * Keeps login state in step across processes by reacting to "com.broadcast.login" broadcasts. A
 * "type" extra of 2 clears the stored user, and 1 reloads the login cache, but only in a process
 * whose name contains "unimp". register() sets up the receiver with the same version-dependent
 * not-exported rules as the UniApp event receiver.
 */
package com.lorvelia.housekeeper.base.uniapp.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.uniapp.TUniAppManager;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;

/**
 * UniApp两个进程的用户信息同步
 */
public class TUserReceiver extends BroadcastReceiver {


    public static void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.broadcast.login");

        // API 33 and above use the not-exported flag; older versions require senders to hold the
        // package-named permission.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(new TUserReceiver(), intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(new TUserReceiver(), intentFilter, context.getPackageName() + ".DYNAMIC_RECEIVER_NOT_EXPORTED_PERMISSION", null);
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String curProcessName = TUniAppManager.getCurrentProcessName(context);
        int type = -1;
        if (intent != null) {
            // A missing "type" gives -1, so neither branch runs and the broadcast is only logged.
            type = intent.getIntExtra("type", -1);
            // Logout (2) clears the user in every process that receives it, while login (1) acts
            // only in the unimp process; an empty process name skips the reload.
            if (type == 2) {
                //退出
                TUserManager.getInstance().clearUser();
            } else if (type == 1) {
                //已登录，且进程为unimp
                if (!TextUtils.isEmpty(curProcessName) && curProcessName.contains("unimp")) {
                    ModuleLoginUserManager.getInstance().setUpCache();
                }
            }
        }
        Log.d("TUserReceiver", "onReceive() bbc>> with: curProcessName = [" + curProcessName + "], type = [" + type + "], context = [" + context + "]");
    }
}
