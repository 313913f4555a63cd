package com.lorvelia.api.entity.subjectDetail;

import java.io.Serializable;

/**
 * One page of a subject: its picture and the text under it.
 */
public class TContent implements Serializable {

    private String img;
    private String txt;

    public String getImg() {
        return img;
    }

    public String getTxt() {
        return txt;
    }
}
