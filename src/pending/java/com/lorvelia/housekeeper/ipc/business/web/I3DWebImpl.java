/*
 * Lets a 3D web page call native code: it can post like events, start a remote login with a token,
 * and trigger login-show and login-dismiss notices. Those notices go out to every registered
 * callback. Callbacks are kept as raw IBinders and wrapped into LoginCallback proxies at each
 * notice, so a listener hears only notices sent after it registers.
 */
package com.lorvelia.housekeeper.ipc.business.web;

import android.content.Context;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Keep;

import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.basic.auto.TAutowired;
import com.lorvelia.communicate.basic.common.ICommunicate;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.module.login.biz.LoginHelper;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

import app.jsbridge3.LikeEventPoster;

/*
 * 3d web页面登陆接口，web调用native代码
 * */
@Keep
public class I3DWebImpl implements ICommunicate, I3DWebApi {

    /**
     * Copy-on-write, so the notify loops iterate over a snapshot while other threads register or
     * unregister.
     */
    private final List<IBinder> mLoginCallbacks = new CopyOnWriteArrayList<>();

    private  LoginCallback getCallBack(IBinder binder) {
        return TCommunicateApi.getInstance().getRemoteApi(LoginCallback.class, binder);
    }

    @Override
    public void init(Context context) {
        Log.d("I3DWebImpl", "I3DWebImpl init: " + context +" -- " + mContext);
    }

    @TAutowired
    private Context mContext;



    @Override
    public void sendLikeEvent(String eventJsonStr) {
        try {
            // Null or empty input returns silently; malformed JSON throws from the JSONObject
            // constructor and is only printed.
            if(eventJsonStr==null|| TextUtils.isEmpty(eventJsonStr))return;
            LikeEventPoster.postLikeEvents( new JSONObject(eventJsonStr));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loginAuthFrom3DWeb(String loginToken) {
        LoginHelper helper = new LoginHelper();
        // Starts the login on whichever activity ActivityUtils reports as topmost when this is
        // called.
        helper.startRemoteLogin(ActivityUtils.getTopActivity(), loginToken);
    }

    @Override
    public void loginShow() {
        for (IBinder mLoginCallback : mLoginCallbacks) {
            try{
                LoginCallback callback = getCallBack(mLoginCallback);
                callback.onLoginShow();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void loginDismiss() {
        for (IBinder mLoginCallback : mLoginCallbacks) {
            try{
                LoginCallback callback = getCallBack(mLoginCallback);
                callback.onLoginDismiss();
            }catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @Override
    public void registerLoginCallback(IBinder callback) {
        // The lock makes the contains check and the add one step, so a binder already present is
        // never added twice.
        synchronized (mLoginCallbacks) {
            if(!mLoginCallbacks.contains(callback)){
                mLoginCallbacks.add(callback);
            }
        }
    }

    @Override
    public void unRegisterLoginCallback(IBinder callback) {
        // Matches by IBinder equality; a binder that was never registered is simply ignored.
        mLoginCallbacks.remove(callback);
    }
}
