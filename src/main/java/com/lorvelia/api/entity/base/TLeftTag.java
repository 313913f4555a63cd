package com.lorvelia.api.entity.base;

import java.io.Serializable;

/**
 * A tag of a left tag list; the list shows its title.
 */
public class TLeftTag implements Serializable {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
