/*
 * Handles a web page's request to collect or uncollect an object, making sure a user is signed in
 * first. In the web process with no current user, handle asks the remote 3D web API for a login
 * and collects after sign-in. Otherwise, when LoginHelper.checkLogin fails, it waits for sign-in,
 * and when already signed in it calls collect at once. Both waiting paths share the one listener
 * held in loginListener.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.Context;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.model.KeyHolder;
import app.user.events.AppStateListener;
import com.google.gson.Gson;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TWebCollectCallBack;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.commentsdk.core.RequestCallback;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionHelper;
import com.lorvelia.interaction.entity.TBaseResponse;
import com.lorvelia.supreme.sdk.net.ApiError;
import app.toolkit.ToastUtils;
import app.lib.event.bus.EventDispatcher;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectHandler implements JsMethod {

    /**
     * Built on the first call that needs a login and reused afterwards, so it keeps the context,
     * param and callback captured by that first call; each later call only registers it again.
     */
    private WeakReference<AppStateListener> loginListener;

    /**
     * Reads operate, objectId, moduleCode, cover and the callback name; operate 1 collects and any
     * other value cancels. Only a TBaseWebActivity, or the 3D design main activity matched by
     * canonical class name, is handled; other contexts do nothing.
     */
    private void collect(Context context, JSONObject param, JsCallback callback) {
        int operate = param.optInt("operate");
        int objectId = param.optInt("objectId");
        String moduleCode = param.optString("moduleCode");
        String cover = param.optString("cover");
        final String callbackName = param.optString("callback");

        if (context instanceof TBaseWebActivity) {

            final TBaseWebActivity activity = (TBaseWebActivity) context;
            // The callback name is stored on the activity; the collect call below takes no
            // RequestCallback, so only the cancel path replies from this method.
            activity.callBackName = callbackName;

            RequestCallback<TBaseResponse> requestCallback = new RequestCallback<TBaseResponse>() {
                @Override
                public void onError(ApiError e) {
                    // Errors are only shown as a toast; the page gets no reply.
                    ToastUtils.show(e.getMessage());
                }

                @Override
                public void onSuccess(TBaseResponse tBaseResponse) {
                    TWebCollectCallBack webCollectCallBack = new TWebCollectCallBack(true, "");
                    callback.invoke(callbackName, new Gson().toJson(webCollectCallBack));
                }
            };
            if (operate == 1) {
                TInteractionHelper.getInstance().collectWithFlag(activity, moduleCode,
                        objectId, -1, cover, TBaseWebActivity.class.getCanonicalName(), 0);
            } else {
                TInteractionHelper.getInstance().cancelCollectObject(objectId, moduleCode, 0, requestCallback);
            }
            return;
        }
        if (context instanceof Activity) {

            Activity activity = (Activity) context;

            String contextClassName = context.getClass().getCanonicalName();
            if ("com.lorvelia.housekeeper.welnovik.main_3d_design.T3DDesignMainActivity".equals(contextClassName)) {
                // For the 3D design activity, the callback name is posted on the event bus as a
                // KeyHolder instead of being stored on the activity.
                EventDispatcher.getDefault().post(new KeyHolder(callbackName));

                RequestCallback<TBaseResponse> requestCallback = new RequestCallback<TBaseResponse>() {
                    @Override
                    public void onError(ApiError e) {
                        ToastUtils.show(e.getMessage());
                    }

                    @Override
                    public void onSuccess(TBaseResponse tBaseResponse) {
                        TWebCollectCallBack webCollectCallBack = new TWebCollectCallBack(true, "");
                        // Falls back to the name collectCallback when ObjectUtil.isEmpty2 reports
                        // that the page gave none.
                        callback.invoke(ObjectUtil.isEmpty2(callbackName) ? "collectCallback" : callbackName, new Gson().toJson(webCollectCallBack));
                    }
                };
                if (operate == 1) {
                    TInteractionHelper.getInstance().collectWithFlag(activity, moduleCode,
                            objectId, -1, cover, contextClassName, 0);
                } else {
                    TInteractionHelper.getInstance().cancelCollectObject(objectId, moduleCode, 0, requestCallback);
                }
            }
        }
    }

    /**
     * 通过3D网页发起登录
     */
    private void authFrom3DWeb(String rightUrl) {
        I3DWebApi iwebApi = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        // Without an I3DWebApi from TCommunicateApi, the login request is silently skipped.
        if (iwebApi != null) {
            iwebApi.loginAuthFrom3DWeb(rightUrl);
        }
    }

    /**
     * 消失登录弹窗
     */
    private void dismissLogin3D() {
        I3DWebApi iwebApi = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        if (iwebApi != null) {
            iwebApi.loginDismiss();
        }
    }

    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        // 处理在roam页面(web进程)登录之后需要收藏问题
        boolean isLogin = TUserManager.getInstance().getUser() == null;
        // isLogin holds true when there is no current user, so this branch runs only in the web
        // process before anyone has signed in.
        if (AppUtil.isWebProcess() && isLogin) {
            // 3d收藏逻辑,呼出3d登录弹窗
            String rightUrl = "https://api.example/app/goto/roam?fromTag=app_3d_tab&urlAction=screen3dFull&t8t_screen_full=true";
            // A fixed default URL is used unless the page lives in a TBaseWebActivity, whose
            // current url is passed to the login instead.
            if (context instanceof TBaseWebActivity) {
                rightUrl = ((TBaseWebActivity) context).url;
            }
            authFrom3DWeb(rightUrl);

            // The if covers only the assignment, so the listener is created once while the
            // registration below runs on every call.
            if (loginListener == null)
                loginListener = new WeakReference<AppStateListener>(new AppStateListener() {
                    /**
                     * 处理在roam页面(web进程)登录之后需要收藏问题
                     */
                    private void collectIfLoggedIn(Context ctx,JSONObject param, JsCallback callback){
                        // Checks for a user again when the delayed task runs; with none, the
                        // collect is dropped.
                        if (TUserManager.getInstance().getUser() != null) {
                            collect(ctx, param, callback);
                        }
                    }

                    @Override
                    public void onSignIn() {
                        super.onSignIn();
                        // On sign-in, the user cache is set up, the listener asks to be removed
                        // from the status helper, and the 3D login dialog is dismissed before the
                        // collect is scheduled.
                        TUserManager.getInstance().setUpCache();
                        TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(loginListener.get());

                        // 消失登录弹窗
                        dismissLogin3D();

                        // The collect runs 1200 ms later, using the context, param and callback
                        // captured when the listener was built.
                        TBaseModuleApplication.post(()->collectIfLoggedIn(context,param,callback), 1200L);
                    }

                    @Override
                    public void onLoginError() {
                        // A login error only dismisses the dialog; the listener stays registered,
                        // so a later sign-in still triggers the collect.
                        super.onLoginError();
                        // 消失登录弹窗
                        dismissLogin3D();
                    }

                    @Override
                    public void onLoginCancel() {
                        super.onLoginCancel();
                        TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(loginListener.get());

                        // 消失登录弹窗
                        dismissLogin3D();
                    }

                });
            TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(loginListener.get());

        } else {
            if (!LoginHelper.checkLogin(context)) {
                if (loginListener == null) {
                    loginListener = new WeakReference<AppStateListener>(new AppStateListener() {
                        @Override
                        public void onSignIn() {
                            super.onSignIn();
                            // In the web process the user may still be missing at sign-in, so the
                            // cache is set up first and the user is checked again before
                            // collecting.
                            if (AppUtil.isWebProcess() && TUserManager.getInstance().getUser() == null) {
                                TUserManager.getInstance().setUpCache();
                            }
                            if (TUserManager.getInstance().getUser() != null) {
                                collect(context, param, callback);
                            }
                            // The listener is removed after every sign-in, whether or not the
                            // collect ran.
                            TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(loginListener.get());
                        }

                        @Override
                        public void onLoginCancel() {
                            super.onLoginCancel();
                            TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(loginListener.get());
                        }
                    });
                }
                TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(loginListener.get());
            } else {
                // Already signed in, so collect runs at once with this call's context, param and
                // callback.
                collect(context, param, callback);
            }

        }
    }

}
