package com.lorvelia.api.entity.project;

import com.lorvelia.api.entity.TAllInOneWrapper;

import java.io.Serializable;

/**
 * The answer to a search for a lost decoration request: code (1 = found) and the message to show
 * (title and content).
 */
public class TNewFindProject implements Serializable {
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
