/*
 * Opens the default login screen on a held Activity when a "loadLoginPageOnMain" broadcast arrives
 * whose "flag" extra is "flagExLogin". The owner must call setActivity first, and any error is
 * logged rather than thrown.
 */
package com.lorvelia.housekeeper.base.receiver;

import app.util.toast.TsdkLogger;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lorvelia.module.login.biz.LoginHelper;

/**
 * desc :接收加载登录页的广播并打开登录页
 */
public class Web3DBroadCast extends BroadcastReceiver {
    private Activity activity;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            if (intent != null && "loadLoginPageOnMain".equals(intent.getAction())) {
                String flag = intent.getStringExtra("flag");
                if (flag != null && !TextUtils.isEmpty(flag) && "flagExLogin".equals(flag)) {
                    // Skips a missing or finishing activity, so no login screen is started over
                    // one that is closing.
                    if (activity != null && !activity.isFinishing()) {
                        new LoginHelper().startLoginDefault(activity);
                    }
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("TMainActivity", "mainLoginReceiver Exception :" + e.getLocalizedMessage());
        }
    }
}
