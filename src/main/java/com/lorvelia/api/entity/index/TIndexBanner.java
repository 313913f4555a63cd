/*
 * Holds the home page banner list and an integer isFallCity flag, each with a plain getter and
 * setter.
 */
package com.lorvelia.api.entity.index;

import java.util.List;

/**
 * 首页banner数据
 */
public class TIndexBanner {

    private List<TIndexAdEntity> bannerInfo;
    private int isFallCity;

    public List<TIndexAdEntity> getBannerInfo() {
        return bannerInfo;
    }

    public void setBannerInfo(List<TIndexAdEntity> bannerInfo) {
        this.bannerInfo = bannerInfo;
    }

    public  int getIsFallCity(){
        return isFallCity;
    }
    /**
     * The parameter is named is_fall_city but is stored straight into isFallCity with no check.
     */
    public void setIsFallCity(int is_fall_city){
        this.isFallCity = is_fall_city;
    }
}
