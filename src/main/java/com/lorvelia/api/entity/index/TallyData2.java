/*
 * Holds a spending breakdown that Gson reads from JSON: an overall cost, a list of categories, and
 * a list of product entries under each category. Gson fills each field by reflection, using its
 * @SerializedName key where one is given and the field's own name otherwise, so renaming an
 * unannotated field changes which JSON key it reads. Data moves one way, from the response into
 * TallyData2, then into CategoryListBean rows, then into DataBean entries; the only logic is
 * getBuy_from_name, which joins two place names. Every class implements Serializable, so the whole
 * tree can be written by Java serialization as one object, provided its lists are serializable
 * too.
 */
package com.lorvelia.api.entity.index;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 类的用途: 预算信息
 */

public class TallyData2 implements Serializable {

    /**
     * The overall cost arrives under the JSON key totalCost and is kept as the String the server
     * sent, so any arithmetic on it needs parsing by the caller.
     */
    @SerializedName("totalCost")
    private String allPrice;
    /**
     * Null when the JSON has no categoryTallyVOs key, because Gson leaves absent fields at their
     * default; callers that iterate it must check for null.
     */
    @SerializedName("categoryTallyVOs")
    private List<CategoryListBean> categoryList;

    public String getAllPrice() {
        return allPrice;
    }

    public List<CategoryListBean> getCategoryList() {
        return categoryList;
    }

    public void setAllPrice(String allPrice) {
        this.allPrice = allPrice;
    }

    public void setCategoryList(List<CategoryListBean> categoryList) {
        this.categoryList = categoryList;
    }

    /**
     * One category row: its cost, level-one category id and name, product count, and the products
     * that belong to it.
     */
    public static class CategoryListBean implements Serializable {
        @SerializedName("categoryTotalCost")
        private String category_price;
        @SerializedName("categoryName1")
        private String category_1_name;
        /**
         * A primitive int, so a missing or null category1 key leaves 0, which cannot be told apart
         * from a real id of 0.
         */
        @SerializedName("category1")
        private int category_1;
        /**
         * Count taken as sent under categoryTotalNum; it is not computed from the size of data
         * here, so the two may differ.
         */
        @SerializedName("categoryTotalNum")
        private int categoryProductNum;
        /**
         * Products of this category; null when the JSON has no productVOS key.
         */
        @SerializedName("productVOS")
        private List<DataBean> data;

        private String color;

        public int getCategoryProductNum() {
            return categoryProductNum;
        }

        public int getCategory_1() {
            return category_1;
        }

        public String getCategory_1_name() {
            return category_1_name;
        }

        public String getCategory_price() {
            return category_price;
        }

