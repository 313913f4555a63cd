/*
 * Binds the device's push registration id to the current user on the server and reports how the
 * token was obtained. bindPush resolves the id through getDeviceToken2 and stops when the id is
 * empty or when running outside the main process. Otherwise it binds the id to the logged-in user,
 * or to user id "0" when no one is logged in, and then reports the token status. unbindPush binds
 * the same id to user "0". Both bind paths ask ActionHandler to retry the sync on a network error.
 * getBindDelay gives a wait in milliseconds that is shorter once a regId is known.
 */
package app.push;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.api.PushReportApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.initializer.JiGuangPushInitTask;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.push.TPushManager;
import com.lorvelia.push.proxy.JPushInterface;
import com.lorvelia.push.utils.RegIdUtils;
import com.lorvelia.push.utils.TPushLog;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.SystemVersion;

import netcallback.ResponseCallback;
import app.push2.ActionHandler;

public class PushTokenHelper {
    public static String TAG = "to8to_im";

    public static void bindPush() {
        String deviceToken = getDeviceToken2();
        Log.d(TAG, "bindPush: deviceToken " + deviceToken);
        // An empty token is reported as neither system-channel nor successful, and no bind is
        // attempted.
        if (TextUtils.isEmpty(deviceToken)) {
            reportTokenStatus(false, false);
            TPushLog.i(TAG, "bindPush device_token isNull Wait Callback");
            return;
        }
        // This check comes after the empty-token report, so a secondary process still reports an
        // empty token but never sends a bind.
        if (!AppUtil.isMainProcess()) {
            TPushLog.i(TAG, "bindPush is " + AppUtil.getCurProcessName(TBaseModuleApplication.getContext()) + ",Do not bind");
            return;
        }
        TUser user = TUserManager.getInstance().getUser();
        // With no logged-in user, the token is bound to user id "0", the same id that unbindPush
        // uses.
        if (user == null) {
            user = new TUser();
            user.setUserId("0");
        }
        bindDeviceToken(user, deviceToken, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String ret) {
                // A successful call with an empty body is only logged; unlike onError, no retry is
                // requested.
                if (!TextUtils.isEmpty(ret)) {
                    TPushLog.i(TAG, "bind device_token success " + ret);
                } else {
                    TPushLog.i(TAG, "bind device_token error " + ret);
                }
            }

            @Override
            public void onError(ApiError apiError) {
                ActionHandler.INSTANCE.retrySyncPushToken();
                TPushLog.e(TAG, "bind device_token error" + apiError.getMessage());
            }
        });
        // The status report runs as soon as the request is started, not after it completes.
        // isSystemPush is true whenever TPushManager has a regId.
        String regId = TPushManager.getRegId();
        reportTokenStatus(!TextUtils.isEmpty(regId), true);
        Log.d(TAG, "platform: " + TPushManager.getTo8toPlatform() + " bindPush: " + deviceToken + " regId: " + regId);
    }

    /**
     * Returns 600 ms when a regId is already known, otherwise 3000 ms.
     */
    public static int getBindDelay() {
        int delayTime = 3000;
        if (!TextUtils.isEmpty(TPushManager.getRegId())) {
            delayTime = 600;
        }
        TPushLog.d(TAG, "bindPush init delayTime " + delayTime);
        return delayTime;
    }

    /**
     * Tries sources in order: the JPush registration id, then the id stored by the init task, then
     * RegIdUtils. It returns whatever the last source tried gave, which may still be empty.
     */
    public static String getDeviceToken2() {
        String registrationID = JPushInterface.getRegistrationID(TBaseModuleApplication.getContext());
        if (TextUtils.isEmpty(registrationID)) {
            registrationID = JiGuangPushInitTask.sRegId;
        }
        if (TextUtils.isEmpty(registrationID)) {
            registrationID = RegIdUtils.getRegId();
        }
        Log.d("TPushHelper", "getDeviceToken() bbc>>" + registrationID);
        return registrationID;
    }

    /**
     * isSystemPush picks the content_channel label, and isSuccess becomes 1 or 0.
     */
    public static void reportTokenStatus(boolean isSystemPush, boolean isSuccess) {
        AppWidgetEvent.build("getToken")
                .putString("content_channel", isSystemPush ? "系统" : "极光")
                .putInt("is_success", isSuccess ? 1 : 0)
                .report();
    }

    /**
     * Sends, in one request, the user's id and city, the app version, the push token, a second
     * device token from AppUtils, the device id and the TPushManager regId.
     */
    private static void bindDeviceToken(TUser user, String deviceToken, ResponseCallback<String> callback) {
        PushReportApi.bindUserDevice(user.getUserId(), user.getCity(), AppUtils.getVersionName(), deviceToken, AppUtils.getDeviceToken(TBaseModuleApplication.getTApplication()),
                SystemVersion.getDeviceId(TBaseModuleApplication.getTApplication()), TPushManager.getRegId(), callback);
    }

    /**
     * Reuses bindDeviceToken with a new user whose id is "0" and whose city is left unset. An
     * empty token skips the request entirely.
     */
    public static void unbindPush() {
        String deviceToken = getDeviceToken2();
        if (TextUtils.isEmpty(deviceToken)) {
            return;
        }
        TUser user = new TUser();
        user.setUserId("0");
        bindDeviceToken(user, deviceToken, new ResponseCallback<String>() {
            @Override
            public void onSuccess(String ret) {
                TPushLog.i(TAG, "unBindPush device_token success" + ret);
            }

            @Override
            public void onError(ApiError apiError) {
                ActionHandler.INSTANCE.retrySyncPushToken();
                TPushLog.w(TAG, "unBindPush device_token error" + apiError.getMessage());
            }
        });

    }
}
