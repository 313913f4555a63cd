/*
 * Holds one answer's data for the house-diagnosis screens: author identity, company, content,
 * images, verification fields and an optional chat-service entry. Most fields are public and read
 * directly. getAnswerNums turns the stored count into display text. The chat-service info is
 * private and is reached only through its getter and setter.
 */
package com.lorvelia.housekeeper.housediagnosis.bean;

import com.mirovo.tmui.widget.TMUIExpandTextView;

import java.util.List;

public class AnswerInfoBean {
    public String answerId = "";
    public String nickname;
    public String realName;
    public int identity;
    public int companyId;
    public String companyName = "";
    public int uid;
    public int authorUid;
    public String headImgUrl;
    public String content;
    public List<ImageBean> answerImages;
    public int answerPicNums;
    public int answerNums;
    public String createTime;
    public String identityImg;
    public int identityImgHeight;
    public int identityImgWidth;
    public String addService;
    public boolean hasReport;
    public boolean isFullText;
    public TMUIExpandTextView.StatusType statusType;
    public boolean isEmpty = false;
    public String name;
    public int designerId;
    public int subCategory;
    public String router;
    public int identificationStatus;
    public int identificationType;
    public String cityName;

    public String identificationDesc;

    public int identificationTime;
    public String identificationPic;

    public String firmHeadImgUrl;

    private ChatServiceInfoBean chatServiceInfo;


    /**
     * Returns text rather than the count. The label appears only when there is more than one
     * answer: answerNums 3 gives "查看全部3个答案", while 1, 0 or a negative count gives the empty
     * string, so a caller can hide the label when it is empty.
     */
    public String getAnswerNums() {
        if (answerNums > 1) {
            return "查看全部" + answerNums + "个答案";
        }
        return "";
    }

    public ChatServiceInfoBean getChatServiceInfo() {
        return chatServiceInfo;
    }

    public void setChatServiceInfo(ChatServiceInfoBean chatServiceInfo) {
        this.chatServiceInfo = chatServiceInfo;
    }
}
