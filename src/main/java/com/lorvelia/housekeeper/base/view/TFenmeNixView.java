/*
 * A floating ad overlay whose ad slot is chosen by the pageName XML attribute. The constructor
 * maps pageName to an ad key, inflates the overlay hidden and requests ads at once. When ads
 * arrive, the first entity of the first group is shown unless its ad id was dismissed earlier
 * today, as recorded in the page's PreferenceStore; showing it loads the picture and reports a
 * show event. Taps on the image and on the close button go through one throttled handler. Close
 * hides the overlay and stores the dismissal time, so that ad stays hidden until the next local
 * midnight; an image tap reports a click and routes to the ad's link.
 */
package com.lorvelia.housekeeper.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.ad.AdLoadCallback;
import app.ad.AdLoader;

import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.util.toast.TsdkLogger;
import common.PreferenceStore;
import imageload.ImageLoader;

import java.util.Calendar;
import java.util.List;

/**
 * desc 用于通过拉取广告显示的浮层视图
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class TFenmeNixView extends FrameLayout {

    private String pageName;
    private String adKey;

    private View rootView;

    private ImageView detailImage;
    private ImageView closeView;

    private AdEntity adEntity;

    private final Context context;

    public TFenmeNixView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TFenmeNixView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TFenmeNixView);
        if (null != typedArray) {
            pageName = typedArray.getString(R.styleable.TFenmeNixView_pageName);
            // Only these two page names get a key; for any other page adKey stays null, loadAd
            // requests nothing and the overlay never appears.
            if ("TPrettyDetailActivity".equals(pageName)) {
                adKey = "ce25a9358e0d0be5";
            } else if ("TVideoSlideDetailActivity".equals(pageName)) {
                adKey = "0dd69ddbed6ffb2f";
            }
            // With this view as root, View.inflate attaches the layout and returns the root, so
            // rootView is this FrameLayout and hiding it hides the whole overlay.
            rootView = View.inflate(context, R.layout.include_float_ad_detail, this);
            bindViews(rootView);
            typedArray.recycle();
            // The request starts during construction, while adEntity is still null, so the guard
            // in loadAd passes whenever a key was mapped.
            loadAd();
        }
    }

    private void bindViews(View inflatedView) {
        rootView.setVisibility(View.GONE);
        detailImage = inflatedView.findViewById(R.id.iv_float_ad_detail_img);
        closeView = inflatedView.findViewById(R.id.iv_float_ad_detail_close);
        closeView.setOnClickListener(this::onCloseClicked);
        detailImage.setOnClickListener(this::onImageClicked);
    }

    // Returns the start of the current day in the default time zone; at 15:30 it yields today's
    // 00:00:00.000.
    private long getWeeOfToday() {
        Calendar cal = Calendar.getInstance();
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTimeInMillis();
    }

    private boolean isSameDay(long timestamp) {
        long zeroTime = getWeeOfToday();
        // Half-open window of 86,400,000 ms from midnight. A stored value of 0, meaning no record,
        // falls outside it, so an ad never dismissed counts as showable.
        return timestamp >= zeroTime && timestamp < zeroTime + 24 * 3600 * 1000;
    }

    private void onCloseClicked(View view) {
        handleClick(R.id.iv_float_ad_detail_close);
    }

    private void onImageClicked(View view) {
        handleClick(R.id.iv_float_ad_detail_img);
    }

    private void loadAd() {
        // Skips the request once an ad is held, so at most one entity is loaded per view.
        if (adEntity == null && !ObjectUtil.isEmpty(adKey)) {
            AdLoader.loadAdsForContext(this, new AdLoadCallback() {
                @Override
                public void onAdError(Error error) {
                    rootView.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(List<TNewAdEntity> list) {
                    // Only the first entity of the first group is used; an empty list or an empty
                    // first group hides the overlay.
                    if (ObjectUtil.isNotEmpty(list) && ObjectUtil.isNotEmpty(list.get(0).getAdEntities())) {
                        adEntity = list.get(0).getAdEntities().get(0);
                        if (isAdShowable(adEntity.getAdPicture().getAdId())) {
                            TsdkLogger.errorTagged("AdPuppetManager", "adkey = " + adKey + ", 广告数据有效");
                            String adImg = adEntity.getAdPicture().getPicUrl();
                            ImageLoader.with(context).load(adImg).into(detailImage);
                            rootView.setVisibility(View.VISIBLE);
                            // A show event is reported each time a valid ad is made visible.
                            AppWidgetShowEvent.build()
                                    .setWidgetUid("ad_floating")
                                    .setWidgetTitle(adEntity.getTitle())
                                    .putString("ad_id", adEntity.getAdPicture().getAdId())
                                    .putString("ad_type", "ad")
                                    .report();
                        } else {
                            TsdkLogger.errorTagged("AdPuppetManager", "adkey = " + adKey + ", 广告在本地存在关闭记录");
                            rootView.setVisibility(View.GONE);
                        }
                    } else {
                        TsdkLogger.errorTagged("AdPuppetManager", "adkey = " + adKey + ", 无广告数据");
                        rootView.setVisibility(View.GONE);
                    }
                }
            }, adKey);
        }
    }

    private void handleClick(int id) {
        // The throttle key is the page name, shared by both buttons, so rapid taps on close and
        // image are limited together.
        if (!ActionThrottle.allowKey(pageName)) return;
        // Taps before an ad has loaded do nothing.
        if (adEntity == null) return;
        if (id == R.id.iv_float_ad_detail_close) {
            AppWidgetClickEvent.build().setWidgetUid("ad_floating_close_btn").report();
            rootView.setVisibility(View.GONE);
            // Hiding comes first; the stored time then keeps the same ad hidden on later loads
            // today.
            recordDismissal();
        } else if (id == R.id.iv_float_ad_detail_img) {
            AppWidgetClickEvent.build()
                    .setWidgetUid("ad_floating")
                    .setWidgetTitle(adEntity.getTitle())
                    .putString("ad_id", adEntity.getAdPicture().getAdId())
                    .putString("ad_type", "ad")
                    .report();
            TRoute.go(adEntity.getLinkUrl());
        }
    }

    // Returns false when no ad is loaded. The page's store is cleared before writing, so it keeps
    // only the most recent dismissal; dismissing a second ad forgets the first.
    private boolean recordDismissal() {
        if (adEntity == null) return false;
        String adId = adEntity.getAdPicture().getAdId();
        PreferenceStore.getInstance(pageName).clear();
        PreferenceStore.getInstance(pageName).putLong(adId, System.currentTimeMillis());
        return true;
    }

    // If the ad was dismissed at 09:00 today it stays hidden until midnight; if it was dismissed
    // yesterday, or never, it is shown.
    private boolean isAdShowable(String adId) {
        long timestamp = PreferenceStore.getInstance(pageName).getLong(adId, 0L);
        return !isSameDay(timestamp);
    }
}
