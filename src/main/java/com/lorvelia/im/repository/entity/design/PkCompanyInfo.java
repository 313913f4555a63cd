/*
 * Carries one compared designer's card: author, avatar, style, a work image with its route and
 * text, and a selectedStatus flag. Four metrics (good rate, served users, cases and satisfaction)
 * each pair a value with a display text and an int maximum. goodRate alone is a double; the other
 * counts are ints.
 */
package com.lorvelia.im.repository.entity.design;

import java.io.Serializable;

/**
 * 对比公司的设计师信息
 */
public class PkCompanyInfo implements Serializable {

    /**
     * 设计师信息
     */
    public int uid;
    public String authorName;
    public String authorAvatar;
    public String styleName;
    public String imgWebpThumb;

    public String imgRouter;
    public String imgText;
    public int selectedStatus; // == 1 当前作品

    public double goodRate; // 好评率
    public String goodRateText;
    public int goodRateMax;

    public int consultantNum; // 服务用户数
    public String consultantNumText;
    public int consultantMaxNum;

    public int designerNum; // 小区项目数
    public int caseNum; // 案例数
    public String caseNumText;
    public int caseMaxNum;

    public int goodComment; // 满意度
    public String goodCommentText;
    public int goodCommentMax;


}
