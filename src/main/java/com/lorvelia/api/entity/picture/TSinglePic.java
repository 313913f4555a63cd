package com.lorvelia.api.entity.picture;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

/**
 * One picture of a picture set (or a single design picture): its file, size, share page and place in its set.
 * Stored with its set (TMultiPic's "info" collection) through multiPic.
 */
@DatabaseTable(tableName = "single_pic")
public class TSinglePic implements Serializable {
    @DatabaseField(id = true)
    private String pid;
    @DatabaseField
    private String cid;
    @DatabaseField
    private String filename;
    @DatabaseField
    private int width;
    @DatabaseField
    private int height;
    @DatabaseField
    private String webUrl;
    @DatabaseField
    private int isCollection;
    @DatabaseField
    private String multiTitle;
    @DatabaseField
    private int index;
    @DatabaseField
    private int totalSize;
    @DatabaseField(foreign = true)
    private TMultiPic multiPic;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getMultiTitle() {
        return multiTitle;
    }

    public void setMultiTitle(String multiTitle) {
        this.multiTitle = multiTitle;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(int totalSize) {
        this.totalSize = totalSize;
    }

    public TMultiPic getMultiPic() {
        return multiPic;
    }

    public void setMultiPic(TMultiPic multiPic) {
        this.multiPic = multiPic;
    }
}
