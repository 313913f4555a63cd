/*
 * Describes one identification badge type and its sub-categories, each of which gives an icon with
 * its size and a styled text label. Once the list is filled, notifySubCategoryMap indexes the
 * sub-categories by their subCategory number. ConfigBean calls it for each entry before indexing
 * that entry. SubCategoryBean exposes its icon and text through IdentifyBeanInterface, falling
 * back to empty strings and size 0 when textData is missing.
 */
package com.lorvelia.api.entity.base;

import android.util.SparseArray;

import java.util.List;

public class IdentifyBean {

    /**
     * 对应的标识
     */
    public int identificationType;
    /**
     * Raw list. Keyed lookups go through subCategoryMap, which only notifySubCategoryMap fills.
     */
    private List<SubCategoryBean> subCategory;
    public SparseArray<SubCategoryBean> subCategoryMap;

    /**
     * A null or empty list leaves the map null. Repeated subCategory values keep the last item;
     * for example, sub-categories 1, 2, 1 give two keys, and key 1 holds the third item. A second
     * call re-puts the same entries without clearing the map.
     */
    public void notifySubCategoryMap() {
        if (subCategory != null && subCategory.size() > 0) {
            for (SubCategoryBean subCategoryBean : subCategory) {
                if (null != subCategoryBean) {
                    if (null == subCategoryMap) {
                        subCategoryMap = new SparseArray<>(2);
                    }
                    subCategoryMap.put(subCategoryBean.subCategory, subCategoryBean);
                }
            }
        }
    }


    /**
     * Prints the raw subCategory list, not the derived map.
     */
    @Override
    public String toString() {
        return "IdentifyBean{" +
                "identificationType=" + identificationType +
                ", subCategory=" + subCategory +
                '}';
    }

    public static class TextDataBean {

        /**
         * 标识的描述，右边文字
         */
        public String identificationDesc;
        /**
         * 标识文字背景色
         */
        public String backgroundColor;
        /**
         * 标识文字的颜色
         */
        public String textColor;

        /**
         * 右边文字的大小
         */
        public float fontSize;


        @Override
        public String toString() {
            return "TextDataBean{" +
                    "identificationDesc='" + identificationDesc + '\'' +
                    ", backgroundColor='" + backgroundColor + '\'' +
                    ", textColor='" + textColor + '\'' +
                    ", fontSize=" + fontSize +
                    '}';
        }
    }


    /**
     * Maps the icon fields to the left side and textData's text, color, background and size to the
     * right side.
     */
    public static class SubCategoryBean implements IdentifyBeanInterface {


        public int subCategory;

        /**
         * 标识图标
         */
        public String identificationPic;

        /**
         * 图片宽度
         */
        public int iconWidth;
        /**
         * 图片高度
         */
        public int iconHeight;

        /**
         * 标识右边布局数据
         */
        public TextDataBean textData;


        /**
         * Returns the empty string rather than null when textData is absent. A present textData
         * with no color still yields null.
         */
        @Override
        public String getBgColor() {
            return null == textData ? "" : textData.backgroundColor;
        }

        @Override
        public int getLeftH() {
            return iconHeight;
        }

        @Override
        public String getLeftImageUrl() {
            return identificationPic;
        }


        @Override
        public int getLeftW() {
            return iconWidth;
        }

        /**
         * Returns 0 when textData is absent.
         */
        @Override
        public float getRightSize() {
            return null == textData ? 0 : textData.fontSize;
        }

        @Override
        public String getRightText() {
            // Like the color getters, returns "" only when textData itself is missing; a null
            // description inside textData passes through as null.
            return null == textData ? "" : textData.identificationDesc;
        }

        @Override
        public String getTextColor() {
            return null == textData ? "" : textData.textColor;
        }

        @Override
        public String toString() {
            return "SubCategoryBean{" +
                    "identificationPic='" + identificationPic + '\'' +
                    ", iconWidth=" + iconWidth +
                    ", iconHeight=" + iconHeight +
                    ", textData=" + textData +
                    '}';
        }
    }
}
