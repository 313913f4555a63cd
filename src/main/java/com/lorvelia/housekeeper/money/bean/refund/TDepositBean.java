package com.lorvelia.housekeeper.money.bean.refund;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.lorvelia.housekeeper.BR;

/**
 * A project's deposit: paid in, used, left, and whether it may be recharged (depositOrder 1); the deposit page's
 * binding shows it and follows its changes.
 */
public class TDepositBean extends BaseObservable {
    private String totalMoney;
    private String balance;
    private String totalPay;
    private int depositOrder;

    @Bindable
    public String getTotalMoney() {
        return totalMoney;
    }

    public void setTotalMoney(String totalMoney) {
        this.totalMoney = totalMoney;
        notifyPropertyChanged(BR.totalMoney);
    }

    @Bindable
    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
        notifyPropertyChanged(BR.balance);
    }

    @Bindable
    public String getTotalPay() {
        return totalPay;
    }

    public void setTotalPay(String totalPay) {
        this.totalPay = totalPay;
        notifyPropertyChanged(BR.totalPay);
    }

    @Bindable
    public int getDepositOrder() {
        return depositOrder;
    }

    public void setDepositOrder(int depositOrder) {
        this.depositOrder = depositOrder;
        notifyPropertyChanged(BR.depositOrder);
    }
}
