package com.lorvelia.housekeeper.material.revision.index.ui;

import android.content.Context;
import android.text.TextUtils;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.material.revision.bean.TMaterialIndexCommunicationBean;
import com.lorvelia.housekeeper.material.revision.index.adapter.TMaterialCommunicationContentAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

/**
 * The exchange list's ads: the slots of the two keys its opener gives ("ad_key4", "ad_key9") are
 * asked for, and each answered slot becomes an ad row (item type 6) at the 4th or 9th place of
 * the list.
 */
public class MaterialCommunicationAdHelper {

    private String key4;
    private String key9;
    private TMaterialIndexCommunicationBean ad4;
    private TMaterialIndexCommunicationBean ad9;
    private TMaterialCommunicationContentAdapter adapter;

    public void setAdKeys(String key4, String key9) {
        this.key4 = key4;
        this.key9 = key9;
    }

    public void loadAds(Context context) {
        List<String> keys = new ArrayList<>();
        if (!TextUtils.isEmpty(key4)) keys.add(key4);
        if (!TextUtils.isEmpty(key9)) keys.add(key9);
        if (context == null || keys.isEmpty()) {
            return;
        }
        AdLoader.loadAds(context, new AdLoadCallback() {
            @Override
            public void onAdLoaded(List<TNewAdEntity> entities) {
                for (TNewAdEntity entity : entities == null ? Collections.<TNewAdEntity>emptyList() : entities) {
                    if (TextUtils.equals(entity.getAdsKey(), key4)) {
                        ad4 = toRow(entity);
                    } else if (TextUtils.equals(entity.getAdsKey(), key9)) {
                        ad9 = toRow(entity);
                    }
                }
                if (adapter != null) {
                    attachAdapter(adapter);
                }
            }

            @Override
            public void onAdError(Error error) {
            }
        }, keys.toArray(new String[0]));
    }

    /** Puts the loaded ad rows into the list at their places, once each. */
    public void attachAdapter(TMaterialCommunicationContentAdapter adapter) {
        this.adapter = adapter;
        insert(adapter, ad4, 3);
        insert(adapter, ad9, 8);
    }

    private static void insert(TMaterialCommunicationContentAdapter adapter, TMaterialIndexCommunicationBean row, int index) {
        if (row != null && !adapter.getData().contains(row) && adapter.getData().size() >= index) {
            adapter.addData(index, row);
        }
    }

    private static TMaterialIndexCommunicationBean toRow(TNewAdEntity entity) {
        AdEntity ad = entity.getAdEntity();
        if (ad == null) {
            return null;
        }
        TMaterialIndexCommunicationBean.CommunicationContentBean content = new TMaterialIndexCommunicationBean.CommunicationContentBean();
        content.content = ad.getTitle();
        content.routeUrl = ad.getLinkUrl();
        content.bizType = ad.getAdPlaceId();
        TMaterialIndexCommunicationBean.CommunicationImgListBean image = new TMaterialIndexCommunicationBean.CommunicationImgListBean();
        image.thumbnailUrl = entity.getAdImageUrl();
        content.imageList = Collections.singletonList(image);
        return new TMaterialIndexCommunicationBean(6, content);
    }
}
