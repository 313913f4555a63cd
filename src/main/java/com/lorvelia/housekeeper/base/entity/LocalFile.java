/*
 * A File subclass that marks one local file as selected or not and can also hold a separate
 * thumbnail path.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.File;
import java.io.Serializable;

public class LocalFile extends File implements Serializable {
    boolean haselected;
    public String thumpath;

    public LocalFile(String path) {
        super(path);
    }

    public boolean isHaselected() {
        return haselected;
    }

    public void setHaselected(boolean haselected) {
        this.haselected = haselected;
    }

    public String getThumpath() {
        // Falls back to the file's own path when no thumbnail is set; an empty string is returned
        // as it is.
        return thumpath == null ? getPath() : thumpath;
    }

    public void setThumpath(String thumpath) {
        this.thumpath = thumpath;
    }

    @Override
    public String toString() {
        // Unlike File.toString, this text does not include the file path.
        return "LocalFile{" +
                "haselected=" + haselected +
                ", thumpath='" + thumpath + '\'' +
                '}';
    }

}
