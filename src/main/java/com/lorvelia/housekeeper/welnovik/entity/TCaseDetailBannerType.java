/*
 * Pairs a banner slot kind, which is one of the image, 3D or video constants, with an untyped
 * payload. Callers must cast getData to the type that matches that kind.
 */
package com.lorvelia.housekeeper.welnovik.entity;

public class TCaseDetailBannerType {


    public static final int TYPE_BANNER_PREVIEW_IMG = 0x01;
    public static final int TYPE_BANNER_PREVIEW_3D = 0x02;
    public static final int TYPE_BANNER_PREVIEW_VIDEO = 0x03;

    private int bannerItemType;
    private Object Data;

    public TCaseDetailBannerType() {
    }

    public TCaseDetailBannerType(int bannerItemType, Object data) {
        this.bannerItemType = bannerItemType;
        Data = data;
    }

    public int getBannerItemType() {
        return bannerItemType;
    }

    public void setBannerItemType(int bannerItemType) {
        this.bannerItemType = bannerItemType;
    }

    public Object getData() {
        return Data;
    }

    public void setData(Object data) {
        Data = data;
    }
}
