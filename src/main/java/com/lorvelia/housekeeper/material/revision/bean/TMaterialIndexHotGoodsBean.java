/*
 * Hot-selling goods items for a multi-type list: each instance wraps either one Rows goods record
 * or a HotDataBean page that holds a total and its rows. ONE (0) is the only item type defined,
 * and no constructor sets itemType, so getItemType returns 0 unless a caller assigns it.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 热销商品 Bean
 */
@Keep
public class TMaterialIndexHotGoodsBean implements MultiItemEntity {

    /**
     * 一行一个item
     **/
    public static final int ONE = 0;
    /**
     * type
     */
    public int itemType;
    /**
     * 返回 实体类
     */
    public Rows rows;
    /**
     * 返回数组 实体类
     */
    public HotDataBean hotDataBean;

    public TMaterialIndexHotGoodsBean() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TMaterialIndexHotGoodsBean(Rows rows) {
        this.rows = rows;
    }

    public TMaterialIndexHotGoodsBean(HotDataBean hotDataBean) {
        this.hotDataBean = hotDataBean;
    }

    @Keep
    public static class HotDataBean {
        public int total;
        public List<Rows> rows;
    }

    @Keep
    public static class Rows {


        /**
         * wayOfBuyingName : 万塑材质
         * goodsName : 宜家 塑料柜精装修配件
         * updateTime : 1550716800000
         * wayOfBuying : 2
         * linkOfBuying : 0
         * createTime : 1550316200000
         * goodsPrice : 0
         * goodsPrices : 6895.0
         * id : 63
         * goodsStatus : 1
         * categoryId : 132
         * brandId : 5
         * goodsSort :
         * wayOfBuyingUrl :
         * coverWidth : 660
         * coverHeight : 440
         */

        public String wayOfBuyingName;
        public String goodsName;
        /**
         * The time fields are long because sample values such as 1550716800000 exceed the int
         * maximum of 2147483647.
         */
        public long updateTime;
        public int wayOfBuying;
        public String linkOfBuying;
        public long createTime;
        /**
         * Price is held three ways: goodsPrice as an int, goodsPrices as a double, and
         * goodsPricesStr for display; in the sample the int is 0 while goodsPrices is 6895.0.
         */
        public int goodsPrice;
        public double goodsPrices;
        public int id;
        public int goodsStatus;
        public int categoryId;
        public int brandId;
        public String coverUrl;
        public String brandName;
        public int coverWidth;
        public int coverHeight;
        public String goodsPricesStr;
        public String wayOfBuyingUrl;
        public int goodsSort;

        /**
         * 带有pv uv标识
         */
        public boolean isReport;

    }
}
