package com.lorvelia.api.entity.user;

/**
 * Answer of the unbind-phone request: a code (1 done) and the message to show.
 */
public class TUnBindPhoneData {

    private int code;
    private Msg msg;

    public int getCode() {
        return code;
    }

    public Msg getMsg() {
        return msg;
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
}
