/*
 * One row of a user's question list that also serves as the network result type carrying a list of
 * such rows. It holds only values with getters and setters.
 */
package com.lorvelia.housekeeper.newask.bean;

import com.lorvelia.api.network.TDataResult;

import java.util.List;

/**
 * The result wrapper and its elements share one type, so fields inherited from TDataResult also
 * exist on every row.
 */
public class TAskQuestionListItemBean extends TDataResult<List<TAskQuestionListItemBean>> {

    /**
     * answerNums, askId and status are ints; createTime stays as the text received and is not
     * parsed here.
     */
    private int answerNums;
    private int askId;
    private String askWebUrl;
    private String createTime;
    private String fisrtImage;
    private int status;
    private String subject;

    /**
     * Starts false and changes only through setHasUpload; nothing else in the class reads it.
     */
    private boolean hasUpload = false;

    public int getAnswerNums() {
        return answerNums;
    }

    public int getAskId() {
        return askId;
    }

    public String getAskWebUrl() {
        return askWebUrl;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFisrtImage() {
        return fisrtImage;
    }

    public int getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setAnswerNums(int answerNums) {
        this.answerNums = answerNums;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public void setAskWebUrl(String askWebUrl) {
        this.askWebUrl = askWebUrl;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setFisrtImage(String fisrtImage) {
        this.fisrtImage = fisrtImage;
    }

    public void setHasUpload(boolean hasUpload) {
        this.hasUpload = hasUpload;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
