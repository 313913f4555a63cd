/*
 * Models a pay-result reply whose innermost response holds the signing fields as public fields.
 * getResponse and getObject create and store empty levels when the reply lacks them.
 * ObjectBean.response is never created this way, so callers must check it for null before reading
 * its fields.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyPayResultWechatBean {

    /**
     * status : 200
     * response : {"object":{"response":{"appid":"","partnerId":"","prepayId":"","packageValue":"","nonceStr":"","timeStamp":1525399042,"sign":""}}}
     */

    public int status;
    private ResponseBeanX response;

    public ResponseBeanX getResponse() {
        if (response == null){
            response = new ResponseBeanX();
        }
        return response;
    }

    public static class ResponseBeanX {
        /**
         * object : {"response":{"appid":"","partnerId":"","prepayId":"","packageValue":"","nonceStr":"","timeStamp":1525399042,"sign":""}}
         */

        private ObjectBean object;

        /**
         * The returned object's response field stays null until a parser or caller sets it.
         */
        public ObjectBean getObject() {
            if (object == null){
                object = new ObjectBean();
            }

            return object;
        }

        public static class ObjectBean {
            /**
             * response : {"appid":"","partnerId":"","prepayId":"","packageValue":"","nonceStr":"","timeStamp":1525399042,"sign":""}
             */

            public WechatResponse response;

            /**
             * A separate type from SigninfoBean. Here timeStamp is an int, while SigninfoBean
             * keeps it as a String, so moving values between the two needs a conversion.
             */
            public static class WechatResponse {
                /**
                 * appid :
                 * partnerId :
                 * prepayId :
                 * packageValue :
                 * nonceStr :
                 * timeStamp : 1525399042
                 * sign :
                 */

                public String appid;
                public String partnerId;
                public String prepayId;
                public String packageValue;
                public String nonceStr;
                public int timeStamp;
                public String sign;
            }
        }
    }
}
