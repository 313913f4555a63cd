package com.lorvelia.housekeeper.material.rank.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A row of a sub-category's goods ranking (tls/material/category/goods/detail): the head (type 0,
 * the sub-category and the list's name) or a ranked goods row (type 1).
 */
public class TMaterialTypeRankBean implements MultiItemEntity {
    public int itemType;
    public SubCategory subCategory;
    public Rows rows;
    public String name;

    public TMaterialTypeRankBean(int itemType, SubCategory subCategory, Rows rows, String name) {
        this.itemType = itemType;
        this.subCategory = subCategory;
        this.rows = rows;
        this.name = name;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /** The answer: the sub-category, the list's name and a page of goods. */
    public static class RootBean {
        public SubCategory subCategory;
        public String name;
        public GoodsPageResult goodsPageResult;
    }

    public static class SubCategory {
        public int categoryId;
        public String categoryName;
        public String cover;
    }

    public static class GoodsPageResult {
        public int total;
        public List<Rows> rows;
    }

    /** A ranked goods: its brand, model, cover, features and why it is recommended. */
    public static class Rows {
        public int goodsId;
        public String brandName;
        public String model;
        public String cover;
        public String features;
        public String recommendedReason;
    }
}
