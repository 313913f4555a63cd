package com.raltedex.module_common.payment.model;

/**
 * A page's request to pay through an SDK: pay_sdk_type names it ("alipay", "wxpay").
 */
public class PaySdkModel
{
    private String pay_sdk_type;

    public String getPay_sdk_type()
    {
        return pay_sdk_type;
    }

    public void setPay_sdk_type(String pay_sdk_type)
    {
        this.pay_sdk_type = pay_sdk_type;
    }
}
