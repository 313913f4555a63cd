/*
 * Serializable category record holding a cover image with its sizes as strings and a list of
 * sub-categories; @Keep stops code shrinking from removing or renaming it.
 */
package com.lorvelia.housekeeper.material.index.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class CategoryBean implements Serializable {
    public String categoryId;

    public String categoryName;

    public String cover;

    public String coverHeight;

    public String coverWidth;

    public List<SubCategoryList> subCategoryList;

    /**
     * Defaults to false and is neither read nor set inside this class.
     */
    public boolean isReported;


    public CategoryBean() {

    }

    public CategoryBean(String categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * An inner class, not static, so each instance refers to an enclosing CategoryBean; here
     * categoryId is an int and subCategoryList is a String.
     */
    @Keep
    public class SubCategoryList implements Serializable {
        public String cover;
        public String categoryName;
        public int categoryId;
        public String subCategoryList;
        public String coverHeight;
        public String coverWidth;
    }

}
