/*
 * Serializable page of hot ranking rows, where each row is a category with its cover and its list
 * of ranked brands, plus a total count.
 */
package com.lorvelia.housekeeper.material.index.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

@Keep
public class HotRankDataBean implements Serializable {

    public List<HotRankContent> rows;
    public int total;

    /**
     * An inner class, not static, so each row refers to its enclosing page object.
     */
    @Keep
    public class HotRankContent implements Serializable {

        public String categoryName;

        public String categoryId;

        public List<HotRankBean> brandList;

        public String cover;

        public boolean isReported;
    }

}
