/*
 * Holds either an integer type with an optional title or a plain text value, depending on which
 * constructor built it.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

public class TypedValueHolder {

    private int type;

    private String title;

    public String text;

    public TypedValueHolder(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public TypedValueHolder(int type, String title) {
        this.type = type;
        this.title = title;
    }

    /**
     * Leaves type at 0 and title null.
     */
    public TypedValueHolder(String text) {
        this.text = text;
    }
}
