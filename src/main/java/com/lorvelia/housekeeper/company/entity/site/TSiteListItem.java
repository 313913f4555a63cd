/*
 * One card in the site list: address, layout, contract figures, counts and recent reports. Through
 * TPointShow it also carries the display flags.
 */
package com.lorvelia.housekeeper.company.entity.site;

import com.lorvelia.housekeeper.company.entity.detail.TPointShow;

import java.util.List;

public class TSiteListItem extends TPointShow {

    /**
     * An int here, while TCompanySiteDetail keeps area as a String.
     */
    public int area;
    public int buildingId;
    public String buildingName;
    public String cgate;
    public String cityName;
    public String coverPic;
    public String coverPicSmall;
    public String coverPicBig;
    /**
     * A String here, unlike the int time fields below.
     */
    public String createTime;
    public String decorateWay;//装修方式
    public String houseType;
    public String groupId;
    public String style;
    public int id;
    public String phase;
    public int projectId;
    public int provinceId;
    public int cityId;
    public int reportNum;
    public int sort;
    public int townId;
    public int createUser;
    public int updateTime;
    public int updateUser;
    public int status;
    public int viewNum;//查看数量
    public String source;
    public String name;//名称
    public String step;//施工情况
    public String townName;
    public String contractPrice;//合同价
    /**
     * Contract start and end are int timestamps, unlike the long ones in TDetailSite.SiteInfo.
     */
    public int contractStartTime;
    public int contractEndTime;
    /**
     * A plain list of reports, with no total count as in TCompanySiteDetail.Reports.
     */
    public List<TSiteDetailReportInfo> reports;
}
