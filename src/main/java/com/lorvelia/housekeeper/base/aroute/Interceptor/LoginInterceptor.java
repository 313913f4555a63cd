/*
 * Guards routes that need a login, marked either by extra flag 10008 or by a true "needLogin"
 * extra. A logged-in user continues at once. Otherwise the login screen opens on the top activity,
 * and a listener on the login manager resumes the route on success or interrupts it on close. With
 * no top activity and no login, the route is interrupted right away.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.app.Activity;
import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.module.login.biz.LoginListener;

/**
 * 登陆拦截器
 */

@Interceptor(priority = 200)
public class LoginInterceptor implements IInterceptor {

    private Context mContext;

    private void processLogin(final Postcard postcard, final InterceptorCallback callback) {
        // A missing "fullLogin" extra reads as false, so launchLogin gets mode 2; true selects
        // mode 1.
        boolean fullLogin = false;
        if (postcard.getExtras() != null) {
            fullLogin = postcard.getExtras().getBoolean("fullLogin");
        }
        final boolean finalFullLogin = fullLogin;

        Activity currentActivity = null;
        if (TBaseModuleApplication.sAppLoginOutStateHelper != null) {
            currentActivity = TBaseModuleApplication.sAppLoginOutStateHelper.getTopActivity();
        }
        if (currentActivity == null && !TUserManager.getInstance().isLogined()) {
            callback.onInterrupt(null);
            return;
        }

        final Activity finalCurrentActivity = currentActivity;
        if (TUserManager.getInstance().isLogined()) {
            callback.onContinue(postcard);
        } else {
            // The login screen is started through runOnUiThread, so it opens on the main thread
            // whichever thread process runs on. currentActivity is non-null here, because the
            // null-and-logged-out case already returned.
            currentActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (finalFullLogin) {
                        new LoginHelper().launchLogin(finalCurrentActivity, 1);
                    } else {
                        new LoginHelper().launchLogin(finalCurrentActivity, 2);
                    }
                }
            });
            // The login manager holds a single listener, so a newer login-gated route replaces
            // this one, and its callback is never resumed or interrupted.
            LocationManager2.getInstance().getLoginManager().setLoginListener(new LoginListener() {
                @Override
                public void onSuccess() {
                    callback.onContinue(postcard);
                    // After login, a web activity on top gets its cookies reset and its page
                    // reloaded, so the page picks up the new session.
                    if (finalCurrentActivity != null && finalCurrentActivity instanceof TBaseWebActivity) {
                        ((TBaseWebActivity) finalCurrentActivity).initCookie();
                        ((TBaseWebActivity) finalCurrentActivity).reLoad();
                    }
                }

                @Override
                public void onClose() {
                    // Closing the login screen without logging in interrupts the route.
                    callback.onInterrupt(null);
                }
            });
        }
    }

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        if (postcard.getExtra() == 10008) {
            processLogin(postcard, callback);
        } else if (postcard.getExtras() != null && postcard.getExtras().getBoolean("needLogin")) {
            processLogin(postcard, callback);
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }
}
