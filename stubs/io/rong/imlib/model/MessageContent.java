// Stand-in for the chat SDK's io.rong.imlib.model.MessageContent: the body of a message, which each
// type encodes to bytes (JSON) and decodes in its byte[] constructor.
package io.rong.imlib.model;

import android.os.Parcelable;

public abstract class MessageContent implements Parcelable {
    private UserInfo userInfo;

    protected MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo info) {
        this.userInfo = info;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
