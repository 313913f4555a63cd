/*
 * Call invitation message built on the parent's bizObj map. Call id, invite text and router url
 * are read as strings and cached in fields once non-empty. Type, company id and yid are read as
 * ints and recomputed on every call. is3D and is2D derive from getType, and parcel content is
 * whatever the parent writes.
 */
package com.lorvelia.im.custom.message.call;

import android.os.Parcel;
import android.text.TextUtils;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(value = "T:VCInvite", flag = 16)
public class TCallInviteMsg extends TCommonMsgOne {
    
    private String inviteMsg;
    private String routerUrl;
    private int companyId;
    private String callId;
    private int yid;

    public TCallInviteMsg() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Once a non-empty result is cached, it is kept and later changes to bizObj are not seen. An
     * empty result is looked up again on each call. String.valueOf turns numbers into text, so 5.0
     * gives "5.0".
     */
    public String getCallId() {
        if (TextUtils.isEmpty(callId)) {
            if (bizObj != null && bizObj.containsKey("callId")) {
                callId = String.valueOf(bizObj.get("callId"));
            } else {
                callId = "";
            }
        }
        return callId;
    }

    /**
     * Both this and is2D are false when the type is missing (0) or is any value other than 1 or 2.
     */
    public boolean is3D() {
        return getType() == 1;
    }

    public boolean is2D() {
        return getType() == 2;
    }

    // 1-3D 2-2D
    public int getType() {
        // A present value must be a Double and is truncated to int. An absent key or null map
        // gives 0.
        double id;
        if (bizObj != null && bizObj.containsKey("type")) {
            id = (double) bizObj.get("type");
        } else {
            id = 0;
        }
        //noinspection UnnecessaryLocalVariable
        int cId = (int) id;
        return cId;
    }

    /**
     * Same rule as getType, for "companyId".
     */
    public int getCompanyId() {
        double id;
        if (bizObj != null && bizObj.containsKey("companyId")) {
            id = (double) bizObj.get("companyId");
        } else {
            id = 0;
        }
        //noinspection UnnecessaryLocalVariable
        int cId = (int) id;
        return cId;
    }

    /**
     * Caches the same way as getCallId, for "inviteMsg".
     */
    public String getInviteMsg() {
        if (TextUtils.isEmpty(inviteMsg)) {
            if (bizObj != null && bizObj.containsKey("inviteMsg")) {
                inviteMsg = String.valueOf(bizObj.get("inviteMsg"));
            } else {
                inviteMsg = "";
            }
        }
        return inviteMsg;
    }

    /**
     * Caches the same way as getCallId, for "routerUrl".
     */
    public String getRouterUrl() {
        if (TextUtils.isEmpty(routerUrl)) {
            if (bizObj != null && bizObj.containsKey("routerUrl")) {
                routerUrl = String.valueOf(bizObj.get("routerUrl"));
            } else {
                routerUrl = "";
            }
        }
        return routerUrl;
    }

    /**
     * Same rule as getType, for "yid".
     */
    public int getYId() {
        double id;
        if (bizObj != null && bizObj.containsKey("yid")) {
            id = (double) bizObj.get("yid");
        } else {
            id = 0;
        }
        //noinspection UnnecessaryLocalVariable
        int cId = (int) id;
        return cId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
    
    public TCallInviteMsg(Parcel in) {
        super(in);
    }
    
    public static final Creator<TCallInviteMsg> CREATOR = new Creator<TCallInviteMsg>() {
        @Override
        public TCallInviteMsg createFromParcel(Parcel source) {
            return new TCallInviteMsg(source);
        }
        
        @Override
        public TCallInviteMsg[] newArray(int size) {
            return new TCallInviteMsg[size];
        }
    };

    public TCallInviteMsg(byte[] data) {
        super(data);
    }
}
