/*
 * Holds a cover image path, its height and width, and an id. It is Serializable so that
 * TMCNVideoDetailUseless can write it into a Parcel with writeSerializable.
 */
package com.lorvelia.housekeeper.video.entity;

import java.io.Serializable;

public class TMCNCoverInfo implements Serializable {

     /**
        cover	String	view封面全路径
        coverHeight  int 封面长度
        coverWidth int 封面宽度
     */

    private String cover;
    /**
     * Both dimensions stay 0 until they are set, including for the empty instance that
     * getCoverInfo creates.
     */
    private int coverHeight;
    private int coverWidth;
    private String id;

    public String getCover() {
        return cover;
    }

    public int getCoverHeight() {
        return coverHeight;
    }

    public int getCoverWidth() {
        return coverWidth;
    }

    public String getId() {
        return id;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCoverHeight(int coverHeight) {
        this.coverHeight = coverHeight;
    }

    public void setCoverWidth(int coverWidth) {
        this.coverWidth = coverWidth;
    }

    public void setId(String id) {
        this.id = id;
    }
}
