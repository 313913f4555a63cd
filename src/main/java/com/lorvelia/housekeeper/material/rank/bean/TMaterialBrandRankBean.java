/*
 * Holds one row of a brand ranking list, plus the response-shaped types it is built from. RootBean
 * pairs a subcategory with a paged result whose rows become content items. The itemType field
 * decides which layout a multi-item adapter uses, with TYPE_HEAD and TYPE_CONTENT as its two named
 * values.
 */
package com.lorvelia.housekeeper.material.rank.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@Keep
public class TMaterialBrandRankBean implements MultiItemEntity {

    public final static int TYPE_HEAD = 0;
    public final static int TYPE_CONTENT = 1;

    public int itemType;

    public SubCategory subCategory;
    public Rows rows;
    public boolean loadMoreEnd;
    public boolean report;

    /**
     * Leaves itemType at 0, which equals TYPE_HEAD.
     */
    public TMaterialBrandRankBean() {
    }

    public TMaterialBrandRankBean(int itemType, SubCategory subCategory, Rows rows) {
        this.itemType = itemType;
        this.subCategory = subCategory;
        this.rows = rows;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Keep
    public static class RootBean {
        public SubCategory subCategory;
        public BrandPageResult brandPageResult;
    }

    @Keep
    public static class SubCategory {
        public int categoryId;
        public String categoryName;
        public String cover;
    }

    @Keep
    public static class BrandPageResult {
        /**
         * total is stored apart from rows and is not derived from the size of the list.
         */
        public int total;
        public List<Rows> rows;
    }

    @Keep
    public static class Rows {
        public int score;

        public int brandId;
        public String brandName;
        public String headUrl;
        public String logoUrl;
        public String introduction;
        public int identityStatus;
        public long uid;
    }
}
