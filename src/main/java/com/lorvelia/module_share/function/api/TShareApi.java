/*
 * Wraps four share-related network calls, each building its own params and handing a request
 * object plus the caller's callback to NetManager. Share data and the V2 short link go to the C2
 * Java host as form posts. The older short link posts to a full URL built from the
 * supreme.host.appapi property. The Weibo variant issues a GET whose query string carries
 * everything.
 */
package com.lorvelia.module_share.function.api;

import android.content.Context;
import android.net.Uri;

import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.MSWeiBoShortLink;
import com.lorvelia.housekeeper.base.share.bean.TWeiBoShortUrlBean;
import com.lorvelia.module_share.function.net.MSTCommonJavaC2PostRequest;
import com.lorvelia.module_share.function.net.MSTCommonPhpPostRequest;
import com.lorvelia.module_share.function.net.MSTExternalGetRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import app.toolkit.Base64Utils;
import config.WechatConfig;

public class TShareApi {

    /**
     * id is sent as moduleCode and shareId as objectId, so the argument names differ from the
     * names on the wire.
     */
    public static void getShareData(Context context, String id, String shareId, ResponseCallback<MSShareData> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("moduleCode", id);
        params.put("objectId", shareId);
        NetManager
                .getContextGroupManager(context)
                .request(new MSTCommonJavaC2PostRequest(params, "view/ics/personal/share", MSShareData.class), callback)
                .execute();
    }

    public static void getShortLink(Context context, String url, ResponseCallback<MSWeiBoShortLink> callback) {
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);

        // The full URL becomes the request's host, so MSTCommonPhpPostRequest sends it with an
        // empty path and puts model, action and public params in the body.
        NetManager
                .getContextGroupManager(context)
                .request(new MSTCommonPhpPostRequest(System.getProperty("supreme.host.appapi", "https://appapi.shareapp.example") + "/appLink/getShortLink",
                        params,MSWeiBoShortLink.class), callback)
                .execute();
    }
    public static void getShortLinkNew(Context context, String url, ResponseCallback<String> callback) {
        Map<String, Object> params = new HashMap<>();
        // The long URL travels Base64-encoded under base64Url. url.getBytes() here uses the
        // platform default charset.
        params.put("base64Url", Base64Utils.encodeBase64(url.getBytes()));
        NetManager
                .getContextGroupManager(context)
                .request(new MSTCommonJavaC2PostRequest(params,"ias/appLink/getShortLinkV2",
                        String.class), callback)
                .execute();
    }
    public static void shareShortLinkForWeibo(Context context, String url, ResponseCallback<TWeiBoShortUrlBean> callback) {
        StringBuilder mStringBuilder = new StringBuilder();
        // Only the long URL goes through Uri.encode; the app key is appended as is. The params map
        // stays empty because the query already carries every value.
        mStringBuilder.append("https://api.weibo.com/2/short_url/shorten.json?source=")
                .append(WechatConfig.WEIBO_APP_KEY)
                .append("&")
                .append("url_long=")
                .append(Uri.encode(url));
        NetManager
                .getContextManager(context)
                .request(new MSTExternalGetRequest(mStringBuilder.toString(),new HashMap<>(0),TWeiBoShortUrlBean.class), callback)
                .execute();
    }
}
