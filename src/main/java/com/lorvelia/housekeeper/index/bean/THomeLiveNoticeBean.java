/*
 * Wraps one AdEntity that the constructor sets once and a getter exposes, with Serializable
 * allowing instances to be written out as objects.
 */
package com.lorvelia.housekeeper.index.bean;

import com.lorvelia.housekeeper.ad.bean.AdEntity;

import java.io.Serializable;

/**
 * 正在直播推荐
 */
public class THomeLiveNoticeBean implements Serializable {
    AdEntity adEntity;

    public THomeLiveNoticeBean(AdEntity adEntity) {
        this.adEntity = adEntity;
    }

    public AdEntity getAdEntity() {
        return adEntity;
    }
}
