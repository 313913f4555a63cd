/*
 * Banner card of a PK scheme page. It copies the given images into its own list and keeps the
 * collection id, activity tag, matching flag and similarity that TPKSchemeBannerProvider binds;
 * getItemType returns TYPE_BANNER.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

import java.util.ArrayList;
import java.util.List;

public class TPKSchemeBannerItem extends TBasePKSchemeItem {

    public List<TDataPKSchemeDetail.CompanyCaseListBean.CaseImageVO> images = new ArrayList<>();
    public int collectionId;
    public long activityTag;
    public int isSchemeMatching;
    public double similarity;

    /**
     * list must be non-null because addAll reads it. When isSchemeMatching is 1, the provider
     * shows similarity as a percentage on the first page.
     */
    public TPKSchemeBannerItem(List<TDataPKSchemeDetail.CompanyCaseListBean.CaseImageVO> list, int collectionId, long activityTag, int isSchemeMatching, double similarity) {
        images.clear();
        images.addAll(list);
        this.collectionId = collectionId;
        this.activityTag = activityTag;
        this.isSchemeMatching = isSchemeMatching;
        this.similarity = similarity;
    }

    @Override
    public int getItemType() {
        return TBasePKSchemeItem.TYPE_BANNER;
    }
}
