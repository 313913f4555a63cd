/*
 * Parcelable carrier for a named event with an optional Bundle payload, sent across processes
 * through the dispatcher. Writing and reading must keep the same order: the name first, then the
 * bundle.
 */
package com.lorvelia.communicate.basic.event;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class RemoteEvent implements Parcelable {

    /**
     * 广播事件名称
     */
    private String eventName;

    /**
     * 广播数据对象
     */
    private Bundle data;

    public RemoteEvent() {
    }


    public static final Creator<RemoteEvent> CREATOR = new Creator<RemoteEvent>() {
        @Override
        public RemoteEvent createFromParcel(Parcel source) {
            return new RemoteEvent(source);
        }

        @Override
        public RemoteEvent[] newArray(int size) {
            return new RemoteEvent[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public Bundle getData() {
        return data;
    }

    public String getEventName() {
        return eventName;
    }

    public void setData(Bundle data) {
        this.data = data;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.eventName);
        dest.writeBundle(this.data);
    }

    /**
     * The first argument becomes the event name, which the dispatcher matches against subscriber
     * keys.
     */
    public RemoteEvent(String apiName, Bundle data) {
        this.eventName = apiName;
        this.data = data;
    }

    public RemoteEvent(Parcel in) {
        this.eventName = in.readString();
        // Reading with this class's loader lets the Bundle unmarshal Parcelable values of classes
        // that this loader can see.
        this.data = in.readBundle(RemoteEvent.class.getClassLoader());
    }
}
