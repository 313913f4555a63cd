package com.lorvelia.housekeeper.money.surplus;

/** Checks a withdrawal before its payment password is asked: more than 0 and at most 50000. */
public class WithdrawPasswordVerifier {

    public static final double MAX_AMOUNT = 50000;

    private final VerifyPwdCallback callback;

    public WithdrawPasswordVerifier(VerifyPwdCallback callback) {
        this.callback = callback;
    }

    public static boolean isAmountValid(double amount) {
        return amount > 0 && amount <= MAX_AMOUNT;
    }
}
