/*
 * Pairs a comment count with a fragment position in two int fields, both defaulting to 0 and
 * exposed through plain getters and setters.
 */
package com.lorvelia.housekeeper.base.entity;

public class TCommentUpdateCount {

    private int commentNum;

    private int currentFragmentPosition;

    public int getCommentNum() {
        return commentNum;
    }

    public int getCurrentFragmentPosition() {
        return currentFragmentPosition;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCurrentFragmentPosition(int currentFragmentPosition) {
        this.currentFragmentPosition = currentFragmentPosition;
    }
}
