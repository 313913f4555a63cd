/*
 * Serializable pair of a grid position and a TPicInfo picture; toString reduces the pair to that
 * picture's file name.
 */
package com.lorvelia.api.entity.brackgroud;

import java.io.Serializable;

public class TGridePic implements Serializable {
    private int position;
    private TPicInfo url;

    public int getPosition() {
        return position;
    }

    public TPicInfo getUrl() {
        return url;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setUrl(TPicInfo url) {
        this.url = url;
    }

    @Override
    public String toString() {
        // Returns an empty string when url has not been set.
        return url == null ? "" : url.getFileName();
    }
}
