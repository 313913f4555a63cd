/*
 * Starts a payment requested by the web page and reports the outcome to a named JS callback.
 * handle first checks that the matching client app is installed. It then builds a Payment from
 * PaymentFactory with the token and pay type, shows a progress dialog, attaches listeners and
 * calls pay. For pay type 2 a WebActivityTracker is also started, and its double-open report is
 * sent as a failed payment. Each result ends in sendResult, which turns a state code and message
 * into a small JSON object.
 */
package app.bridge.action;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.WebActivityTracker;
import com.lorvelia.tianeye.event.AppOpenEvent;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import config.WechatConfig;
import app.pay.PayCallback;
import app.pay.Payment;
import app.pay.PaymentFactory;
import app.toolkit.ToastUtils;
import json.MapJson;
import app.util.toast.TsdkLogger;

/**
 * 支付标准操作
 */
@Deprecated
public class PayAction implements JsMethod {

    /**
     * Set only on the pay type 2 path and kept on the instance, so later calls of any type on the
     * same object still attach its pay callback.
     */
    private WebActivityTracker webActivityHelper;

    /**
     * Static entry to sendResult, used from the anonymous listeners.
     */
    static void notifyResult(PayAction payAction, JsCallback jsCallback, String callbackName, int state, String msg) {
        payAction.sendResult(jsCallback, callbackName, state, msg);
    }

    // 检测是否安装了支付宝
    private boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // The app counts as installed when some activity can open this URI scheme.
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    // 检测是否安装了微信
    private boolean isWeChatInstalled(Context context) {
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, WechatConfig.APP_ID, true);
        return wxApi.isWXAppInstalled();
    }

    private void sendResult(JsCallback jsCallback, String callbackName, int state, String msg) {
        if (!TextUtils.isEmpty(callbackName)) {
            try {
                // org.json accepts the single-quoted message, and toString re-emits it with double
                // quotes; state 0 with 支付成功 yields {"resultCode":0,"resultMsg":"支付成功"}.
                JSONObject backData = new JSONObject("{\"resultCode\": " + state + ",\"resultMsg\": '" + msg + "'}");
                jsCallback.invoke(callbackName, backData.toString());
            } catch (JSONException e) {
                // When parsing fails, for instance on a message containing a single quote, the
                // string is sent exactly as built.
                jsCallback.invoke(callbackName, "{\"resultCode\": " + state + ",\"resultMsg\": \"" + msg + "\"}");
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handle(Context context, JSONObject params, JsCallback jsCallback) throws JSONException {

        TsdkLogger.info("pay-->payType==" + params.optString("payType"));
        String token;

        // A null or absent token falls back to signinfo; getString throws if that is missing too.
        if (params.isNull("token")) {
            token = params.getString("signinfo");
        } else {
            token = params.getString("token");
        }

        String callbackName = params.optString("callback");


        if ("2".equals(params.getString("payType"))) {

            // The install check runs before anything is shown, so a missing client only shows a
            // toast and returns.
            if (!isWeChatInstalled(context)) {
                ToastUtils.show("请安装微信客户端");
                return;
            }
            webActivityHelper = WebActivityTracker.getInstance();
            webActivityHelper.start((Activity) context);
            webActivityHelper.setListener(new WebActivityTracker.DoubleOpenListener() {
                @Override
                public void onDoubleOpenResult(boolean success) {


                    // Fires only when the tracker reports success, which is then reported as state
                    // 2.
                    if (success) {
                        ((TBaseWebActivity) context).dismissProgressDialog();
                        ((TBaseWebActivity) context).toast("支付失败，请重新支付");
                        notifyResult(PayAction.this, jsCallback, callbackName, 2, "支付失败，请重新支付");
                    }
                }


            });
        }

        if ("1".equals(params.getString("payType"))) {
            if (!isAlipayInstalled(context)) {
                ToastUtils.show("请安装支付宝客户端");
                return;
            }
        }

        Payment payment = PaymentFactory.create(context, token, params.getInt("payType"));
        // A nonzero err_code stops the call after the Payment is created but before the dialog is
        // shown or pay is called.
        if (!params.isNull("err_code") && !"0".equals(params.getString("err_code"))) {
            ToastUtils.show(params.getString("err_errMsg"));
            return;
        }
        ((TBaseWebActivity) context).showProgressDialog();
        if (webActivityHelper != null) {
            payment.addListener(webActivityHelper.getPayCallback());
        }

        payment.addListener(new PayCallback() {
            @Override
            public void onResult(int state, String msg) {

                // Marks the next app open as coming from a third party before the dialog is
                // closed.
                AppOpenEvent.Companion companion = AppOpenEvent.Companion;
                companion.setLaunchFrom("third_party");
                Map map = new HashMap<>();
                map.put("third_party", "zfb");
                companion.setWidgetValue(MapJson.toJson(map));

                ((TBaseWebActivity) context).dismissProgressDialog();

                // Known states get fixed messages; any other code, such as 7, is reported as state
                // 3 with the payment's own message.
                switch (state) {
                    case 0:
                        ((TBaseWebActivity) context).toast("支付成功");
                        msg = "支付成功";
                        break;
                    case 1:
                        ((TBaseWebActivity) context).toast("支付失败");
                        msg = "支付失败";
                        break;
                    case 2:
                        msg = "支付失败，请重新支付";
                        ((TBaseWebActivity) context).toast(msg);
                        break;
                    case 4:
                        msg = "网络连接出错，请重试";
                        ((TBaseWebActivity) context).toast(msg);
                        break;
                    default:
                        state = 3;
                        ((TBaseWebActivity) context).toast(msg);
                        break;
                }

                notifyResult(PayAction.this, jsCallback, callbackName, state, msg);
            }

        });
        payment.pay();


    }
}
