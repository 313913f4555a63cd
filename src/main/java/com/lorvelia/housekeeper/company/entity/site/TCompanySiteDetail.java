/*
 * Full detail of one construction site: location, designer, contract, status and owner data. It
 * also has its stage reports and its members. As view type TYPE_SUMMERY_INFO it supplies the
 * summary row of the site detail list, and the reports and members supply the other rows.
 */
package com.lorvelia.housekeeper.company.entity.site;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One of several TSiteDetailMultiItem types; the type constant chosen in getItemType decides the
 * row layout.
 */
public class TCompanySiteDetail implements TSiteDetailMultiItem {

    public String area;//所屋面积
    public String contractPrice;
    public int auditStatus;
    public String buildingName;//小区名称
    public int buildingId;//小区Id
    public String cgate;//设计师联系方式
    public String cityName;//哪个城市
    public String cname;//设计师名字
    public String coverPic;//封面视频或者图片
    public String coverPicSmall;
    public String coverPicBig;
    public String decorateWay;//装修方式
    public String houseType;//户型
    public String groupId;//群id
    public int companyId;//公司id
    public int cityId;
    public int projectId;
    public int showStatus;
    public String style;
    public int viewNum;

    public int status;//0表示初始值 1表示草稿 2为发布。
    public String logo;

    public int createUser;
    /**
     * Create and update times are ints here, whereas TSiteListItem keeps createTime as a String.
     */
    public int createTime;
    public int phoneId;
    public int id;
    public int ownerId;//业主id
    public String ownerName;
    public int provinceId;
    /**
     * The annotation names the same key as the field, so mapping matches the default.
     */
    @SerializedName("shortname")
    public String shortname;//缩写名称
    public int sort;
    public String source;

    /**
     * Element type left open, so Gson fills it with generic values rather than typed objects.
     */
    public List<?> files;
    public String step;//当前进行到哪个阶段了
    public String phase;
    /**
     * A paged wrapper, not a bare list: rows holds one page and total the full count.
     */
    public Reports reports;//施工阶段的列表
    public List<TSiteDetailReportMemberInfo> members;//成员列表

    public String name;

    public int townId;

    public int updateTime;

    public int updateUser;


    public TCompanySiteDetail() {
    }

    @Override
    public int getItemType() {
        return TYPE_SUMMERY_INFO;
    }

    /**
     * Page of stage reports; rows can be shorter than total.
     */
    public static class Reports {
        public int total;
        public List<TSiteDetailReportInfo> rows;

    }

}
