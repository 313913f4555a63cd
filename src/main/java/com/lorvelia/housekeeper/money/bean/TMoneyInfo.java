/*
 * Keeps one process-wide holder for the wallet data, the user object and the latest large-payment
 * response with its server order numbers. getInstance creates it lazily, and callers store state
 * through setData, setUserInfo and setLargePay. getMoneyData and getUserInfo hand out a new empty
 * object instead of null. The three derived large-payment getters share getLargePayInfo, which
 * walks the response chain with null checks, and they give null or 0 when any link is missing.
 */
package com.lorvelia.housekeeper.money.bean;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 全局的钱包数据，以及用户信息
 */
public class TMoneyInfo {

    private static TMoneyInfo moneyInfo;
    private TMoneyData moneyData;

    private TUser userInfo;

    /**
     * 超大额支付信息
     */
    private TMoneyLargePayBean largePayBean;

    /**
     * 超大额支付时，后台同时下的单
     */
    private ArrayList<String> serverOrders;

    /**
     * The unlocked check serves the common case; the second check inside the lock keeps two
     * threads that both saw null from each creating an instance.
     */
    public static TMoneyInfo getInstance() {
        if (moneyInfo == null) {
            synchronized (TMoneyInfo.class) {
                if (moneyInfo == null) {
                    moneyInfo = new TMoneyInfo();
                }
            }
        }
        return moneyInfo;
    }

    public TMoneyLargePayBean.ResponseDTO.ObjectDTO.Response2DTO getLargePayInfo() {
        if (largePayBean != null && largePayBean.getResponse() != null
                && largePayBean.getResponse().getObject() != null) {
            return largePayBean.getResponse().getObject().getResponse2();
        }
        return null;
    }

    /**
     * Builds six label and value rows in a fixed order; a value may be null if the response lacks
     * it, and without large-payment data the result is null, not an empty list.
     */
    public List<TMoneyLargePayBean.LargePayItemInfo> getLargePayInfoList() {
        TMoneyLargePayBean.ResponseDTO.ObjectDTO.Response2DTO largePayInfo = getLargePayInfo();
        if (largePayInfo != null) {
            List<TMoneyLargePayBean.LargePayItemInfo> itemInfos = new ArrayList<>();
            itemInfos.add(new TMoneyLargePayBean.LargePayItemInfo("收款户名", largePayInfo.getInAccountName()));
            itemInfos.add(new TMoneyLargePayBean.LargePayItemInfo("银行账号", largePayInfo.getInBankAccount()));
            itemInfos.add(new TMoneyLargePayBean.LargePayItemInfo("开户银行", largePayInfo.getInOpenBank()));
            itemInfos.add(new TMoneyLargePayBean.LargePayItemInfo("开户地", largePayInfo.getInOpenBankAddress()));
            itemInfos.add(new TMoneyLargePayBean.LargePayItemInfo("开户行号", largePayInfo.getInOpenBankNo()));
            itemInfos.add(new TMoneyLargePayBean.LargePayItemInfo("分支行", largePayInfo.getInOpenBranchBank()));
            return itemInfos;
        }
        return null;
    }

    public String getLargePayRemarks() {
        TMoneyLargePayBean.ResponseDTO.ObjectDTO.Response2DTO largePayInfo = getLargePayInfo();
        if (largePayInfo != null) {
            return largePayInfo.getTitle();
        }
        return null;
    }

    /**
     * Expiry time minus nowTime, floored at 0: expire 1200 and now 900 give 300, while expire 900
     * and now 1200 give 0.
     */
    public int getLargePayTime() {
        TMoneyLargePayBean.ResponseDTO.ObjectDTO.Response2DTO largePayInfo = getLargePayInfo();
        if (largePayInfo != null) {
            return Math.max(largePayInfo.getInAccountExpireTime() - largePayInfo.getNowTime(), 0);
        }
        return 0;
    }

    /**
     * setData(null) clears the field, and the next call here replaces it with a fresh empty
     * TMoneyData.
     */
    public TMoneyData getMoneyData() {
        if (moneyData == null) {
            moneyData = new TMoneyData();
        }
        return moneyData;
    }

    public String getPhoneId() {
        return getUserInfo().getPhoneId();
    }

    public String getPhoneNumber() {
        return getUserInfo().getPhoneNumber();
    }


    public ArrayList<String> getServerOrders() {
        return serverOrders;
    }

    /**
     * Comes from TUserManager, not from userInfo, so it can differ from the stored user object.
     */
    public String getUserId() {
        return TUserManager.getInstance().getuid();
    }

    public TUser getUserInfo() {
        if (userInfo == null) {
            userInfo = new TUser();
        }
        return userInfo;
    }

    public void setData(TMoneyData data) {
        moneyData = data;
    }

    /**
     * Replaces both values at once; passing null clears them, after which the large-payment
     * getters return null or 0.
     */
    public void setLargePay(TMoneyLargePayBean largePayBean, ArrayList<String> serverOrders) {
        this.largePayBean = largePayBean;
        this.serverOrders = serverOrders;
    }

    /**
     * A null argument stores an empty TUser, so getUserInfo and the phone getters never
     * dereference null.
     */
    public void setUserInfo(TUser userInfo) {
        if (userInfo == null) {
            this.userInfo = new TUser();
        }else {
            this.userInfo = userInfo;
        }

    }
}
