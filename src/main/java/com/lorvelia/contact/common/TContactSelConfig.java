/*
 * Serializable settings for a contact selection, built with chained setters that each return this.
 * It stores category ids, a list of integer ids, minimum and maximum selection counts that default
 * to 2 and 500, a path and a clear flag that defaults to true.
 */
package com.lorvelia.contact.common;

import java.io.Serializable;
import java.util.ArrayList;

public class TContactSelConfig implements Serializable {
    /**
     * Null until setCategoryIds is called; when given an existing array, varargs stores that same
     * array, not a copy.
     */
    private int[] categoryIds;
    private ArrayList<Integer> readyList;
    private int minSel = 2;//最少选择数
    private int maxSel = 500;//最大选择数
    private String path;
    private boolean isClear=true;

    public int[] getCategoryIds() {
        return categoryIds;
    }

    public int getMaxSel() {
        return maxSel;
    }

    public int getMinSel() {
        return minSel;
    }

    /**
     * Never returns null; an unset path reads as an empty string.
     */
    public String getPath() {
        return path == null ? "" : path;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public ArrayList<Integer> getReadyList() {
        return readyList;
    }

    public boolean isClear() {
        return isClear;
    }

    public TContactSelConfig setCategoryIds(int... categoryIds) {
        this.categoryIds = categoryIds;
        return this;
    }

    public TContactSelConfig setClear(boolean clear) {
        isClear = clear;
        return this;
    }

    public TContactSelConfig setMaxSel(int maxSel) {
        this.maxSel = maxSel;
        return this;
    }

    public TContactSelConfig setMinSel(int minSel) {
        this.minSel = minSel;
        return this;
    }

    public TContactSelConfig setPath(String path) {
        this.path = path;
        return this;
    }

    public TContactSelConfig setReadyList(ArrayList<Integer> readyList) {
        this.readyList = readyList;
        return this;
    }
}
