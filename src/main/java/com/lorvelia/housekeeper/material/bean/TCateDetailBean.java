/*
 * Holds the detail data for one category page, read from JSON by Gson field annotations. It has a
 * header subcategory, ranked goods lists, brands and sibling subcategories. Each nested type is
 * Serializable like the outer bean, so the whole graph can be passed through Java serialization,
 * for example in a Bundle. Plain getters and setters expose every field. Nothing is validated, so
 * any list may be null when the JSON omits it.
 */
package com.lorvelia.housekeeper.material.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

@Keep
public class TCateDetailBean implements Serializable {

    @SerializedName("subCategory")
    private SubCategoryDTO subCategory;
    @SerializedName("goodsRankList")
    private List<GoodsRankListDTO> goodsRankList;
    @SerializedName("brandList")
    private List<BrandListDTO> brandList;
    @SerializedName("subCategoryList")
    private List<SubCategoryListDTO> subCategoryList;

    public List<BrandListDTO> getBrandList() {
        return brandList;
    }

    public List<GoodsRankListDTO> getGoodsRankList() {
        return goodsRankList;
    }

    public SubCategoryDTO getSubCategory() {
        return subCategory;
    }

    public List<SubCategoryListDTO> getSubCategoryList() {
        return subCategoryList;
    }

    public void setBrandList(List<BrandListDTO> brandList) {
        this.brandList = brandList;
    }

    public void setGoodsRankList(List<GoodsRankListDTO> goodsRankList) {
        this.goodsRankList = goodsRankList;
    }

    public void setSubCategory(SubCategoryDTO subCategory) {
        this.subCategory = subCategory;
    }

    public void setSubCategoryList(List<SubCategoryListDTO> subCategoryList) {
        this.subCategoryList = subCategoryList;
    }

    /**
     * Header subcategory of the page, holding the id, display name and cover image.
     */
    @Keep
    public static class SubCategoryDTO implements Serializable {

        @SerializedName("categoryId")
        private int categoryId;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("cover")
        private String cover;

        private boolean hasShow=false;
        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCover() {
            return cover;
        }

        public boolean isHasShow() {
            return hasShow;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }
    }

    /**
     * One ranked list with an id, a title and its goods entries.
     */
    @Keep
    public static class GoodsRankListDTO implements Serializable {

        @SerializedName("listId")
        private int listId;
        @SerializedName("name")
        private String name;
        @SerializedName("goodsList")
        private List<GoodsListDTO> goodsList;
        /**
         * Local flag with the same default and mapping rules as SubCategoryDTO.hasShow.
         */
        private boolean hasShow=false;

        public List<GoodsListDTO> getGoodsList() {
            return goodsList;
        }

        public int getListId() {
            return listId;
        }

        public String getName() {
            return name;
        }

        public boolean isHasShow() {
            return hasShow;
        }

        public void setGoodsList(List<GoodsListDTO> goodsList) {
            this.goodsList = goodsList;
        }

        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }

        public void setListId(int listId) {
            this.listId = listId;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * A single product in a ranked list. Every field, goodsId included, is kept as a String,
         * so numeric ids arrive as text.
         */
        @Keep
        public static class GoodsListDTO implements Serializable {

            @SerializedName("goodsId")
            private String goodsId;
            @SerializedName("brandName")
            private String brandName;
            @SerializedName("model")
            private String model;
            @SerializedName("features")
            private String features;
            @SerializedName("cover")
            private String cover;
            @SerializedName("recommendedReason")
            private String recommendedReason;

            public String getBrandName() {
                return brandName;
            }

            public String getCover() {
                return cover;
            }

            public String getFeatures() {
                return features;
            }

            public String getGoodsId() {
                return goodsId;
            }

            public String getModel() {
                return model;
            }

            public String getRecommendedReason() {
                return recommendedReason;
            }

            public void setBrandName(String brandName) {
                this.brandName = brandName;
            }

            public void setCover(String cover) {
                this.cover = cover;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public void setGoodsId(String goodsId) {
                this.goodsId = goodsId;
            }

            public void setModel(String model) {
                this.model = model;
            }

            public void setRecommendedReason(String recommendedReason) {
                this.recommendedReason = recommendedReason;
            }
        }
    }

    /**
     * One brand entry. The id, score and identity status are all Strings, whatever form they take
     * in the JSON.
     */
    @Keep
    public static class BrandListDTO implements Serializable {

        @SerializedName("uid")
        private String uid;
        @SerializedName("brandId")
        private String brandId;
        @SerializedName("brandName")
        private String brandName;
        @SerializedName("logoUrl")
        private String logoUrl;
        @SerializedName("headUrl")
        private String headUrl;
        @SerializedName("identityStatus")
        private String identityStatus;
        @SerializedName("score")
        private String score;

        /**
         * Not annotated, so it is normally set by callers through setPosition and stays 0 until
         * then.
         */
        private int position;


        public String getBrandId() {
            return brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        /**
         * Returns the String field typed as Object, so callers need a cast to use it as text.
         */
        public Object getIdentityStatus() {
            return identityStatus;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public int getPosition() {
            return position;
        }

        public String getScore() {
            return score;
        }

        public String getUid() {
            return uid;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public void setIdentityStatus(String identityStatus) {
            this.identityStatus = identityStatus;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    /**
     * A sibling subcategory, carrying the name of its parent category.
     */
    @Keep
    public static class SubCategoryListDTO implements Serializable {

        @SerializedName("categoryId")
        private int categoryId;
        @SerializedName("categoryName")
        private String categoryName;
        @SerializedName("cover")
        private String cover;
        @SerializedName("mainCategoryName")
        private String mainCategoryName;
        /**
         * Like BrandListDTO.position, an unannotated int that stays 0 until setPosition is called.
         */
        private int position;

        public int getCategoryId() {
            return categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public String getCover() {
            return cover;
        }

        public String getMainCategoryName() {
            return mainCategoryName;
        }

        public int getPosition() {
            return position;
        }

        public void setCategoryId(int categoryId) {
            this.categoryId = categoryId;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setPosition(int position) {
            this.position = position;
        }


    }
}
