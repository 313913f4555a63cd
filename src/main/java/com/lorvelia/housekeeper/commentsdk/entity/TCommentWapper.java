/*
 * Pairs a row count with a list of TComment items.
 */
package com.lorvelia.housekeeper.commentsdk.entity;


import java.util.List;

public class TCommentWapper {
    public int allRows;
    public List<TComment> commentList;
}
