/*
 * Models one row of the index screen's paged goods list, together with ContentRootBean for the
 * page response and Rows and CardConfig for a card's fields. A row's itemType is stored as given
 * and returned by getItemType, which the multi-item adapter uses to choose a layout. The three
 * TYPE_NORMAL constants at the end name the expected values, and report is a plain flag a caller
 * can set.
 */
package com.lorvelia.housekeeper.material.rank.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 普通分页商品类分页商品bean
 */
@Keep
public class TMaterialH5IndexContentBean implements MultiItemEntity {

    public int itemType;
    public Rows rows;
    public boolean report;

    /**
     * Leaves itemType at 0, which matches none of the TYPE_NORMAL constants.
     */
    public TMaterialH5IndexContentBean() {
    }

    public TMaterialH5IndexContentBean(int itemType, Rows rows) {
        this.itemType = itemType;
        this.rows = rows;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Keep
    public static class ContentRootBean {
        public int total;
        public List<Rows> rows;

    }

    @Keep
    public static class Rows {
        public int id;
        public int cardType;
        public String title;
        public String imgUrl;
        public String imgUrlExt;
        public long cityId;
        public CardConfig cardConfig;
    }

    @Keep
    public static class CardConfig {
        public int goodsId;
        public String shopName;
        public int shopId;
        public String categoryName;
        public int flagShipShop;
        /**
         * Money amounts are doubles with no currency or rounding rules applied here.
         */
        public double shareEarnAmount;
        public String shopLogoUrl;
        public String shopLogoUrlExt;
        public double price;
        public String unit;
        public double storePrice;
        public double saveAmount;
        public String url;
        public int goodsConfigNum;
        public int goodsType;
        public String activityCode;
        public int memberExclusiveStatus;
    }

    public final static int TYPE_NORMAL_CONTENT_GOODS = 1;
    public final static int TYPE_NORMAL_CONTENT_SHOP = 2;
    public final static int TYPE_NORMAL_CONTENT_GUANG_GAO = 3;
}
