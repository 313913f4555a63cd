/*
 * Starts a payment requested by the page and answers it with a resultCode and resultMsg. payType 1
 * and 2 require the matching client to be installed and then go through a Payment from
 * PaymentFactory; type 2 also registers a WebActivityTracker. payType 3 is handed to WxPayHelper
 * instead. The context is cast to TBaseWebActivity for the progress dialog and toasts.
 */
package app.jsbridge3;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.housekeeper.base.util.ExceptionEventReport;
import com.lorvelia.housekeeper.base.util.WxPayHelper;
import com.lorvelia.housekeeper.base.web.TBaseWebActivity;
import com.lorvelia.housekeeper.base.web.WebActivityTracker;

import app.pay.Payment;
import app.pay.PaymentFactory;
import app.pay.PayCallback;

import jsbridge2.JsHandler;

import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

import app.toolkit.ToastUtils;

public class PayMethod extends JsHandler {

    /**
     * Set only by a payType 2 call and kept afterwards, so later calls on this instance also
     * attach its pay callback.
     */
    private WebActivityTracker payResultHelper;

    /**
     * The client counts as installed when any activity resolves a view intent for this scheme.
     */
    private boolean isAlipayInstalled(Context context) {
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    private boolean isWechatInstalled(Context context) {
        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, WechatConfig.WX_APP_ID, true);
        return wxapi.isWXAppInstalled();
    }

    /**
     * Any non-zero result is also reported through ExceptionEventReport before the page is
     * answered.
     */
    private void sendPayResult(int payType, String token, int result, String msg) {
        JSONObject jsonObject = new JSONObject();
        try {
            if (result != 0) {
                ExceptionEventReport.payEvent(payType, token, msg);
            }
            jsonObject.put("resultCode", result);
            jsonObject.put("resultMsg", msg);
            callback.respond(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void execute(final Context context, JSONObject data) {
        // Reads the token key, or signinfo when token is absent or JSON null.
        final String token = data.optString(data.isNull("token") ? "signinfo" : "token");
        final int payType = data.optInt("payType");
        if (2 == payType) {
            if (!isWechatInstalled(context)) {
                ExceptionEventReport.payEvent(payType, token, "请安装微信客户端");
                ToastUtils.show("请安装微信客户端");
                return;
            }
            payResultHelper = WebActivityTracker.getInstance();
            payResultHelper.start((Activity) context);
            // When the tracker reports a repeated open with selectPay true, the page is answered
            // with result 2 and the retry message.
            payResultHelper.setListener(new WebActivityTracker.DoubleOpenListener() {
                @Override
                public void onDoubleOpenResult(boolean selectPay) {
                    if (selectPay) {
                        ((TBaseWebActivity) context).dismissProgressDialog();
                        ((TBaseWebActivity) context).toast("支付失败，请重新支付");
                        sendPayResult(payType, token, 2, "支付失败，请重新支付");
                    }
                }
            });
        }
        // After its checks, type 2 continues into the shared flow below; type 1 only checks for
        // its client here.
        if (1 == payType && !isAlipayInstalled(context)) {
            ExceptionEventReport.payEvent(payType, token, "请安装支付宝客户端");
            ToastUtils.show("请安装支付宝客户端");
            return;
        }

        if (3 == payType) {
            if (!isWechatInstalled(context)) {
                ExceptionEventReport.payEvent(payType, token, "请安装微信客户端");
                ToastUtils.show("请安装微信客户端");
                return;
            }
            WxPayHelper.startWxPay(context, data, callback);
            return;
        }

        // Every payType other than 3 reaches PaymentFactory, including unknown values.
        Payment pay = PaymentFactory.create(context, token, data.optInt("payType"));

        // An err_code that is present and not "0" aborts the payment: err_errMsg is reported and
        // shown. For example, err_code "-2" stops here, while "0" or an absent key continues.
        if (!data.isNull("err_code") && !"0".equals(data.optString("err_code"))) {
            String errMsg = data.optString("err_errMsg");
            ExceptionEventReport.payEvent(payType, token, errMsg);
            ToastUtils.show(errMsg);
            return;
        }
        ((TBaseWebActivity) context).showProgressDialog();
        // Both the tracker listener and the result listener are attached to the same payment
        // before pay() starts it.
        if (payResultHelper != null) {
            pay.addListener(payResultHelper.getPayCallback());
        }
        pay.addListener(new PayCallback() {
            @Override
            public void onResult(int result, String msg) {
                ((TBaseWebActivity) context).dismissProgressDialog();
                // known codes report a fixed message; any other code is reported as 3 with the payment's own message
                switch (result) {
                    case 4:
                        ((TBaseWebActivity) context).toast("网络连接出错，请重试");
                        msg = "网络连接出错，请重试";
                        break;
                    case 1:
                        ((TBaseWebActivity) context).toast("支付失败");
                        msg = "支付失败";
                        break;
                    case 0:
                        ((TBaseWebActivity) context).toast("支付成功");
                        msg = "支付成功";
                        break;
                    case 2:
                        ((TBaseWebActivity) context).toast("支付失败，请重新支付");
                        msg = "支付失败，请重新支付";
                        break;
                    // For instance, result 5 with the message "x" shows "x" and is reported as 3
                    // with "x".
                    default:
                        ((TBaseWebActivity) context).toast(msg);
                        result = 3;
                        break;
                }
                // Result 0 is the only code that is not sent to ExceptionEventReport.
                sendPayResult(payType, token, result, msg);
            }
        });
        pay.pay();
    }

}
