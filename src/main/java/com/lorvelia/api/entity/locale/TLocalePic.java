package com.lorvelia.api.entity.locale;

import java.io.Serializable;
import java.util.List;

/**
 * One stage's pictures in a diary book's album: the stage's id and name, and its pictures.
 */
public class TLocalePic implements Serializable {
    private String id;
    private String progressName;
    private List<TPic> picList;

    public String getId() {
        return id;
    }

    public String getProgressName() {
        return progressName;
    }

    public List<TPic> getPicList() {
        return picList;
    }
}
