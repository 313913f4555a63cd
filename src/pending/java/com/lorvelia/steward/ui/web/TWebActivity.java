/*
 * Plain web screen that steps back through page history on the back key and leaves only once the
 * history is empty, setting resultCode as the result. getDefaultUserInfo builds a user carrying an
 * id, province and city for pages. HtmlCallback exposes close and success to page JavaScript, and
 * success shows its dialog through the context set in onCreate.
 */
package com.lorvelia.steward.ui.web;

import com.lorvelia.housekeeper.base.core.TUserManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;

import com.database.entity.TLocation;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.steward.core.UserManager2;
import com.lorvelia.housekeeper.base.util.AppUtils;
import app.util.DebugLog;

/**
 * 普通的web activity
 */
public class TWebActivity extends WebBaseActivity {

    /**
     * 获取默认的用户信息
     * @return 如果用户已经登录，获取用户的uid,省份城市（优先取用户资料中的，若没有则取定位得到的），
     * 如果用户没有登录，则只获取定位得到的省份城市
     */
    public static TUser getDefaultUserInfo(Context context) {
        // A fresh TUser is filled, so the stored user is not changed here. Logged in with an empty
        // profile province and a known location, it gets the uid plus the located province and
        // city. Logged out, it gets the located place only, or stays empty if no location is
        // known.
        TUser mUser = new TUser();
        TUser user = TUserManager.getInstance().getUser();
        TLocation mLocation = UserManager2.getInstance().getLocationManager(context).getLocation();
        if (user != null) {
            mUser.setUserId(user.getUserId());
            // Only the province is tested: when it is set, the profile city is used as well, even
            // if that city is empty. With no location, the profile values are copied as they are.
            if (TextUtils.isEmpty(user.getProvince()) && mLocation != null) {
                mUser.setProvince(mLocation.getProvince());
                mUser.setCity(mLocation.getCity());
            } else {
                mUser.setProvince(user.getProvince());
                mUser.setCity(user.getCity());
            }
        } else {
            if (mLocation != null) {
                mUser.setProvince(mLocation.getProvince());
                mUser.setCity(mLocation.getCity());
            }
        }
        return mUser;
    }

    public int resultCode = 1000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context is assigned after super.onCreate; HtmlCallback.success passes it to the dialog.
        this.context = this;
    }

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent();
        intent.setClass(context, TWebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        DebugLog.log("onBackPressed >> "+webView.canGoBack());
        if(webView.canGoBack()){
            webView.goBack();
        } else {
            setResult(resultCode);
            finish();
        }
        super.onBackPressed();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With history the key is consumed. Without it the result is set and the activity
            // finished, and the event then still reaches the base class.
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                setResult(resultCode);
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean showWebTitle() {
        return false;
    }

    public class HtmlCallback {

        @JavascriptInterface
        public void close() {
            finish();
        }

        @JavascriptInterface
        public void success(String msg) {
            // The screen finishes when the dialog's click listener fires, after the message has
            // been shown.
            AppUtils.showConfirmCancelDialog(context, msg, new DialogInterface.OnClickListener() {
                @Override
                @Instrumented
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    finish();
                }
            });
        }

    }

}
