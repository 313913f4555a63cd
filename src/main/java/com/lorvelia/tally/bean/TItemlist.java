/*
 * Serializable list entry with an id, a display name, a parent id, a selection flag and a nested
 * list of TsubList children, so entries can form a two-level tree. All fields are private and
 * reached only through plain getters and setters.
 */
package com.lorvelia.tally.bean;

import com.lorvelia.api.entity.filter.TsubList;

import java.io.Serializable;
import java.util.List;

public class TItemlist implements Serializable {


    private String id;
    private String name;
    private String parrentId;
    /**
     * Starts false, the boolean default, until setSelect is called.
     */
    private boolean select; //选中状态
    private List<TsubList> sublist;
  

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getParrentId() {
        return parrentId;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that edits it changes this item; the
     * list is null until setSublist is called.
     */
    public List<TsubList> getSublist() {
        return sublist;
    }

    public boolean isSelect() {
        return select;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParrentId(String parrentId) {
        this.parrentId = parrentId;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setSublist(List<TsubList> sublist) {
        this.sublist = sublist;
    }

    @Override
    public String toString() {
        // Prints id, name and sublist only; parrentId and select do not appear.
        return "Tlist{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", sublist=" + sublist +
                '}';
    }
}
