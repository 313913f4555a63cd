/*
 * Designer variant of the appointment parameters: it adds a designer id and name, tags eyeBundle
 * with them on build, and appends them to the parent's Parcel data.
 */
package com.lorvelia.housekeeper.base.appoint.entity;

import android.os.Parcel;

public class TAppointParamsDesigner extends TAppointParams {

    public TAppointParamsDesigner() {
    }

    public int      designerId;
    public String designerName;

    @Override
    public int describeContents() {
        return 0;
    }

    public TAppointParamsDesigner setDesignerId(int designerId) {
        this.designerId = designerId;
        return this;
    }

    public TAppointParamsDesigner setDesignerName(String designerName) {
        this.designerName = designerName;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parent block goes first, so the constructor must call super(in) before reading
        // designerId and then designerName.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.designerId);
        dest.writeString(this.designerName);
    }

    protected TAppointParamsDesigner(Parcel in) {
        super(in);
        this.designerId = in.readInt();
        this.designerName = in.readString();
    }

    public static final Creator<TAppointParamsDesigner> CREATOR = new Creator<TAppointParamsDesigner>() {
        @Override
        public TAppointParamsDesigner createFromParcel(Parcel source) {
            return new TAppointParamsDesigner(source);
        }

        @Override
        public TAppointParamsDesigner[] newArray(int size) {
            return new TAppointParamsDesigner[size];
        }
    };

    @Override
    public TAppointParamsDesigner build() {
        // super.build() makes sure eyeBundle exists and fills the shared keys before the designer
        // keys are added; designerId is 0 if never set.
        super.build();
        eyeBundle.putInt("designer_id", designerId);
        eyeBundle.putString("designer_name", designerName);
        eyeBundle.putString("designer_type", "designer");
        return this;
    }
}
