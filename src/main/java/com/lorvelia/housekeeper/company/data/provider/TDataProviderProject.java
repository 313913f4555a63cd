/*
 * Turns a tapped IM message into navigation: route parses the JSON payload and reads its url
 * field. It then either hands an app-scheme URL straight to TRoute or chooses a screen by
 * statusType. Parse failures are logged through TsdkLogger rather than thrown, so depending on the
 * branch a bad payload opens nothing, opens a fallback page or shows a toast.
 */
package com.lorvelia.housekeeper.company.data.provider;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.repository.provider.TMsgRouteProvider;

import org.json.JSONObject;

import common.ToastUtils;

/**
 * 消息跳转
 */
@Route(path = "/imInteraction/project/provider")
public class TDataProviderProject implements TMsgRouteProvider {

    /**
     * Tag for every log line this router writes.
     */
    public static String LOG_TAG = "TDataProviderProject_IM";

    @Override
    public void init(Context context) {

    }

    @Override
    public void route(int statusType, String json) {
        TsdkLogger.infoTagged(LOG_TAG, "im route json ->" + json);
        String url2;
        JSONObject jsonObject = null;
        try {
            // A payload that is not a JSON object, or one without a url, leaves url2 null; for
            // example the payload "123" fails here and can only be handled by the -1 branch.
            jsonObject = new JSONObject(json);
            url2 = jsonObject.getString("url");
        } catch (Exception e) {
            e.printStackTrace();
            TsdkLogger.warnTagged(LOG_TAG, e.getMessage());
            url2 = null;
        }
        // A url with the app's own scheme prefix wins over statusType and goes to TRoute.go; every
        // other url, including an http one, is routed by type.
        if (TextUtils.isEmpty(url2) || !url2.startsWith("to8to")) {
            switch (statusType) {
                case 1:
                case 2:
                case 3:
                case 4:
                    // Only a null url stops here; an empty string still opens the web detail page
                    // with an empty url.
                    if (url2 == null) {
                        return;
                    }
                    TRoute.obtain("/base/web/collect/detail").withString("url", url2).navigation();
                    break;
                case 5:
                    try {
                        // caseId and type default to 0 when missing; a missing bizObj, or a
                        // payload that never parsed, throws inside this try and is only logged.
                        JSONObject bizObj = jsonObject.optJSONObject("bizObj");
                        int caseId = bizObj.optInt("caseId");
                        int type = bizObj.optInt("type");
                        TRoute.obtain("/welnovik/case/detail/act")
                                .withInt("caseId", caseId)
                                .withInt("type", type).navigation();
                    } catch (Exception e) {
                        e.printStackTrace();
                        TsdkLogger.warnTagged(LOG_TAG, e.getMessage());
                    }

                    break;
                // For -1 the whole payload is parsed as an integer yid, and a payload that is not
                // a number opens nothing and is only logged.
                case -1:
                    try {
                        TRoute.obtain("/newhome/ac")
                                .withInt("yid", Integer.parseInt(json))
                                .withInt("xid", 0)
                                .withString("url", null).navigation();
                    } catch (Exception e) {
                        TsdkLogger.warnTagged(LOG_TAG, e.getMessage());
                    }
                    break;
                default:
                    // Other types map the payload to TCommonMsgOne; when that yields null or fails
                    // a "not supported" toast is shown instead.
                    TCommonMsgOne msgOne;
                    try {
                        msgOne = new Gson().fromJson(json, TCommonMsgOne.class);
                    } catch (JsonParseException e) {
                        TsdkLogger.warnTagged(LOG_TAG, e.getMessage());
                        msgOne = null;
                    }
                    if (msgOne == null) {
                        ToastUtils.show("暂不支持跳转");
                    } else {
                        TRoute.obtain("/base/web/collect/detail")
                                .withString("url", msgOne.getUrl())
                                .navigation();
                    }
                    break;
            }
        } else {
            TRoute.go(url2);
        }
    }
}
