/*
 * Extends File with MediaStore metadata (media id, byte size, capture time) and picker state (a
 * selected flag and two ordering integers), all set through plain setters after construction from
 * a path. PhotoData sets id, time and size during a scan, and PhotoBookFactory sums getSize() over
 * the selection.
 */
package com.lorvelia.media.data;

import java.io.File;
import java.io.Serializable;

/**
 * 文件bean
 *
 */
public class PhotoFileBean extends File implements Serializable {
    /**
     * 媒体实际id
     */
    private long id;

    /**
     * 是否选中
     */
    private boolean isSelected;

    /**
     * Taken from the MediaStore SIZE column rather than File.length(), so it holds the indexed
     * value, and it is 0 until setSize() is called.
     */
    private long size; // 文件大小

    private long time;// 拍摄时间

    private int index;// 次序

    private int pos;// 次序（媒体列表 order）

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getPos() {
        return pos;
    }

    public long getSize() {
        return size;
    }

    public long getTime() {
        return time;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return "PhotoFileBean{" +
                "id=" + id +
                ", isSelected=" + isSelected +
                ", size=" + size +
                ", time=" + time +
                ", index=" + index +
                ", pos=" + pos +
                '}';
    }

    public PhotoFileBean(String strPath) {
        super(strPath);
    }
}
