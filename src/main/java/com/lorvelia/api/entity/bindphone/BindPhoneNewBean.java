/*
 * Holds a reply with a message, an int status and a nested result that carries a username, its own
 * status and a result string.
 */
package com.lorvelia.api.entity.bindphone;

import java.io.Serializable;

public class BindPhoneNewBean implements Serializable {
    /**
     * message
     */
    public String message;
    /**
     * status
     */
    public  int status;

    public BindDataNewBean result;


    public class BindDataNewBean{

        /**
         * username
         */
        public String username;
        /**
         * status
         */
        public int status;
        /**
         * result
         */
        public String result;
    }
}
