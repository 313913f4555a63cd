package com.lorvelia.housekeeper.material.bean;

import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;

import java.util.List;

/**
 * A material filter as the material servers send it: a comment filter (a brand of the brand pick,
 * grouped by its index letter; a search tag with its sub tags), or a category's price hint (price
 * text and the extra unit, e.g. "L" for paint by the bucket). A brand's pinyin is what the brand search matches.
 */
public class FiltersBean extends TCommentFilter.CommentFiltersBean {

    public String price;
    public String unit;
    private String indexStr;
    private String pinYin;
    private List<TCommentFilter.CommentFiltersBean> materialTagList;

    public FiltersBean() {
    }

    public FiltersBean(String price, String unit) {
        this.price = price;
        this.unit = unit;
    }

    public String getIndexStr() {
        return indexStr == null ? "#" : indexStr;
    }

    public String getPinYin() {
        return pinYin == null ? "" : pinYin;
    }

    public List<TCommentFilter.CommentFiltersBean> getMaterialTagList() {
        return materialTagList;
    }
}
