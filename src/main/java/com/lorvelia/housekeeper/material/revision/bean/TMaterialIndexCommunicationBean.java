/*
 * Items for the home community feed, told apart by itemType: PIC (3) for a post, HOT_TAG (4) for a
 * tag row, EMPTY (5) for an empty layout and AD (6) for an ad. Constructors pair the type with one
 * post, with a tag list, or with nothing. The two-list constructor sets tags and posts but leaves
 * itemType at 0, which matches none of these constants. CommunicationContentBean holds a post's
 * text, author, images, counters and praise and collect state. Its images implement the nine-grid
 * image interface, so the grid view can read their thumbnails and sizes.
 */
package com.lorvelia.housekeeper.material.revision.bean;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtenor.tmui.common.view.TMUINineGridView;

import java.util.List;

/**
 * 首页交流圈 Bean
 */
@Keep
public class TMaterialIndexCommunicationBean implements MultiItemEntity {

    /**
     * 文章最火tag
     **/
    public static final int HOT_TAG = 4;

    /**
     * 图文
     */
    public static final int PIC = 3;
    /**
     * 空布局
     */
    public static final int EMPTY = 5;

    /**
     * 广告 布局
     */
    public static final int AD = 6;

    /**
     * type
     */
    public int itemType;

    public CommunicationContentBean contentBean;

    public List<CommunicationTagBean> tagBeans;

    public List<CommunicationContentBean> contentBeans;

    public TMaterialIndexCommunicationBean(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public TMaterialIndexCommunicationBean(int itemType, CommunicationContentBean contentBean) {
        this.itemType = itemType;
        this.contentBean = contentBean;
    }

    /**
     * This overload and the one taking a CommunicationContentBean differ only in the second
     * parameter's type, so passing a bare null there is ambiguous at compile time and needs a
     * cast.
     */
    public TMaterialIndexCommunicationBean(int itemType, List<CommunicationTagBean> tagBeans) {
        this.itemType = itemType;
        this.tagBeans = tagBeans;
    }

    public TMaterialIndexCommunicationBean(List<CommunicationTagBean> tagBeans,
            List<CommunicationContentBean> contentBeans) {
        this.tagBeans = tagBeans;
        this.contentBeans = contentBeans;
    }

    /**
     * Both constructors leave itemType at 0, equal to this class's HOT_TAG, so every tag reports
     * that type unless itemType is changed later.
     */
    @Keep
    public static class CommunicationTagBean implements  MultiItemEntity{
        /**
         * 热门标签
         **/
        public static final int HOT_TAG = 0;
        /**
         * type
         */
        public int itemType;
        /**
         * 标签名字
         */
        public String text;

        public String wholeCode;
        /**
         * 定位
         */
        public boolean isSelect;

        //标签热门曝光打点标识
        public boolean isReport;

        public CommunicationTagBean(String text) {
            this.text = text;
        }
        public CommunicationTagBean(){
        }

        @Override
        public int getItemType() {
            return itemType;
        }
    }

    @Keep
    public static class CommunicationContentBean  {
        public String moduleCode;
        public String bizType;
        public int bizId;

        /**
         * 内容
         */
        public String content;
        /**
         * 会员头像
         */
        public String authorAvatar;
        /**
         * 小区或会员名
         */
        public String authorName;
        /**
         * 认证信息
         */
        public String identityDesc;
        /**
         * 图片list
         */
        public List<CommunicationImgListBean> imageList;

        /**
         * 点赞 收藏 评论
         */
        public int praiseNum;
        public int collectNum;
        public int commentNum;

        /**
         * 是否点过赞,收藏
         */
        public boolean isPraise;
        public boolean isCollect;
        public boolean isReport;

        public String uniqueCode;
        public String routeUrl;


        public String userRoute;//用户昵称跳转链接
        public int uid;// 用户 id
        public int subCategory;
        public int followStatus;
        public int identificationType;
    }


    /**
     * Adapts a post image to TMUINineGridView: getNineThumbUrl supplies the thumbnail URL, isVideo
     * always answers false, width and height pass straight through, and no interface method
     * returns originUrl.
     */
    @Keep
    public static class CommunicationImgListBean implements TMUINineGridView.ImageInfo2 {

        public String thumbnailUrl;
        public int height;
        public String originUrl;
        public int width;

        public CommunicationImgListBean() {
        }

        @Override
        @Nullable
        public String getNineThumbUrl() {
            return thumbnailUrl;
        }

        @Override
        public boolean isVideo() {
            return false;
        }

        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }
    }

}
