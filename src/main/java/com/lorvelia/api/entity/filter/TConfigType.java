/*
 * Groups a level, a type name and a list of TItemlist entries; TLiveConfig holds two of these.
 * toString embeds the whole list, so its output grows with the list and relies on TItemlist's own
 * toString.
 */
package com.lorvelia.api.entity.filter;

import com.lorvelia.tally.bean.TItemlist;

import java.util.List;

public class TConfigType {
    private String level;
    private String type_name;
    private List<TItemlist> list;

    public String getLevel() {
        return level;
    }

    public List<TItemlist> getList() {
        return list;
    }

    public String getType_name() {
        return type_name;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setList(List<TItemlist> list) {
        this.list = list;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    @Override
    public String toString() {
        return "TConfigType{" +
                "level='" + level + '\'' +
                ", type_name='" + type_name + '\'' +
                ", list=" + list +
                '}';
    }
}
