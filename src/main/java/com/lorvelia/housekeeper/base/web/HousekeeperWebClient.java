package com.lorvelia.housekeeper.base.web;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.lorvelia.api.entity.pushs.TPushResult;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.aroute.TSchemeHandler;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.ui.login.LoginStatusCallback;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ShareHelper;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;

import common.StringUtils;

import interceptor.UrlHelper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class HousekeeperWebClient extends BaseWebViewClient {
    private final Activity activity;
    private final WebView webView;
    /**
     * Last URL given to openUrl, after UrlHelper.passThrough; the login branch loads it and, once
     * login succeeds, reloads it with the public parameters appended. Null until openUrl runs.
     */
    private String pendingUrl;

    public HousekeeperWebClient(Activity activity, WebView webView) {
        super(activity, webView, false);
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * Case-insensitive match on the domain itself or any subdomain, e.g. "M.Housekeeper.example"
     * matches "housekeeper.example" but "myhousekeeper.example" does not.
     */
    private static boolean isHostOf(String host, String domain) {
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals(domain) || h.endsWith("." + domain);
    }

    // 追加 URL 中尚未包含的公共参数
    private String appendCommonParams(final Context context, String url) {
        // Each key=value segment is appended only if the URL lacks that key, e.g. with "a=1&b=2"
        // and ".../p?a=9" the result is ".../p?a=9&b=2". A segment with no "=" uses the whole
        // segment as its key; for "k=v=w" the key is "k=v".
        String param = CommonParams.getPublicParamsQuery();
        StringBuilder builder = new StringBuilder(url);
        if (!TextUtils.isEmpty(param)) {
            String[] params = param.split("&");
            for (String str : params) {
                if (!TextUtils.isEmpty(str)) {
                    String key = str;
                    int index = str.lastIndexOf("=");
                    if (index != -1) {
                        key = str.substring(0, index);
                    }
                    if (Uri.parse(url).getQueryParameter(key) == null) {
                        // The builder check stops a second appended segment from adding another
                        // "?" once the first one has; url itself is never changed.
                        if (!url.contains("?")&&(TextUtils.isEmpty(builder.toString())||!builder.toString().contains("?"))) {
                            builder.append("?" + str);
                        } else {
                            builder.append("&" + str);
                        }
                    }
                }
            }
        }
        return builder.toString();
    }

    // The opened page, reloaded after a login as BaseWebViewClient does with its current url.
    @Override
    public void openUrl(String url) {
        super.openUrl(url);
        pendingUrl = UrlHelper.passThrough(url);
    }

    @Override
    public void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        if (activity instanceof TBaseWebActivity) {
            ((TBaseWebActivity) activity).onPageFinished();
        }
    }

    @Override
    public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
        super.onPageStarted(webView, str, bitmap);
        if (activity instanceof TBaseWebActivity) {
            ((TBaseWebActivity) activity).onPageStarted();
        }
        // Each new page starts with the share menu and collect state switched off.
        ShareHelper.updateShareMenu(activity, false);
        ShareHelper.updateCollectState(activity, false);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        // The no-network view appears only when the device is offline; other load errors are left
        // to the base client.
        if (!TSDKNetworkUtils.isNetworkAvailable()) {
            if (activity instanceof TBaseWebActivity) {
                ((TBaseWebActivity) activity).showNoNetErrorView();
            }
        }
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // Debug builds continue past certificate errors; otherwise the base client decides.
        if (TBaseModuleApplication.IS_DEBUG) {
            handler.proceed();
        } else {
            super.onReceivedSslError(view, handler, error);
        }

    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String str) {
        // The header's value is the URL being opened, and it is sent only with loads this method
        // starts itself.
        Map<String, String> extraHeaders = new HashMap<>();
        if (str != null) {
            extraHeaders.put("referrer", str);
        }
        // WebUrlHandler gets the first chance; when it takes the link, none of the branches below
        // run.
        if (WebUrlHandler.openWebViewUrl(webView, str)) {
            return true;
        }

        // Login link: when checkLogin returns true (signed in), the WebView is left to load it itself.
        if (str.contains("//m.housekeeper.example/common/login")) {
            // When not signed in, a login request starts and on success pendingUrl is reloaded
            // with the whole public parameter string appended, e.g. ".../p" becomes
            // ".../p?<params>" and ".../p?x=1" becomes ".../p?x=1&<params>"; unlike
            // appendCommonParams, keys already present are not skipped.
            if (!LoginHelper.checkLogin(activity)) {
                LocationManager2.getInstance().getLoginService().requestLogin(new LoginStatusCallback() {
                    @Override
                    public void onSuccess() {
                        super.onSuccess();
                        if (pendingUrl.contains("?")) {
                            pendingUrl += "&" + CommonParams.getPublicParamsQuery();
                        } else {
                            pendingUrl += "?" + CommonParams.getPublicParamsQuery();
                        }
                        webView.loadUrl(pendingUrl, extraHeaders);
                    }
                });
            } else {
                return false;
            }
            // While login is pending, an http or https pendingUrl is loaded at once and the login
            // link itself is consumed; any other pendingUrl goes to the base client.
            if (pendingUrl.startsWith("https") || pendingUrl.startsWith("http")) {
                webView.loadUrl(pendingUrl, extraHeaders);
                return true;
            } else {
                return super.shouldOverrideUrlLoading(webView, pendingUrl);
            }
        } else if (str.startsWith("alipays:") || str.startsWith("alipay")) {
            try {
                // If no app can take the link, startActivity throws and a dialog offers the
                // download page instead; either way the WebView does not load the link.
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
            } catch (Exception e) {
                new AlertDialog.Builder(activity)
                        .setMessage("未检测到支付宝客户端，请安装后重试。")
                        .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                activity.startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                            }
                        }).setNegativeButton("取消", null).show();
            }
            return true;
        } else if (str.contains("duiba.com") && str.contains("activity.m.duiba.com.cn") && str.contains("customShare/share?id")) {
            TRoute.obtain("/ucenter/IntegralTask").navigation(activity);
            return true;
        } else if (str.contains("/ucenter/IntegralTask")) {
            TRoute.obtain("/ucenter/IntegralTask").navigation(activity);
            return true;
        } else if (str.startsWith("homeapp://tbtrouter")) {
            // Parsing failures are swallowed and the link is still consumed.
            try {
                TSchemeHandler schemeHandler = new TSchemeHandler();
                schemeHandler.process(activity, new TPushResult(str));
            } catch (Exception e) {
            }
            return true;
        } else {
            Uri uri = Uri.parse(str);
            String host = uri.getHost();
            boolean isOwnHost = false;
            // Only these two domains get public parameters and a direct load with the referrer
            // header; every URL still goes through UrlHelper.passThrough before reaching the base
            // client.
            if (!StringUtils.isEmpty(host) && (isHostOf(host, "housekeeper.example") || isHostOf(host, "interior.example"))) {
                isOwnHost = true;
            }
            str = isOwnHost ? this.appendCommonParams(webView.getContext(), str) : str;
            str = UrlHelper.passThrough(str);
            // Own-host links with other schemes, and all foreign hosts, go to the base client with
            // the possibly rewritten URL.
            if ((str.startsWith("https") || str.startsWith("http")) && isOwnHost) {
                webView.loadUrl(str, extraHeaders);
                return true;
            }
            return super.shouldOverrideUrlLoading(webView, str);
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        // Any exception, such as a non-numeric appNativeType or a non-numeric company id from
        // NativeUrlRouter type 2, is swallowed and the request falls through to the base client.
        try {
            if (WebUrlHandler.openWebViewUrl(webView, request.getUrl().toString())) {
                return true;
            } else {
                String appNativeType = request.getUrl().getQueryParameter("appNativeType");
                String appNativeChildId = request.getUrl().getQueryParameter("appNativeChildId");
                // Both must be non-empty; e.g. appNativeType=6 with appNativeChildId=42 opens
                // /decorate/detail/act with id "42", and the WebView never loads the URL.
                if (!TextUtils.isEmpty(appNativeChildId) && !TextUtils.isEmpty(appNativeType)) {
                    NativeUrlRouter.route(activity, Integer.parseInt(appNativeType), appNativeChildId);
                    return true;
                }
            }

        } catch (Exception e) {
        }
        return super.shouldOverrideUrlLoading(webView, request);
    }
}
