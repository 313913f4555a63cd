/*
 * Models a follow-related response with a message text and an int follow flag, on top of the
 * BaseResponse fields.
 */
package com.raltedex.live.module.msg.model;

import com.raltedex.live.module.http.model.BaseResponse;

/**
 * 我的消息-新增粉丝
 */
public class MsgfollowResponse extends BaseResponse
{

    private String follow_msg;
    private int has_focus;

    public String getFollow_msg() {
        return follow_msg;
    }

    public void setFollow_msg(String follow_msg) {
        this.follow_msg = follow_msg;
    }

    public int getHas_focus() {
        return has_focus;
    }

    public void setHas_focus(int has_focus) {
        this.has_focus = has_focus;
    }
}
