/*
 * Receives a tapped push notification, finishes itself at once and turns the intent payload into a
 * TPushMessage. The payload is read from the intent's data URI first and then from a JMessageExtra
 * string extra. It is parsed as JSON, and its title, content and extras are copied into a Bundle
 * under the cn.jpush.android keys; when neither source exists, the intent extras are used
 * unchanged. Depending on the stored policy flag, the message is either parked in TPushManager for
 * later delivery or passed straight to the registered click handler.
 */
package com.lorvelia.push;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvelia.push.proxy.JPushInterface;
import com.lorvelia.push.utils.TPushLog;

import org.json.JSONObject;

import app.toolkit.PreferenceStore;

/**
 * 自定义Activity用来接受  极光推送/华为/小米/魅族/ 等推送的消息
 *
 */
public class TPushActivity extends Activity {

    private static final String TAG = "to8to_im";

    private static final String KEY_MSGID = "msg_id";
    private static final String KEY_WHICH_PUSH_SDK = "rom_type";

    private static final String KEY_TITLE = "n_title";
    private static final String KEY_CONTENT = "n_content";
    private static final String KEY_EXTRAS = "n_extras";

    /**
     * onCreate 点击通知
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TPushLog.d(TAG, "TPushActivity onCreate");

        // finish() only schedules teardown, so handleOpenClick still runs afterwards with this
        // activity's intent and context, and no screen is ever shown.
        finish();
        handleOpenClick();
    }

    /**
     * onNewIntent 开启接收通知
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // The new intent replaces getIntent(), so handleOpenClick reads the notification just tapped.
        super.onNewIntent(intent);
        setIntent(intent);
        TPushLog.d(TAG, "TPushActivity onNewIntent");
        // 跳转到应用后结束这个界面

        finish();
        handleOpenClick();

    }

    /**
     * 解析通知
     *
     */
    private void handleOpenClick() {
        TPushLog.d(TAG, "用户点击打开了通知");
        Bundle bundle;
        String data = null;
        if (getIntent().getData() != null) {
            data = getIntent().getData().toString();
        }
        // An empty or missing URI falls back to the JMessageExtra extra, which may also be absent
        // and leave data null.
        if (TextUtils.isEmpty(data)) {
            if (getIntent().getExtras() != null) {
                data = getIntent().getExtras().getString("JMessageExtra");
            }
        }
        bundle = new Bundle();
        try {
            if (data != null) {
                // 初始化消息JSON
                JSONObject msgObj = new JSONObject(data);
                // 获取自有平台消息ID
                String msgId = msgObj.optString(KEY_MSGID);
                // 获取消息来自哪个平台
                byte rom_type = (byte) msgObj.optInt(KEY_WHICH_PUSH_SDK);
                // optString yields an empty string for a missing key, so all three Bundle entries
                // are present even for a sparse payload.
                bundle.putString("cn.jpush.android.EXTRA", msgObj.optString(KEY_EXTRAS));  // 附加消息
                bundle.putString("cn.jpush.android.ALERT", msgObj.optString(KEY_CONTENT));  // 内容
                bundle.putString("cn.jpush.android.TITLE", msgObj.optString(KEY_TITLE));  // 标题
                try {
                    // 根据平台ID进行极光上报（10 为自有平台）
                    if (rom_type != 10 && !TextUtils.isEmpty(msgId)) {
                        // A payload without rom_type gives 0 from optInt, so it is reported as
                        // long as msg_id is non-empty.
                        JPushInterface.reportNotificationOpened(this, msgId, rom_type);
                        TPushLog.i(TAG, "[handleOpenClick] report Notification Opened by jiguang platform rom_type:" + rom_type + " msgId:" + msgId);
                    } else {
                        TPushLog.i(TAG, "[handleOpenClick] report Notification Opened by to8to platform");
                    }
                } catch (Exception e) {
                    // Report failures are caught here so that the message is still wrapped and
                    // delivered below.
                    e.printStackTrace();
                    TPushLog.w(TAG, "push reportNotificationOpened error " + e.getMessage());
                }
                TPushLog.w(TAG, "push msg content is " + data);
            } else {
                // With no JSON source the raw extras become the message bundle; if there are no
                // extras, getString throws and the outer catch logs a parse error without
                // delivering anything.
                bundle = getIntent().getExtras();
                String extra = bundle.getString("cn.jpush.android.EXTRA");
                TPushLog.w(TAG, "push msg content is " + extra);
            }
            TPushMessage pushMessage = new TPushMessage(bundle);  // 封装数据内容
            // 获取是否点击保存一次即可（当前是弹框状态下弹出）
            if (!isPolicyGranted()) {
                // The message is stored and the app launched; TPushManager.handlePolicyGrantedMsg
                // delivers it later.
                TPushManager.getInstance().saveByDelayHandle(pushMessage);
            } else {
                // This needs a handler set through setNotificationClickHandler; without one the
                // call throws and the outer catch only logs.
                TPushManager.getInstance().getNotificationClickHandler().handlePushMsg(this, pushMessage);
            }
        } catch (Exception e) {
            TPushLog.w(TAG, "push parse notification error");
        }
    }

    private boolean isPolicyGranted() {
        // This defaults to false when the key was never written, so messages stay deferred until
        // the flag is stored as true.
        return PreferenceStore.getDefault().getBooleanWithDefault("isPolicyGranted", false);
    }
}
