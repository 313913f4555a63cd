package com.lorvelia.housekeeper.newmessage.entity;

/**
 * Whether the message list shows its banner, with the banner's picture, size and route.
 */
public class IMMsg {
    private boolean showImBanner;
    private String bannerImgUrl;
    private String bannerRouter;
    private int bannerImgWidth;
    private int bannerImgHeight;

    public boolean isShowImBanner() {
        return showImBanner;
    }

    public String getBannerImgUrl() {
        return bannerImgUrl;
    }

    public String getBannerRouter() {
        return bannerRouter;
    }

    public int getBannerImgWidth() {
        return bannerImgWidth;
    }

    public int getBannerImgHeight() {
        return bannerImgHeight;
    }
}
