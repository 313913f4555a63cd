/*
 * Carries a pay order code plus a nested response of payment parameters and makes both Parcelable
 * so they can travel in an Intent or Bundle. The outer writeToParcel writes the code and then
 * hands the response to the nested class's writeToParcel. Each protected Parcel constructor reads
 * fields back in exactly the order they were written, and each CREATOR calls that constructor. A
 * field change must be made in both writeToParcel and the matching constructor, in the same order.
 */
package com.lorvelia.housekeeper.money.customhouse.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class TCustomHousePayDetailBean implements Parcelable {

    private String payOrderCode;
    private TCustomHousePayDetailResponse response;

    public String getPayOrderCode() {
        return payOrderCode;
    }

    public TCustomHousePayDetailResponse getResponse() {
        return response;
    }

    public void setPayOrderCode(String payOrderCode) {
        this.payOrderCode = payOrderCode;
    }

    public void setResponse(TCustomHousePayDetailResponse response) {
        this.response = response;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.payOrderCode);
        // writeParcelable records the class name before the fields; a null response is written as
        // a null marker that readParcelable returns as null.
        dest.writeParcelable(this.response, flags);
    }

    public TCustomHousePayDetailBean() {
    }

    protected TCustomHousePayDetailBean(Parcel in) {
        this.payOrderCode = in.readString();
        // The nested type's class loader lets readParcelable find its CREATOR, and this read must
        // follow the code read to match the write order.
        this.response = in.readParcelable(TCustomHousePayDetailResponse.class.getClassLoader());
    }

    /**
     * Android finds this field by name when unparceling, so it must stay public, static and named
     * CREATOR.
     */
    public static final Parcelable.Creator<TCustomHousePayDetailBean> CREATOR = new Parcelable.Creator<TCustomHousePayDetailBean>() {
        @Override
        public TCustomHousePayDetailBean createFromParcel(Parcel source) {
            return new TCustomHousePayDetailBean(source);
        }

        @Override
        public TCustomHousePayDetailBean[] newArray(int size) {
            return new TCustomHousePayDetailBean[size];
        }
    };

    /**
     * Holds the payment parameters as strings; only sign has a setter, so the other fields are set
     * only by direct field access or unparceling.
     */
    public static class TCustomHousePayDetailResponse implements Parcelable {

        private String sign;
        private String nonceStr;
        private String appid;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String timeStamp;

        /**
         * Exposes the same CREATOR as the static field declared below.
         */
        public static Creator<TCustomHousePayDetailResponse> getCREATOR() {
            return CREATOR;
        }

        public String getAppid() {
            return appid;
        }

        public String getNonceStr() {
            return nonceStr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getSign() {
            return sign;
        }

        public String getTimeStamp() {
            return timeStamp;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Seven strings are written in a fixed order, sign through timeStamp, and the Parcel
            // constructor below reads them back in this same order.
            dest.writeString(this.sign);
            dest.writeString(this.nonceStr);
            dest.writeString(this.appid);
            dest.writeString(this.partnerId);
            dest.writeString(this.prepayId);
            dest.writeString(this.packageValue);
            dest.writeString(this.timeStamp);
        }

        public TCustomHousePayDetailResponse() {
        }

        /**
         * Each readString pairs with one writeString above; swapping two lines would put, for
         * example, the nonce into sign without any error.
         */
        protected TCustomHousePayDetailResponse(Parcel in) {
            this.sign = in.readString();
            this.nonceStr = in.readString();
            this.appid = in.readString();
            this.partnerId = in.readString();
            this.prepayId = in.readString();
            this.packageValue = in.readString();
            this.timeStamp = in.readString();
        }

        public static final Parcelable.Creator<TCustomHousePayDetailResponse> CREATOR = new Parcelable.Creator<TCustomHousePayDetailResponse>() {
            @Override
            public TCustomHousePayDetailResponse createFromParcel(Parcel source) {
                return new TCustomHousePayDetailResponse(source);
            }

            @Override
            public TCustomHousePayDetailResponse[] newArray(int size) {
                return new TCustomHousePayDetailResponse[size];
            }
        };
    }
}
