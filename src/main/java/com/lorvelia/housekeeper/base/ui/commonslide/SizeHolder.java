/*
 * Holds a width and height pair that is set once at construction.
 */
package com.lorvelia.housekeeper.base.ui.commonslide;

public class SizeHolder {

    private int width;

    private int height;

    public SizeHolder(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
