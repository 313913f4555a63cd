/*
 * Holds one comment together with a list of further comments; both are plain mutable fields with
 * getters, setters and a debug toString.
 */
package com.lorvelia.api.entity.list;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TAllComment{

    private TComment comment;

    /**
     * Gson fills this list from the JSON key reply_comment, not from a key named refComment.
     */
    @SerializedName("reply_comment")
    private List<TComment> refComment;

    public TComment getComment() {
        return comment;
    }

    public List<TComment> getRefComment() {
        return refComment;
    }

    public void setComment(TComment comment) {
        this.comment = comment;
    }

    public void setRefComment(List<TComment> refComment) {
        this.refComment = refComment;
    }

    @Override
    public String toString() {
        return "TAllComment{" +
                "comment=" + comment +
                ", refComment=" + refComment +
                '}';
    }
}
