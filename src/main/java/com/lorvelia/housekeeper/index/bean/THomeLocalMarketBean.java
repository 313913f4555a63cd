/*
 * Holds four strings for an entry, a broadcast text, a market name, an icon and a detail URL, each
 * null until its setter stores a value, with no checks on content.
 */
package com.lorvelia.housekeeper.index.bean;

/**
 * 同城团队的bean
 */
public class THomeLocalMarketBean {

    private String broadcast;
    private String market;
    private String icon;
    private String detailUrl;

    public String getBroadcast() {
        return broadcast;
    }

    public void setBroadcast(String broadcast) {
        this.broadcast = broadcast;
    }

    public String getMarket() {
        return market;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getDetailUrl() {
        return detailUrl;
    }

    public void setDetailUrl(String detailUrl) {
        this.detailUrl = detailUrl;
    }
}
