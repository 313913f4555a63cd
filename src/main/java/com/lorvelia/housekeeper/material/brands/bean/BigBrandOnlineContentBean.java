/*
 * Holds one page of big-brand results: a total count and rows, where each row pairs a brand's info
 * with report state, like count and photo list. Two accessors shape rows for display.
 * getHandledBrandList pads rows in place with placeholder entries flagged isEmpty.
 * getHandledBrandList2 returns the rows only when there are at least eight. Both replace a null
 * rows with an empty list that is stored back in the field.
 */
package com.lorvelia.housekeeper.material.brands.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 【头部】可能感兴趣(大品牌)【品牌】
 */
@Keep
public class BigBrandOnlineContentBean implements Serializable {

    public int total; //数量
    public List<BrandList> rows; //品牌列表

    /**
     * Pads rows in place up to a multiple of four. 1–3 rows pad to 4, 5–7 rows pad to 8, and
     * exactly 4 or 8 or more rows get nothing. For example, 6 rows give gap 2 and end as 8 rows. A
     * second call adds nothing, because the size is then already 4 or 8.
     */
    public List<BrandList> getHandledBrandList() {
        if (rows == null) {
            rows = new ArrayList<>();
        } else {
            int size = rows.size();
            if (size == 0) {
                return rows;
            }
            int gap;// 需要处理的空
            if (size >= 4) {
                if (size > 4) {
                    if (size < 8) {
                        gap = 8 - size;
                    } else {
                        gap = 0;
                    }
                } else {
                    gap = 0;
                }
            } else {
                gap = 4 - size;
            }
            //添加空view
            if (gap < 0) {
                return rows;
            }
            for (int i = 0; i < gap; i++) {
                BrandList entity = new BrandList();
                entity.isEmpty = true;
                rows.add(entity);
            }
        }
        return rows;
    }

    /**
     * A non-null list with fewer than eight rows (including zero) yields a fresh empty list rather
     * than the field. A null list is replaced in the field and that empty list is returned.
     */
    public List<BrandList> getHandledBrandList2() {
        if (rows == null) {
            rows = new ArrayList<>();
        } else if (rows.size() < 8) {
            return new ArrayList<>();
        }
        return rows;
    }

    @Keep
    public class BrandList implements Serializable {

        /**
         * True only on placeholder rows added by getHandledBrandList; those rows carry no brand,
         * likes or pictures.
         */
        public boolean isEmpty;

        public boolean isReported;
        public BrandInfo brand;
        public String likeNum;
        public List<String> picList;//照片列表
    }

    @Keep
    public class BrandInfo implements Serializable {
        public String uid;
        public int brandId; //品牌id
        public String brandName; //品牌名称
        public String logoUrl; //品牌logo
        public String headUrl; //列表中logo
        public String identificationPic; //品牌标识
    }
}
