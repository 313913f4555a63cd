/*
 * Holds one sub-combo offer, made of a combo type, a number of days and a price, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel writes the three fields as int, int,
 * double. The protected Parcel constructor reads them back in that same order. CREATOR uses that
 * constructor to rebuild single objects and allocates arrays for batches.
 */
package com.lorvelia.housekeeper.money.bean.expert;

import android.os.Parcel;
import android.os.Parcelable;

public class TExpertServiceSubComboVO implements Parcelable {

    private int comboType;
    private int days;
    /**
     * Price is a double, so values such as 0.1 are held in binary floating point and may not be
     * exact.
     */
    private double price;

    public static final Creator<TExpertServiceSubComboVO> CREATOR = new Creator<TExpertServiceSubComboVO>() {
        @Override
        public TExpertServiceSubComboVO createFromParcel(Parcel in) {
            return new TExpertServiceSubComboVO(in);
        }

        @Override
        public TExpertServiceSubComboVO[] newArray(int size) {
            return new TExpertServiceSubComboVO[size];
        }
    };

    public int getComboType() {
        return comboType;
    }

    public int getDays() {
        return days;
    }

    public double getPrice() {
        return price;
    }

    public void setComboType(int comboType) {
        this.comboType = comboType;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Adding or reordering a write here needs the same change in the Parcel constructor, or every
     * later field is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.comboType);
        dest.writeInt(this.days);
        dest.writeDouble(this.price);
    }

    public TExpertServiceSubComboVO() {
    }

    protected TExpertServiceSubComboVO(Parcel in) {
        this.comboType = in.readInt();
        this.days = in.readInt();
        this.price = in.readDouble();
    }
}
