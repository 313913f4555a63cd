package com.lorvelia.housekeeper.money.bean.refund;

/**
 * The answer of the deposit request ("Manage"/"Deposit"): the deposit under "data".
 */
public class TDepositBeanWrapper {
    private TDepositBean data;

    public TDepositBean getData() {
        return data;
    }
}
