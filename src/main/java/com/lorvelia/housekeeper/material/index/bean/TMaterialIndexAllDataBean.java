/*
 * Tracks which of five index sections have finished loading; isDataLoadCompleted is true only when
 * all five flags are set, and resetLoadStatues clears them all.
 */
package com.lorvelia.housekeeper.material.index.bean;

import java.io.Serializable;

public class TMaterialIndexAllDataBean implements Serializable {

    /**
     * Section identifiers; the methods in this class do not use them.
     */
    public static final int DATA_TYPE_TOP_CATEGORY = 1;
    public static final int DATA_TYPE_ADV_BANNER = 2;
    public static final int DATA_TYPE_HOT_RANK = 3;
    public static final int DATA_TYPE_ADV_TODAY_WANNA_BUY = 4;
    public static final int DATA_TYPE_BIG_BRAND = 5;

    public boolean isTopCategoryLoaded;
    public boolean isAdvBannerLoaded;
    public boolean isHotRankLoaded;
    public boolean isAdvTodayWannaBuyLoaded;
    public boolean isBigBrandOnlineLoaded;


    /**
     * With four sections loaded and big brand still pending, this returns false.
     */
    public boolean isDataLoadCompleted() {
        return isTopCategoryLoaded && isAdvBannerLoaded && isHotRankLoaded && isAdvTodayWannaBuyLoaded && isBigBrandOnlineLoaded;
    }

    /**
     * Call before a fresh load so that stale flags cannot report completion early.
     */
    public void resetLoadStatues() {
        this.isTopCategoryLoaded = false;
        this.isAdvBannerLoaded = false;
        this.isHotRankLoaded = false;
        this.isAdvTodayWannaBuyLoaded = false;
        this.isBigBrandOnlineLoaded = false;
    }
}
