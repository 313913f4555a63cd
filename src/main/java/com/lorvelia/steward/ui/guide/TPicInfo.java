/*
 * Holds one guide picture as a Chinese name, an English name and a drawable id, Serializable so it
 * can travel in an Intent or Bundle; fields are public and also have getters and setters.
 */
package com.lorvelia.steward.ui.guide;

import java.io.Serializable;

public class TPicInfo implements Serializable {

    public String chName;

    public String enName;

    public int picId;

    public TPicInfo(String chName, String enName,int picId) {
        this.chName = chName;
        this.enName = enName;
        this.picId = picId;
    }

    public String getChName() {
        return chName;
    }

    public String getEnName() {
        return enName;
    }

    public int getPicId() {
        return picId;
    }

    public void setChName(String chName) {
        this.chName = chName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }
}
