/*
 * Serializable filter group that holds a type_pid, a display value and a child list of TBaseFilter
 * entries; TFilterCollection keeps lists of these as ask and addAsk.
 */
package com.lorvelia.api.entity.filter;

import java.io.Serializable;
import java.util.List;

public class TAskFilter implements Serializable {
    private String type_pid;
    private String value;
    private List<TBaseFilter> child;

    public List<TBaseFilter> getChild() {
        return child;
    }

    public String getType_pid() {
        return type_pid;
    }

    public String getValue() {
        return value;
    }

    public void setChild(List<TBaseFilter> child) {
        this.child = child;
    }

    public void setType_pid(String type_pid) {
        this.type_pid = type_pid;
    }

    public void setValue(String value) {
        this.value = value;
    }


}
