/*
 * Picks a payment implementation by item: 1 gives Alipay, 2 gives WeChat, and any other value
 * gives null.
 */
package app.pay;

import android.content.Context;

/**
 * 支付操作工厂
 *
 */
public class PaymentFactory {
    public static Payment create(Context context, String orderInfo, int item) {

        switch (item){
            case 1:
                return new AlipayPayment(context, orderInfo);
            case 2:
                return new WechatPayment(context, orderInfo);
        }
        return null;
    }
}
