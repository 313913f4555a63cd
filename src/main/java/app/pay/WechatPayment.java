/*
 * Starts a WeChat Pay request from a JSON order string and relays the result later through a
 * static hook. pay() records itself as the active instance and sends a PayReq.
 * dispatchResult(code) forwards a result to that instance, and notifyResult then clears it, so
 * only the latest payment is notified, and at most once.
 */
package app.pay;

import android.content.Context;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.WechatConfig;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 微信支付
 *
 */
public class WechatPayment extends AbstractPayment {

    private IWXAPI api;
    private String orderInfo;

    /**
     * Shared across instances, so a later pay() replaces an earlier payment that is still pending.
     */
    private static WechatPayment activeInstance;

    public WechatPayment(Context context, String orderInfo) {
        this.orderInfo = orderInfo;
        api = WXAPIFactory.createWXAPI(context, WechatConfig.APP_ID);
        api.registerApp(WechatConfig.APP_ID);
    }

    public static void dispatchResult(int code) {
        if (activeInstance == null) {
            return;
        }
        // Only codes 2 and 0 are forwarded; any other code leaves the instance pending.
        if (code == 2) {
            activeInstance.notifyResult(2, "支付取消！");
        } else if (code == 0){
            activeInstance.notifyResult(0, "支付成功！");
        }
    }

    @Override
    public void pay() {
        activeInstance = this;

        try {
            // orderInfo must be a JSON object with all seven string fields. Bad JSON or a missing
            // field is caught here, nothing is sent, and activeInstance stays set.
            JSONObject param = new JSONObject(orderInfo);

            PayReq req = new PayReq();
            req.appId = param.getString("appid");
            req.packageValue = param.getString("packageValue");
            req.prepayId = param.getString("prepayId");
            req.timeStamp = param.getString("timeStamp");
            req.nonceStr = param.getString("nonceStr");
            req.partnerId = param.getString("partnerId");
            req.sign = param.getString("sign");

            api.sendReq(req);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void notifyResult(int code, String message) {
        super.notifyResult(code, message);
        // Cleared after notifying, so further dispatches return early until the next pay().
        activeInstance = null;
    }
}
