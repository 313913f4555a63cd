package com.lorvelia.steward.ui.index.cases.adapter;

/**
 * A row of the case detail's material drawer: type 1 a section title, 2 an entry, 3 the last entry
 * of a section; index is the entry's place in the material tab (-1 for a title).
 */
public class CaseMainItem {
    private int type;
    private String name;
    private int index;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
