/*
 * Handles a pay request from the JS bridge. It reads the token and pay type from the JSON
 * parameters and stops early when the needed wallet app is missing. It then shows a progress
 * dialog, builds a Payment through PaymentFactory, and starts it with a listener that maps the
 * result code to the optional PayCallback, a toast and an event report. Failures along the way are
 * reported through ExceptionEventReport with the same pay type and token.
 */
package pay;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.bridge.JsCallback;
import app.bridge.JsMethod;
import app.pay.Payment;
import app.pay.PaymentFactory;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.lorvelia.housekeeper.base.util.ExceptionEventReport;
import com.lorvelia.tianeye.event.AppOpenEvent;

import java.util.HashMap;
import java.util.Map;

import config.WechatConfig;
import json.MapJson;

import org.json.JSONException;
import org.json.JSONObject;

import common.ToastUtils;

public class PayHandler implements JsMethod {

    private final PayHandler.PayCallback listener;

    public PayHandler(PayHandler.PayCallback listener) {
        this.listener = listener;
    }

    /**
     * Created anew on each handle call; the result listener reads this field, so the dialog it
     * dismisses is the one from the latest call.
     */
    private ProgressDialog dialog;

    private boolean isWeChatInstalled(Context context) {
        // Builds a WeChat API object with the configured app id only to ask whether the client is
        // installed.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WechatConfig.WX_APP_ID, true);
        return api.isWXAppInstalled();//判断是否安装
    }

    @Override
    public void handle(Context context, JSONObject param, JsCallback callback) throws JSONException {
        String token;
        // A missing or JSON-null token falls back to the signinfo field.
        if (param.isNull("token")) {
            token = param.optString("signinfo");
        }else {
            token = param.optString( "token");
        }

        // optInt yields 0 when payType is absent, so neither install check runs, while the later
        // getInt on the same key throws JSONException.
        int payType = param.optInt("payType");
        if (2 == payType) {
            //微信支付
            if (!isWeChatInstalled(context)) {
                ExceptionEventReport.payEvent(payType, token, "请安装微信客户端");
                ToastUtils.show("请安装微信客户端");
                return;
            }
        } else if (1 == payType) {
            //支付宝
            if (!isAlipayInstalled(context)) {
                ExceptionEventReport.payEvent(payType, token, "请安装支付宝客户端");
                ToastUtils.show("请安装支付宝客户端");
                return;
            }
        }

        dialog = new ProgressDialog(context);
        dialog.setMessage("支付加载中...");
        dialog.show();

        Payment payment = PaymentFactory.create(context, token, param.getInt("payType"));

        // A non-"0" err_code stops the payment after the payment object is built and the dialog is
        // shown, and the dialog is dismissed.
        if (!param.isNull("err_code")&& !"0".equals(param.getString("err_code"))){
            dialog.dismiss();
            String errMsg = param.optString("err_errMsg");
            ExceptionEventReport.payEvent(payType, token, errMsg);
            ToastUtils.show(errMsg);
            return ;
        }

        dialog.show();
        payment.addListener(new app.pay.PayCallback() {
            @Override
            public void onResult(int result, String msg) {
                // Every result, not just success, marks the next app open as coming from a third
                // party before the dialog and listener are handled.
                AppOpenEvent.Companion holder = AppOpenEvent.Companion;
                holder.setLaunchFrom("third_party");
                Map<String,String> map = new HashMap<>();
                map.put("third_party","zfb");
                holder.setWidgetValue(MapJson.toJson(map));
                try {
                    // The dialog is dismissed only when the context is an Activity that is not
                    // finishing.
                    if (context instanceof Activity && !((Activity) context).isFinishing()) {
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }

                    // 0 calls onPaySuccess, 2 calls onPayCancel with a fixed message, 3 does
                    // nothing, and any other code is a failure that passes msg to the listener,
                    // the toast and the report.
                    switch (result) {

                        case 0:
                            if (listener != null) {
                                listener.onPaySuccess();
                            }
                            ToastUtils.show("支付成功！");
                            break;

                        case 2:
                            if (listener != null) {
                                listener.onPayCancel();
                            }
                            ExceptionEventReport.payEvent(payType, token, "您已取消支付");
                            ToastUtils.show("您已取消支付");
                            break;

                        case 3:
                            break;

                        default:
                            if (listener != null) {
                                listener.onPayFail(msg);
                            }
                            ExceptionEventReport.payEvent(payType, token, msg);
                            ToastUtils.show(msg);
                    }
                } catch (Exception e) {
                    // An exception from the listener or the toasts is printed and reported with
                    // its message, so onResult does not rethrow it.
                    e.printStackTrace();
                    ExceptionEventReport.payEvent(payType, token, e.getMessage());
                }
            }
        });

        // The payment starts once the listener is attached.
        payment.pay();

    }

    public boolean isAlipayInstalled(Context context) {
        // Alipay counts as installed when some activity resolves this alipays scheme URI.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(context.getPackageManager());
        return componentName != null;
    }

    /**
     * Callers receive only the outcome; onPayFail gets the message supplied by the payment, which
     * is also shown as a toast.
     */
    public static interface PayCallback {
        public void onPayFail(String errorMessage);

        public void onPayCancel();

        public void onPaySuccess();
    }
}
