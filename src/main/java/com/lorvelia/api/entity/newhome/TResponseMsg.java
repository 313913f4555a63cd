package com.lorvelia.api.entity.newhome;

import com.lorvelia.api.entity.TAllInOneWrapper;

import java.io.Serializable;

/**
 * The answer to a project step (send a code, sign, complain): code (1 = done) and the message to
 * show.
 */
public class TResponseMsg implements Serializable {
    private int code;
    private TAllInOneWrapper.TMsg msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public TAllInOneWrapper.TMsg getMsg() {
        return msg;
    }

    public void setMsg(TAllInOneWrapper.TMsg msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    /** What a step answers besides its message: the text and link to show next, the phone it goes to. */
    public static class Data implements Serializable {
        public String content;
        public String linkUrl;
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
