package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * 首页 列表
 */
@Keep
public class TMaterialIndexHeadContentBean implements MultiItemEntity {


    /**
     * banner
     **/
    public static final int BANNER = 0;

    /**
     * gridView
     */
    public static final int JING_GANG = 1;


    /**
     * itemType selects BANNER or JING_GANG layout.
     */
    @Override
    public int getItemType() {
        return itemType;
    }
    /**
     * type
     */
    public int itemType;

    public TMaterialIndexHeadContentBean() {
    }
    /**
     * banner cont
     **/
    public Banner banner;
    /**
     * 大图
     */
    public List<MajorEntrances> majorEntrances;

    /**
     * 小tab
     */
    public List<MinorEntrances> minorEntrances;

    /**
     * 二级Tab 标签
     */
    public List<Tabs> tabs;

    /**
     * Shallow copy: the lists and banner are shared with the source bean, not duplicated, so
     * changes to them show in both.
     */
    public TMaterialIndexHeadContentBean(int itemType, TMaterialIndexHeadContentBean tMaterialIndexHeadContentBean) {
        this.itemType = itemType;
        this.banner = tMaterialIndexHeadContentBean.banner;
        this.majorEntrances = tMaterialIndexHeadContentBean.majorEntrances;
        this.minorEntrances = tMaterialIndexHeadContentBean.minorEntrances;
        this.tabs = tMaterialIndexHeadContentBean.tabs;
    }

    @Keep
    public static class Banner {
        /**
         * brandNum : 1738
         * displayLocation : 首页menu中banner
         * title : 第39期
         * brandPVUV : 1
         * height : 120
         * realShotNum : 39
         * width : 600
         * status : 1
         */
        /**
         * pv,uv标识
         */
        public boolean isReport;
        public String imgUrl;

        public String targetUrl;
        public String brandNum;
        /**
         * realShotNum : 56
         */
        public String realShotNum;
        public int width;
        public int height;
    }


    @Keep
    public static class MajorEntrances {

        /**
         * brandNum : 324
         * imgUrl : 451fd8471ba9e074f3e32664c93e186f.png
         * title : 拼装图
         * typeName : 拼装图
         * subTitle : ">449方案</>
         * imgName :
         * brandPVUV : 144823
         * realShotNum : 444
         * status : 1
         */

        public String brandNum;
        public String imgUrl;

        public String targetUrl;
        /**
         * 副标题 属于 \<\ >>   \ 代表换行 <高亮> 代表高亮文字 >代表结尾
         */
        public String subTitle;

        public String title;

        /**
         * 带有pv uv标识
         */
        public boolean isReport;

        public int width;
        public int height;
    }

    @Keep
    public static class MinorEntrances {


        /**
         * brandNum : 回单
         * displayLocation : 首页menu中banner
         * imgName : 带回家
         * brandPVUV : 1
         * height : 36
         * sort : 2
         * realShotNum : 实拍
         * width : 36
         * status : 1
         */

        public String brandNum;
        public String imgUrl;

        public String targetUrl;

        public String title;
        public int width;
        public int height;
        /**
         * pv,uv表示
         */
        public boolean isReport;
    }

    @Keep
    public static class Tabs {

        /**
         * realShotNum : 136篇
         * displayLocation : 首页menu中banner
         * title : 小户型
         * status : 1
         */


        public String title;

        public String targetUrl;
    }

    /**
     * Home tab entry; convertBean fills only categoryId and title.
     */
    @Keep
    public static class HomeTabBean {

        /**
         * categoryId : 150
         * title 主页标题
         */

        public int categoryId;

        public String title;
        /**
         * targetUrl : 跳转链接
         */
        public String targetUrl;

    }
}
