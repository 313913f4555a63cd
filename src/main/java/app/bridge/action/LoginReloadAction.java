/*
 * Lets a web page wait for login and then refresh itself. A nonzero channel selects which login
 * check runs. Depending on that check's result, a listener is added to the login manager. Its
 * onSuccess re-applies cookies and then either calls the page's named JS callback or reloads the
 * WebView. With no usable channel the page is reloaded through reLoad: straight away if already
 * logged in, otherwise after login.
 */
package app.bridge.action;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;

/**
 * 登陆后刷新页面
 */
public class LoginReloadAction implements JsMethod {

    @Override
    public void handle(Context context, JSONObject mJSONObject, JsCallback jsCallback) throws JSONException {

        // All three tests must hold: the key is present and not null, optInt gives nonzero
        // (numeric strings such as "10" also parse), and the string form is non-empty. A value
        // like "abc" gives 0 and falls to the plain reload branch.
        if (!mJSONObject.isNull("channel") && mJSONObject.optInt("channel") != 0 && !TextUtils.isEmpty(mJSONObject.optString("channel"))) {
            if (mJSONObject.optInt("channel") == 10) {
                // Channel 10 adds a listener only when LoginHelper reports no login; if the user
                // is already logged in, nothing happens.
                if (!LoginHelper.checkLogin(context)) {
                    LocationManager2.getInstance().getLoginManager().addLoginStatusCallback(new LoginStatusCallback() {
                        @Override
                        public void onSuccess() {

                            // Only a TBaseWebActivity host can be refreshed; with any other
                            // context the listener does nothing.
                            if (context instanceof TBaseWebActivity) {
                                TBaseWebActivity activity = (TBaseWebActivity) context;
                                // Cookies are refreshed first so the callback or reload runs with
                                // the new session.
                                activity.initCookie();
                                String callbackName = mJSONObject.optString("callback");

                                // A named callback lets the page refresh its own data; without one
                                // the whole WebView reloads.
                                if (null != jsCallback && !TextUtils.isEmpty(callbackName)) {
                                    jsCallback.invoke(callbackName,null);
                                } else {
                                    activity.getWebView().reload();
                                }
                            }
                        }
                    });
                }

            } else if (mJSONObject.optInt("channel") == 11) {
                // Channel 11 adds a listener when TLoginRetardationActivity.checkLogin(context, 0)
                // returns true, the opposite sense to the channel 10 test.
                if (TLoginRetardationActivity.checkLogin(context,0)) {
                    LocationManager2.getInstance().getLoginManager().addLoginStatusCallback(new LoginStatusCallback() {
                        @Override
                        public void onSuccess() {
                            if (context instanceof TBaseWebActivity) {
                                TBaseWebActivity activity = (TBaseWebActivity) context;
                                activity.initCookie();
                                String callbackName = mJSONObject.optString("callback");

                                if (null != jsCallback && !TextUtils.isEmpty(callbackName)) {
                                    jsCallback.invoke(callbackName,null);
                                } else {
                                    activity.getWebView().reload();
                                }
                            }
                        }
                    });
                }

            } else {
                // Any other nonzero channel gets the same handling as channel 11.
                if (TLoginRetardationActivity.checkLogin(context,0)) {
                    LocationManager2.getInstance().getLoginManager().addLoginStatusCallback(new LoginStatusCallback() {
                        @Override
                        public void onSuccess() {

                            if (context instanceof TBaseWebActivity) {
                                TBaseWebActivity activity = (TBaseWebActivity) context;
                                activity.initCookie();
                                String callbackName = mJSONObject.optString("callback");

                                if (null != jsCallback && !TextUtils.isEmpty(callbackName)) {
                                    jsCallback.invoke(callbackName,null);
                                } else {
                                    activity.getWebView().reload();
                                }
                            }
                        }
                    });
                }


            }
        } else {

            // This path does no cookie refresh; the activity's reLoad does the work, either after
            // login or at once.
            if (!LoginHelper.checkLogin(context)) {
                LocationManager2.getInstance().getLoginManager().addLoginStatusCallback(new LoginStatusCallback() {
                    @Override
                    public void onSuccess() {

                        if (context instanceof TBaseWebActivity) {
                            ((TBaseWebActivity) context).reLoad();
                        }
                    }
                });
            } else {

                if (context instanceof TBaseWebActivity) {
                    ((TBaseWebActivity) context).reLoad();
                }
            }

        }
    }
}
