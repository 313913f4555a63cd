/*
 * Holds the logged-in user as a lazily created, process-wide singleton. invalidateUser installs a
 * user: it stores it, publishes uid and token as public request params through setUserToken,
 * caches the user as JSON, and broadcasts a refresh. clearUser reverses those steps and broadcasts
 * a deletion. setUpCache restores the cached user on a background thread at startup,
 * refreshUserFromNet replaces it with the server's copy, and loginOut clears it once the server
 * confirms. A temporary user can be parked with addTempUser and committed later with
 * addTempUserToSave.
 */
package com.lorvelia.module.login.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.api.LoginOutApi;
import com.lorvelia.module.login.application.AppGlobals;
import com.lorvelia.housekeeper.base.analysis.event.LogoutEvent;
import com.lorvelia.module.login.net.ModuleLoginCommonPhpPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.lib.event.bus.EventDispatcher;
import netcallback.ResponseCallback;
import common.ToastUtils;
import events.LoginStateEvent;
import app.util.toast.TsdkLogger;

import java.io.Serializable;

@Keep
public class ModuleLoginUserManager implements Serializable {
    private static ModuleLoginUserManager instance = null;
    /**
     * volatile because setUpCache assigns it from an executor thread while other threads read it.
     */
    private volatile TUser mUser;
    /**
     * addTempUserToSave does not clear this field, so the same temporary user can be committed
     * more than once.
     */
    public TUser tempUser;

    private void cacheUserInfo(TUser user) {
        Gson gson = new Gson();
        String json = gson.toJson(user);
        // Written under key "user" of the "user_info" store; setUpCache reads the same key back.
        CacheStore.named("user_info").putString("user", json);
    }

    private void deleteUserCache() {
        // Blanks the entry instead of removing it; setUpCache treats an empty string as "no cached
        // user".
        CacheStore.named("user_info").putString("user", "");
    }

    public static ModuleLoginUserManager getInstance() {
        if (instance == null) {
            synchronized (ModuleLoginUserManager.class) {
                // Checked again inside the lock, so two threads that both saw null cannot each
                // create an instance.
                if (instance == null)
                    instance = new ModuleLoginUserManager();
            }
        }
        return instance;
    }

    public void addTempUser(TUser user) {
        this.tempUser = user;
    }

    public void addTempUserToSave() {
        if (this.tempUser != null) {
            // Going through invalidateUser makes the temp user behave like any other login: it is
            // cached, its token is published and a refresh is broadcast.
            invalidateUser(this.tempUser);
            TsdkLogger.debug("addTempUserToSave");
        }
    }

    /**
     * With no user, both getters return "", so this returns true. It also returns true when a
     * loaded user has an empty token or uid.
     */
    public boolean checkTokenAndUidNull() {
        if (TextUtils.isEmpty(getToken())) {
            return true;
        } else if (TextUtils.isEmpty(getuid())) {
            return true;
        } else {
            return false;
        }
    }

    public void clearUser() {

        // The early return makes a second call harmless: no broadcast is sent and the params are
        // not touched again.
        if (mUser == null) {
            return;
        }
        // Nulled before the delete broadcast, so listeners that run later already see isLogined()
        // as false.
        mUser = null;

        setUserToken(null, null);
        ModuleLoginUserStatusReceiverHelper.getInstance().sendDeleteUserInfoBroadcast();
        deleteUserCache();
        TsdkLogger.debug("TUserManager clearUser");
    }

    public String getToken() {
        return mUser == null ? "" : mUser.getToken();
    }

    public TUser getUnNullUser() {
        // With no user, this returns a new TUser on every call; changes made to that object are
        // not kept.
        return mUser == null ? new TUser() : mUser;
    }

    public TUser getUser() {
        return this.mUser;
    }

    public String getuid() {
        return mUser == null ? "" : mUser.getUserId();
    }

    public void invalidateUser(TUser user) {
        if (user == null) {
            return;
        }
        // Must be assigned before setUserToken, which reads mUser.getAccountId() to publish the
        // account id.
        mUser = user;

        // If the user's uid or token is empty, setUserToken takes its clearing branch. The user is
        // then still set and counted as logged in, but no auth params are published.
        setUserToken(user.getUserId(), user.getToken());
        cacheUserInfo(user);
        TsdkLogger.info("TUserManager invalidateUser " + user.toString());
        ModuleLoginUserStatusReceiverHelper.getInstance().sendRefreshUserBroadcast();
    }


    public boolean isLogined() {
       return (mUser != null);
    }

