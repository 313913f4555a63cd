/*
 * Runs an Alipay order. The constructor wraps the Context, which must be an Activity, in the SDK's
 * PayTask. pay() calls payV2 on a background AsyncTask, then on the main thread maps the returned
 * result status to a numeric code and notifies the listeners.
 */
package app.pay;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * 支付宝支付
 *
 */
public class AlipayPayment extends AbstractPayment {

    private PayTask payTask;// 调用支付SDK的支付方法
    @SuppressWarnings("unused")
    private Context context;
    private String orderInfo;

    public AlipayPayment(Context context, String orderInfo) {
        this.context = context;
        // The cast throws ClassCastException if context is not an Activity, so no payment object
        // is created.
        this.payTask = new PayTask((Activity) context);
        this.orderInfo = orderInfo; // 用该值初始化订单信息
    }

    @Override
    public void pay() {
        // 异步去调支付宝的SDK
        AsyncTask<Void, Void, Map<String, String>> payTask = new AsyncTask<Void, Void, Map<String, String>>() {
            @Override
            protected Map<String, String> doInBackground(Void... params) {
                // payV2 blocks until the payment flow ends, so it runs here, off the main thread.
                return AlipayPayment.this.payTask.payV2(orderInfo, true);
            }

            @Override
            protected void onPostExecute(Map<String, String> result) {
                AlipayResult r = new AlipayResult(result);
                String memo = r.getMemo();  // 交易提示信息
                String resultStatus = r.getResultStatus();  // 支付结果码
                // Status strings map to codes: 0 success, 1 failure, 2 cancelled, 3 pending
                // confirmation, 4 network error, and 7 for any other status; memo is always passed
                // as the message.
                switch (resultStatus) {
                    case "9000":// 支付成功！
                        notifyResult(0, memo);
                        break;
                    case "8000":// 支付结果确认中
                        notifyResult(3, memo);
                        break;
                    case "4000":// 支付失败
                        notifyResult(1, memo);
                        break;
                    case "6001":// 已取消支付
                        notifyResult(2, memo);
                        break;
                    case "6002":// 支付过程中网络错误
                        notifyResult(4, memo);
                        break;
                    default:// 支付结果未知
                        notifyResult(7, memo);
                        break;
                }
            }
        };
        payTask.execute();
    }
}
