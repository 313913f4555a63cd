/*
 * Gathers the wx result's error code, message and signing fields into one object tagged with
 * PAY_WX. It is built either from a cashier-desk reply or from a pay reply. Neither constructor
 * copies the SigninfoBean; each keeps the reference it was given.
 */
package com.lorvelia.housekeeper.money.bean;

//微信支付信息
public class TMoneyOrderPayMethodWxBean {

    private int err_code;
    private String err_errMsg;
    private int payType;
    private TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean signinfo;

    /**
     * Reads every field from getDataX().getWx_res(). getDataX never returns null, but a missing
     * wx_res makes this constructor throw a NullPointerException.
     */
    public  TMoneyOrderPayMethodWxBean(TMoneyOrderPayCashierDeskBean obn){
        this.err_code = obn.getDataX().getWx_res().getErr_code();
        this.err_errMsg = obn.getDataX().getWx_res().getErr_errMsg();
        this.payType = TMoneyOrderPayMethodBean.PAY_WX;
        this.signinfo = obn.getDataX().getWx_res().getSigninfo();
    }

    public int getErr_code() {
        return err_code;
    }

    public String getErr_errMsg() {
        return err_errMsg;
    }

    public int getPayType() {
        return payType;
    }

    public TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean getSigninfo() {
        return signinfo;
    }

    public void setErr_code(int err_code) {
        this.err_code = err_code;
    }

    public void setErr_errMsg(String err_errMsg) {
        this.err_errMsg = err_errMsg;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setSigninfo(TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean signinfo) {
        this.signinfo = signinfo;
    }

    /**
     * Assumes success: the error code is fixed at 0 with a fixed message. The signing fields come
     * from biz.getData().getResponse(), so biz and its data must not be null.
     */
    public TMoneyOrderPayMethodWxBean(TMoneyOrderPayBizBean biz){
        this.payType = TMoneyOrderPayMethodBean.PAY_WX;
        this.err_code = 0;
        err_errMsg = "成功";
        this.signinfo = biz.getData().getResponse();
    }
}
