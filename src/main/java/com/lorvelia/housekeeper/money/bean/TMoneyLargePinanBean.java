/*
 * Holds a nested payment response as public fields: a status, an object with a pay order code, and
 * an inner response with a long time, a pay order code and a title. @Keep stops code shrinking
 * from removing or renaming them.
 */
package com.lorvelia.housekeeper.money.bean;

import androidx.annotation.Keep;

@Keep
public class TMoneyLargePinanBean {

    public ResponseBean response;
    public int status;

    public static class ResponseBean {

        public ObjectBean object;
    }

    public static class ObjectBean {

        public String payOrderCode;
        public ObjectResponse response;
    }

    public static class ObjectResponse {

        public long nowTime;
        public String payOrderCode;
        public String title;

    }

}
