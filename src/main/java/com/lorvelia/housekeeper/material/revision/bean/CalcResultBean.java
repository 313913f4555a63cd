/*
 * Result row of a material calculation, tagged top, center or bottom so that a multi-type adapter
 * can choose its layout. Public fields hold the category, size and loss texts, while areas, the
 * needed total, the price range and the goods list sit behind getters and setters.
 * getNeedTotalNoUnit and getUnit split needTotal into its leading text and its last character,
 * treating that last character as the unit. Each goods entry carries a name, a float price and a
 * display string.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.base.util.ObjectUtil;

import java.io.Serializable;
import java.util.List;

@Keep
public class CalcResultBean implements MultiItemEntity, Serializable {
    /**
     * These are the values getItemType hands to the adapter; they start at 0x100 (256).
     */
    public static final int ITEM_TYPE_TOP = 0x100; //top
    public static final int ITEM_TYPE_CENTER = 0x101; // center
    public static final int ITEM_TYPE_BOTTOM = 0x102; // bottom

    public int itemType;

    public int categoryType;

    public String sizeStr;

    public String constructionLossStr;

    public String preLeaveLess;

    /**
     * Read by the two split getters below, which take its final character as the unit.
     */
    private String needTotal;

    private String areaOfEach;
    private String totalArea;
    private String lossArea;
    private String priceRange;

    private List<CalcResultList> goodsList;

    public CalcResultBean(int itemType) {
        this.itemType = itemType;
    }

    public String getAreaOfEach() {
        return areaOfEach;
    }


    public List<CalcResultList> getGoodsList() {
        return goodsList;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLossArea() {
        return lossArea;
    }

    public String getNeedTotal() {
        return needTotal;
    }

    /**
     * Drops the last character, so "12块" gives "12" and a one-character value gives ""; a value
     * judged empty by ObjectUtil.isEmpty2 returns "" before substring runs.
     */
    public String getNeedTotalNoUnit() {
        if (ObjectUtil.isEmpty2(needTotal)) return "";
        return needTotal.substring(0, needTotal.length() - 1);
    }

    public String getPriceRange() {
        return priceRange;
    }

    public String getTotalArea() {
        return totalArea;
    }

    /**
     * Returns only the last character, so "12块" gives "块"; for a non-empty value, appending this
     * to getNeedTotalNoUnit rebuilds the original string.
     */
    public String getUnit() {
        if (ObjectUtil.isEmpty2(needTotal)) return "";
        return needTotal.substring(needTotal.length() - 1);
    }

    public void setAreaOfEach(String areaOfEach) {
        this.areaOfEach = areaOfEach;
    }

    public void setGoodsList(List<CalcResultList> goodsList) {
        this.goodsList = goodsList;
    }

    public void setLossArea(String lossArea) {
        this.lossArea = lossArea;
    }

    public void setNeedTotal(String needTotal) {
        this.needTotal = needTotal;
    }

    public void setPriceRange(String priceRange) {
        this.priceRange = priceRange;
    }

    public void setTotalArea(String totalArea) {
        this.totalArea = totalArea;
    }


    @Keep
    public static class CalcResultList implements Serializable {
        /**
         * goodsName : 瓷砖
         * price : 5.00
         * priceStr : 5元
         */
        private String goodsName;
        /**
         * The float price is the numeric form; priceStr is the text ready for display.
         */
        private float price;
        private String priceStr;

        public String getGoodsName() {
            return goodsName;
        }

        public float getPrice() {
            return price;
        }

        public String getPriceStr() {
            return priceStr;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public void setPriceStr(String priceStr) {
            this.priceStr = priceStr;
        }
    }
}
