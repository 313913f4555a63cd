package com.lorvelia.api.entity.picture;

import java.io.Serializable;

/**
 * A design picture of the picture library: its image, size, share pages, whether it is collected (1), and its
 * designer (id, face) with the designer's words on it.
 */
public class TDesignPic implements Serializable {
    private int id;
    private String name;
    private String imgUrlTobato;
    private int width;
    private int height;
    private int isCollection;
    private String shareUrl;
    private String tbTshareUrl;
    private String facePic;
    private int added_by;
    private String comment;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrlTobato() {
        return imgUrlTobato;
    }

    public void setImgUrlTobato(String imgUrlTobato) {
        this.imgUrlTobato = imgUrlTobato;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public String getTbTshareUrl() {
        return tbTshareUrl;
    }

    public void setTbTshareUrl(String tbTshareUrl) {
        this.tbTshareUrl = tbTshareUrl;
    }

    public String getFacePic() {
        return facePic;
    }

    public int getAdded_by() {
        return added_by;
    }

    public String getComment() {
        return comment;
    }
}
