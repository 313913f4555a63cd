/*
 * Wraps an invite-phone message whose fields live in the inherited bizObj map. Its getters fall
 * back to 0 or an empty string when the map or the key is missing. A per-imKey agree flag is kept
 * outside the message, in a private SharedPreferences file, so it lasts beyond a single message
 * instance; the same imKey string addresses both getAgreeState and setAgreeState. hasShow is
 * display state held only in memory.
 */
package com.lorvelia.im.custom.message.design;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.util.Log;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

/**
 * 接口方客户手机号 输入框消息
 */
@MessageTag(flag = MessageTag.ISCOUNTED | MessageTag.ISPERSISTED,value = "T:InvitePhoneMsg")
public class TInvitePhoneMsg extends TCommonMsgOne {

    private static final String TAG = "TInvitePhoneMsg>>>>>";
    /**
     * Held only in memory: writeToParcel adds nothing beyond super, so an instance rebuilt through
     * CREATOR starts with false.
     */
    private boolean hasShow;

    public TInvitePhoneMsg() {
    }

    public TInvitePhoneMsg(byte[] data) {
        super(data);
    }

    public int getCompanyId() {
        // Numbers are read as Double, unboxed and truncated toward zero, so 12.0 gives 12. A
        // non-Double value throws ClassCastException, and a key mapped to null throws
        // NullPointerException.
        return (int) (bizObj != null && bizObj.containsKey("companyId") ? (double) bizObj.get("companyId") : 0);
    }

    public String getContent() {
        return bizObj != null && bizObj.containsKey("content") ? String.valueOf(bizObj.get("content")) : "";
    }

    public int getDesignerId() {
        return (int) (bizObj != null && bizObj.containsKey("accountId") ? (double) bizObj.get("accountId") : 0);
    }

    public String getImKey() {
        return bizObj != null && bizObj.containsKey("imKey") ? String.valueOf(bizObj.get("imKey")) : "";
    }

    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? String.valueOf(bizObj.get("title")) : "";
    }

    public static boolean getAgreeState(String imKey){
        // Returns false for an imKey that was never set, the same as an explicit false.
        // TSDKIMKit.context must be non-null before this runs.
        boolean isAgree = TSDKIMKit.context.getSharedPreferences("invite_phone_msg_state", Context.MODE_PRIVATE).getBoolean(imKey, false);
        Log.d(TAG, "getAgreeState imKey: "+imKey+" isAgree: "+isAgree);
        return isAgree;
    }

    public static void setAgreeState(String imKey, boolean isAgree){
        SharedPreferences.Editor edit = TSDKIMKit.context.getSharedPreferences("invite_phone_msg_state", Context.MODE_PRIVATE).edit();
        edit.putBoolean(imKey, isAgree);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a following getAgreeState already sees the new value.
        edit.apply();
        Log.d(TAG, "setAgreeState imKey: "+imKey+" isAgree: "+isAgree);
    }

    public boolean isHasShow() {
        return hasShow;
    }

    public void setHasShow(boolean hasShow) {
        this.hasShow = hasShow;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TInvitePhoneMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TInvitePhoneMsg> CREATOR = new Creator<TInvitePhoneMsg>() {
        @Override
        public TInvitePhoneMsg createFromParcel(Parcel source) {
            return new TInvitePhoneMsg(source);
        }

        @Override
        public TInvitePhoneMsg[] newArray(int size) {
            return new TInvitePhoneMsg[size];
        }
    };
}
