/*
 * Row entity for a multi-type filter list; itemType selects a TITLE, CONTENT or SPACE row, and
 * getItemType reports it to the adapter. Content rows carry their selection state, parent ids and
 * parent title, the key and typeId, and the value. The nested classes mirror the filter response
 * in three levels: DataBean groups hold FilterList entries, which hold TagList options.
 */
package com.lorvelia.housekeeper.welnovik.main_3d_design;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.HashMap;
import java.util.List;

/**
 * @desc 筛选实体
 */
@Keep
public class T3DFilterBean implements  MultiItemEntity {

    /**
     * The constants are consecutive, giving 0, 1 and 2, and each must match an adapter layout
     * type.
     */
    public static final int TITLE = 0;
    public static final int CONTENT = TITLE + 1;
    public static final int SPACE = CONTENT + 1;

    /**
     * Used for rows that need only a type and a title, such as headers and spacers; the other
     * fields keep their defaults.
     */
    public T3DFilterBean(int itemType, String title) {
        this.itemType = itemType;
        this.title = title;
    }

    public T3DFilterBean(int itemType, String title, boolean isSelect, int firstParentId, int secondParentId, String key, String typeId,String firstParentTitle,String value) {
        this.itemType = itemType;
        this.title = title;
        this.isSelect = isSelect;
        this.firstParentId = firstParentId;
        this.secondParentId = secondParentId;
        this.key = key;
        this.typeId = typeId;
        this.firstParentTitle = firstParentTitle;
        this.value = value;
    }

    public int itemType;
    public String title;
    public boolean isSelect;
    public String firstParentTitle;
    public int firstParentId;
    public int secondParentId;
    public String key;
    public String typeId;
    public String value;
    public boolean report;


    /**
     * The multi-type adapter reads this value to choose the layout for each row.
     */
    @Override
    public int getItemType() {
        return itemType;
    }

    //获取数据
    @Keep
    public static class T3DFilterListBean {
        public List<DataBean> data;
    }

    @Keep
    public static class DataBean {
        public int id;
        public String value;
        public List<FilterList> list;

        /**
         * Starts as an empty map in every group, so callers can put entries without a null check.
         */
        public HashMap<String, String> selectChange = new HashMap<String,String>();

    }

    @Keep
    public static class FilterList {
        public int id;
        public String key;
        public String value;
        public List<TagList> list;
    }

    @Keep
    public static class TagList {
        public String typeId;
        public String value;
    }

}
