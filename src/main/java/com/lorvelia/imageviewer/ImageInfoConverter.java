/*
 * Wraps each string of a String array, in order, in a new ImageInfo that holds it as the origin
 * URL; any other input, null included, yields null.
 */
package com.lorvelia.imageviewer;

import com.lorvelia.imageviewer.bean.ImageInfo;

import java.util.ArrayList;

public class ImageInfoConverter {
    public ArrayList toImageInfoList(Object o, Class clazz) {
        if (o instanceof String[]) {
            String[] array = (String[]) o;
            ArrayList<ImageInfo> imageInfoList = new ArrayList<>(array.length);
            for (String s : array) {
                imageInfoList.add(new ImageInfo(s));
            }
            return imageInfoList;
        } else {
            return null;
        }
    }
}
