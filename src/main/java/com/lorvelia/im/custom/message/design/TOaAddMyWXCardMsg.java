/*
 * Card message built from the title, content, authorAvatar, buttonTip and routerUrl entries of the
 * inherited bizObj map. Each getter returns an empty string when the map or the key is missing.
 * Its tag sets only ISPERSISTED, unlike the counted card types beside it, and it keeps one public
 * display flag of its own.
 */
package com.lorvelia.im.custom.message.design;

import android.os.Parcel;

import com.lorvelia.im.custom.message.TCommonMsgOne;

import io.rong.imlib.MessageTag;

@MessageTag(flag = MessageTag.ISPERSISTED, value = "T:AddWechatCard")
public class TOaAddMyWXCardMsg extends TCommonMsgOne {


    public TOaAddMyWXCardMsg() {
    }

    public TOaAddMyWXCardMsg(byte[] data) {
        super(data);
    }

    /**
     * Public and not parceled: writeToParcel only calls super, so the flag resets to false
     * whenever the message is rebuilt from a Parcel.
     */
    public boolean hasShow;

    /**
     * 标题
     */
    public String getTitle() {
        return bizObj != null && bizObj.containsKey("title") ? String.valueOf(bizObj.get("title")) : "";
    }

    /**
     * 文案
     */
    public String getContent() {
        return bizObj != null && bizObj.containsKey("content") ? String.valueOf(bizObj.get("content")) : "";
    }

    /**
     * 头像
     */
    public String getAvatar() {
        // Reads the key authorAvatar, not avatar. A non-string value is turned into text by
        // String.valueOf rather than rejected.
        return bizObj != null && bizObj.containsKey("authorAvatar") ? String.valueOf(bizObj.get("authorAvatar")) : "";
    }

    /**
     * 按钮文案
     */
    public String getButtonTxt() {
        return bizObj != null && bizObj.containsKey("buttonTip") ? String.valueOf(bizObj.get("buttonTip")) : "";
    }

    /**
     * 路由跳转
     */
    public String getRouter() {
        return bizObj != null && bizObj.containsKey("routerUrl") ? String.valueOf(bizObj.get("routerUrl")) : "";
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }

    protected TOaAddMyWXCardMsg(Parcel in) {
        super(in);
    }

    public static final Creator<TOaAddMyWXCardMsg> CREATOR = new Creator<TOaAddMyWXCardMsg>() {
        @Override
        public TOaAddMyWXCardMsg createFromParcel(Parcel source) {
            return new TOaAddMyWXCardMsg(source);
        }

        @Override
        public TOaAddMyWXCardMsg[] newArray(int size) {
            return new TOaAddMyWXCardMsg[size];
        }
    };
}
