/*
 * Items for a color-scheme picture list: each instance is a title row or a picture row, told apart
 * by itemType, which a multi-type adapter reads through getItemType. The constructors set the type
 * together with a title, with one PictureItems entry, or with nothing else. RootBean and
 * SubTagComplexDataList describe a response grouped by tag, where each group holds its pictures
 * along with position, offset and remainAmount values. ColorSystemTagBean is a named tag with a
 * selected index, and isLoadMore and isLoadingMoreData are plain flags stored on the item.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 色彩体系
 */
@Keep
public class TMaterialColorSystemBean implements MultiItemEntity {

    /**
     * title
     **/
    public static final int TITLE = 0;

    /**
     * 图片显示
     */
    public static final int PIC = 1;
    /**
     * type
     */
    public int itemType;
    /**
     * title
     */
    public String title;

    public boolean isLoadMore;

    /**
     * 图集item
     */
    public PictureItems pictureItems;

    public boolean isLoadingMoreData;

    /**
     * Leaves itemType at 0, which equals TITLE.
     */
    public TMaterialColorSystemBean() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TMaterialColorSystemBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public TMaterialColorSystemBean(int itemType, PictureItems pictureItems) {
        this.itemType = itemType;
        this.pictureItems = pictureItems;
    }

    public TMaterialColorSystemBean(int itemType) {
        this.itemType = itemType;
    }

    @Keep
    public static class RootBean {
        public List<SubTagComplexDataList> subTagComplexDataList;
    }

    @Keep
    public static class SubTagComplexDataList {

        public String tagName;

        public String tagWholeCode;

        public int position;

        public int offset;

        public int remainAmount;

        public List<PictureItems> pictureItems;

    }

    @Keep
    public static class PictureItems {
        /**
         * tagWholeCode : 1_1
         * tagName : 白色与米色
         * tagPosition : 1
         * remainAmount : 1
         * offset : 0
         * id : 1327
         * tagType : 面积
         * spaceTag : 6
         * originUrl : 4eeac442fb2b402b8b5db145500c5a1f.JPEG
         * thumbnailUrl : 4eeac442fb2b402b8b5db145500c5a1f.JPEG
         * width : 140
         * height : 84
         */

        public String tagWholeCode;
        /**
         * Only some keys from the sample above have fields here; tagPosition, tagType and spaceTag
         * have none.
         */
        public int id;
        public int offset;
        public String tagName;
        public int remainAmount;
        public String originUrl;
        public String thumbnailUrl;
        public int width;
        public int height;
    }


    @Keep
    public static class ColorSystemTagBean implements MultiItemEntity {
        /**
         * 热门标签
         **/
        public static final int HOT_TAG = 0;
        /**
         * type
         */
        public int itemType;
        /**
         * 标签名字
         */
        public String name;

        /**
         * 定位
         */
        public int isSelectIndex;

        /**
         * Both constructors leave itemType at 0, so every tag built here reports HOT_TAG unless
         * itemType is assigned afterwards.
         */
        public ColorSystemTagBean(String name) {
            this.name = name;
        }

        public ColorSystemTagBean() {
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }
}
