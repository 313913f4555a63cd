/*
 * Binds the advertisement block of the company detail list: it loads the picture at index 0 of the
 * bound ad entity into a rounded, center-cropped image view and makes that image clickable. A
 * click first reports an "ad_btn" event carrying the ad title. It then opens the ad link in the
 * web activity when the link is non-empty.
 */
package com.lorvelia.housekeeper.company.detail.provider;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import com.lorvelia.housekeeper.company.detail.CompanyBlockProvider;
import com.lorvelia.housekeeper.company.entity.detail.TDetailAd;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;
import common.DensityUtil;
import imageload.ImageLoader;
import text.WidgetEvents;

/**
 * 广告
 */
public class AdProvider extends CompanyBlockProvider<TDetailAd, BaseViewHolder> {
    /**
     * Set by layout() to the screen width minus 40dp. For a 1080px screen where 1dp is 3px, this
     * is 1080 - 120 = 960.
     */
    private int adWidth;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TDetailAd item, int position) {
        AdEntity adEntity = item.mAdEntity;
        ImageView companyDetailAd = helper.getView(R.id.company_detail_ad);
        ImageLoader.with(helper.itemView.getContext())
                .scaleType(TSDKScaleType.CenterCrop)
                .placeholder(R.drawable.bg_f5f7fa_r2)
                .radius(2)
                .load(adEntity.getAdPicture(0).getPicUrl())
                .into(companyDetailAd);
        helper.setOnClickListener(R.id.company_detail_ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WidgetEvents.clickEvent("ad_btn").putString("widget_value", adEntity.getTitle()).report();

                // Without a link the click is still reported, but nothing is opened.
                if (!TextUtils.isEmpty(adEntity.getLinkUrl())) {
                    TWebCollectDetailActivity.startWeb(v.getContext(), adEntity.getTitle(), adEntity.getLinkUrl());
                }
            }
        });
    }

    @Override
    public int layout() {
        adWidth = DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - DensityUtil.dp2px(1) * 40;
        return R.layout.company_detail_item_no_ad;
    }

    @Override
    public int viewType() {
        return 17;
    }


}