    public void loginOut(Context context, final LoginOutListener listener) {
        // Captured before the request, so both outcomes report the same start time and take their
        // response time when the callback runs.
        final long startTime = System.currentTimeMillis();
        LoginOutApi.logout(context, new ResponseCallback<Integer>() {
            @Override
            public void onError(ApiError error) {
                ToastUtils.show("操作失败，请重试");
                LoginTracker.report(
                        LogoutEvent.build(LogoutEvent.EVENT_LOGOUT)
                                .setLogoutRequesttime(startTime)
                                .setLogoutResponsetime(System.currentTimeMillis())
                                .setLogoutResponseStateus(ModuleLoginLoginEvent.FAIL)
                                .setLogoutResponseError("" + error.getCode()));
            }

            @Override
            public void onSuccess(Integer r) {
                String status = ModuleLoginLoginEvent.SUCCESS;
                String errorMsg = null;
                // Only 1 counts as success and clears the user. Any other value is shown as a
                // failure: for example, r = 0 reports status "fail" with error "0" and keeps the
                // user.
                if (r == 1){
                    ModuleLoginUserManager.this.clearUser();
                    errorMsg = null;
                }
                else{
                    ToastUtils.show("操作失败，请重试");
                    status = ModuleLoginLoginEvent.FAIL;
                    errorMsg = r.toString();
                }
                LoginTracker.report(
                        LogoutEvent.build(LogoutEvent.EVENT_LOGOUT)
                                .setLogoutRequesttime(startTime)
                                .setLogoutResponsetime(System.currentTimeMillis())
                                .setLogoutResponseStateus(status)
                                .setLogoutResponseError(errorMsg));
            }
        });
    }

    public void refreshUserFromNet() {
        if (!getInstance().isLogined()){
            TsdkLogger.error("TUserManager refreshUserFromNet: isLogined ");
            return;
        }
        NetManager.getContextManager(AppGlobals.appContext).send(
                new ModuleLoginCommonPhpPostRequest(
                        "detailv_3_6",
                        "user", null, TUser.class
                ),
                new ResponseCallback<TUser>() {
                    @Override
                    public void onError(ApiError error) {
                        TsdkLogger.errorTagged("TUserManager", "onError() ben>>  with: error = [" + error + "]");
                    }

                    @Override
                    public void onSuccess(TUser result) {
                        // invalidateUser ignores a null result. A non-null result replaces the
                        // user, rewrites the cache and sends a refresh broadcast.
                        invalidateUser(result);
                        TsdkLogger.errorTagged("TUserManager", "onSuccess() ben>>  with: result = [" + result + "]");
                    }
                })
                .execute();
        TsdkLogger.debug("TUserManager refreshUserFromNet");
    }

    public void setUpCache() {
        // An empty or missing cache clears the params right away. Otherwise parsing runs on a new
        // executor thread, so this method returns before mUser is set, and a caller checking
        // isLogined() straight after may still see false.
        String json = CacheStore.named("user_info").getString("user");
        if (TextUtils.isEmpty(json)) {
            mUser = null;
            setUserToken(null, null);
        } else {
            // The lock is held only while the task is handed to the executor, not while the task
            // runs.
            synchronized (ModuleLoginUserManager.class) {
                ThreadExecutors.newExecutor("TUserManager.setUpCache").execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            Gson gson = new Gson();
                            TUser user = gson.fromJson(json, new TypeToken<TUser>() {
                            }.getType());
                            mUser = user;
                            if (mUser != null) {
                                invalidateUser(mUser);
                                // The sign-in broadcast goes out only when a connection is
                                // reported, and in addition to the refresh broadcast that
                                // invalidateUser already sent.
                                if (ConnectionStatus.isConnected()){
                                    ModuleLoginUserStatusReceiverHelper.getInstance().sendSignInBroadcast();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A cached value that fails to parse is blanked, so the next start
                            // takes the empty-cache path instead of parsing it again.
                            CacheStore.named("user_info").putString("user", "");
                        }

                    }
                });

            }
            // the cached json holds the token, so it is not logged
            TsdkLogger.debug("TUserManager setUpCache");
        }
    }

    public void setUserToken(String uid, String token) {
        // Both values must be non-empty. For example, uid "123" with token "" takes the else
        // branch, which removes all four params. The token is published under two keys, accountId
        // only when a user is set, and each branch posts its own LoginStateEvent code.
        if (!TextUtils.isEmpty(uid) && !TextUtils.isEmpty(token)) {
            CommonParams.setPublicParam("uid", uid);
            CommonParams.setPublicParam("ticket", token);
            CommonParams.setPublicParam("to8to_token", token);
            if (mUser!=null){
                CommonParams.setPublicParam("accountId",mUser.getAccountId());
            }
            EventDispatcher.getDefault().post(new LoginStateEvent(20));
        } else {
            CommonParams.getPublicParams().remove("uid");
            CommonParams.getPublicParams().remove("to8to_token");
            CommonParams.getPublicParams().remove("ticket");
            CommonParams.getPublicParams().remove("accountId");
            EventDispatcher.getDefault().post(new LoginStateEvent(21));
        }
    }

    public interface LoginOutListener {

    }
}
