package com.lorvelia.housekeeper.money.surplus.withdraw;

import com.lorvelia.housekeeper.money.bean.TBankCardInfo;

/** The withdraw page as its bank card presenter drives it. */
public interface WithdrawCashView {
    void showLoading();

    void hideLoading();

    /** The bound cards' names and ids, index by index; with isChoice the last is the new-card entry. */
    void onQueryBindCars(String[] ary, int[] ids, boolean isChoice);

    void withdrawSuccess(TBankCardInfo info, double amount);

    void withdrawFail();
}
