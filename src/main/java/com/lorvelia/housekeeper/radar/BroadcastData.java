/*
 * Carries an upload status and two times as a Parcelable; only the status has accessors, and the
 * times travel only through the parcel.
 */
package com.lorvelia.housekeeper.radar;

import android.os.Parcel;
import android.os.Parcelable;

public class BroadcastData implements Parcelable {
    private Status status;

    private long startTime;
    private long endTime;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null is written as -1, which no ordinal can equal; any other status is written as its
        // ordinal, so ERROR is 1.
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
    }

    public BroadcastData() {
    }

    protected BroadcastData(Parcel in) {
        // Fields must be read in the same order writeToParcel wrote them, or a time would land in
        // the status slot.
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : Status.values()[tmpStatus];
        this.startTime = in.readLong();
        this.endTime = in.readLong();
    }

    public static final Parcelable.Creator<BroadcastData> CREATOR = new Parcelable.Creator<BroadcastData>() {
        @Override
        public BroadcastData createFromParcel(Parcel source) {
            return new BroadcastData(source);
        }

        @Override
        public BroadcastData[] newArray(int size) {
            return new BroadcastData[size];
        }
    };

    /**
     * Parcels hold the ordinal, so reordering these constants changes what a parceled value
     * decodes to.
     */
    public enum Status {START, ERROR, COMPLETED, CANCELLED}
}
