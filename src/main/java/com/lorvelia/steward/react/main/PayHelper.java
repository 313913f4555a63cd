package com.lorvelia.steward.react.main;

import android.app.Activity;

import com.facebook.react.bridge.Callback;
import com.lorvelia.steward.react.data.ReactNativeDataHelper;

import app.pay.PayCallback;
import app.pay.Payment;
import app.pay.PaymentFactory;

import org.json.JSONObject;

/**
 * A React page's payment over the app's payments: the order's "token" (or "signinfo") paid the "payType" way
 * (1 Alipay, 2 WeChat). A paid order fires the page's pay refresh callback; any other outcome leaves it.
 */
public class PayHelper {

    public void pay(Activity activity, JSONObject data) {
        String orderInfo = data.optString(data.isNull("token") ? "signinfo" : "token");
        Payment payment = PaymentFactory.create(activity, orderInfo, data.optInt("payType"));
        if (payment == null) {
            return;
        }
        payment.addListener(new PayCallback() {
            @Override
            public void onResult(int code, String msg) {
                Callback refresh = ReactNativeDataHelper.getInstance().getReactNativeData().getPayRefreshCallBack();
                if (code == 0 && refresh != null) {
                    refresh.invoke(true);
                }
            }
        });
        payment.pay();
    }
}
