package com.lorvelia.housekeeper.base.appoint.entity;

import android.os.Parcel;

/**
 * Appointment for one of a company's services: the service's title, price text and description,
 * which the service appointment dialog shows. The base setters return this type so a chain of
 * them still yields service params.
 */
public class TAppointParamsService extends TAppointParams {

    public String title;
    public String priceText;
    public String content;

    public TAppointParamsService() {
    }

    public TAppointParamsService setTitle(String title) {
        this.title = title;
        return this;
    }

    public TAppointParamsService setPriceText(String priceText) {
        this.priceText = priceText;
        return this;
    }

    public TAppointParamsService setContent(String content) {
        this.content = content;
        return this;
    }

    @Override
    public TAppointParamsService setCompanyId(String companyId) {
        super.setCompanyId(companyId);
        return this;
    }

    @Override
    public TAppointParamsService setCpcAdKey(String adKey) {
        super.setCpcAdKey(adKey);
        return this;
    }

    @Override
    public TAppointParamsService setCompanyName(String companyName) {
        super.setCompanyName(companyName);
        return this;
    }

    @Override
    public TAppointParamsService setWidgetUid(String widgetUid) {
        super.setWidgetUid(widgetUid);
        return this;
    }

    @Override
    public TAppointParamsService setAppointType(int appointType) {
        super.setAppointType(appointType);
        return this;
    }

    @Override
    public TAppointParamsService setAppointTag(String appointTag) {
        super.setAppointTag(appointTag);
        return this;
    }

    @Override
    public TAppointParamsService setPagePosition(String pagePosition) {
        super.setPagePosition(pagePosition);
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Must stay in step with the Parcel constructor. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.priceText);
        dest.writeString(this.content);
    }

    protected TAppointParamsService(Parcel in) {
        super(in);
        this.title = in.readString();
        this.priceText = in.readString();
        this.content = in.readString();
    }

    public static final Creator<TAppointParamsService> CREATOR = new Creator<TAppointParamsService>() {
        @Override
        public TAppointParamsService createFromParcel(Parcel source) {
            return new TAppointParamsService(source);
        }

        @Override
        public TAppointParamsService[] newArray(int size) {
            return new TAppointParamsService[size];
        }
    };
}
