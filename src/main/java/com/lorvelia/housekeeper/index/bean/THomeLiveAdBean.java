/*
 * Wraps one AdEntity so it can sit beside other THomeLiveItemBean entries; the reference is stored
 * as given.
 */
package com.lorvelia.housekeeper.index.bean;

import com.lorvelia.housekeeper.ad.bean.AdEntity;

public class THomeLiveAdBean implements THomeLiveItemBean {

    AdEntity adEntity;

    public THomeLiveAdBean(AdEntity adEntity) {
        this.adEntity = adEntity;
    }

    public AdEntity getAdEntity() {
        return adEntity;
    }
}
