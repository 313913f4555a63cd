/*
 * Groups the data for a two-column goods category screen. leftData and rightData hold mixed title,
 * content and space items, and each item reports its type through one of the three constants at
 * the end. GoodTypeRoot and the recursive Children type form the category tree those items are
 * built from.
 */
package com.lorvelia.housekeeper.material.rank.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

@Keep
public class TMaterialH5GoodTypeBean {

    public List<MultiItemEntity> leftData;
    public List<MultiItemEntity> rightData;

    @Keep
    public static class GoodTypeRoot {
        public String logoImgFullUrl;
        public String logoImgUrl;
        public String treeName;
        public List<Children> children;
    }

    @Keep
    public static class Children {
        public String logoImgFullUrl;
        public String logoImgUrl;
        public int parentId;
        public String treeName;
        public int id;
        /**
         * Children nest the same type, so the tree can reach any depth; a leaf may carry a null or
         * empty list.
         */
        public List<Children> children;
    }

    @Keep
    public static class GoodTypeTitle implements MultiItemEntity {

        /**
         * Plain int position fields defaulting to 0; nothing in this class links them to the left
         * or right lists.
         */
        public int selectPosition;
        public int leftPosition;
        public int rightPosition;
        public String imgPath;
        public String title;

        @Override
        public int getItemType() {
            return TMaterialH5GoodTypeBean.GOOD_TYPE_TITLE;
        }
    }

    @Keep
    public static class GoodTypeContent implements MultiItemEntity {

        public int id;

        public String imgPath;
        public String content;

        @Override
        public int getItemType() {
            return TMaterialH5GoodTypeBean.GOOD_TYPE_CONTENT;
        }
    }

    /**
     * Carries no data; only its type value marks a spacer row.
     */
    @Keep
    public static class GoodTypeSpace implements MultiItemEntity {

        @Override
        public int getItemType() {
            return TMaterialH5GoodTypeBean.GOOD_TYPE_SPACE;
        }
    }

    public static final int GOOD_TYPE_TITLE = 0;
    public static final int GOOD_TYPE_CONTENT = 1;
    public static final int GOOD_TYPE_SPACE = 2;
}
