package com.lorvelia.housekeeper.assign.entity;

import android.text.TextUtils;

/**
 * One community search kept in the search history; two entries with the same name are the same
 * search, so a repeat moves to the front instead of piling up.
 */
public class SearchHistory {

    public String name;

    @Override
    public boolean equals(Object o) {
        return o instanceof SearchHistory && TextUtils.equals(name, ((SearchHistory) o).name);
    }

    @Override
    public int hashCode() {
        return name == null ? 0 : name.hashCode();
    }
}
