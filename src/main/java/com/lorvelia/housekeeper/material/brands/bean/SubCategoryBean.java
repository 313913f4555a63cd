/*
 * Serializable sub-category entry with id, name and cover icon. The full constructor sets all
 * three fields; the empty one leaves 0 and nulls for field-by-field filling.
 */
package com.lorvelia.housekeeper.material.brands.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class SubCategoryBean implements Serializable {

    public int categoryId;
    public String categoryName;
    public String cover; //icon

    public SubCategoryBean(int categoryId, String categoryName, String cover) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
        this.cover = cover;
    }

    public SubCategoryBean() {
    }
}
