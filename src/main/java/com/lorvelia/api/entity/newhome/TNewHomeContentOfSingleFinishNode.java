/*
 * Models one entry of a progress node's pcontent list: a title, three int flags and the ccontent
 * details object, all filled by Gson and read through getters.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TNewHomeContentOfSingleFinishNode implements Serializable {
    private TNewHomeContentOfSingleFinishNodeDetails ccontent;
    private String ctitle;
    /**
     * The JSON key is_new lands in the field named inNew and is read back with getInNew; the
     * annotation, not the field name, decides the binding.
     */
    @SerializedName("is_new")
    private int inNew;
    @SerializedName("is_finish")
    private int isFinish;
    @SerializedName("is_open")
    private int isOpen;

    public TNewHomeContentOfSingleFinishNodeDetails getCcontent() {
        return ccontent;
    }

    public String getCtitle() {
        return ctitle;
    }

    public int getInNew() {
        return inNew;
    }

    public int getIsFinish() {
        return isFinish;
    }

    public int getIsOpen() {
        return isOpen;
    }

    public void setCcontent(TNewHomeContentOfSingleFinishNodeDetails ccontent) {
        this.ccontent = ccontent;
    }

    public void setCtitle(String ctitle) {
        this.ctitle = ctitle;
    }

    public void setInNew(int inNew) {
        this.inNew = inNew;
    }

    public void setIsFinish(int isFinish) {
        this.isFinish = isFinish;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }
}
