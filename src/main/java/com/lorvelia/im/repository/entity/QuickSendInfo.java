/*
 * Serializable item for a quick-send button or a question-answer entry. It holds the send type,
 * content, an optional answer list, tip and checked flags, and for Q&A a question id, target type
 * and id, status, and a nested list of further QuickSendInfo items. The nested list lets one item
 * carry child entries of the same type, so a tree of questions can be held.
 */
package com.lorvelia.im.repository.entity;

import java.io.Serializable;
import java.util.List;

public class QuickSendInfo implements Serializable {

    private int sendType; //快捷发送类型
    private String content;
    private List<String> contentAnswers;
    private boolean showTip;
    private boolean check; //按钮是否选中

    //以下发送 问答数据使用
    private int id; //问题ID
    private int targetType; //发送类型
    private String targetId; //目标ID
    private int status; //状态
    private List<QuickSendInfo> quickSendVOList; //问答数据

    public void setCheck(boolean check) {
        this.check = check;
    }

    public QuickSendInfo() {
    }

    /**
     * Sets only send type and content; every other field keeps its default of 0, false or null.
     */
    public QuickSendInfo(int sendType, String content) {
        this.sendType = sendType;
        this.content = content;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getContentAnswers() {
        return contentAnswers;
    }

    public void setContentAnswers(List<String> contentAnswers) {
        this.contentAnswers = contentAnswers;
    }

    public boolean isShowTip() {
        return showTip;
    }

    public void setShowTip(boolean showTip) {
        this.showTip = showTip;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTargetType() {
        return targetType;
    }

    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Returns the stored reference without copying; null means no child entries were set.
     */
    public List<QuickSendInfo> getQuickSendVOList() {
        return quickSendVOList;
    }

    public void setQuickSendVOList(List<QuickSendInfo> quickSendVOList) {
        this.quickSendVOList = quickSendVOList;
    }


}
