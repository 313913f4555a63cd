/*
 * Opens the target of a tapped ad. jump rejects an ad without a link URL, drops a repeat tap on
 * the same instance, then picks a path by link type: a third-party app or its web route, an in-app
 * web page, an app-market page, a router route or native page, or a plain URL open. Router paths
 * prefer the scheme URL and fall back to older page logic when no route exists. currentAd and
 * handler are static state shared by all calls, and sendClickEvent fires a tracking URL with
 * device ids filled in.
 */
package app.ad;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.TLoginRetardationActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.web.NativeUrlRouter;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.module.login.biz.LoginListener;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.tianeye.util.AppInfo;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.util.toast.TsdkLogger;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class AdJumper {

    // 最近一次跳转的广告，500ms 内重复点击同一广告不再跳转
    public static AdEntity currentAd;
    /**
     * Created on first use in jump; new Handler() binds to the calling thread's Looper, so that
     * first call needs a thread that has one, normally the main thread.
     */
    public static Handler handler;

    /**
     * Link type 3: routes when getRouteUrl yields a URL, otherwise reads native page ids out of
     * the link URL.
     */
    private static void jumpToUrl(Context tContext, AdEntity tNewAdEntity) {
        //优先走路由 没有路由地址时 走旧的原生页面跳转逻辑
        String tRouteUrl = getRouteUrl(tNewAdEntity);
        if (!routeTo(tRouteUrl)) {
            openNativeLink(tContext, tNewAdEntity.getLinkUrl());
        }

    }

    private static void jumpToWeb(Context tContext, AdEntity tNewAdEntity) {
        String tRouteUrl = getRouteUrl(tNewAdEntity);
        if (!routeTo(tRouteUrl)) {
            TWebCollectDetailActivity.startWeb(tContext, "", tNewAdEntity.getLinkUrl());
        }
    }

    /**
     * Opens the mall route with type 1 and the URL; when checkLogin returns true this waits for
     * the login listener's onSuccess, and closing the login opens nothing.
     */
    private static void jumpToYouzan(Context tContext, final String tUrl) {
        if (TLoginRetardationActivity.checkLogin(tContext)) {
            LocationManager2.getInstance().getLoginService().login(new LoginListener() {
                @Override
                public void onSuccess() {
                    TRoute.obtain("/ucenter/act/youzanmall")
                            .withInt("type", 1)
                            .withString("url", tUrl)
                            .navigation();
                }

                @Override
                public void onClose() {
                }
            });
        } else {
            TRoute.obtain("/ucenter/act/youzanmall")
                    .withInt("type", 1)
                    .withString("url", tUrl)
                    .navigation();
        }

    }

    /**
     * A non-empty scheme URL wins; otherwise the link URL counts only if it contains the router
     * scheme string. Example: an empty scheme and an https link give null, so callers fall back.
     */
    private static String getRouteUrl(AdEntity tNewAdEntity) {
        String tRouteUrl = null;
        String schemeUrl = tNewAdEntity.getSchemeUrl();
        String linkUrl = tNewAdEntity.getLinkUrl();

        if (!TextUtils.isEmpty(schemeUrl)) {
            tRouteUrl = schemeUrl;
        } else if (!TextUtils.isEmpty(linkUrl) && linkUrl.contains("to8to://tbtrouter")) {
            tRouteUrl = linkUrl;
        }

        return tRouteUrl;
    }

    /**
     * @param tContext     the context
     * @param tNewAdEntity the ad data model
     */
    public static void jump(Context tContext, AdEntity tNewAdEntity) {
        try {
            if (tContext == null || tNewAdEntity == null || TextUtils.isEmpty(tNewAdEntity.getLinkUrl())) {
                TsdkLogger.error("jump error adEntity is Null-> ");
                return;
            }

            // Identity check: only the very same object is ignored, so an equal ad built anew
            // still jumps.
            if (tNewAdEntity == currentAd) {
                return;
            }

            currentAd = tNewAdEntity;

            if (tNewAdEntity.getLinkType() == 4) {
                jumpToThirdParty(tNewAdEntity);
            } else if (tNewAdEntity.getLinkType() == 1) {
                String tLinkUrl = tNewAdEntity.getLinkUrl();
                if (!TextUtils.isEmpty(tLinkUrl) && tLinkUrl.contains("h5.youzan.com")) {
                    jumpToYouzan(tContext, tLinkUrl);
                    return;
                }

                jumpToWeb(tContext, tNewAdEntity);
            } else if (tNewAdEntity.getLinkType() == 2) {
                if (!TextUtils.isEmpty(tNewAdEntity.getLinkUrl())) {
                    // Here the link URL holds a package id placed into a market details URI; with
                    // no app to handle it, startActivity throws and the catch below logs it.
                    Intent tIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + tNewAdEntity.getLinkUrl()));
                    tContext.startActivity(tIntent);
                }
            } else if (tNewAdEntity.getLinkType() == 3) {
                jumpToUrl(tContext, tNewAdEntity);
            } else if (tNewAdEntity.getLinkType() == 9) {
                AppUtils.openUrl(tContext, tNewAdEntity.getLinkUrl());
            }

        } catch (Exception tE) {
            // Failures from any branch, such as an out-of-range number in openNativeLink, are
            // logged and swallowed, and the reset below still runs.
            tE.printStackTrace();
            TsdkLogger.error("jump error -> " + tE.getMessage());
        }

        if (handler == null) {
            handler = new Handler();
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                currentAd = null;
            }
        }, 500);
    }

    /**
     * Needs both parameter names in the URL; each regex takes the first digit run after its name.
     * Example: appNativeType=3&appNativeChildId=42 routes with type 3 and child id "42".
     */
    @Deprecated
    private static void openNativeLink(Context context, String url) {
        if (!url.contains("appNativeType") || !url.contains("appNativeChildId")) {
            return;
        }

        String appNativeType = null;
        Pattern pattern = Pattern.compile("appNativeType=(\\d+)");
        Matcher matcher = pattern.matcher(url);
        if (matcher.find()) {
            appNativeType = matcher.group(1);
        }

        String appNativeChildId = null;
        pattern = Pattern.compile("appNativeChildId=(\\d+)");
        matcher = pattern.matcher(url);
        if (matcher.find()) {
            appNativeChildId = matcher.group(1);
        }

        if (!TextUtils.isEmpty(appNativeType) && !TextUtils.isEmpty(appNativeChildId)) {
            NativeUrlRouter.route(context, Integer.parseInt(appNativeType), appNativeChildId);
        }
    }

    /**
     * True for any non-empty URL, whatever navigation then finds; the route is tagged from=adp.
     */
    private static boolean routeTo(String tRouteUrl) {
        if (!TextUtils.isEmpty(tRouteUrl)) {
            TRoute.obtain(tRouteUrl).withString("from", "adp").navigation();
            return true;
        }
        return false;
    }

    /**
     * 跳转第三方应用
     */
    private static void jumpToThirdParty(final AdEntity tAdEntity) {
        if (tAdEntity == null) {
            return;
        }

        // Starts the app URL in a new task when the package name is set and installed, else routes
        // to the web URL.
        if (!TextUtils.isEmpty(tAdEntity.getThirdPackageName()) && com.lorvelia.supreme.sdk.utils.AppInfo.isAppInstalled(tAdEntity.getThirdPackageName())) {
            Intent tIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(tAdEntity.getThirdAppUrl()));
            tIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ActivityUtils.startActivity(tIntent);
        } else {
            TRoute.go(tAdEntity.getThirdWebUrl());
        }

        // Sent after either branch.
        sendClickEvent(tAdEntity.getThirdClickEventUrl());
    }

    /**
     * Fills __IMEIIMEI__ with the Android id, __IMEI__ with its MD5 hex, __OAID__ with the session
     * id and __OAID1__ with that id's MD5 hex; no name contains another, so the order of
     * replacement doesn't matter.
     */
    public static void sendClickEvent(String tDjEventUrl) {
        if (TextUtils.isEmpty(tDjEventUrl)) return;

        if (tDjEventUrl.contains("__IMEIIMEI__")) {
            tDjEventUrl = tDjEventUrl.replace("__IMEIIMEI__", AppInfo.getAndroidId());
        }
        if (tDjEventUrl.contains("__IMEI__")) {
            tDjEventUrl = tDjEventUrl.replace("__IMEI__", AppUtils.md5Hex(AppInfo.getAndroidId()));
        }
        if (tDjEventUrl.contains("__OAID__")) {
            tDjEventUrl = tDjEventUrl.replace("__OAID__", AppInfo.getSessionId());
        }
        if (tDjEventUrl.contains("__OAID1__")) {
            tDjEventUrl = tDjEventUrl.replace("__OAID1__", AppUtils.md5Hex(AppInfo.getSessionId()));
        }

        Log.e("TNewAdSystemJumper", "sendDJEventUrl() bbc>> with: djEventUrl = [" + tDjEventUrl + "]");

        // A new client per call; the GET is enqueued, so this returns at once, and an invalid URL
        // makes Request.Builder.url throw IllegalArgumentException to the caller.
        OkHttpClient tClient = new OkHttpClient();

        Request     tBuild = new Request.Builder().url(tDjEventUrl).build();
        Call        tCall  = tClient.newCall(tBuild);

        tCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response pResponse) throws IOException {
                // Closing releases the connection; failures and the body are ignored.
                pResponse.close();
            }
        });

    }

}
