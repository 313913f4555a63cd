/*
 * Binds an advertisement row in the company detail list. It shows the ad's first picture as a
 * rounded, center-cropped image. On tap, it reports a click event with the ad title and, when the
 * ad has a link, opens that link in the in-app web page. The provider also works out a content
 * width each time its layout is requested.
 */
package com.lorvelia.housekeeper.company.plana.detail.provider;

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
import com.lorvelia.housekeeper.company.entity.detail.TDetailAd;
import com.lorvelia.housekeeper.company.plana.detail.CompanyHeadItemProvider;
import com.lorvelia.supreme.sdk.imageloader.transform.TSDKScaleType;

import common.DensityUtil;
import imageload.ImageLoader;
import text.WidgetEvents;

public class AdProvider extends CompanyHeadItemProvider<TDetailAd, BaseViewHolder> {

    private int contentWidth;

    @Override
    public void convert(@NonNull BaseViewHolder helper, TDetailAd data, int position) {
        AdEntity ad = data.mAdEntity;
        final ImageView imageView = helper.getView(R.id.company_detail_ad);
        // Loads picture index 0 of the ad, so the ad entity must carry at least one picture. The
        // placeholder shows until the load finishes.
        ImageLoader.with(helper.itemView.getContext())
                .scaleType(TSDKScaleType.CenterCrop)
                .placeholder(R.drawable.bg_f5f7fa_r2)
                .radius(2)
                .load(ad.getAdPicture(0).getPicUrl())
                .into(imageView);

        helper.setOnClickListener(R.id.company_detail_ad, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported before the link check, so taps on ads without a link are
                // still counted but open nothing.
                WidgetEvents.clickEvent("ad_btn").putString("widget_value", ad.getTitle()).report();
                String linkUrl = ad.getLinkUrl();
                if (!TextUtils.isEmpty(linkUrl)) {
                    TWebCollectDetailActivity.startWeb(v.getContext(), ad.getTitle(), ad.getLinkUrl());
                }
            }
        });
    }

    @Override
    public int layout() {
        // Screen width minus 40 dp, computed as dp2px(1) times 40. For example, a 1080 px wide
        // screen at 3 px per dp gives 1080 - 120 = 960. It is recomputed on every layout() call.
        contentWidth = DisplayUtils.getScreenSize(TBaseModuleApplication.getContext())[0] - DensityUtil.dp2px(1) * 40;
        return R.layout.company_detail_item_no_ad;
    }

    @Override
    public int viewType() {
        return 17;
    }
}
