/*
 * Pairs a pay-type code with a token. Both are given once through the constructor and then read or
 * replaced through the accessors.
 */
package com.lorvelia.housekeeper.money.bean;

//支付订单请求返回
public class TMoneyOrderPayMethodBean {
    /**
     * Pay-type codes. TMoneyOrderPayMethodWxBean stamps PAY_WX as its payType.
     */
    public static int PAY_ALI = 1;
    public static int PAY_WX = 2;
    private String    token;
    private int payType;

    public TMoneyOrderPayMethodBean(int payType, String token) {
        this.token = token;
        this.payType = payType;
    }

    public int getPayType() {
        return payType;
    }

    public String getToken() {
        return token;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
