/*
 * Process-wide front end over ModuleLoginUserManager for the logged-in TUser. Every read (token,
 * uid, project id, login state) goes through getUser(), which yields "", -1 or a blank TUser when
 * nobody is logged in. The network paths — logout, reloading user details, and refreshing from
 * "user/app/detail/info/v2" — write their results back through invalidateUser or clearUser.
 * setUserToken copies uid and token into both the CommonParams and LoginSpUtils public parameters,
 * or removes them when either value is empty. A user can be staged with addTempUser and stored
 * later with addTempUserToSave.
 */
package com.lorvelia.housekeeper.base.core;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.analysis.event.LoginEvent;
import com.lorvelia.housekeeper.base.analysis.event.LogoutEvent;
import com.lorvelia.housekeeper.base.api.LoginOutApi;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.module.login.utils.LoginSpUtils;
import com.lorvelia.module.login.utils.ModuleLoginUserManager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;
import app.util.toast.TsdkLogger;
import common.ToastUtils;

import java.io.Serializable;
import java.util.HashMap;

/**
 * 这个文件保存的是装修管家的登录
 */
@Keep
public class TUserManager implements Serializable {

    private static TUserManager instance;


    /**
     * Starts as "-1" and is set back to "-1" whenever the current project id changes.
     */
    private String onceYid = "-1";
    /**
     * All user data lives in the module manager; besides onceYid, this class holds no user state
     * of its own.
     */
    private final ModuleLoginUserManager moduleLoginUserInstance = ModuleLoginUserManager.getInstance();

    private TUserManager() {
    }

    /**
     * Creates the instance on the first call. The second null check, inside the lock, stops two
     * threads that both saw null from each creating an instance.
     */
    public static TUserManager getInstance() {
        if (instance == null) {
            synchronized (TUserManager.class) {
                if (instance == null) {
                    instance = new TUserManager();
                }
            }
        }
        return instance;
    }

    /**
     * 保存临时用户数据
     */
    public void addTempUser(TUser tUser) {
        moduleLoginUserInstance.tempUser = tUser;
    }

    public void addTempUserToSave() {
        // Does nothing if no user has been staged with addTempUser.
        if (moduleLoginUserInstance.tempUser != null) {
            moduleLoginUserInstance.invalidateUser(moduleLoginUserInstance.tempUser);
            TsdkLogger.debug("addTempUserToSave");
        }

    }

    public boolean checkTokenAndUidNull() {
        // Returns true when either value is empty, which includes the logged-out case because both
        // getters then return "".
        return TextUtils.isEmpty(this.getToken()) || TextUtils.isEmpty(this.getuid());
    }

    public void clearUser() {
        // Does nothing when nobody is logged in.
        if (getUser() == null) {
            return;
        }
        moduleLoginUserInstance.clearUser();
        TsdkLogger.debug("TUserManager clearUser");
    }

    public int getCurrentProjectId() {
        if (getUser() != null) {
            return getUser().getCurrentProjectId();
        }
        return -1;
    }

    public String getOnceYid() {
        return onceYid;
    }

    public String getToken() {
        if (getUser() == null) {
            return "";
        }
        return getUser().getToken();
    }

    public TUser getUnNullUser() {
        // Never returns null, so callers can read fields without a null check; when logged out
        // they get a newly created TUser.
        if (getUser() == null) {
            return new TUser();
        }
        return getUser();
    }

    public TUser getUser() {
        return moduleLoginUserInstance.getUser();
    }

    public String getuid() {
        if (getUser() == null) {
            return "";
        }
        return getUser().getUserId();
    }

    /**
     * 更新保存的用户
     */
    public void invalidateUser(TUser tUser) {
        // A null argument is ignored, so a null never replaces the stored user.
        if (tUser != null) {
            moduleLoginUserInstance.invalidateUser(tUser);
        }
    }

    public boolean isLogined() {

        return getUser() != null;
    }

