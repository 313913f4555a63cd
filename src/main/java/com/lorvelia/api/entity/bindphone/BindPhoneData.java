package com.lorvelia.api.entity.bindphone;

/**
 * Answer of the bind-phone request: a code (1 done), a message to show and, when the phone is
 * taken, the account that holds it.
 */
public class BindPhoneData {

    private int code;
    private Msg msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public Msg getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Msg {
        private String title;
        private String content;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }

    public static class Data {
        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
