/*
 * Models one header row of the index screen, covering banner, shortcut icon, ad and flash-sale
 * rows, with the seven TYPE constants naming the itemType values. One class carries a field for
 * every kind of content. Nothing here ties a type constant to a field, so the code that builds a
 * row decides which field to fill. The nested types mirror the response payloads. The ad type, the
 * icon type and the flash-sale block each keep their own isReport flag, in addition to the
 * row-level report flag.
 */
package com.lorvelia.housekeeper.material.rank.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@Keep
public class TMaterialH5IndexHeaderBean implements MultiItemEntity {

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_JIN_GANG = 2;
    /**
     * The four ad row variants all use the single guangGaos list field; only the type value tells
     * them apart.
     */
    public static final int TYPE_GUANG_GAO_ONE = 3;
    public static final int TYPE_GUANG_GAO_TWO = 4;
    public static final int TYPE_GUANG_GAO_THREE = 5;
    public static final int TYPE_GUANG_GAO_FOUR = 6;
    public static final int TYPE_SECKILL = 7;

    public int itemType;

    public HeaderBeanBanner beanBanner;
    public HeaderBeanFlash flash;
    public List<HeaderBeanGuangGao> guangGaos;
    public List<HeaderBeanJinGang> jinGangs;
    public boolean report;

    /**
     * Leaves itemType at 0, which matches none of the TYPE constants.
     */
    public TMaterialH5IndexHeaderBean() {
    }

    public TMaterialH5IndexHeaderBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Keep
    public static class HeaderBeanBanner {
        public String appletId;
        public String imgPath;
        public String url;
        public String imgPathExt;
    }

    @Keep
    public static class HeaderBeanJinGang {
        public String appletId;
        public String imgPath;
        public String name;
        public String url;
        public String imgPathExt;

        public boolean isReport;
    }

    @Keep
    public static class HeaderBeanGuangGao {
        public String imgPath;
        public String appletId;
        public String url;
        public String imgPathExt;

        public boolean isReport;
    }

    @Keep
    public static class HeaderBeanFlash {
        public int activityType;
        public String activityCode;
        public long endTime;
        public int timeType;
        public long startTime;
        public String imageUrl;
        public String imageUrlExt;
        public String subtitle;
        public String columnTitle;
        public String flashGoodsListUrl;
        public List<GoodsList> goodsList;

        public boolean isReport;
    }

    @Keep
    public static class GoodsList {
        public int shopId;
        public double deposit;
        public String shopName;
        public String lowestPriceStr;
        public String activityCode;
        /**
         * goodsImgUrl and goodsImgUrlExt are separate lists; nothing here keeps their lengths or
         * order matched.
         */
        public List<String> goodsImgUrl;
        public List<String> goodsImgUrlExt;
        public int flashSalePeriodId;
        public boolean needCheckChance;
        public int goodsStatus;
        public int goodsId;
        public int goodsLimit;
        public double reducePrice;
        /**
         * Prices come as a double plus a preformatted String, e.g. flashSalePrice and
         * flashSalePriceStr; the two are set independently and are never converted into each other
         * here.
         */
        public String flashSalePriceStr;
        public double salesPrice;
        public double referencePrice;
        public String goodsName;
        public int countReminder;
        public long endTime;
        public boolean isReport;
        public int updateUser;
        /**
         * updateTime and createTime are ints while startTime and endTime are longs, so they cannot
         * hold the same range of values.
         */
        public int updateTime;
        public String shopLogoUrl;
        public String shopLogoUrlExt;
        public double refundPrice;
        public int createTime;
        public int goodsConfigNum;
        public long startTime;
        public int goodsNum;
        public String name;
        public boolean isSoldOut;
        public double lowestPrice;
        public int id;
        public double flashSalePrice;
        public String flashGoodsDetailUrl;
        public String unit;
        public String reducePriceStr;
        public int createUser;
        public boolean reminded;
        public int memberExclusiveStatus;
    }
}
