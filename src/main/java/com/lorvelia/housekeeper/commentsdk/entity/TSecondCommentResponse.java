/*
 * One page of second-level comments as a serializable response, with an index and a total count
 * kept as received.
 */
package com.lorvelia.housekeeper.commentsdk.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TSecondCommentResponse implements Serializable {

    /**
     * Gson reads and writes this list under the JSON key rows instead of data.
     */
    @SerializedName("rows")
    public List<TCommentNew.CommentListBean.SecondLevelCommentBean> data;
    public int index;
    public int total;

    public List<TCommentNew.CommentListBean.SecondLevelCommentBean> getData() {
        return data;
    }

    public int getIndex() {
        return index;
    }

    public int getTotal() {
        return total;
    }

    public void setData(List<TCommentNew.CommentListBean.SecondLevelCommentBean> data) {
        this.data = data;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTotal(int total) {
        this.total = total;
    }

}
