/*
 * Ask-feed entry holding ads that always reports the ad view type (10).
 */
package com.lorvelia.housekeeper.newask.bean;

import com.lorvelia.housekeeper.ad.bean.AdEntity;

import java.util.List;

public class TAskAdItemBean extends TAskMainItemBean.TAskItemBean {
    public List<AdEntity> adEntities;
    public boolean isReportAd;

    @Override
    public int getItemType() {
        return TYPE_ASK_AD;
    }

    /**
     * Returns the first ad's title, or a fixed default when adEntities is null or empty.
     */
    public String getTitle(){
        return adEntities == null || adEntities.isEmpty() ? "专家问答" : adEntities.get(0).getTitle();
    }
}
