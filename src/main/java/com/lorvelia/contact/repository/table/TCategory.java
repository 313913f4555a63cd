/*
 * Groups contact items under one category row of the tcategory table; the item list is not stored
 * by Room and is filled through addData, then read by index or as a copy.
 */
package com.lorvelia.contact.repository.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;

import com.lorvelia.contact.entity.TContactItem;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;

@Entity(tableName = "tcategory", primaryKeys = {"id"})
public class TCategory {

    /**
     * 分类类型
     */
    public interface CategoryType {
        int USER_NAME = 1;
        int COMPANY_NAME = 2;
    }

    /**
     * 分类id
     */
    public interface CategoryId {
        int OA_INNER = 1;
        int OA_OUT = 2;
        int BNS_CITY = 3;
        int BNS_INNER = 4;
        int T8T = 6;
    }


    @NonNull
    private int id;

    /**
     * 分组名称
     */
    private String categoryName;

    /**
     * 分组类型 1：姓名 2：公司名称
     */
    private int categoryType;

    // Starts empty so addData works right after either constructor.
    @Ignore private List<TContactItem> datas = new ArrayList<>();

    // No-argument constructor for Room; datas still starts empty.
    public TCategory() {

    }

    public TCategory(int id, String categoryName, int categoryType) {
        this.id = id;
        this.categoryName = categoryName;
        this.categoryType = categoryType;
    }

    public void addData(TContactItem item) {
        this.datas.add(item);
    }


    public void addData(List<? extends TContactItem> items) {
        this.datas.addAll(items);
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public TContactItem getDataItem(int index) {
        // Returns null instead of throwing when CollectionUtils reports the index as out of range.
        if (CollectionUtils.isOutOfBounds(datas, index)) {
            return null;
        }
        return datas.get(index);
    }

    public int getDataSize() {
        return datas == null ? 0 : datas.size();
    }

    public List<TContactItem> getDatas() {
        // Returns a copy, so callers can't change this category's list through it.
        return new ArrayList<>(datas);
    }

    public int getId() {
        return id;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setId(int id) {
        this.id = id;
    }

}