        public String getColor() {
            return color;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setCategoryProductNum(int categoryProductNum) {
            this.categoryProductNum = categoryProductNum;
        }

        public void setCategory_1(int category_1) {
            this.category_1 = category_1;
        }

        public void setCategory_1_name(String category_1_name) {
            this.category_1_name = category_1_name;
        }

        public void setCategory_price(String category_price) {
            this.category_price = category_price;
        }

        public void setColor(String color) {
            this.color = color;

        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One product entry. Its categoryName1 and category1 keys are the same ones used on
         * CategoryListBean, so each product carries its own copy of the level-one category next to
         * its level-two category.
         */
        public static class DataBean implements Serializable {

            @SerializedName("categoryName1")
            private String category_1_name;
            @SerializedName("category2")
            private int category_2;
            @SerializedName("category1")
            private int category_1;
            /**
             * A purchase place comes as a type (buyPlaceType, kept in buy_from_1) and a specific
             * place (buyPlaceId, kept in buy_from_2), each with its own display name;
             * getBuy_from_name combines the two names.
             */
            @SerializedName("buyPlaceId")
            private String buy_from_2;
            @SerializedName("buyPlaceType")
            private String buy_from_1;
            @SerializedName("buyPlaceTypeName")
            private String buy_from_1_name;
            @SerializedName("buyPlaceName")
            private String buy_from_2_name;
            @SerializedName("categoryName2")
            private String category_2_name;
            /**
             * Kept as the String sent, like the category and overall costs, so it must be parsed
             * before any arithmetic.
             */
            @SerializedName("totalPrice")
            private String total_price;
            /**
             * This field and the other unannotated fields below, such as filter_result and
             * verify_cost_time, are read from JSON keys spelled exactly like the field names,
             * underscores included.
             */
            private int status;
            private String remark;
            private int filter_result;
            private String brand;
            /**
             * Creation time under the key createTime, stored as the raw string; no parsing or time
             * zone handling happens here.
             */
            @SerializedName("createTime")
            private String ctime;
            @SerializedName("ownerId")
            private String owner_id;
            /**
             * Read from the JSON key diaryBookId even though the field is named scene_id.
             */
            @SerializedName("diaryBookId")
            private String scene_id; //情景id
            private String id; //id
            private String uid; //商品id
            private int uidtime;
            private String description;
            private String spec;
            private int num;
            private String buy_from_name;
            private String name; //商品名称
            private String utime;
            private boolean diary_used;    //是否被情景日志使用
            private int feeling;
            private String diary_list;    //情景列表html
            private int verify_cost_time;

            public String getBrand() {
                return brand;
            }

            public String getBuy_from_1() {
                return buy_from_1;
            }

            public String getBuy_from_1_name() {
                return buy_from_1_name;
            }

            public String getBuy_from_2() {
                return buy_from_2;
            }

            public String getBuy_from_2_name() {
                return buy_from_2_name;
            }

            /**
             * Builds the display name from the two place names. When buy_from_2_name is null or
             * empty, as TextUtils.isEmpty judges it, only buy_from_1_name is returned, and that
             * may itself be null. Otherwise the two are joined with a hyphen: a type name
             * "Supermarket" and a place name "North Mall" give "Supermarket-North Mall". If
             * buy_from_1_name is null and the second name is not empty, string concatenation
             * yields "null-North Mall". TextUtils is an Android class, so unit tests on a plain
             * JVM need the Android runtime or a stub to run this method.
             */
            public String getBuy_from_name() {
                if (TextUtils.isEmpty(buy_from_2_name)){
                    return buy_from_1_name;
                }
                return buy_from_1_name + "-" + buy_from_2_name;
            }

            public int getCategory_1() {
                return category_1;
            }

            public String getCategory_1_name() {
                return category_1_name;
            }

            public int getCategory_2() {
                return category_2;
            }

            public String getCategory_2_name() {
                return category_2_name;
            }

            public String getCtime() {
                return ctime;
            }

            public String getDescription() {
                return description;
            }

            public String getDiary_list() {
                return diary_list;
            }

            public int getFeeling() {
                return feeling;
            }

            public int getFilter_result() {
                return filter_result;
            }

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public int getNum() {
                return num;
            }

            public String getOwner_id() {
                return owner_id;
            }

            public String getRemark() {
                return remark;
            }

            public String getScene_id() {
                return scene_id;
            }

            public String getSpec() {
                return spec;
            }

            public int getStatus() {
                return status;
            }

            public String getTotal_price() {
                return total_price;
            }

            public String getUid() {
                return uid;
            }

            public int getUidtime() {
                return uidtime;
            }

            public String getUtime() {
                return utime;
            }

            public int getVerify_cost_time() {
                return verify_cost_time;
            }

            public boolean isDiary_used() {
                return diary_used;
            }

            public void setBrand(String brand) {
                this.brand = brand;
            }

            public void setBuy_from_1(String buy_from_1) {
                this.buy_from_1 = buy_from_1;
            }

            public void setBuy_from_1_name(String buy_from_1_name) {
                this.buy_from_1_name = buy_from_1_name;
            }

            public void setBuy_from_2(String buy_from_2) {
                this.buy_from_2 = buy_from_2;
            }

            public void setBuy_from_2_name(String buy_from_2_name) {
                this.buy_from_2_name = buy_from_2_name;
            }

            public void setBuy_from_name(String buy_from_name) {
                this.buy_from_name = buy_from_name;
            }

            public void setCategory_1(int category_1) {
                this.category_1 = category_1;
            }

            public void setCategory_1_name(String category_1_name) {
                this.category_1_name = category_1_name;
            }

            public void setCategory_2(int category_2) {
                this.category_2 = category_2;
            }

            public void setCategory_2_name(String category_2_name) {
                this.category_2_name = category_2_name;
            }

            public void setCtime(String ctime) {
                this.ctime = ctime;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public void setDiary_list(String diary_list) {
                this.diary_list = diary_list;
            }

            public void setDiary_used(boolean diary_used) {
                this.diary_used = diary_used;
            }

            public void setFeeling(int feeling) {
                this.feeling = feeling;
            }

            public void setFilter_result(int filter_result) {
                this.filter_result = filter_result;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNum(int num) {
                this.num = num;
            }

            public void setOwner_id(String owner_id) {
                this.owner_id = owner_id;
            }

            public void setRemark(String remark) {
                this.remark = remark;
            }

            public void setScene_id(String scene_id) {
                this.scene_id = scene_id;
            }

            public void setSpec(String spec) {
                this.spec = spec;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public void setTotal_price(String total_price) {
                this.total_price = total_price;
            }

            public void setUid(String uid) {
                this.uid = uid;
            }

            public void setUidtime(int uidtime) {
                this.uidtime = uidtime;
            }

            public void setUtime(String utime) {
                this.utime = utime;
            }

            public void setVerify_cost_time(int verify_cost_time) {
                this.verify_cost_time = verify_cost_time;
            }
        }
    }
}
