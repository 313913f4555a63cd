// Stand-in for the payment SDK calls (Alipay, WeChat Pay: billing, not rebuilt): every payment answers unpaid,
// the callback's onFail.
package shared.common.app.pay;

import android.app.Activity;

import com.raltedex.module_common.payment.model.PaySdkModel;

public final class PayHelper
{
    private PayHelper()
    {
    }

    public static void payByAlipay(PaySdkModel model, Activity activity, PayCallback callback)
    {
        callback.onFail();
    }

    public static void payByWxpay(PaySdkModel model, Activity activity, PayCallback callback)
    {
        callback.onFail();
    }
}
