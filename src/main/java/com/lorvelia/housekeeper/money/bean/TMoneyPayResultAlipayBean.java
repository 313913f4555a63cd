/*
 * Models a pay-result reply with a status code and a nested object holding one response string.
 * Each level's getter creates an empty child on first use and stores it. As a result,
 * getResponse().getObject().response reads without throwing even when the reply lacked those
 * parts, yielding null.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyPayResultAlipayBean {


    /**
     * status : 200
     * response : {"object":{"response":""}}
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
         * object : {"response":""}
         */

        private ObjectBean object;

        public ObjectBean getObject() {
            if (object == null){
                object = new ObjectBean();
            }
            return object;
        }

        public static class ObjectBean {
            /**
             * response :
             */

            public String response;
        }
    }
}
