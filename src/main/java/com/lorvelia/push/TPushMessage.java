/*
 * Wraps a push payload as either a JSON body or a Bundle; each constructor fills at most one of
 * the two fields and leaves the other null, and only the Bundle has a getter.
 */
package com.lorvelia.push;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * 统一第三方SDK推送消息体
 *
 */
public class TPushMessage {
    private JSONObject msgBody;  // 第三方SDK接受
    private Bundle bundle; // 极光接受

    public TPushMessage(JSONObject msgBody) {
        this.msgBody = msgBody;
    }

    public Bundle getBundle() {
        return bundle;
    }

    public TPushMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public TPushMessage() {
    }

    @Override
    public String toString() {
        return "TPushMessage{" +
                "bundle=" + bundle +
                ", msgBody=" + msgBody +
                '}';
    }
}
