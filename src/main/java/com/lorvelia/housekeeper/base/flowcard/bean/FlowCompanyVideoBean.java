package com.lorvelia.housekeeper.base.flowcard.bean;

/**
 * A company video card of the company's video list (dcs/companyInfo/3rd/videoList): the card's
 * content holds the video. The slide player keeps on it the count of the list it plays and whether
 * the video was loaded again.
 */
public class FlowCompanyVideoBean extends FlowCommonItem {

    public transient boolean isReload;

    public transient int totalVideoCount;
}
