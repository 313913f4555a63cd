/*
 * Holds one page of craft entries, given with a total count, as list view type 7. Each TTechnology
 * carries a title, a description and an image URL, and it can be serialized so it can be passed on
 * whole.
 */
package com.lorvelia.housekeeper.company.entity.detail;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 工艺实体类
 */
public class TDetailTechnology implements MultiItemEntity {

    public int total;

    public List<TTechnology> rows;

    @Override
    public int getItemType() {
        return 7;
    }


    public static class TTechnology extends TPointShow implements Serializable {
        /**
         * The JSON key technologyId fills id; a plain "id" key is not mapped here.
         */
        @SerializedName(value = "technologyId")
        public int id;
        public String detailDescribe;
        public String imageUrl;
        public String detailTitle;
    }

}
