/*
 * Routes a payment action through the payment-password step. If the wallet data from TMoneyInfo
 * says a password exists, it opens TAuthenticationActivity with request code 901. Otherwise it
 * asks the user to set one and opens TMoneyVerifyPhoneActivity with request code 902. The caller's
 * onActivityResult then passes both codes to isPasswordResultOk to learn whether either path
 * succeeded.
 */
package com.lorvelia.housekeeper.money.psw;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.money.bean.TMoneyData;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;

public class PaymentPasswordGuard {
    /**
     * True only for RESULT_OK from one of the two requests started below. For example, RESULT_OK
     * with request 901 returns true, while RESULT_OK with any other code, or a cancel on 902,
     * returns false.
     */
    public boolean isPasswordResultOk(int requestCode, int resultCode) {
        return resultCode == Activity.RESULT_OK
                && (requestCode == 901 || requestCode == 902);
    }

    public void ensurePaymentPassword(Activity activity) {
        if (TMoneyInfo.getInstance().getMoneyData().isHasPassword()) {
            TAuthenticationActivity.start(activity, 901);
            return;
        }
        // The click listener sends the user to phone verification with PSW_STATUS 273, which
        // TMoneyVerifyPhoneActivity also uses as its default password type.
        AppUtils.showTitledConfirmCancel(activity, "温馨提示", "请先设置支付密码", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(activity, TMoneyVerifyPhoneActivity.class);
                intent.putExtra("PSW_STATUS", 273);
                activity.startActivityForResult(intent, 902);
            }
        });
    }

    /**
     * Runs the same dispatch as ensurePaymentPassword, but only when the wallet is marked
     * authenticated. The return value says whether a screen or dialog was started, so false means
     * the caller must handle the unauthenticated case itself.
     */
    public boolean verifyAuthentication(Activity activity) {
        TMoneyData moneyData = TMoneyInfo.getInstance().getMoneyData();
        if (moneyData.isAuthentication()) {
            if (moneyData.isHasPassword()) {
                TAuthenticationActivity.start(activity, 901);
            } else {
                AppUtils.showTitledConfirmCancel(activity, "温馨提示", "请先设置支付密码", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(activity, TMoneyVerifyPhoneActivity.class);
                        intent.putExtra("PSW_STATUS", 273);
                        activity.startActivityForResult(intent, 902);
                    }
                });
            }
            return true;
        }
        return false;
    }
}
