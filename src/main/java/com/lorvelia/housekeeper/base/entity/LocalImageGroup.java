/*
 * A named folder of local files, with a file count and a selection flag.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LocalImageGroup implements Serializable {
    public String foldername;
    public int number;
    public List<LocalFile> paths;
    public boolean selected;

    /**
     * Creates the list on first use and sets number to the list size after each add, so the third
     * add sets it to 3.
     */
    public void addPath(LocalFile path) {
        if (paths == null) {
            paths = new ArrayList<>();
        }
        paths.add(path);
        number = paths.size();
    }

    public String getFoldername() {
        return foldername;
    }

    public int getNumber() {
        return number;
    }

    public List<LocalFile> getPaths() {
        return paths;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setFoldername(String foldername) {
        this.foldername = foldername;
    }

    /**
     * number is recomputed only in addPath; setNumber and setPaths do not update each other.
     */
    public void setNumber(int number) {
        this.number = number;
    }

    public void setPaths(List<LocalFile> paths) {
        this.paths = paths;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
