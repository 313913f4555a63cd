package com.lorvelia.housekeeper.diary.entity;

import java.io.Serializable;

/**
 * A default cover for a new diary book: its picture's address and size.
 */
public class TRandomCover implements Serializable {
    public String url;
    public int width;
    public int height;
}
