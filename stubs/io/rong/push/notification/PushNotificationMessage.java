// Stand-in for the chat SDK's io.rong.push.notification.PushNotificationMessage: a push that tells of
// a message, as its broadcast's extras carry it.
package io.rong.push.notification;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import io.rong.push.RongPushClient;

public class PushNotificationMessage implements Parcelable {
    public enum PushSourceType {
        LOCAL_MESSAGE, FROM_OFFLINE_MESSAGE, FROM_ADMIN;
    }

    private final Bundle extras;

    public PushNotificationMessage(Bundle extras) {
        this.extras = extras == null ? new Bundle() : extras;
    }

    public RongPushClient.ConversationType getConversationType() {
        return RongPushClient.ConversationType.setValue(extras.getString("conversationType", "none"));
    }

    public String getTargetId() {
        return extras.getString("targetId");
    }

    public String getTargetUserName() {
        return extras.getString("targetUserName");
    }

    public String getSenderName() {
        return extras.getString("senderName");
    }

    public String getPushTitle() {
        return extras.getString("pushTitle");
    }

    public String getPushContent() {
        return extras.getString("pushContent");
    }

    public String getObjectName() {
        return extras.getString("objectName");
    }

    public PushSourceType getSourceType() {
        return PushSourceType.valueOf(extras.getString("sourceType", PushSourceType.LOCAL_MESSAGE.name()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(extras);
    }

    public static final Creator<PushNotificationMessage> CREATOR = new Creator<PushNotificationMessage>() {
        @Override
        public PushNotificationMessage createFromParcel(Parcel in) {
            return new PushNotificationMessage(in.readBundle(PushNotificationMessage.class.getClassLoader()));
        }

        @Override
        public PushNotificationMessage[] newArray(int size) {
            return new PushNotificationMessage[size];
        }
    };
}
