/*
 * Models the rows of a user-center home list: each item carries an optional project, a project id
 * and an int type code that the list adapter uses as its view type. The nested row subclass groups
 * a category code, name and list of entrance beans, and always reports the service type whatever
 * was stored. Entrance beans come either from a path, name and resource id, or from an ad with an
 * icon path and the ad entity. Getters for ids, names and lists replace a null field with an empty
 * value and store it, so later calls return that same value.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TUcenterOwnEntranceItem implements Serializable {

    /*
     * 服务
     * */
    public static final int TYPE_SERVICE = 1;

    /*
     * 完善资料
     * */
    public static final int TYPE_HOME_HAVE_HOUSE = 11;

    /*
     * 开始
     * */
    public static final int TYPE_HOME_START = 10;

    /*
     * 申请服务
     * */
    public static final int TYPE_HOME_HAVE_PROCESS_OFF = 12;

    /*
     * 进行中的进程
     * */
    public static final int TYPE_HOME_HAVE_PROCESS_ON = 13;

    /*
     * 状态码
     * */
    public class StatusCodes {
        public static final int MODE_ONE = 1;
        public static final int MODE_TWO = 2;
        public static final int MODE_THREE = 3;
        public static final int MODE_FOUR = 4;
        public static final int MODE_FIVE = 5;
        public static final int MODE_SIX = 6;
    }

    //项目
    private TProjectInfo mProjectInfo;

    //项目id
    private String mProjectId;

    //类型
    private int mType;

    /**
     * Stores the arguments as given; a null project id is accepted because getProjectId normalises
     * it on first read.
     */
    public TUcenterOwnEntranceItem(TProjectInfo projectInfo, String projectId, int type) {
        mProjectInfo = projectInfo;
        mProjectId = projectId;
        mType = type;
    }

    public String getProjectId() {
        // The empty string is written back, so callers never receive null and repeated calls
        // return the same instance.
        if (mProjectId == null) {
            mProjectId = "";
        }
        return mProjectId;
    }

    public TProjectInfo getProjectInfo() {
        return mProjectInfo;
    }

    public int getType() {
        return mType;
    }

    /**
     * The row subclass constructor calls this implicitly, so every row starts with no project, an
     * empty id and TYPE_HOME_START in mType, which its getType override then ignores.
     */
    public TUcenterOwnEntranceItem() {
        this.mProjectInfo = null;
        this.mProjectId = "";
        this.mType = TYPE_HOME_START;
    }

    /**
     * A category row of entrances; the adapter casts any TYPE_SERVICE item to this class to read
     * the category name and entrance list.
     */
    public static class TUcenterErpEntranceItemRow extends TUcenterOwnEntranceItem implements Serializable {

        private String categoryCode;
        private String categoryName;
        private List<SimpleEntranceBean> homePagePermVOList;

        public TUcenterErpEntranceItemRow(String categoryCode, String categoryName, List<SimpleEntranceBean> homePagePermVOList) {
            this.categoryCode = categoryCode;
            this.categoryName = categoryName;
            this.homePagePermVOList = homePagePermVOList;
        }

        public String getCategoryCode() {
            if (categoryCode == null) {
                categoryCode = "";
            }
            return categoryCode;
        }

        public String getCategoryName() {
            if (categoryName == null) {
                categoryName = "";
            }
            return categoryName;
        }

        public List<SimpleEntranceBean> getHomePagePermVOList() {
            // The new list is stored on the row, so entries a caller adds to the returned list
            // stay with the row and show up on later reads.
            if (homePagePermVOList == null) {
                homePagePermVOList = new ArrayList<>();
            }
            return homePagePermVOList;
        }

        /**
         * Returns TYPE_SERVICE regardless of mType, so every row is rendered by the service
         * holder.
         */
        @Override
        public int getType() {
            return TYPE_SERVICE;
        }
    }

    public static class SimpleEntranceBean implements Serializable {

        private String vcPath;
        private String name;
        private String memo;
        private int sortId;
        private int resId;
        private String iconPath;//图片路径
        private AdEntity mAdEntity;//广告

        /**
         * Path-based entry: iconPath is set to "" and the ad entity stays null.
         */
        SimpleEntranceBean(String vcPath, String name, String memo, int sortId, int resId) {
            this.vcPath = vcPath;
            this.name = name;
            this.memo = memo;
            this.sortId = sortId;
            this.resId = resId;
            this.iconPath = "";
        }

        /*
         * 直接从 resId 创建
         * */
        public static SimpleEntranceBean newInstance(String vcPath, String name, int resId) {
            // Memo is "" and sortId is 0.
            return new SimpleEntranceBean(vcPath, name, "", 0, resId);
        }

        /*
         * 直接从 memo 创建
         * */
        public static SimpleEntranceBean newInstance(String vcPath, String name, String memo, int resId) {
            return new SimpleEntranceBean(vcPath, name, memo, 0, resId);
        }

        /*
         * 从广告栏创建
         * */
        public static SimpleEntranceBean newInstanceFromAd(String name, String iconPath, String memo, AdEntity entity) {
            // The AdEntity type of the last argument selects the ad constructor over the
            // path-based one; vcPath becomes "", and sortId and resId stay 0.
            return new SimpleEntranceBean(name, iconPath, memo, entity);
        }

        //初始化构造函数 从广告条创建
        SimpleEntranceBean(String name, String iconPath, String memo, AdEntity adEntity) {
            this.name = name;
            this.iconPath = iconPath;
            this.memo = memo;
            this.vcPath = "";
            this.mAdEntity = adEntity;
        }

        public AdEntity getAdEntity() {
            return mAdEntity;
        }

        public String getIconPath() {
            // Empty for path-based entries; for ad entries it is whatever the caller passed, null
            // included.
            return iconPath;
        }

        public String getMemo() {
            return memo;
        }

        public String getName() {
            return name;
        }

        public int getResId() {
            return resId;
        }

        public int getSortId() {
            return sortId;
        }

        public String getVcPath() {
            return vcPath;
        }
    }

}
