/*
 * Holds one grid tile: an image path plus a type marking it as a picture or as the add
 * placeholder.
 */
package com.lorvelia.housekeeper.newhome.customercomplaint.addpicture;

public class PictureItem {
    public String path;

    public static int TYPE_ADD = 1;

    public static int TYPE_PICTURE = 2;

    public int type;


    public PictureItem(String path, int type) {
        this.path = path;
        this.type = type;
    }
}
