/*
 * Room entity for an organization node in the torganization table, keyed by id and category
 * together, that also acts as a contact item in lists. getPrimaryKey and getParentPrimaryKey give
 * the "id_categoryId" strings TCacheDataSource uses to build the organization tree, and getTitle
 * shows the member count from the contact repository.
 */
package com.lorvelia.contact.repository.table;

import androidx.annotation.NonNull;
import androidx.room.Entity;

import com.google.gson.Gson;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.TContactHelper;

@Entity(tableName = "torganization", primaryKeys = {"id", "categoryId"})
public class TOrganization implements TContactItem {
    /**
     * 组织ID
     */
    @NonNull
    private int id;

    private String name;

    /**
     * 父级
     */
    private int parentId;

    /**
     * 是否删除
     */
    private int isDel;

    /**
     * 分组id
     */
    @NonNull
    private int categoryId;

    /**
     * 更新时间
     */
    private int updateTime;


    // Fluent id setter that returns this for chaining.
    public TOrganization setIds(int identi) {
        this.id = identi;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Compares only id, not categoryId, and is false for contacts and any other item type.
        if (obj instanceof TOrganization) return ((TOrganization) obj).getId() == this.getId();
        else return false;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getParentId() {
        return parentId;
    }

    public int getIsDel() {
        return isDel;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public int getUpdateTime() {
        return updateTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setUpdateTime(int updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String getShowName() {
        return getName();
    }

    @Override
    public String getTitle() {
        // Appends "人" to the count returned by getOrgTotal(categoryId, id).
        return TContactHelper.getContactRepository().getOrgTotal(categoryId, id) + "人";
    }

    @Override
    public int getType() {
        return categoryId;
    }

    @Override
    public int getItemId() {
        return getId();
    }

    @Override
    public String getImg() {
        // Always null; organizations carry no image here.
        return null;
    }

    public String toString() {
        return new Gson().toJson(this);
    }

    public String getPrimaryKey(){
        return String.format("%s_%s",id,categoryId);
    }



    public String getParentPrimaryKey(){
        // Takes the parent as being in the same category, e.g. parent 4 in category 3 gives "4_3",
        // matching that parent's getPrimaryKey.
        return String.format("%s_%s",parentId,categoryId);
    }


}
