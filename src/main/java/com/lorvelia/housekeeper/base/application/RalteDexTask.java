/*
 * Keeps the RalteDex module's login state in line with the app's current user. Callers schedule
 * initLoginStatus or initUnLoginStatus through runnables on the main-thread handler. Each one
 * first asks checkUserChanged, which compares a hash of the current user's text form with the one
 * stored by the previous check, and stops if nothing changed. On a logged-in change it requests
 * user info, then saves the user and refreshes IM login and the shared user-info context. Failed
 * or empty replies go to reTryInitLoginStatus, which clears the stored hash and limits further
 * attempts with a shared counter.
 */
package com.lorvelia.housekeeper.base.application;

import android.os.Handler;
import android.os.Looper;

import com.raltedex.live.common.AreaApi;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.live.module.http.callback.ModelRequestCallback;
import com.raltedex.live.module.im.helper.ImHelper;
import com.sd.lib.context.AppContext;
import com.lorvelia.housekeeper.base.application.util.RalteDexUserInfoContext;
import com.lorvelia.housekeeper.base.core.TUserManager;

import lib.live.account.session.AccountManager;
import core.live.room.info.UserManager;
import app.log.Logger;

public class RalteDexTask {

    private static final RalteDexUserInfoContext sRalteDexUserInfoContext = new RalteDexUserInfoContext();
    public static Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Hash from the last checkUserChanged call; reTryInitLoginStatus resets it to 0 so the next
     * check treats the same user as changed, unless the new hash is itself 0.
     */
    public static int sLastUserHashCode = 0;
    public static int sReTryCount = 0;

    public static void initRalteDexConfig() {
        if (AppContext.get() == null) {
            AppContext.set(TBaseModuleApplication.getContext());
        }

        AreaApi.requestUserInfo(null);
    }


    public static void loginOut() {
        AccountManager.getInstance().logout();
    }

    public static RalteDexUserInfoContext getRalteDexUserInfoContext() {
        return sRalteDexUserInfoContext;
    }

    public static void initLoginStatusRun() {
        Logger.info("RalteDexTask", "initLoginStatusRun() jdoe>> ");
        // Removing the pending run first collapses rapid calls into one run 500 ms after the last
        // call.
        sHandler.removeCallbacks(loginRunnable);
        sHandler.postDelayed(loginRunnable, 500);
    }

    public static void initUnLoginStatusRun() {
        Logger.info("RalteDexTask", "initUnLoginStatusRun() jdoe>> ");
        sHandler.postDelayed(unLoginRunnable, 500);
    }

    public static void initLoginStatus() {

        try {
            Logger.info("RalteDexTask", "initLoginStatus() jdoe>> ");

            if (!checkUserChanged()) {
                return;
            }

            initRalteDexConfig();

            AreaApi.requestUserInfo(null, new ModelRequestCallback<App_userinfoActModel>() {
                @Override
                public void onError(Exception e) {
                    super.onError(e);
                    Logger.error("RalteDexTask", e, "onError() jdoe>>  with: e = [" + e + "]");
                    reTryInitLoginStatus();
                }

                @Override
                public void onSuccess() {
                    Logger.info("RalteDexTask", "onSuccess() jdoe>> ");

                    if (getActModel() != null && getActModel().isOk()) {
                        UserModel user = getActModel().getUser();
                        if (user != null) {
                            // Only a reply that is ok and carries a user clears the retry counter;
                            // the other two branches retry instead.
                            sReTryCount = 0;
                            UserManager.saveUser(user);
                            ImHelper.refreshLogin();
                            sRalteDexUserInfoContext.refresh();

                        } else {
                            reTryInitLoginStatus();
                        }
                    } else {
                        reTryInitLoginStatus();
                    }
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here; they are logged without
            // a retry, unlike failures reported to the callback.
            Logger.error("RalteDexTask", e, "initLoginStatus() jdoe>> Exception e" + e.getMessage());
        }
    }

    private static void reTryInitLoginStatus() {
        Logger.info("RalteDexTask", "reTryInitLoginStatus() jdoe>> sReTryCount: " + sReTryCount);
        // Incremented before the test, so the first call plus four retries make five attempts:
        // after the fifth failure the count reaches 5 and no run is queued.
        sReTryCount++;
        // Clearing the stored hash lets the queued initLoginStatus pass checkUserChanged for the
        // same user.
        sLastUserHashCode = 0;
        if (sReTryCount < 5) {
            Logger.info("RalteDexTask", "reTryInitLoginStatus() jdoe>> do ..");
            initLoginStatusRun();
        }
    }

    public static void initUnLoginStatus() {
        Logger.info("RalteDexTask", "initUnLoginStatus() jdoe>> ");
        if (!checkUserChanged()) {
            return;
        }
        initRalteDexConfig();
        ImHelper.refreshLogin();
    }

    public static Runnable loginRunnable = new Runnable() {
        @Override
        public void run() {
            initLoginStatus();
        }
    };

    public static Runnable unLoginRunnable = new Runnable() {
        @Override
        public void run() {
            initUnLoginStatus();
        }
    };

    /**
     * 检查和上次登录的用户有无变化
     */
    private static boolean checkUserChanged() {
        int newHashCode = TUserManager.getInstance().getUnNullUser().toString().hashCode();
        Logger.info("RalteDexTask", "checkUserChanged() jdoe>>  with: newHashCode = [" + newHashCode + "], lastUserHashCode = [" + sLastUserHashCode + "]");
        boolean isChanged = sLastUserHashCode != newHashCode;
        Logger.info("RalteDexTask", "checkUserChanged() jdoe>> isChanged " + isChanged);
        // Storing the new hash is a side effect, so two calls in a row with the same user return
        // true, then false.
        sLastUserHashCode = newHashCode;
        return isChanged;
    }
}
