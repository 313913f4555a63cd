/*
 * Pay-result reply with the same lazy-getter shape as the single-string result bean, with
 * payOrderCode added beside response in the innermost object. getResponse().getObject() always
 * yields an object, but both of its strings may still be null.
 */
package com.lorvelia.housekeeper.money.bean;

public class TMoneyPayResultH5Bean {

    /**
     * status : 200
     * response : {"object":{"payOrderCode":"","response":""}}
     */

    public int status;
    private ResponseBean response;

    /**
     * Creates and stores an empty ResponseBean on first call, so later calls return the same
     * instance.
     */
    public ResponseBean getResponse() {
        if (response == null){
            response = new ResponseBean();
        }
        return response;
    }

    public static class ResponseBean {
        /**
         * object : {"payOrderCode":"","response":""}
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
             * payOrderCode :
             * response :
             */

            public String payOrderCode;
            public String response;
        }
    }
}
