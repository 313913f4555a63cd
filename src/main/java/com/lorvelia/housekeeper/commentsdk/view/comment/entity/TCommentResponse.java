/*
 * Wraps one page of results as a list of T plus total and index numbers. rows stays null until
 * setRows is called, so readers should check it before iterating. Unlike total and rows, index is
 * public.
 */
package com.lorvelia.housekeeper.commentsdk.view.comment.entity;

import java.io.Serializable;
import java.util.List;

public class TCommentResponse<T> implements Serializable {

    private int total;

    public int index;

    private List<T> rows;

    public int getIndex() {
        return index;
    }

    public List<T> getRows() {
        return rows;
    }

    public int getTotal() {
        return total;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
