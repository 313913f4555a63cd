/*
 * Custom type 96 message wrapping a PKResultData payload.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKResultData;

@CustomMsgType(type = 96)
public class CustomMsgPKResult extends CustomMsg {
    /**
     * RoomPKBusiness reads the login user's side from this payload to set and show the result.
     */
    private PKResultData data;

    public PKResultData getData() {
        return data;
    }

    public void setData(PKResultData data) {
        this.data = data;
    }
}
