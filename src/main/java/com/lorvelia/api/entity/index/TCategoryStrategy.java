/*
 * Models one strategy category for a multi-type list adapter: a type id and name, a list of nested
 * DataBean entries, and an optional list of ad entities. The outer object picks its view type from
 * whether the ad list is set, so one class serves both content rows and ad rows. DataBean entries
 * always report type 0. Both classes are Serializable, so serializing a category also serializes
 * its lists and their elements.
 */
package com.lorvelia.api.entity.index;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.api.entity.HighlightListBean;
import com.lorvelia.housekeeper.ad.bean.AdEntity;

import java.io.Serializable;
import java.util.List;

/**
 * 攻略
 */
public class TCategoryStrategy implements Serializable, MultiItemEntity {

    private int typeId;
    private String typeName;
    /**
     * No method here reads this flag; callers set it and read it back, and it starts false.
     */
    private boolean isAlreadyReported;
    private List<DataBean> data;
    /**
     * Decides the row type: null means a strategy row, and any non-null list, even an empty one,
     * makes the row an ad row.
     */
    private List<AdEntity> mAdEntities;

    public List<AdEntity> getAdEntities() {
        return mAdEntities;
    }

    public List<DataBean> getData() {
        return data;
    }

    // 7: strategy item, 9: ad item
    @Override
    public int getItemType() {
        // Only null is tested, so an empty ad list still gives 9; to turn an ad row back into a
        // strategy row, set this list to null rather than clearing it.
        if (mAdEntities == null) {
            return 7;
        } else {
            return 9;
        }
    }


    public int getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public boolean isAlreadyReported() {
        return isAlreadyReported;
    }

    /**
     * Stores the list passed in, so later changes the caller makes to that list show up here;
     * passing null switches getItemType back to 7.
     */
    public void setAdEntities(List<AdEntity> adEntities) {
        mAdEntities = adEntities;
    }

    public void setAlreadyReported(boolean alreadyReported) {
        isAlreadyReported = alreadyReported;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    /**
     * One entry in the category's data list, holding page, share, cover and video links plus
     * counters; its view type is fixed regardless of content.
     */
    public static class DataBean implements Serializable, MultiItemEntity {

        private int updateTime;
        private String url;
        private int collectNum;
        private String pageDescription;
        private String sharePic;
        private String shareUrl;
        private String pageUrl;
        private String coverPic;
        private String videoUrl;
        private String title;
        private int id;
        private int recommendStatus;
        private String shareContent;
        private String shareTitle;
        private int viewsNumber;
        /**
         * Read and written through ismShowFlag and setmShowFlag; it starts false.
         */
        private boolean mShowFlag;
        /**
         * Starts as an empty string rather than null, so it can be read before any value is set;
         * the setter can still store null.
         */
        private String showViewNum = "";

        public int getCollectNum() {
            return collectNum;
        }

        public String getCoverPic() {
            return coverPic;
        }

        public int getId() {
            return id;
        }

        @Override
        public int getItemType() {
            // Every entry reports 0, whatever its fields hold, so the adapter handles all entries
            // with a single layout.
            return 0;
        }

        public String getPageDescription() {
            return pageDescription;
        }

        public String getPageUrl() {
            return pageUrl;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public String getShareContent() {
            return shareContent;
        }

        public String getSharePic() {
            return sharePic;
        }

        public String getShareTitle() {
            return shareTitle;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getShowViewNum() {
            return showViewNum;
        }

        public String getTitle() {
            return title;
        }

        public int getUpdateTime() {
            return updateTime;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoUrl() {
            return videoUrl;
        }

        public int getViewsNumber() {
            return viewsNumber;
        }

        public boolean ismShowFlag() {
            return mShowFlag;
        }

        public void setCollectNum(int collectNum) {
            this.collectNum = collectNum;
        }

        public void setCoverPic(String coverPic) {
            this.coverPic = coverPic;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setPageDescription(String pageDescription) {
            this.pageDescription = pageDescription;
        }

        public void setPageUrl(String pageUrl) {
            this.pageUrl = pageUrl;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public void setShareContent(String shareContent) {
            this.shareContent = shareContent;
        }

        public void setSharePic(String sharePic) {
            this.sharePic = sharePic;
        }

        public void setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
        }

        public void setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
        }

        public void setShowViewNum(String showViewNum) {
            this.showViewNum = showViewNum;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setUpdateTime(int updateTime) {
            this.updateTime = updateTime;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public void setViewsNumber(int viewsNumber) {
            this.viewsNumber = viewsNumber;
        }

        public void setmShowFlag(boolean mShowFlag) {
            this.mShowFlag = mShowFlag;
        }

        /**
         * Public field with no getter or setter; it is read and assigned directly and stays null
         * until something sets it.
         */
        public List<HighlightListBean> highlightList;
    }
}
