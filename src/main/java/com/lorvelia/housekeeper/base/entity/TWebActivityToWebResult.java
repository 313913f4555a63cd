package com.lorvelia.housekeeper.base.entity;

/**
 * The result that a native page hands back to the web page that opened it (as JSON): its status
 * ("1" done, "0" failed), a message and a code.
 */
public class TWebActivityToWebResult {

    public final String status;
    public final String msg;
    public final String code;

    public TWebActivityToWebResult(String status, String msg, String code) {
        this.status = status;
        this.msg = msg;
        this.code = code;
    }
}
