/*
 * Bridge handler for a page's login request. If a user is already logged in, it replies at once
 * with the account data. Otherwise it starts a login flow and registers an AppStateListener whose
 * callbacks report cancel, error or success back through the same callback. In the web process
 * with no user object, the flow is a remote 3D-web login; otherwise it is the local login screen.
 * The loginListener field holds this instance's single listener, and each execute unregisters the
 * old one before adding a new one. On success, a TBaseWebActivity host also gets fresh cookies,
 * and the result is pushed into its page through APP_CALL_1.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.Context;

import com.tencent.smtt.sdk.WebView;
import com.lorvelia.communicate.basic.TCommunicateApi;
import com.lorvelia.communicate.web.I3DWebApi;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.web.WebExternalProcessActivity;
import com.lorvelia.module.login.biz.LoginHelper;

import app.user.events.AppStateListener;
import app.util.toast.TsdkLogger;
import jsbridge2.JsHandler;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 监听登录
 */
public class LoginMethod extends JsHandler {
    /**
     * Listener registered by the latest execute call. It is kept so the next call can unregister
     * it first and listeners don't pile up.
     */
    private AppStateListener loginListener;

    /**
     * Puts accountId, uid, token and indentity into one JSON object and replies through callback.
     * When isShowWeb is true, the same object is also injected into a WebExternalProcessActivity
     * page.
     */
    private void sendLoginInfo(Context context, boolean isShowWeb) {
        JSONObject result = new JSONObject();
        String accountId = TUserManager.getInstance().getUnNullUser().accountId;
        try {
            result.put("accountId", accountId);
            result.put("uid", TUserManager.getInstance().getuid());
            result.put("token", TUserManager.getInstance().getToken());
            if (TUserManager.getInstance().getUser() != null) {
                result.put("indentity", TUserManager.getInstance().getUser().getIndentity());
            } else {
                result.put("indentity", "2");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // When respond returns false, evaluateJs(null) is called instead.
        if (!callback.respond(result)) {
            callback.evaluateJs(null);
        }
        if (isShowWeb) {
            callJsWithResult(context, result);
        }
    }

    /**
     * Reports a failed outcome by putting a status code and message on the callback and sending an
     * empty JSON object. The codes used are -2 with "cancel" and -1 with "error". A null callback,
     * or any exception, is swallowed.
     */
    private void sendLoginResult(int resultCode, String message) {
        try {
            if (callback != null) {
                callback.setErrorMsg(message);
                callback.setStatusCode(resultCode);
                callback.respond(new JSONObject());
            }
        } catch (Exception e) {
            //ignore
        }
    }

    /**
     * Looks up the I3DWebApi remote interface and hands it the page url. When no implementation is
     * returned, nothing happens.
     */
    private void loginFrom3DWeb(String url) {
        I3DWebApi api = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        if (api != null) {
            api.loginAuthFrom3DWeb(url);
        }
    }

    /**
     * Same lookup as loginFrom3DWeb, but it closes the remote login through loginDismiss.
     */
    private void dismissRemoteLogin() {
        I3DWebApi api = TCommunicateApi.getInstance().getRemoteApi(I3DWebApi.class);
        if (api != null) {
            api.loginDismiss();
        }
    }

    @Override
    public void execute(Context context, JSONObject data) {
        // A missing "channel" reads as 0 and is passed as-is to launchLogin.
        int loginChannel = data.optInt("channel");
        // When already logged in, the handler replies immediately and skips both the login launch
        // and listener registration.
        if (TUserManager.getInstance().isLogined()) {
            //登陆时发送登录信息
            sendLoginInfo(context, false);
            return;
        }
        // A non-Activity context launches no login UI but still falls through to listener
        // registration below.
        if (context instanceof Activity) {
            // In the web process with no user object, login is delegated to the remote 3D-web API.
            // It uses the host page's url, or the fixed fallback url when the host is not a
            // TBaseWebActivity.
            if (AppUtil.isWebProcess() && TUserManager.getInstance().getUser() == null) {
                String url = "https://openapi.example/app/goto/roam?fromTag=app_3d_tab&urlAction=screen3dFull&t8t_screen_full=true";
                if (context instanceof TBaseWebActivity) {
                    url = ((TBaseWebActivity) context).url;
                }
                loginFrom3DWeb(url);
            } else {
                String url = null;
                if (context instanceof TBaseWebActivity) {
                    url = ((TBaseWebActivity) context).url;
                }
                // Fully qualified because the imported LoginHelper is a different class with the
                // same simple name.
                new com.lorvelia.housekeeper.base.ui.login.LoginHelper().launchLogin(context, loginChannel);
            }
        }
        // Drops the listener from any earlier call, so at most one listener per handler instance
        // stays registered.
        if (loginListener != null) {
            TUserStatusReceiverHelper userStatusReceiverHelper = TUserStatusReceiverHelper.getInstance();
            userStatusReceiverHelper.removeOnUserStatusListener2(loginListener);
        }
        loginListener = new AppStateListener() {
            @Override
            public void onLoginCancel() {
                super.onLoginCancel();
                // Cancel removes the listener, reports -2 and closes any remote login.
                // onLoginError below reports -1 but leaves the listener registered.
                TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(this);
                sendLoginResult(-2, "cancel");
                dismissRemoteLogin();
            }

            @Override
            public void onLoginError() {
                super.onLoginError();
                sendLoginResult(-1, "error");
            }

            @Override
            public void onSignIn() {
                super.onSignIn();
                // If the web process still has no user object after sign-in, setUpCache runs
                // before the user is read again below, and the remote login is closed.
                if (AppUtil.isWebProcess() && TUserManager.getInstance().getUser() == null) {
                    TUserManager.getInstance().setUpCache();
                    dismissRemoteLogin();
                }
                // Login info is sent only once a user object exists; otherwise this callback sends
                // the page no reply.
                if (TUserManager.getInstance().getUser() != null) {
                    // TBaseWebActivity hosts refresh cookies before replying and also receive the
                    // result through APP_CALL_1, since isShowWeb is true there.
                    if (context instanceof TBaseWebActivity) {
                        ((TBaseWebActivity) context).initCookie();
                        //登陆时发送登录信息
                        sendLoginInfo(context, true);
                    } else {
                        //登陆时发送登录信息
                        sendLoginInfo(context, false);
                    }
                }
                // The listener removes itself with the delayed variant after handling sign-in.
                TUserStatusReceiverHelper.getInstance().delayedRemoveOnUserStatusListener2(this);
            }
        };
        TUserStatusReceiverHelper userStatusReceiverHelper = TUserStatusReceiverHelper.getInstance();
        userStatusReceiverHelper.addOnUserStatusListener2(loginListener);
    }

    /**
     * Acts only on a WebExternalProcessActivity. It wraps data as {status:200, errorMsg:"success",
     * data} and loads it into that activity's WebView as a javascript: URL. Exceptions are logged,
     * not thrown.
     */
    public boolean callJsWithResult(Context context, JSONObject data) {
        try {
            if (context instanceof Activity) {
                if (context instanceof WebExternalProcessActivity) {
                    WebExternalProcessActivity activity = (WebExternalProcessActivity) context;
                    WebView webView = activity.getWebView();
                    JSONObject object = new JSONObject();
                    object.put("status", 200);
                    object.put("errorMsg", "success");
                    object.put("data", data);

                    // The JSON text goes inside single quotes, giving, for example,
                    // javascript:APP_CALL_1('{"status":200,"errorMsg":"success","data":{...}}').
                    String urlStr = "javascript:APP_CALL_1('" + object + "')";
                    TsdkLogger.warnTagged("JSBridge", "loadJSWebProcess url : javascript:APP_CALL_1");
                    webView.loadUrl(urlStr);
                }
            }
        } catch (Exception e) {
            TsdkLogger.errorTagged("LoginMethod", "loadJSWebProcess Exception ：" + e.getLocalizedMessage());
        }
        // Returns true on every path, including when nothing was loaded or an exception was
        // logged.
        return true;
    }
}
