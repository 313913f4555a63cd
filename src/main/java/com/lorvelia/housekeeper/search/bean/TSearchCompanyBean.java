package com.lorvelia.housekeeper.search.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.api.entity.company.Label;
import com.lorvelia.housekeeper.company.decoration.entity.TCompanyList;

import java.io.Serializable;
import java.util.List;

/**
 * Always one item type, 1, whatever the ad or label fields hold.
 */
public class TSearchCompanyBean implements Serializable, MultiItemEntity {
    @SerializedName("companySettingName")
    @DatabaseField
    public String cname;            // 指定城市站公司名称
    @SerializedName("companyId")
    @DatabaseField
    public int id;                // 公司ID
    @SerializedName("companySettingPic")
    @DatabaseField
    public String headPhoto;        // 公司头像
    public List<TCompanyList.TipsBean> tips;// 公司标签列表
    public Label rank;    //服务保障
    public String recentGoodCommentRate;// 近3月好评率
    /**
     * Counts are floats here, so display code must format away a trailing .0.
     */
    public float recentSignedNum;        // 近3月签单数
    public String recentServiceNumStr;  //近30天服务老用户
    public float evaluationLevel;// 平均评分
    public int evaluationNum;    //评分总人数
    public int caseNum; //案例数
    public int sceneNum; //实景数
    public String recentDiary;    //报告咨询
    public String avgPrice; //预估总价
    public String avgPriceDetail; //预估总价显示
    public float diaryNum; //日记
    /**
     * isAd and adType are separate: isAd ranks the listing, adType says how the ad is billed.
     */
    public int isAd;//0普通公司，1品牌馆（蓝签置顶），2镖师推荐
    public int adType; //CPC广告=2  CPT广告=1
    public int creativeId;//广告id
    public boolean ismShowFlag;// True：当前公司被屏蔽了
    public String distanceStr; //true：距离
    public double distance; //true：距离
    public List<Label> brandLabel;//true：品牌标签
    public CompanyCharacterVO companyCharacterVO;//true：品牌角色图标
    public QualityInspectLabel qualityInspectLabel;//true：品牌质检单tab
    public float discount;//true：折扣，老板端客户详情使用。
    public int judgePkCompany;//true：是否为PK PC公司：0 非，1PC 2 PK。
    public String content;//广告文案
    public String destUrl;//广告落地页
    public boolean evaluationElement;//true：评价要素 true有评价数据,false无评价数据（0分和无评价），
    public List<Label> label;//true：公司标签，结构与rank类似。当前参加的促销活动
    public DiaryLabel diaryLabel;//true：日记tab
    public boolean isEyeReport;//true：是否显示慧眼授权标识
    public List<HighlightListBean> highlightList;//是否高亮
    public int subBusinessCooperationStatus; //SubBusinessCooperationStatusEnum

    @Override
    public int getItemType() {
        return 1;
    }


    //品牌角色图标
    public static class CompanyCharacterVO {
        public int gradeType;//true：等级类型 -1：无 0:ST 1:PST 2:LST 3:金靴王 4:独角兽 5:冠军公司
        public String iconUrl;//true：品牌图标
    }

    //品牌质检单tab
    public static class QualityInspectLabel {
        public String tabTitle;//    true：品牌tab标题
        public String tabImage;//    true：tab图片地址
        public String backgroundColor;//    true：tab标签背景色
        public String remark;//    true：tab配置备注
        public String fontColor;//    true：tab字体颜色
    }

    //tips props
    public static class TipsBean {
        public int type;// 0: "横幅标签";  1: "普通标签";  2: "优惠标签";  3: "服务保障";  4: "6.24装修节",
        public String tip;
        public String icon;
    }


    //日记tab
    public static class DiaryLabel {
        public String tabTitle;//    true：tab标题
        public String tabImage;//    true：tab图片地址
        public String backgroundColor;//    true：tab背景色
        public String remark;//    true：tab配置备注
        public String fontColor;//    true：tab字体颜色

    }

    /**
     * Any adType other than 1 or 2 makes both checks false.
     */
    public boolean isCptAD() {
        return adType == 1;
    }

    public boolean isCpcAD() {
        return adType == 2;
    }

    /**
     * Private, unlike the public fields, so it is only reached through its accessors.
     */
    private boolean hasShown;//是否被展示到列表

    public boolean isHasShown() {
        return hasShown;
    }

    public void setHasShown(boolean hasShown) {
        this.hasShown = hasShown;
    }

    /**
     * Also true when the field is absent, since an int defaults to 0.
     */
    public boolean withoutCooperation(){
        return  subBusinessCooperationStatus==0;//0接入但无合作  1接入且有合作
    }
}
