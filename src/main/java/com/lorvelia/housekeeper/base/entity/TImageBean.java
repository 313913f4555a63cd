package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

/**
 * One image of a diary post as the publish request sends it in "imageDTOList": its url and size.
 */
public class TImageBean implements Serializable {

    public String url;
    public int width;
    public int height;

    public TImageBean(String url, int width, int height) {
        this.url = url;
        this.width = width;
        this.height = height;
    }
}
