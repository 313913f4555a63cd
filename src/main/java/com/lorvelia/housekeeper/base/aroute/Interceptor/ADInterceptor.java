/*
 * Intercepts navigation to /app/flash/special and sends the user to an outside target picked from
 * the two extras url1 and url2, instead of letting the route go on. If the package named by sJDApp
 * is installed, it fires an ACTION_VIEW intent with the app-scheme URI. When a live top activity
 * exists, that intent waits behind a confirm dialog posted to the app handler. If the package is
 * missing, the web URI goes through TRoute. getsJDUri tells the two extras apart by checking for
 * the sJDHead prefix, and every other path continues unchanged.
 */
package com.lorvelia.housekeeper.base.aroute.Interceptor;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;

/**
 * 路由拦截器<br>
 */
@Interceptor(priority = 11)
public class ADInterceptor implements IInterceptor {

    /**
     * Prefix that marks an extra as the app-scheme URI rather than the web URL; isJDUri tests for
     * it.
     */
    private static final String sJDHead = "openapp.jdmobile://virtual";
    /**
     * Package name looked up by isAppInstall to choose between the app intent and the in-app web
     * route.
     */
    private static final String sJDApp = "com.jingdong.app.mall";

    @Override
    public void init(Context context) {

    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // Only the special flash path is handled. In this branch the original postcard is
        // interrupted; the target is opened directly instead.
        if (TextUtils.equals("/app/flash/special", postcard.getPath())) {
            // Either extra may hold the app URI, since their order is not fixed and getsJDUri
            // sorts them out; a missing key reads as null.
            final String url1 = postcard.getExtras().getString("url1");
            final String url2 = postcard.getExtras().getString("url2");
            if (isAppInstall(sJDApp)) {
                // The dialog needs a window, so it is shown only over a top activity that is not
                // finishing; otherwise the intent starts without asking.
                final Activity topActivity = ActivityUtils.getTopActivity();
                if (topActivity != null && !topActivity.isFinishing()) {
                    // Posted through the app handler because the dialog must be built there, while
                    // ARouter may run interceptors off the main thread.
                    TBaseModuleApplication.getAppHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            StringUtils.showConfirmDialog(topActivity, "“家居宝”想要打开“京东”", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getsJDUri(url1, url2, false)));
                                    // NEW_TASK lets the intent start from a non-activity context.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    ActivityUtils.startActivity(intent);
                                }
                            });
                        }
                    });
                } else {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getsJDUri(url1, url2, false)));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ActivityUtils.startActivity(intent);
                }
            } else {
                // Without the app, the web form is routed in-app; getsJDUri with isWeb true
                // returns the extra that lacks the prefix.
                TRoute.go(getsJDUri(url1, url2, true));
            }
            // Runs right after the dialog is posted, so the interruption does not wait for the
            // user's answer.
            callback.onInterrupt(null);
        } else {
            callback.onContinue(postcard);
        }
    }

    /**
     * False for null or empty input, so a missing extra never counts as the app URI.
     */
    private boolean isJDUri(String url) {
        return !TextUtils.isEmpty(url) && url.startsWith(sJDHead);
    }

    private String getsJDUri(String uri1, String uri2, boolean isWeb) {
        if (isJDUri(uri1)) {
            return isWeb ? uri2 : uri1;
        } else {
            return isWeb ? uri1 : uri2;
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package; the catch leaves
     * packageInfo null, so the result is false.
     */
    private boolean isAppInstall(String packageName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = TBaseModuleApplication.getTApplication().getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return packageInfo != null;
    }

    /**
     * Starts the launch intent of packageName, returning early on a null context.
     */
    private void launchApp(Context mContext, String packageName) {
        if (mContext == null) return;
        Intent launchIntent = mContext.getPackageManager().getLaunchIntentForPackage(packageName);
        ActivityUtils.startActivity(launchIntent);
    }
}
