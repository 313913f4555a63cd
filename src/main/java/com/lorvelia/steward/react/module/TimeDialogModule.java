/*
 * Native module that lets React pick a visit date and a time slot through native list dialogs.
 * Each method builds three strings, shows them in an AlertDialog on the host activity and returns
 * the tapped string to JavaScript through the callback. Clicks and showing go through VdsAgent
 * before the usual handling.
 */
package com.lorvelia.steward.react.module;

import android.app.AlertDialog;
import android.content.DialogInterface;

import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.TMainActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * react调用原生日历时间选择的模块类
 */
public class TimeDialogModule extends ReactContextBaseJavaModule {
    public final static int START = 1;
    public final static int END = 2;

    /**
     * The host activity is the dialog context, since an AlertDialog needs an activity window and
     * not the application-level React context.
     */
    private TMainActivity mContext;
    private String mStartTime;
    private String mEndTime;
    private int mTimeTag;

    public TimeDialogModule(TMainActivity context, ReactApplicationContext reactContext) {
        super(reactContext);
        mContext = context;
    }

    @Override
    public String getName() {
        // JavaScript finds this module in NativeModules under this name.
        return "TimeDialogModule";
    }


    @ReactMethod
    public void showDateDialog(final Callback callback) {
        final String[] items = new String[3];
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar calendar = Calendar.getInstance();
        int hours = calendar.get(Calendar.HOUR_OF_DAY);
        long now_time = System.currentTimeMillis();
        // From 16:00 onward the earliest offered day is the day after tomorrow. For example, at
        // 17:30 on day D the items are D+2, D+3 and D+4, while at 09:00 they are D+1 to D+3. Both
        // loops fill array slots 0 to 2.
        if (hours >= 16) {
            for (int i = 2; i < 5; i++) {
                // One day is 86,400,000 ms, and the L suffix makes the product long.
                items[i - 2] = sdf.format(new Date(now_time + i * 24 * 60 * 60 * 1000L));
            }
        } else {
            for (int i = 1; i < 4; i++) {
                items[i - 1] = sdf.format(new Date(now_time + i * 24 * 60 * 60 * 1000L));
            }
        }
        AlertDialog dialog = new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                // The value of which is the tapped row, 0 to 2, so JavaScript gets a "yyyy-MM-dd"
                // string.
                callback.invoke(items[which]);
            }
        }).create();
        if (dialog instanceof AlertDialog) {
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
    }


    @ReactMethod
    public void showTimeDialog(final Callback callback) {
        // These are fixed slots that do not depend on the chosen date or the current hour.
        final String[] items = {"09:00-12:00", "13:00-15:00", "15:00-17:00"};

        AlertDialog dialog = new AlertDialog.Builder(mContext).setItems(items, new DialogInterface.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(DialogInterface dialog, int which) {
                VdsAgent.onClick(this, dialog, which);
                callback.invoke(items[which]);
            }
        }).create();
        if (dialog instanceof AlertDialog) {
            VdsAgent.showDialog(dialog);
        } else {
            dialog.show();
        }
    }
}
