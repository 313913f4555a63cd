/*
 * Represents one node of the progress list in TNewHomeIndexData. It holds a title, an is_new flag
 * and the pcontent list of TNewHomeContentOfSingleFinishNode entries under it, forming the middle
 * level of the index tree.
 */
package com.lorvelia.api.entity.newhome;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TNewHomeFinishNode implements Serializable {
    @SerializedName("is_new")
    private int isNew;
    private List<TNewHomeContentOfSingleFinishNode> pcontent;
    private String ptitle;

    public int getIsNew() {
        return isNew;
    }

    public List<TNewHomeContentOfSingleFinishNode> getPcontent() {
        return pcontent;
    }

    public String getPtitle() {
        return ptitle;
    }

    public void setIsNew(int isNew) {
        this.isNew = isNew;
    }

    public void setPcontent(List<TNewHomeContentOfSingleFinishNode> pcontent) {
        this.pcontent = pcontent;
    }

    public void setPtitle(String ptitle) {
        this.ptitle = ptitle;
    }
}
