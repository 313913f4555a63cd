/*
 * Receives JPush broadcasts and routes them by intent action. A registration id goes to
 * TPushManager's register callback, an opened notification is forwarded to TPushActivity with the
 * same extras, and the remaining actions are only logged. printBundle renders every extra for
 * debug logging and expands the JSON extra payload key by key. Exceptions during handling are
 * caught and logged, so a bad broadcast does not propagate out of onReceive.
 */
package com.lorvelia.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 自定义推送Receiver
 *
 */
public class TPushReceiver extends BroadcastReceiver {
    private static final String TAG = "to8to_im";

    /**
     * 解析bundle PUSH内容
     */
    public static String printBundle(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                // Keys known to hold non-string values use typed getters; every other key falls
                // through to the generic get in the last branch.
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                // An empty extra adds no lines, and continue moves on to the next key.
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    Log.i(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    // Each JSON key becomes its own line; for example, the extra {"a":1,"b":"x"}
                    // gives "[a - 1]" and "[b - x]".
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();
                    while (it.hasNext()) {
                        String jsonkey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                jsonkey + " - " + json.optString(jsonkey) + "]");
                    }
                } catch (JSONException e) {
                    // Malformed JSON drops only the extra's lines, and the other keys are still
                    // printed.
                    Log.e(TAG, "Get message extra JSON error!");
                }
            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }

    /**
     * 获取消息的通知内容
     */
    public String getPushTitle(Bundle bundle) {
        String content = "";
        try {
            // This returns the ALERT content, and a missing key makes getString return null in
            // place of the empty default.
            content = bundle.getString("cn.jpush.android.ALERT");
        } catch (Exception e) {
            Log.e(TAG, "Get message extra JSON error!");
        }
        return content;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            Bundle bundle = intent.getExtras();
            // Every handled action reads extras, so a broadcast without any extras is dropped.
            if (bundle == null) return;
            // printBundle walks every key, so it runs only in debug mode.
            if (TPushManager.isDebug())
                Log.d(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            // 接收到Registration_id
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                Log.d(TAG, "[MyReceiver] 接收Registration Id : " + regId);
                // getPushRegisterCallback falls back to a default callback, so this call never
                // dereferences null.
                TPushManager.getInstance().getPushRegisterCallback().onSuccess(regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) { // 自定义消息
                Log.d(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
                processCustomMessage(context, bundle);

            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知");
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                Log.d(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {  // 接受通知
                Log.d(TAG, "[MyReceiver] 用户点击打开了通知");
                // The tap is handed to TPushActivity, which finishes itself and dispatches the
                // message.
                Intent i = new Intent(context, TPushActivity.class);
                i.putExtras(intent.getExtras());
                // NEW_TASK is required to start an activity from a receiver context, and CLEAR_TOP
                // removes activities above an existing TPushActivity in its task.
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                //打开自定义的Activity
                i.putExtra("launch_from", "push");
                // launch_data carries the ALERT text, or null when that key is absent.
                i.putExtra("launch_data", getPushTitle(intent.getExtras()));
                context.startActivity(i);

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                Log.d(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));

            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // This is read from the intent rather than the bundle and defaults to false when
                // the extra is missing.
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                Log.w(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                Log.d(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.d(TAG, "[MyReceiver] MyReceiver - error");
        }
    }

    /**
     * The body is empty, so custom messages are only logged in onReceive.
     */
    private void processCustomMessage(Context context, Bundle bundle) {
    }
}
