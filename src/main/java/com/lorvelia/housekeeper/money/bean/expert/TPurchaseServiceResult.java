/*
 * Wraps a single int result and moves it between components as a Parcelable. writeToParcel writes
 * the int and the Parcel constructor reads it back. CREATOR uses that constructor to rebuild
 * single objects and allocates arrays.
 */
package com.lorvelia.housekeeper.money.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

public class TPurchaseServiceResult implements Parcelable {

    private int result;

    public static final Creator<TPurchaseServiceResult> CREATOR = new Creator<TPurchaseServiceResult>() {
        @Override
        public TPurchaseServiceResult createFromParcel(Parcel in) {
            return new TPurchaseServiceResult(in);
        }

        @Override
        public TPurchaseServiceResult[] newArray(int size) {
            return new TPurchaseServiceResult[size];
        }
    };

    public int getResult() {
        return result;
    }

    public void setResult(int result) {
        this.result = result;
    }

    /**
     * For a fresh instance the output is TPurchaseServiceResult{result=0}, since the int defaults
     * to 0.
     */
    @Override
    public String toString() {
        return "TPurchaseServiceResult{" +
                "result=" + result +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.result);
    }

    public TPurchaseServiceResult() {
    }

    protected TPurchaseServiceResult(Parcel in) {
        this.result = in.readInt();
    }
}
