/*
 * Serializable holder pairing a field string with its list of fragment strings; both stay null
 * until set, and the setter keeps the given list reference.
 */
package com.lorvelia.api.entity;

import java.io.Serializable;
import java.util.List;

public class HighlightListBean implements Serializable {
    private String field;
    private List<String> fragments ;

    public String getField() {
        return field;
    }

    public List<String> getFragments() {
        return fragments;
    }

    public void setField(String field) {
        this.field = field;
    }

    public void setFragments(List<String> fragments) {
        this.fragments = fragments;
    }
}
