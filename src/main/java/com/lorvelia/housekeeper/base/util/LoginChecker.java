/*
 * Gates actions behind login. When the user is not logged in, it opens the login screen and relays
 * the outcome to a caller callback. The callback variants register a one-shot listener on the
 * shared login manager, and each handler clears it after firing. The stored lastClickTime limits
 * login launches from every entry point to one per second.
 */
package com.lorvelia.housekeeper.base.util;

import android.app.Activity;
import android.content.Context;

import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.module.login.biz.LoginListener;

import common.PreferenceStore;

public class LoginChecker {
    public interface LoginValidCallback {
        void onLoginValid();
    }

    public interface LoginResultCallback {
        void onLoginValid();

        void onLoginInvalid();
    }

    /**
     * Returns true when the user is not logged in, and false when the login state cannot be read
     * at all.
     */
    public static boolean isLoginExpired(Context context) {
        long current = System.currentTimeMillis();
        long lastTime = PreferenceStore.getInstance().getLong("lastClickTime");
        // 距上次启动登录页超过1秒才再次启动
        boolean isFastClick = current - lastTime > 1000L;
        boolean isLogined = false;
        try {
            isLogined = TUserManager.getInstance().isLogined();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        try {
            if (!isLogined && isFastClick) {
                // The timestamp is stored before the context is checked, so a non-Activity call
                // also restarts the one-second window.
                PreferenceStore.getInstance().putLong("lastClickTime", current);
                Context context1 = context;
                if (context1 instanceof Activity) {
                    //启动登陆
                    LoginHelper loginHelper = new LoginHelper();
                    loginHelper.launchLogin((Activity) context1, 2);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return !isLogined;
    }

    /**
     * 带回调的登录检测
     */
    public static void checkLoginWithCallback(Activity context, LoginResultCallback callback) {
        // A true result is handled as login still pending, so the outcome arrives through the
        // listener; false reports success at once.
        boolean ensure = LoginHelper.ensureLogined(context);
        if (ensure) {
            LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                    if (callback != null) {
                        callback.onLoginInvalid();
                    }
                    // Clearing the listener after notifying makes it single-use.
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    if (callback != null) {
                        callback.onLoginValid();
                    }
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }
            });
        } else  if (callback != null) {
            callback.onLoginValid();
        }
    }

    /**
     * 检测登陆是否过期  如果过期自动启动登陆页
     */
    public static void checkLoginValid(Context context, LoginValidCallback callback) {
        // The timestamp is read before and after isLoginExpired because only the path that opens
        // the login screen writes a new value; a change shows the screen was opened.
        long lastTime = PreferenceStore.getInstance().getLong("lastClickTime");
        boolean expired = isLoginExpired(context);
        boolean launched = expired && context instanceof Activity
                && PreferenceStore.getInstance().getLong("lastClickTime") != lastTime;
        if (launched) {
            LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginListener() {
                @Override
                public void onClose() {
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                    // Unlike the other entry points, callback must not be null on this path.
                    callback.onLoginValid();
                }
            });
        } else if (!expired) {
            callback.onLoginValid();
        }
    }

    /**
     * Same flow as checkLoginWithCallback, but closing the login screen notifies nobody.
     */
    public static void checkLoginValidCallback(Activity context, LoginValidCallback callback) {
        boolean ensure = LoginHelper.ensureLogined(context);
        if (ensure) {
            LocationManager2.getInstance().getLoginManager().setLoginCallback(new LoginStatusCallback() {
                @Override
                public void onClose() {
                    super.onClose();
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }

                @Override
                public void onSuccess() {
                    super.onSuccess();
                    if (callback != null) {
                        callback.onLoginValid();
                    }
                    LocationManager2.getInstance().getLoginManager().setLoginCallback(null);
                }
            });
        } else  if (callback != null) {
            callback.onLoginValid();
        }
    }
}
