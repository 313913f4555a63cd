/*
 * A File that also carries a selection flag and an optional thumbnail path.
 */
package com.lorvelia.steward.entity;

import java.io.File;
import java.io.Serializable;

public class LocalFile extends File implements Serializable {
    public LocalFile(String pathname) {
        super(pathname);
    }

    /**
     * A package-private field that defaults to false.
     */
    boolean haselected;

    public boolean isHaselected() {
        return haselected;
    }

    public void setHaselected(boolean haselected) {
        this.haselected = haselected;
    }

    public String thumpath;

    public String getThumpath() {
        // Falls back to the file's own path when no thumbnail path has been set, so callers always
        // get a path to load.
        return thumpath==null?getPath():thumpath;
    }

    public void setThumpath(String tumpath) {
        this.thumpath = tumpath;
    }


    /**
     * The string shows only the two added fields, not the file path.
     */
    @Override
    public String toString() {
        return "LocalFile{" +
                "haselected=" + haselected +
                ", thumpath='" + thumpath + '\'' +
                '}';
    }
}
