/*
 * Custom type 95 message wrapping a PKDuringData payload.
 */
package com.raltedex.module_live_pk.immsg;

import common.kit.core.im.msg.CustomMsgType;

import com.raltedex.live.module.im.msg.CustomMsg;
import com.raltedex.module_live_pk.model.PKDuringData;

@CustomMsgType(type = 95)
public class CustomMsgPKDuring extends CustomMsg {
    /**
     * RoomPKBusiness casts to this class for data type 95 and forwards this payload to
     * PKDuringListener.
     */
    private PKDuringData data;

    public PKDuringData getData() {
        return data;
    }

    public void setData(PKDuringData data) {
        this.data = data;
    }
}
