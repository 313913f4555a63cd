package com.lorvelia.housekeeper.company.entity;

/**
 * @Description 公司Header部分的通用信息
 */
public class TGeneralHeadInfo {

    public int companyId;
    public String shortname;
    public String axnPhone;
    /**
     * 是否有实景代开通状态
     */
    public boolean shopTreasure;

    public String cname;
    public String fzCity;
    public String fzTcode;
    public String companyLogo;

    /**
     * 是否有 VR 入口
     */
    public boolean VirtualTrumpet;
    /**
     * ""  // 未开通
     * 0:  // 未开通
     * 1:  // 开通（试用中）
     * 2    // 开通（正式）
     * 3    // 关闭（欠费关闭）
     * 4    // 关闭（主动关闭、试用播放完关闭）
     * 5    //冻结
     */
    private int shopTreasureStatus;


    /**
     * shopTreasureStatus =2为有实景（实景代开）
     * 0 和 无值 表示没有
     */
    public boolean shopTreasure() {
        return 2 == shopTreasureStatus;
    }
}
