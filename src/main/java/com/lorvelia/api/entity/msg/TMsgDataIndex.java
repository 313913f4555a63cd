/*
 * Groups the message-center sections into one object: TMsgData slots for ad, ask, diary, progress,
 * push, qna, topic and zb messages, plus int counters for ad, diary, progress, push and zb. Apart
 * from exit, every method just reads or replaces one field. exit resets only part of this state,
 * so code that reuses an instance afterwards must expect the other slots to keep their old values.
 */
package com.lorvelia.api.entity.msg;

/**
 * 消息中心栏目数据
 */

public class TMsgDataIndex {
    private TMsgData adMms;
    private int adPoint;
    /**
     * 提问回答
     */
    private TMsgData askMms;
    /**
     * 装修日记
     */
    private TMsgData diariesMms;

    private int diaryPoint;
    /**
     * 装修进度
     */
    private TMsgData progressMms;

    private int progressPoint;

    private TMsgData pushMms;


    private int pushPoint;

    /**
     * Unlike ad, diary, progress, push and zb, this section has no counter field; askMms and
     * topicMms have none either.
     */
    private TMsgData qnaMms;


    private TMsgData topicMms;

    private TMsgData zbMms;

    private int zbPoint;

    /**
     * Nulls the progress and diary sections and zeroes the progress, diary and zb counters. adMms,
     * askMms, pushMms, qnaMms, topicMms, zbMms, adPoint and pushPoint are left untouched. For
     * example, a zbPoint of 3 becomes 0 while zbMms stays set.
     */
    public void exit() {
        this.progressMms = null;
        this.diariesMms = null;
        this.progressPoint = 0;
        this.diaryPoint = 0;
        this.zbPoint = 0;
    }

    public TMsgData getAdMms() {
        return adMms;
    }

    public int getAdPoint() {
        return adPoint;
    }

    public TMsgData getAskMms() {
        return askMms;
    }

    public TMsgData getDiariesMms() {
        return diariesMms;
    }

    public int getDiaryPoint() {
        return diaryPoint;
    }

    public TMsgData getProgressMms() {
        return progressMms;
    }

    public int getProgressPoint() {
        return progressPoint;
    }

    public TMsgData getPushMms() {
        return pushMms;
    }

    public int getPushPoint() {
        return pushPoint;
    }

    public TMsgData getQnaMms() {
        return qnaMms;
    }

    public TMsgData getTopicMms() {
        return topicMms;
    }

    public TMsgData getZbMms() {
        return zbMms;
    }

    public int getZbPoint() {
        return zbPoint;
    }

    public void setAdMms(TMsgData adMms) {
        this.adMms = adMms;
    }

    public void setAdPoint(int adPoint) {
        this.adPoint = adPoint;
    }

    public void setAskMms(TMsgData askMms) {
        this.askMms = askMms;
    }

    public void setDiariesMms(TMsgData diariesMms) {
        this.diariesMms = diariesMms;
    }

    public void setDiaryPoint(int diaryPoint) {
        this.diaryPoint = diaryPoint;
    }

    public void setProgressMms(TMsgData progressMms) {
        this.progressMms = progressMms;
    }

    public void setProgressPoint(int progressPoint) {
        this.progressPoint = progressPoint;
    }

    public void setPushMms(TMsgData pushMms) {
        this.pushMms = pushMms;
    }

    public void setPushPoint(int pushPoint) {
        this.pushPoint = pushPoint;
    }

    public void setQnaMms(TMsgData qnaMms) {
        this.qnaMms = qnaMms;
    }

    public void setTopicMms(TMsgData topicMms) {
        this.topicMms = topicMms;
    }

    public void setZbMms(TMsgData zbMms) {
        this.zbMms = zbMms;
    }

    public void setZbPoint(int zbPoint) {
        this.zbPoint = zbPoint;
    }
}
