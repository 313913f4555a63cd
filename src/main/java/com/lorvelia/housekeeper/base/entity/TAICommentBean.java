/*
 * Serializable record pairing a keyword and its keywordId with a comment count and a comId.
 * TAiKeywordAndNumList holds a list of these. The ints default to 0 and the keyword to null when
 * unset.
 */
package com.lorvelia.housekeeper.base.entity;

import java.io.Serializable;

public class TAICommentBean implements Serializable {

    private int comId;
    private int commentsNum;
    private String keyword;
    private int keywordId;

    public int getComId() {
        return comId;
    }

    public void setComId(int comId) {
        this.comId = comId;
    }

    public int getCommentsNum() {
        return commentsNum;
    }

    public void setCommentsNum(int commentsNum) {
        this.commentsNum = commentsNum;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public int getKeywordId() {
        return keywordId;
    }

    public void setKeywordId(int keywordId) {
        this.keywordId = keywordId;
    }

}
