package com.lorvelia.housekeeper.money.surplus;

/** Told whether the payment password typed for a withdrawal was right. */
public interface VerifyPwdCallback {
    void onVerifyPwdSuccess(String pwd, double withdrawAmount);

    void onVerifyPwdError();
}
