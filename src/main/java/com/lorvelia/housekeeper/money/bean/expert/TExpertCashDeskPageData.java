/*
 * Holds the state of a cash-desk page for data binding: the amount, the item name, the wallet
 * balance, an agreement flag, a biz flag and an order record. Getters marked Bindable feed bound
 * views. The setters for money, wallet balance, agreement and biz flag call notifyPropertyChanged
 * with a literal id so those views refresh. Item name and order info are assigned without any
 * notification.
 */
package com.lorvelia.housekeeper.money.bean.expert;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TExpertCashDeskPageData extends BaseObservable {
    private String money = "";
    private String commodityName = "";
    private String walletMoney = "";
    private boolean isAgree;
    /**
     * Starts as an empty order rather than null, so getOrderInfo can be read before setOrderInfo
     * is ever called.
     */
    private TExpertOrderInfo orderInfo = new TExpertOrderInfo();
    private boolean isBiz = false;

    /**
     * Sets only the three text values; both flags keep their false defaults and orderInfo stays
     * the fresh empty order.
     */
    public TExpertCashDeskPageData(String money, String commodityName, String walletMoney) {
        this.money = money;
        this.commodityName = commodityName;
        this.walletMoney = walletMoney;
    }

    public String getCommodityName() {
        return commodityName;
    }

    @Bindable
    public String getMoney() {
        return money;
    }

    @Bindable
    public TExpertOrderInfo getOrderInfo() {
        return orderInfo;
    }

    @Bindable
    public String getWalletMoney() {
        return walletMoney;
    }

    @Bindable
    public boolean isAgree() {
        return isAgree;
    }

    @Bindable
    public boolean isBiz() {
        return isBiz;
    }

    public void setAgree(boolean agree) {
        isAgree = agree;
        // The literal id passed here must match the id the binding layer listens on for this
        // property, or bound views will not refresh.
        notifyPropertyChanged(3);
    }

    public void setBiz(boolean biz) {
        isBiz = biz;
        notifyPropertyChanged(8);
    }

    public void setCommodityName(String commodityName) {
        this.commodityName = commodityName;
    }

    public void setMoney(String money) {
        this.money = money;
        notifyPropertyChanged(29);
    }

    public void setOrderInfo(TExpertOrderInfo orderInfo) {
        // Assigns without notification, so views bound through getOrderInfo are not told that a
        // different object is now held.
        this.orderInfo = orderInfo;
    }

    public void setWalletMoney(String walletMoney) {
        this.walletMoney = walletMoney;
        notifyPropertyChanged(47);
    }

    /**
     * The no-argument form keeps the empty-string defaults for money, commodityName and
     * walletMoney.
     */
    public TExpertCashDeskPageData() {
    }
}
