/*
 * Live-broadcast variant of the appointment parameters: it adds anchor, goods and service fields
 * that are appended to the parent's Parcel data, and replaces build with a reduced version.
 */
package com.lorvelia.housekeeper.base.appoint.entity;

import android.os.Bundle;
import android.os.Parcel;

import com.lorvelia.tianeye.Tianeye;

public class TAppointParamsLive extends TAppointParams {

    public TAppointParamsLive() {
    }

    public String anchorId;
    public String goodsId;
    public String liveServiceName;
    public String liveServiceDes;

    @Override
    public int describeContents() {
        return 0;
    }

    public TAppointParamsLive setAnchorId(String anchorId) {
        this.anchorId = anchorId;
        return this;
    }

    public TAppointParamsLive setGoodsId(String goodsId) {
        this.goodsId = goodsId;
        return this;
    }

    public TAppointParamsLive setLiveServiceDes(String liveServiceDes) {
        this.liveServiceDes = liveServiceDes;
        return this;
    }

    public TAppointParamsLive setLiveServiceName(String liveServiceName) {
        this.liveServiceName = liveServiceName;
        return this;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The live fields follow the parent block, and the constructor reads them back in this
        // same order.
        super.writeToParcel(dest, flags);
        dest.writeString(this.anchorId);
        dest.writeString(this.goodsId);
        dest.writeString(this.liveServiceName);
        dest.writeString(this.liveServiceDes);
    }

    protected TAppointParamsLive(Parcel in) {
        super(in);
        this.anchorId = in.readString();
        this.goodsId = in.readString();
        this.liveServiceName = in.readString();
        this.liveServiceDes = in.readString();
    }

    public static final Creator<TAppointParamsLive> CREATOR = new Creator<TAppointParamsLive>() {
        @Override
        public TAppointParamsLive createFromParcel(Parcel source) {
            return new TAppointParamsLive(source);
        }

        @Override
        public TAppointParamsLive[] newArray(int size) {
            return new TAppointParamsLive[size];
        }
    };

    /**
     * Does not call super.build(), so eyeBundle gets only the page and refer-widget keys: no
     * cmp_type, cmp_name, cmp_id or adKey is added, though any already in a bundle passed to
     * setEyeBundle remain. The page values come from Tianeye's page root and its previous node at
     * the time of the call.
     */
    @Override
    public TAppointParamsLive build() {
        if (eyeBundle == null) {
            eyeBundle = new Bundle();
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
}
