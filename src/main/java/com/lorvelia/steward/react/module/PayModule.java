/*
 * Bridges a single JS payment call to PayHelper, handing it the host TMainActivity and the payment
 * parameters parsed from JSON.
 */
package com.lorvelia.steward.react.module;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.react.main.PayHelper;

import org.json.JSONException;
import org.json.JSONObject;

public class PayModule extends ReactContextBaseJavaModule {

    private TMainActivity mActivity;

    public PayModule(TMainActivity context, ReactApplicationContext reactContext) {
        super(reactContext);

        mActivity = context;
    }

    @Override
    public String getName() {
        return "PayModule";
    }

    /**
     * 统一支付服务层
     * @param dataStr 支付参数（JSON 字符串）
     */
    @ReactMethod
    public void doPay(String dataStr) {
        try {
            JSONObject data = new JSONObject(dataStr);

            // Malformed JSON never reaches PayHelper; the parse error is only printed. Each call
            // creates a new PayHelper.
            PayHelper payHelper = new PayHelper();
            payHelper.pay(mActivity, data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
