/*
 * A Parcelable pairing a binder with a process name, so both travel together across processes. The
 * Parcel constructor and CREATOR rebuild what writeToParcel writes.
 */
package com.lorvelia.communicate.basic.bean;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class BinderInfo implements Parcelable {

    private IBinder binder;
    private String processName;

    public BinderInfo() {

    }

    public BinderInfo(Parcel in) {
        // Reads happen in the same order as the writes in writeToParcel, binder first and then
        // name; changing one order without the other mixes up the fields.
        binder = in.readStrongBinder();
        processName = in.readString();
    }

    public static final Creator<BinderInfo> CREATOR = new Creator<BinderInfo>() {
        @Override
        public BinderInfo createFromParcel(Parcel in) {
            return new BinderInfo(in);
        }

        @Override
        public BinderInfo[] newArray(int size) {
            return new BinderInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written directly.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStrongBinder(binder);
        dest.writeString(processName);
    }

    public IBinder getBinder() {
        return binder;
    }

    public String getProcessName() {
        return processName;
    }

    public BinderInfo(IBinder binder, String processName) {
        this.binder = binder;
        this.processName = processName;
    }
}
