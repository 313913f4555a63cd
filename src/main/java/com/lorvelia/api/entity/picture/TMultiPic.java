/*
 * Stores a group of pictures as a row of table "multi_pic", keyed by oldcid. It holds a title, a
 * rows value, a web URL and an int collection flag, and ORMLite eagerly loads its TSinglePic
 * entries as a foreign collection. currMultiIndex is not a column and lives only in memory.
 */
package com.lorvelia.api.entity.picture;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

@DatabaseTable(tableName = "multi_pic")
public class TMultiPic implements Serializable {
    /**
     * 当前大图所在小图的索引
     */
    private int currMultiIndex;

    @DatabaseField(id = true)
    private String oldcid;

    /**
     * 详情列表页的网址
     */
    @DatabaseField
    private String webUrl;

    @DatabaseField
    private String rows;

    @DatabaseField
    private String title;

    @ForeignCollectionField(eager = true)
    private Collection<TSinglePic> info;

    @DatabaseField
    private int isCollection;

    public int getCurrMultiIndex() {
        return currMultiIndex;
    }

    public void setCurrMultiIndex(int currMultiIndex) {
        this.currMultiIndex = currMultiIndex;
    }

    public String getRows() {
        return rows;
    }

    public void setRows(String rows) {
        this.rows = rows;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns a new ArrayList on every call, or an empty one when info is null, so adding to or
     * removing from the result never changes the held collection. setInfo, by contrast, stores the
     * given list itself.
     */
    public List<TSinglePic> getInfo() {
        return info == null ? new ArrayList<TSinglePic>() : new ArrayList<TSinglePic>(info);
    }

    public void setInfo(List<TSinglePic> info) {
        this.info = info;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getOldcid() {
        return oldcid;
    }

    public void setOldcid(String oldcid) {
        this.oldcid = oldcid;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
