/*
 * Carries appointment request parameters between screens as a Parcelable, filled through chainable
 * setters that return this. build() stamps tracking keys into eyeBundle, creating the bundle if
 * absent, from the company fields, cpcAdKey, referWidgetUid and the current and previous Tianeye
 * page nodes as they are at the time of the call, so values set after build are not reflected in
 * the bundle. writeToParcel and the Parcel constructor move a fixed subset of fields in one shared
 * order, and subclasses append their own fields after that block.
 */
package com.lorvelia.housekeeper.base.appoint.entity;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.tianeye.Tianeye;

public class TAppointParams implements Parcelable {

    public String   adType;
    public String   appointTag;
    /**
     * appointType and popShowType start at -1 rather than 0 until a setter assigns them.
     */
    public int      appointType  = -1;
    public String   cityName;
    public String   companyId;
    public String   companyName;
    public Bundle   extraInfo;
    public int      popShowType  = -1;
    public String   appointmentType, sourceType, urlPath;
    public int decorateType;
    public String ownerArea;
    public Bundle   eyeBundle;
    public String   cpcAdKey;
    public String   pagePosition;
    public String   partDecorateRegional;
    public String   referWidgetUid;
    public String   townName;
    public String   townId;
    public boolean  callbackSuccessWithOwn;
    public String   pTag;
    public String cityId;
    /**
     * Reached only through setCheckIm and getCheckImBean; it is not written to the Parcel.
     */
    private CheckImBean checkImBean;

    public TAppointParams() {
    }

    /**
     * Rewrites the same keys on each call, so calling it again after changing a field refreshes
     * them. String.valueOf on a null companyId stores the text "null", while a null companyName or
     * referWidgetUid is stored as null.
     */
    public TAppointParams build() {
        if (eyeBundle == null) {
            eyeBundle = new Bundle();
        }
        eyeBundle.putString("cmp_type", "cmp");
        eyeBundle.putString("cmp_name", companyName);
        eyeBundle.putString("cmp_id", String.valueOf(companyId));
        // The ad key is only put when cpcAdKey is set, so an existing adKey is kept otherwise.
        if (!TextUtils.isEmpty(cpcAdKey)) {
            eyeBundle.putString("adKey", cpcAdKey);
        }
        eyeBundle.putString("page_refer_widget_uid", referWidgetUid);
        eyeBundle.putString("page_uid", Tianeye.getPageRoot().getPageId());
        eyeBundle.putString("page_refer_uid", Tianeye
                .getPageRoot()
                .getPreviousPageNode()
                .getPageId());
        eyeBundle.putString("page_refer_url", Tianeye
                .getPageRoot()
                .getPreviousPageNode()
                .getPageReferUrl());
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CheckImBean getCheckImBean() {
        return checkImBean;
    }

    public String getPartDecorateRegional() {
        return partDecorateRegional;
    }

    public TAppointParams setAdType(String adType) {
        this.adType = adType;
        return this;
    }

    public TAppointParams setAppointTag(String appointTag) {
        this.appointTag = appointTag;
        return this;
    }

    public TAppointParams setAppointType(int appointType) {
        this.appointType = appointType;
        return this;
    }

    public TAppointParams setCallbackSuccessWithOwn(boolean callbackSuccessWithOwn) {
        this.callbackSuccessWithOwn = callbackSuccessWithOwn;
        return this;
    }

    public TAppointParams setCheckIm(CheckImBean bean) {
        this.checkImBean = bean;
        return this;
    }

    public TAppointParams setCityName(String cityName) {
        this.cityName = cityName;
        return this;
    }

    public TAppointParams setCompanyId(String companyId) {
        this.companyId = companyId;
        return this;
    }

    public TAppointParams setCompanyName(String companyName) {
        this.companyName = companyName;
        return this;
    }

    public TAppointParams setCpcAdKey(String adKey) {
        this.cpcAdKey = adKey;
        return this;
    }

    public TAppointParams setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
        return this;
    }

    public TAppointParams setEyeBundle(Bundle bundle) {
        this.eyeBundle = bundle;
        return this;
    }

    public TAppointParams setPagePosition(String pagePosition) {
        this.pagePosition = pagePosition;
        return this;
    }

    /**
     * Unlike the other setters this returns nothing, so it ends a setter chain.
     */
    public void setPartDecorateRegional(String partDecorateRegional) {
        this.partDecorateRegional = partDecorateRegional;
    }

    public TAppointParams setPopShowType(int popShowType) {
        this.popShowType = popShowType;
        return this;
    }

    public TAppointParams setReferWidgetUid(String referWidgetUid) {
        this.referWidgetUid = referWidgetUid;
        return this;
    }

    /**
     * Writes referWidgetUid exactly as setReferWidgetUid does.
     */
    @Deprecated
    public TAppointParams setWidgetUid(String widgetUid) {
        this.referWidgetUid = widgetUid;
        return this;
    }

    /**
     * The order of these writes is the format: the Parcel constructor must read the same types in
     * the same order, and subclasses write their fields right after this call, so adding or
     * reordering a field means changing both sides together. The boolean travels as a byte, 1 or
     * 0.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.appointType);
        dest.writeString(this.cpcAdKey);
        dest.writeString(this.pagePosition);
        dest.writeString(this.appointTag);
        dest.writeString(this.companyId);
        dest.writeString(this.companyName);
        dest.writeString(this.cityName);
        dest.writeString(this.referWidgetUid);
        dest.writeString(this.adType);
        dest.writeBundle(this.eyeBundle);
        dest.writeBundle(this.extraInfo);
        dest.writeInt(this.popShowType);
        dest.writeByte(this.callbackSuccessWithOwn ? (byte) 1 : (byte) 0);
        dest.writeString(this.townName);
        dest.writeString(this.townId);
        dest.writeString(this.ownerArea);

    }

    /**
     * Reads in exactly the order writeToParcel wrote; fields outside that list keep their declared
     * defaults, such as decorateType at 0.
     */
    protected TAppointParams(Parcel in) {
        this.appointType = in.readInt();
        this.cpcAdKey = in.readString();
        this.pagePosition = in.readString();
        this.appointTag = in.readString();
        this.companyId = in.readString();
        this.companyName = in.readString();
        this.cityName = in.readString();
        this.referWidgetUid = in.readString();
        this.adType = in.readString();
        this.eyeBundle = in.readBundle();
        this.extraInfo = in.readBundle();
        this.popShowType = in.readInt();
        this.callbackSuccessWithOwn = in.readByte() != 0;
        this.townName = in.readString();
        this.townId = in.readString();
        this.ownerArea=in.readString();
    }

    /**
     * Recreates base instances; each subclass with extra fields declares its own CREATOR so that
     * those fields are read too.
     */
    public static final Creator<TAppointParams> CREATOR = new Creator<TAppointParams>() {
        @Override
        public TAppointParams createFromParcel(Parcel source) {
            return new TAppointParams(source);
        }

        @Override
        public TAppointParams[] newArray(int size) {
            return new TAppointParams[size];
        }
    };
}
