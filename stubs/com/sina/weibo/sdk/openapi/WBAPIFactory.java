// Stand-in for the Weibo open SDK (com.sina.weibo.sdk; its served build lacks MD5 and models/User): a share/sign-in SDK
// is not rebuilt. Registering always works here; the share goes to the Weibo app as a plain text
// share when it is installed. Sign-in needs the Weibo SDK's own exchange with the app, which this
// stand-in lacks: it reports an error when the app is missing, else a cancel.
package com.sina.weibo.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;

public final class WBAPIFactory {

    static final String WEIBO_PACKAGE = "com.sina.weibo";

    private WBAPIFactory() {
    }

    public static IWBAPI createWBAPI(final Context context) {
        return new IWBAPI() {
            @Override
            public void registerApp(Context c, AuthInfo authInfo, SdkListener listener) {
                if (listener != null) listener.onInitSuccess();
            }

            @Override
            public boolean isWBAppInstalled() {
                try {
                    context.getPackageManager().getPackageInfo(WEIBO_PACKAGE, 0);
                    return true;
                } catch (PackageManager.NameNotFoundException e) {
                    return false;
                }
            }

            @Override
            public void shareMessage(Activity activity, WeiboMultiMessage message, boolean clientOnly) {
                String text = message.textObject != null ? message.textObject.text : null;
                activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(WEIBO_PACKAGE)
                        .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
            }

            @Override
            public void authorize(Activity activity, WbAuthListener listener) {
                if (!isWBAppInstalled()) {
                    listener.onError(new UiError(-1, "Weibo is not installed", null));
                } else {
                    listener.onCancel();
                }
            }

            @Override
            public void authorizeCallback(Activity activity, int requestCode, int resultCode, Intent data) {
            }
        };
    }
}
