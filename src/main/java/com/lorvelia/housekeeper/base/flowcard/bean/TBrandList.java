/*
 * Brand recommendation card: a list title, brands read from the JSON key "list", plus
 * associateUgcId and categoryDetailUrl strings.
 */
package com.lorvelia.housekeeper.base.flowcard.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌推荐
 */
public class TBrandList extends FlowCommonItem implements Serializable {

    public String listTitle;
    @SerializedName("list")
    public List<Brand> brandList;
    public String associateUgcId;
    public String categoryDetailUrl;

    public class Brand implements Serializable{
        public String name;
        public String title;
        public String img;
    }
}
