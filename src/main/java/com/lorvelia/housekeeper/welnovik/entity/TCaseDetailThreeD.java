/*
 * Holds a 3D case as Gson fills it. Snake-case fields match their JSON keys directly, and only a
 * few are renamed with @SerializedName. ImagesBean rows report TYPE_VIEW_3D and are also reused by
 * TCaseDetail.images. Whether to show IM depends only on the company's customer ids, with no
 * caseSource branch like the one in TCaseDetail. CompanyBean reuses TCaseDetail.ServiceBean and
 * ChainLabelInfo for its tags and brand labels.
 */
package com.lorvelia.housekeeper.welnovik.entity;

import com.google.gson.annotations.SerializedName;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.module_share.bean.MSShareData;

import java.io.Serializable;
import java.util.List;

public class TCaseDetailThreeD {
    public String thumb;
    public String title;
    public String community_name;
    public CompanyBean company;
    public String city;
    public String area;
    public long publishtime;//时间戳
    public String desc;
    public String struct;
    public String planform_img;
    public List<ImagesBean> images;
    public String roam_url;
    public String project_cost;
    public String project_cost_type;
    public MSShareData shareData;
    public List<String> styleTag;
    public List<String> style;
    public String shareLink;//分享链接
    public TCaseDetail.ActiveBean activityStatus;


    public TCaseDetailThreeD.DesignerBean designer;


    /**
     * Returns false when company is null or its companyIm id list is empty.
     */
    public boolean isShowIMFlag() {//是否显示im入口
        if (company != null && !ObjectUtil.isEmpty2(company.customerIds)) {
            return true;
        }
        return false;
    }


    /**
     * One room or space of a 3D case; as a list row it always reports TYPE_VIEW_3D.
     */
    public static class ImagesBean extends TCaseDetailItemType implements Serializable {
        public String room_id;     //空间ID
        public String room_name;   //空间名称
        public String desc;        //描述
        public String thumb;       //封面图片
        public String url;         //空间全景原图
        public List<ModelsBean> models; //样例图信息列表
        public List<ZdyImageBean> zdyImgs; // 全景之外的我的效果图
        public String typeName; // 全景之外的我的专业描述
        public int level;
        public int modelTotal;

        public static class ZdyImageBean implements Serializable {
            /**
             * Unlike ZoneDataBean, height and width are kept here as strings.
             */
            public String height;
            public String pic;
            public String width;
        }

        public static class ModelsBean implements Serializable {
            public String picture;
            public String id;
            public String name;
        }


        @Override
        public int getType() {
            return TYPE_VIEW_3D;
        }

    }

    /**
     * 案例作者信息（设计师）
     */
    public static class DesignerBean {

        public int id;
        public String name;             //名称
        public String title;            //职位
        public String avatar;           //头像
        public String url;
        public String workExper;        //工作经验

        public int editRecommendNum;
    }

    public static class CompanyBean {

        public int authStatus;//公司认证
        public int id;
        public String name;
        public String shortName;
        public int case_num;
        public int designer_num;
        public int scene_num;        //场景总数
        public String logo;     //公司LOGO
        public String url;
        public List<String> activityIcon; //营销活动标志
        public List<TCaseDetail.ServiceBean> tags;//服务条款
        public float evaluationLevel;//公司综合评分
        public int evaluationNum;
        public int like;
        public int calledNum;
        public int recentServiceNum;
        public String axnPhone;
        /**
         * Read from companyIm; isShowIMFlag checks only whether it has entries.
         */
        @SerializedName("companyIm")
        public List<Integer> customerIds;
        public int designerBtn;
        public int floatingWindow;
        public int isSameCity;
        public int isShowConsultation;
        public boolean shopTreasure;
        /**
         * The JSON key here starts with a capital V, while TCaseDetail.virtualTrumpet is read
         * under its own field name.
         */
        @SerializedName("VirtualTrumpet")
        public boolean virtualTrumpet;
        @SerializedName("brandLabel")
        public List<TCaseDetail.ChainLabelInfo> chainLabelInfos;
        @SerializedName("basicData")
        public List<String> operationLabels; // 运营标签
    }
}
