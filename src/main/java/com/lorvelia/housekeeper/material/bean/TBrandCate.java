package com.lorvelia.housekeeper.material.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

/**
 * A main category of the all-categories page (tls/material/category/list) with its sub-categories.
 * position is the category's index on the page, set when the page lays it out.
 */
@Keep
public class TBrandCate implements Serializable {
    private String categoryId;
    private String categoryName;
    private List<TBrandItem> subCategoryList;
    private transient int position;

    public String getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public List<TBrandItem> getSubCategoryList() {
        return subCategoryList;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * A sub-category cell; hasShow marks that its show event was reported.
     */
    @Keep
    public static class TBrandItem implements Serializable {
        private int categoryId;
        private int mainCategoryId;
        private String categoryName;
        private String cover;
        private transient boolean hasShow;

        public int getCategoryId() {
            return categoryId;
        }

        public int getMainCategoryId() {
            return mainCategoryId;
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

        public void setHasShow(boolean hasShow) {
            this.hasShow = hasShow;
        }
    }
}
