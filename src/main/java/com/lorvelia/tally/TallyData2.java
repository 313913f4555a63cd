/*
 * Gson model of the tally list response: a total cost string plus a list of first-level category
 * groups, each with its name, total cost, item count and item records. @SerializedName maps server
 * keys onto these field names, and fields without it use their own name as the key. All three
 * classes are Serializable, so a loaded tree can travel in an Intent or Bundle. Getters and
 * setters are plain field access, except getBuy_from_name, which builds its label from the two
 * purchase names.
 */
package com.lorvelia.tally;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TallyData2 implements Serializable {

    /**
     * Decimal string read from totalCost. TallyActivity parses it with BigDecimal, so it must be
     * numeric whenever the category list is non-empty.
     */
    @SerializedName("totalCost")
    private String allPrice;

    /**
     * May be null or empty; TallyActivity checks both before use and resets its view otherwise.
     */
    @SerializedName("categoryTallyVOs")
    private List<CategoryListBean> categoryList;

    /**
     * Returns the raw string; no parsing or rounding happens in this model.
     */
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
     * One first-level category: its id, name, total cost, item count and the items filed under it.
     */
    public static class CategoryListBean implements Serializable {


        /**
         * Compared with the chart selection and the requested category id in TallyActivity to find
         * the group to show.
         */
        @SerializedName("category1")
        private int category_1;
        @SerializedName("categoryName1")
        private String category_1_name;
        /**
         * Item records of this category; a null or empty list makes TallyActivity fall back to the
         * summary when this category is chosen.
         */
        @SerializedName("productVOS")
        private List<DataBean> data;

        /**
         * Has no annotation, so Gson reads it from a key named color as is.
         */
        private String color ;
        /**
         * Item count as sent by the server; it is not derived from the size of data here.
         */
        @SerializedName("categoryTotalNum")
        private int categoryProductNum;


        /**
         * Category total as a string. TallyActivity parses it with Double.parseDouble when its
         * slice is selected, so null or non-numeric text throws there.
         */
        @SerializedName("categoryTotalCost")
        private String category_price;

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

        /**
         * Returns the list itself, so changes made by a caller are seen through this bean.
         */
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
         * One spending record. Its keys match what TallyProductApi sends on create and update,
         * such as diaryBookId, category1, category2, totalPrice, buyPlaceType and buyPlaceId.
         */
        public static class DataBean implements Serializable {
            private String auditResultUrl;
            private String auditReasonPrompt;
            private String id;

            private String uid;
            @SerializedName("ownerId")
            private String owner_id;

            private int status;
            private int feeling;
            /**
             * Read from diaryBookId, the key that TallyProductApi fills from the TList live id.
             */
            @SerializedName("diaryBookId")
            private String scene_id;
            private String name;
            private String brand;
            private String spec;
            private String description;
            /**
             * Price kept as the string received; no rounding is applied here.
             */
            @SerializedName("totalPrice")
            private String total_price;
            private String remark;
            /**
             * First- and second-level category ids, sent back as category1 and category2 by
             * TallyProductApi.
             */
            @SerializedName("category1")
            private int category_1;

            @SerializedName("category2")
            private int category_2;

            @SerializedName("categoryName2")
            private String category_2_name;

            @SerializedName("categoryName1")
            private String category_1_name;

            /** 购买渠道 */
            @SerializedName("buyPlaceType")
            private String buy_from_1;

            /**
             * Display name of the purchase channel; getBuy_from_name returns it alone when there
             * is no place name.
             */
            @SerializedName("buyPlaceTypeName")
            private String buy_from_1_name;

            /**
             * Place id within the channel, sent back as buyPlaceId.
             */
            @SerializedName("buyPlaceId")
            private String buy_from_2;
            /**
             * Display name of the place; getBuy_from_name joins it after the channel name.
             */
            @SerializedName("buyPlaceName")
            private String buy_from_2_name;

            /**
             * Set only through setBuy_from_name; its getter ignores it and rebuilds the label from
             * the two names.
             */
            private String buy_from_name;

            private int verify_cost_time;
            private boolean diary_used;
            private String diary_list;
            private int filter_result;
            /**
             * Quantity, the value TallyProductApi sends as num.
             */
            private int num;

            /**
             * Creation time as the server's string; it is not parsed here.
             */
            @SerializedName("createTime")
            private String ctime;
            /**
             * utime and uidtime have no annotation, so their JSON keys are the field names
             * themselves.
             */
            private String utime;

            private int uidtime;

            public String getAuditReasonPrompt() {
                return auditReasonPrompt;
            }

            public String getAuditResultUrl() {
                return auditResultUrl;
            }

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
                return  buy_from_2_name;
            }

            /**
             * Joins channel and place names with a dash: "Online" and "Store A" give "Online-Store
             * A", and an empty or null place name gives just "Online". A null channel name with a
             * place name gives "null-Store A" through string concatenation. TallyProductApi splits
             * a buyFrom label of this form at its first dash and sends only the part after it.
             */
            public String getBuy_from_name() {

                if (TextUtils.isEmpty(buy_from_2_name))return buy_from_1_name;
                return buy_from_1_name+"-"+buy_from_2_name;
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

            public void setAuditReasonPrompt(String auditReasonPrompt) {
                this.auditReasonPrompt = auditReasonPrompt;
            }

            public void setAuditResultUrl(String auditResultUrl) {
                this.auditResultUrl = auditResultUrl;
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
