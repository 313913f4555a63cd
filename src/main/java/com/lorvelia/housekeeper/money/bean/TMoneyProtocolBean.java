/*
 * Holds one boolean, isShowWallet, from the data part of the reply sketched below. The code,
 * content and title in that sample have no field here.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyProtocolBean {

    /**
     * data : {"isShowWallet":true}
     * code : 200
     * content : 是否显示钱包页
     * title :
     */

    private boolean isShowWallet;

    public boolean isShowWallet() {
        return isShowWallet;
    }

    public void setShowWallet(boolean showWallet) {
        isShowWallet = showWallet;
    }
}
