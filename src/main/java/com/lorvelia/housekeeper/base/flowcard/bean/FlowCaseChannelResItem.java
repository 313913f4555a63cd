package com.lorvelia.housekeeper.base.flowcard.bean;

/**
 * The case channel's card of two entrances (two pictures, each with its title, page and ad id),
 * with the day's date shown unless hiedDate; each entrance is reported shown once.
 */
public class FlowCaseChannelResItem extends FlowCommonItem {

    public String imgAdv1;
    public String imgAdv2;
    public String title1;
    public String title2;
    public String targetUrl1;
    public String targetUrl2;
    public String adId1;
    public String adId2;
    public boolean hiedDate;
    public boolean adv1IsReported;
    public boolean adv2IsReported;
}
