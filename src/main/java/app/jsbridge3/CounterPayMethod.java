package app.jsbridge3;

import android.content.Context;

import org.json.JSONObject;

import jsbridge2.JsHandler;

/**
 * biz.counterPay: a payment from the cashier page, paid as biz.pay pays it and answered the same way.
 */
public class CounterPayMethod extends JsHandler {

    @Override
    public void execute(Context context, JSONObject params) {
        PayMethod pay = new PayMethod();
        pay.setCallback(callback);
        pay.execute(context, params);
    }
}
