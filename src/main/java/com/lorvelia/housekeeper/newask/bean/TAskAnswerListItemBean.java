/*
 * One row of a user's answer list, which is also the network result type whose payload is a list
 * of such rows. Fields are plain values with getters and setters and no logic between them. Ids
 * and counters are ints, while times and status are kept as raw strings.
 */
package com.lorvelia.housekeeper.newask.bean;

import com.lorvelia.api.network.TDataResult;

import java.util.List;

/**
 * Extending TDataResult with a list of itself lets one class describe both the response wrapper
 * and each element in it, so fields inherited from TDataResult also exist on every row.
 */
public class TAskAnswerListItemBean extends TDataResult<List<TAskAnswerListItemBean>> {

    private int anId;
    private String anWebUrl;
    private int askId;
    /**
     * askStatus is an int code while status below is a String; they are separate fields and
     * nothing here relates them.
     */
    private int askStatus;
    private String askWebUrl;
    private int commentNum;
    private int commitNums;
    private String fisrtImage;
    private int praiseNum;
    /**
     * puttime and createTime are stored as text as received; nothing in this class parses or
     * compares them.
     */
    private String puttime;
    private String subject;
    private String content;
    private String createTime;
    private String status;
    /**
     * Starts false and changes only through setHasUpload; no other member here reads or sets it.
     */
    private boolean hasUpload = false;

    public int getAnId() {
        return anId;
    }

    public String getAnWebUrl() {
        return anWebUrl;
    }

    public int getAskId() {
        return askId;
    }

    public int getAskStatus() {
        return askStatus;
    }

    public String getAskWebUrl() {
        return askWebUrl;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public int getCommitNums() {
        return commitNums;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFisrtImage() {
        return fisrtImage;
    }

    public int getPraiseNum() {
        return praiseNum;
    }

    public String getPuttime() {
        return puttime;
    }

    public String getStatus() {
        return status;
    }

    public String getSubject() {
        return subject;
    }

    public boolean isHasUpload() {
        return hasUpload;
    }

    public void setAnId(int anId) {
        this.anId = anId;
    }

    public void setAnWebUrl(String anWebUrl) {
        this.anWebUrl = anWebUrl;
    }

    public void setAskId(int askId) {
        this.askId = askId;
    }

    public void setAskStatus(int askStatus) {
        this.askStatus = askStatus;
    }

    public void setAskWebUrl(String askWebUrl) {
        this.askWebUrl = askWebUrl;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setCommitNums(int commitNums) {
        this.commitNums = commitNums;
    }

    public void setContent(String content) {
        this.content = content;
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

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public void setPuttime(String puttime) {
        this.puttime = puttime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

}
