package com.lorvelia.housekeeper.money.bean;

/**
 * Ping An Alipay pay result: its object is the Alipay link that opens the payment.
 */
public class TMoneyAlipayPinanBean {

    public int status;
    private ResponseBean response;

    public ResponseBean getResponse() {
        if (response == null) {
            response = new ResponseBean();
        }
        return response;
    }

    public static class ResponseBean {
        private String object;

        public String getObject() {
            return object;
        }
    }
}
