/*
 * Plain public-field holder for a category's icon, name, ids and detail URL.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.enity;

public class CategoryData {

    public String categoryIconUrl;
    public String categoryName;
    public int mainCategoryId;
    public int subCategoryId;
    public String categoryDetailUrl;

}
