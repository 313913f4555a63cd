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
}
