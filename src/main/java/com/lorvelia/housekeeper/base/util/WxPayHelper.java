/*
 * Starts a WeChat merchant transfer request from a JSON parameter object and reports the outcome
 * to a JavaScript callback. startWxPay stores a PayCallback in a static field that getPayCallback
 * returns. Calling its success or failure method reports through reportPayResult with page id 3
 * and an empty module code. Only the callback from the latest startWxPay call is kept.
 */
package com.lorvelia.housekeeper.base.util;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXOpenBusinessView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLEncoder;

import jsbridge2.JsCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class WxPayHelper {

    static void notifyPayResult(int pageId, String moduleCode, int resultCode, String resultMsg, JsCallback callback) {
        reportPayResult(pageId, moduleCode, resultCode, resultMsg, callback);
    }

    private static PayCallback payCallback;

    public static PayCallback getPayCallback() {
        return payCallback;
    }

    /**
     * params needs a signinfo object with mchId and packageInfo. A missing signinfo ends the call
     * before the callback is replaced; a missing mchId or packageInfo ends it after the
     * replacement, and no request is sent.
     */
    public static void startWxPay(Context context, JSONObject params, final JsCallback callback) {

        try {
            JSONObject signInfo = params.getJSONObject("signinfo");

            payCallback = new PayCallback() {
                @Override
                public void onPaySuccess() {
                    WxPayHelper.notifyPayResult(3, "", 0, "支付成功", callback);
                }
                @Override
                public void onPayFail() {
                    WxPayHelper.notifyPayResult(3, "", 1, "支付失败", callback);
                }
            };

            final String mchId = signInfo.getString("mchId");
            final String appId = "YOUR_WECHAT_APP_ID";
            final String packageInfo = signInfo.getString("packageInfo");

            IWXAPI api = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");

            // Opens WeChat's merchant transfer confirmation
            WXOpenBusinessView.Req req = new WXOpenBusinessView.Req();
            req.businessType = "requestMerchantTransfer";
            // Only the package value is URL-encoded, so mchId and appId go into the query as they
            // are.
            String query = String.format("mchId=%s&appId=%s&package=%s", mchId, appId, URLEncoder.encode(packageInfo));
            req.query = query;
            api.sendReq(req);
        } catch (JSONException e) {
        }
    }

    /**
     * A nonzero code, such as the 1 used on failure, is also recorded through
     * ExceptionEventReport.payEvent. The callback then receives a JSON object with resultCode and
     * resultMsg, so callback must be non-null.
     */
    private static void reportPayResult(int pageId, String moduleCode, int resultCode, String resultMsg, JsCallback callback) {
        JSONObject result = new JSONObject();
        try {
            if(resultCode!=0) {
                ExceptionEventReport.payEvent(pageId, moduleCode, resultMsg);
            }
            result.put("resultCode", resultCode);
            result.put("resultMsg", resultMsg);
            callback.respond(result);
        } catch (JSONException e) {
        }
    }

    public interface PayCallback {
        void onPaySuccess();
        void onPayFail();
    }
}
