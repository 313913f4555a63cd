/*
 * A File for a path that also carries gallery fields such as id, selection flag, size, media type,
 * time, thumbnail path, index and position, each set through a plain setter.
 */
package com.lorvelia.gallery.data;

import java.io.File;
import java.io.Serializable;

/**
 * equals and hashCode are not overridden, so File's path-based comparison applies: two beans with
 * the same path but different ids are equal.
 */
public class PhotoFileBean extends File implements Serializable {
    private long id;
    private boolean isSelected;
    /**
     * A stored value, separate from File.length(), which reads the file on disk.
     */
    private long size;
    private int mediaType;
    private long time;
    private String thumbNailPath;
    private int index;
    private int pos;

    /**
     * Only the path is set; every other field stays 0, false or null until its setter runs.
     */
    public PhotoFileBean(String path) {
        super(path);
    }

    public long getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public int getMediaType() {
        return mediaType;
    }

    public int getPos() {
        return pos;
    }

    public long getSize() {
        return size;
    }

    public String getThumbNailPath() {
        return thumbNailPath;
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

    public void setMediaType(int mediaType) {
        this.mediaType = mediaType;
    }

    public void setPos(int pos) {
        this.pos = pos;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setThumbNailPath(String thumbNailPath) {
        this.thumbNailPath = thumbNailPath;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Leaves out the path, mediaType and thumbnail path.
        return "PhotoFileBean{" +
                "id=" + id +
                ", isSelected=" + isSelected +
                ", size=" + size +
                ", time=" + time +
                ", index=" + index +
                ", pos=" + pos +
                '}';
    }
}
