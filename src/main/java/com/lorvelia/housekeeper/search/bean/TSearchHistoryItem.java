/*
 * Serializable search-history entry made of a name and a url, both starting as "". Equality and
 * hashing both use the two fields, so two entries with the same text count as the same item in
 * hash-based collections.
 */
package com.lorvelia.housekeeper.search.bean;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class TSearchHistoryItem implements Serializable {

    private String name = "";
    private String url = "";

    public TSearchHistoryItem(String name, String url) {
        this.name = name;
        this.url = url;
    }

    /**
     * url keeps its "" default, so equals and hashCode can still call methods on it.
     */
    public TSearchHistoryItem(String name) {
        this.name = name;
    }

    public TSearchHistoryItem() {
    }

    /**
     * Name and url must be non-null, because both equals and hashCode call methods on them.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if(obj instanceof TSearchHistoryItem) {
            TSearchHistoryItem item = (TSearchHistoryItem) obj;
            return item.name.equals(name) && item.url.equals(url);
        }else {
            // For any object that is not a TSearchHistoryItem, including null, this falls back to
            // Object identity, which gives false.
            return super.equals(obj);
        }
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public int hashCode() {
        // Adds the two string hashes; items equal by name and url get the same sum, which keeps
        // hashCode consistent with equals.
        return url.hashCode()+name.hashCode();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
