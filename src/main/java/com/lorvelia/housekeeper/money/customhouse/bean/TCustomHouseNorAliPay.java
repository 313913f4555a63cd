/*
 * Pairs a pay order code with a response string, both plain mutable fields with no checks.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

public class TCustomHouseNorAliPay {
    private String payOrderCode;

    /**
     * The response is held as one opaque string, unlike TCustomHousePayDetailBean, whose response
     * is a structured object.
     */
    private String response;

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public String getResponse() {
        return response;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public void setResponse(String response) {
        this.response = response;
    }
}
