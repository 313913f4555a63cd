package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the Alipay SDK's payment call (not served by any registry here): there is no Alipay
 * here to pay with, so every order comes back unpaid, as a failed payment ("4000").
 */
public class PayTask {

    public PayTask(Activity activity) {
    }

    /** The SDK's result map: resultStatus, result and memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "4000");
        result.put("result", "");
        result.put("memo", "no Alipay client");
        return result;
    }
}