    public void loginOut(Context context, LogoutCallback callback) {
        final long requestTime = System.currentTimeMillis();
        LoginOutApi.logout(context, new ResponseCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                String logoutState = LoginEvent.SUCCESS;
                String error = null;
                // Only a result of 1 counts as success. Any other value keeps the user, shows a
                // toast, and is reported as the error text.
                if (result == 1) {
                    clearUser();
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    ToastUtils.show("操作失败，请重试");
                    logoutState = LoginEvent.FAIL;
                    error = result.toString();
                }

                // The event is reported in both branches and carries the request and response
                // times.
                LogoutEvent.build(LogoutEvent.EVENT_LOGOUT).
                        setLogoutRequesttime(requestTime).
                        setLogoutResponsetime(System.currentTimeMillis()).
                        setLogoutResponseStateus(logoutState).
                        setLogoutResponseError(error).
                        report();
            }

            @Override
            public void onError(ApiError error) {
                // On a network error the user stays logged in and the callback is not called.
                ToastUtils.show("操作失败，请重试");
                LogoutEvent.build(LogoutEvent.EVENT_LOGOUT).
                        setLogoutRequesttime(requestTime).
                        setLogoutResponsetime(System.currentTimeMillis()).
                        setLogoutResponseStateus(LoginEvent.FAIL).
                        setLogoutResponseError("" + error.getCode()).
                        report();
            }

        });
    }

    /**
     * 刷新用户信息
     */
    public void reLoadUserDetail(final ResponseCallback<TUser> callback) {
        TsdkLogger.infoTagged("TUserManager", "reLoadUserDetail() zed>>");


        TUserApi userApi = new TUserApi();
        // Uses getUnNullUser, so a logged-out call still sends a request using the blank user's id
        // and token.
        userApi.getUserInfo(TBaseModuleApplication.getContext(), getUnNullUser().getUserId(), getUnNullUser().getToken(), new ResponseCallback<TUser>() {


            @Override
            public void onEnd() {
                super.onEnd();
                // onEnd is always forwarded when a callback is given, whether the request
                // succeeded or failed.
                if (null != callback)
                    callback.onEnd();

            }

            @Override
            public void onSuccess(TUser tUser) {

                // A null user is ignored; in that case the caller gets no onSuccess call, only
                // onEnd.
                if (tUser != null) {
                    getInstance().invalidateUser(tUser);//保存用户信息
                    if (null != callback) {
                        callback.onSuccess(tUser);
                    }
                    TsdkLogger.infoTagged("TUserManager", "reLoadUserDetail() zed>> onSuccess :" + tUser.toString());
                }

            }

            @Override
            public void onError(ApiError error) {
                if (null != callback) {
                    callback.onError(error);
                }
            }
        });
    }

    public void refreshUserFromNet() {
        // Returns without a request when nobody is logged in.
        if (!getInstance().isLogined()) {
            TsdkLogger.warn("TUserManager refreshUserFromNet: isLogined ");
            return;
        }


        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", getInstance().getuid());


        // The anonymous TypeToken subclass captures the TUser type so Gson can parse the response
        // into it.
        TCommonJavaC2PostRequest request = new TCommonJavaC2PostRequest("user/app/detail/info/v2", param, new TypeToken<TUser>() {
        }.getType());
        NetManager.getContextGroupManager(TBaseModuleApplication.getTApplication())
                .request(request, new ResponseCallback<TUser>() {

                    @Override
                    public void onSuccess(TUser result) {
                        //刷新成功才更新用户
                        invalidateUser(result);
                        // invalidateUser above ignores a null result, so a null response leaves
                        // the stored user unchanged.
                        Log.e("TUserManager", "onSuccess() max>>  with: result = [" + result + "]");
                    }


                    @Override
                    public void onError(ApiError error) {
                        TsdkLogger.errorTagged("TUserManager", "onError() max>>  with: error = [" + error + "]");
                    }

                })
                .execute();


        TsdkLogger.debug("TUserManager refreshUserFromNet");

    }

    public void setCurrentProjectId(int projectId) {
        // No effect when logged out, including on onceYid.
        if (getUser() != null) {
            getUser().setCurrentProjectId(projectId);
            getInstance().setOnceYid("-1");
        }
    }

    public void setOnceYid(String onceYid) {
        this.onceYid = onceYid;
    }

    public void setUpCache() {
        ModuleLoginUserManager.getInstance().setUpCache();
    }

    public void setUserToken(String uid, String token) {
        // uid and token are both required. If either is empty, "uid", "to8to_token", "ticket" and
        // "accountId" are removed from both parameter stores.
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(token)) {
            CommonParams.getPublicParams().remove("uid");
            CommonParams.getPublicParams().remove("to8to_token");
            CommonParams.getPublicParams().remove("ticket");


            CommonParams.getPublicParams().remove("accountId");
            LoginSpUtils.getPublicParams().remove("uid");
            LoginSpUtils.getPublicParams().remove("to8to_token");
            LoginSpUtils.getPublicParams().remove("ticket");


            LoginSpUtils.getPublicParams().remove("accountId");
        } else {
            CommonParams.setPublicParam("uid", uid);
            // The token is stored under both "ticket" and "to8to_token".
            CommonParams.setPublicParam("ticket", token);
            CommonParams.setPublicParam("to8to_token", token);


            LoginSpUtils.putPublicParam("uid", uid);
            LoginSpUtils.putPublicParam("ticket", token);
            LoginSpUtils.putPublicParam("to8to_token", token);

            // accountId is written only when a user is present; otherwise any earlier accountId
            // stays in place.
            if (getUser() != null) {
                CommonParams.setPublicParam("accountId", getUser().getAccountId());
                LoginSpUtils.putPublicParam("accountId", getUser().getAccountId());
            }


        }
    }

    /**
     * onSuccess is called only after the server confirms the logout with result 1 and the user has
     * been cleared.
     */
    public interface LogoutCallback {
        void onSuccess();
    }


}
