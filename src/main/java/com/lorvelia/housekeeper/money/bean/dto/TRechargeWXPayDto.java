/*
 * Packages a result code, message and pay type together with seven signing strings into one
 * object. Builder holds every value flat. build() copies the first three straight across and packs
 * the signing strings, through its setters, into a new SigninfoBean taken from
 * TMoneyOrderPayCashierDeskBean. The private constructor leaves build() as the only way to create
 * an instance.
 */
package com.lorvelia.housekeeper.money.bean.dto;

import com.lorvelia.housekeeper.money.bean.TMoneyOrderPayCashierDeskBean;

public class TRechargeWXPayDto {
    private int err_code;
    private String err_errMsg;
    private int payType;
    /**
     * Typed as the cashier-desk bean's nested signing class, so any change to that class changes
     * what this object carries.
     */
    private TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean signinfo;

    private TRechargeWXPayDto() { }


    public static class Builder {
        private int err_code;
        private String err_errMsg;
        private int payType;
        private String appid;
        private String nonceStr;
        /**
         * packageValue is passed to SigninfoBean.setPackageValue. Any string left unset reaches
         * its setter as null.
         */
        private String packageValue;
        private String partnerId;
        private String prepayId;
        private String sign;
        private String timeStamp;

        public Builder setAppid(String appid) {
            this.appid = appid;
            return this;
        }

        public Builder setErr_code(int err_code) {
            this.err_code = err_code;
            return this;
        }

        public Builder setErr_errMsg(String err_errMsg) {
            this.err_errMsg = err_errMsg;
            return this;
        }

        public Builder setNonceStr(String nonceStr) {
            this.nonceStr = nonceStr;
            return this;
        }

        public Builder setPackageValue(String packageValue) {
            this.packageValue = packageValue;
            return this;
        }

        public Builder setPartnerId(String partnerId) {
            this.partnerId = partnerId;
            return this;
        }

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setPrepayId(String prepayId) {
            this.prepayId = prepayId;
            return this;
        }

        public Builder setSign(String sign) {
            this.sign = sign;
            return this;
        }

        public Builder setTimeStamp(String timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        /**
         * Each call builds a fresh SigninfoBean, so objects from repeated builds never share one.
         */
        public TRechargeWXPayDto build() {
            TRechargeWXPayDto mTRechargeWXPayDto = new TRechargeWXPayDto();
            mTRechargeWXPayDto.err_code = this.err_code;
            mTRechargeWXPayDto.err_errMsg = this.err_errMsg;
            mTRechargeWXPayDto.payType = this.payType;


            //---SigninfoBean start
            TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean mSigninfoBean = new TMoneyOrderPayCashierDeskBean.DataBeanX.WxResBean.SigninfoBean();
            mSigninfoBean.setAppid(this.appid);
            mSigninfoBean.setNonceStr(this.nonceStr);
            mSigninfoBean.setPackageValue(this.packageValue);
            mSigninfoBean.setPartnerId(this.partnerId);
            mSigninfoBean.setPrepayId(this.prepayId);
            mSigninfoBean.setSign(this.sign);
            mSigninfoBean.setTimeStamp(this.timeStamp);
            mTRechargeWXPayDto.signinfo = mSigninfoBean;

            return mTRechargeWXPayDto;
        }
    }
}
