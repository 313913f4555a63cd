/*
 * Discount-activity variant of the appointment parameters: it adds activity details and widget
 * labels, tags eyeBundle with discount keys on build, and appends most of its fields to the
 * parent's Parcel data. setDiscountBean fills the activity fields in one call and flags the object
 * by setting isFromDiscount to 1.
 */
package com.lorvelia.housekeeper.base.appoint.entity;

import android.os.Parcel;
import android.text.TextUtils;

public class TAppointParamsDiscount extends TAppointParams {

    public TAppointParamsDiscount() {
    }

    public String title;
    public String activityType;
    public String startDate;
    public String endDate;
    public int appointNum = 0;
    public int appointmentId;
    public int    activityTypeSub, overAmount;
    public String giftImgUrl, companyShopActivityDetailUrl, activityRule;
    /**
     * 0 by default; setDiscountBean sets it to 1, and the value is carried through the Parcel.
     */
    public int isFromDiscount = 0;
    /**
     * Set together by setDate and read only by build; they are not written to the Parcel.
     */
    public String widget_title, widget_value, discount_type;

    /**
     * The first discount_type put is a fallback that a non-empty discount_type field replaces:
     * setDate("A", "B", "full") leaves "full", while an empty field leaves "discount".
     * widget_title and widget_value are put only when non-empty, so otherwise any earlier value in
     * eyeBundle stays. The declared return type is TAppointParams, so a chain after build sees
     * only the parent's setters.
     */
    @Override
    public TAppointParams build() {
        super.build();
        eyeBundle.putString("discount_type", "discount");
        eyeBundle.putInt("discount_id", appointmentId);
        if (!TextUtils.isEmpty(widget_title)) {
            eyeBundle.putString("widget_title", widget_title);
        }
        if (!TextUtils.isEmpty(widget_value)) {
            eyeBundle.putString("widget_value", widget_value);
        }
        if (!TextUtils.isEmpty(discount_type)) {
            eyeBundle.putString("discount_type", discount_type);
        }
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public TAppointParamsDiscount setActivityType(String activityType) {
        this.activityType = activityType;
        return this;
    }

    public TAppointParamsDiscount setAppointNum(int appointNum) {
        this.appointNum = appointNum;
        return this;
    }

    public TAppointParamsDiscount setAppointmentId(int appointmentId) {
        this.appointmentId = appointmentId;
        return this;
    }

    /**
     * Sets the three widget labels that build copies into eyeBundle; startDate and endDate are
     * untouched.
     */
    public TAppointParamsDiscount setDate(String title, String value, String discount) {
        widget_title = title;
        widget_value = value;
        discount_type = discount;
        return this;
    }

    /**
     * Also overwrites title, so calling it after setTitle replaces that title.
     */
    public TAppointParamsDiscount setDiscountBean(int activityTypeSub,
                                                                 int overAmount, String giftImgUrl,
                                                                 String title, String companyShopActivityDetailUrl,String activityRule) {
        isFromDiscount = 1;
        this.activityTypeSub = activityTypeSub;
        this.overAmount = overAmount;
        this.giftImgUrl = giftImgUrl;
        this.title=title;
        this.companyShopActivityDetailUrl = companyShopActivityDetailUrl;
        this.activityRule=activityRule;
        return this;
    }

    public TAppointParamsDiscount setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }

    public TAppointParamsDiscount setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public TAppointParamsDiscount setTitle(String title) {
        this.title = title;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Appended after the parent's block; the constructor reads these twelve values back in the
        // same order and types.
        super.writeToParcel(dest, flags);
        dest.writeInt(this.appointmentId);
        dest.writeString(this.title);
        dest.writeString(this.activityType);
        dest.writeString(this.startDate);
        dest.writeString(this.endDate);
        dest.writeInt(this.appointNum);
        dest.writeInt(this.isFromDiscount);
        dest.writeInt(this.activityTypeSub);
        dest.writeInt(this.overAmount);
        dest.writeString(this.giftImgUrl);
        dest.writeString(this.companyShopActivityDetailUrl);
        dest.writeString(this.activityRule);
    }

    protected TAppointParamsDiscount(Parcel in) {
        super(in);
        this.appointmentId = in.readInt();
        this.title = in.readString();
        this.activityType = in.readString();
        this.startDate = in.readString();
        this.endDate = in.readString();
        this.appointNum = in.readInt();
        this.isFromDiscount=in.readInt();
        this.activityTypeSub=in.readInt();
        this.overAmount=in.readInt();
        this.giftImgUrl=in.readString();
        this.companyShopActivityDetailUrl=in.readString();
        this.activityRule=in.readString();
    }

    public static final Creator<TAppointParamsDiscount> CREATOR = new Creator<TAppointParamsDiscount>() {
        @Override
        public TAppointParamsDiscount createFromParcel(Parcel source) {
            return new TAppointParamsDiscount(source);
        }

        @Override
        public TAppointParamsDiscount[] newArray(int size) {
            return new TAppointParamsDiscount[size];
        }
    };
}
