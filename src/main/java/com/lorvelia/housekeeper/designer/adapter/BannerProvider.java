/*
 * Renders a carousel of ad images for a multi-item list and reports when each ad is shown and
 * clicked. convert sets up a banner view only on its first bind: it sizes the view from the screen
 * width, feeds it the ad list, sets a click handler and starts rotation. An attach-state listener
 * then starts and stops playback as the view enters and leaves the window. Each ad's show event
 * fires once, guarded by the ad's own hasShow flag, while clicks are throttled and reported every
 * time they pass.
 */
package com.lorvelia.housekeeper.designer.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import app.ad.AdJumper;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.mirovo.tmui.widget.TMUIBanner;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.designer.activity.TDesignerListActivity;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import app.util.toast.TsdkLogger;

import common.CollectionUtils;

import imageload.ImageLoader;

public class BannerProvider extends BaseItemProvider<TNewAdEntity.TNewAdWrapperBean, BaseViewHolder> {


	/**
	 * Overwritten with the banner view from each holder bound.
	 */
	private TMUIBanner banner;

	private TMUIBanner.Adapter createBannerAdapter() {
		return new TMUIBanner.Adapter() {
			@Override
			public void bindView(Context context, Object item, View view) {
				// Loads only the first picture of each ad. Each ad reports a show event only the
				// first time it is bound, because its hasShow flag is set right away.
				if (item instanceof AdEntity) {
					AdEntity adEntity = (AdEntity) item;
					ImageLoader.with(context)
							.load(adEntity.getPics().get(0).getPicUrl())
							.radius(4)
							.into(view);


					if (!adEntity.getHasShow()) {
						//上报Banner曝光
						adEntity.setHasShow(true);
						reportShow(adEntity,getWidgetUid());
					}

				}
			}

			@Override
			public View createView(Context context) {
				return new ImageView(context);
			}
		};
	}


	/**
	 * Throttled under one fixed key, so quick repeat taps are dropped. The ad is looked up by
	 * position in the list captured when the banner was first set up.
	 */
	private void onBannerClick(TNewAdEntity newAdEntity, int position) {
		if (!ActionThrottle.allowKey("OnBannerListener")) {
			return;
		}
		AdEntity adEntity = newAdEntity.getAdEntities().get(position);
		AdJumper.jump(mContext, adEntity);

		reportClick(adEntity,getWidgetUid());
	}

	/**
	 * Click and show reports share this builder. They differ only in the event object passed in,
	 * and both are tagged with the designer list page, the widget id and the ad's id.
	 */
	private void reportAdEvent(AdEntity adEntity,String widgetUid,AppWidgetEvent appWidgetEvent) {
		//上报数据
		appWidgetEvent
				.setPageUid(TDesignerListActivity.class.getCanonicalName())
				.setWidgetUid(widgetUid)
				.putString("ad_type","ad")
				.putString("ad_id",adEntity.getAdPicture().getAdId())
				.report();
	}

	private void reportClick(AdEntity adEntity,String widgetUid) {
		reportAdEvent(adEntity,widgetUid,AppWidgetClickEvent.build());
	}

	private void reportShow(AdEntity adEntity,String widgetUid) {
		reportAdEvent(adEntity,widgetUid,AppWidgetShowEvent.build());
	}


	private boolean bannerInitialized;

	@Override
	public void convert(@NonNull BaseViewHolder helper,
			TNewAdEntity.TNewAdWrapperBean newAdWrapperBean, int position) {
		if (newAdWrapperBean == null) {
			return;
		}
		TNewAdEntity newAdEntity = newAdWrapperBean.newAdEntity;
		// A null wrapper, a null entity or an empty ad list leaves the view as it was.
		if (newAdEntity == null || CollectionUtils.isEmpty(newAdEntity.getAdEntities())) {
			return;
		}
		banner = helper.getView(R.id.banner_turn_designer);

		// The banner is set up only on the first bind of each banner view; later binds, even
		// ones with different ad data, do not change its size, images or click handler.
		if (banner.getTag(R.id.banner_turn_designer) == null) {
			//初始化
			ViewGroup.LayoutParams layoutParams = banner.getLayoutParams();
			// Height is (screen width minus 30dp) times 85/328, plus 40dp. On a 1080px-wide screen
			// at 3x density this gives (1080-90)*85/328 = 256, plus 120, which is 376px.
			int screenWidth = DisplayUtils.getScreenSize(mContext)[0];
			//去掉左右共30dp后按85:328计算高度，再加40dp
			layoutParams.height = (int) ((screenWidth - DensityUtil.dp2px(mContext, 30.0F)) * 85.0F / 328.0F) + DensityUtil.dp2px(mContext, 40.0F);
			banner.setLayoutParams(layoutParams);

			banner.setImages(newAdEntity.getAdEntities()).setAdapter(createBannerAdapter())
					.setOnBannerListener(position1 -> onBannerClick(newAdEntity, position1))
					.start();

			// Rotation stops while the banner is off the window and resumes when the banner is
			// reattached.
			banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
				@Override
				public void onViewAttachedToWindow(View v) {
					TsdkLogger.debug( "banner onViewAttachedToWindow");
					((TMUIBanner) v).startPlay();
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
					TsdkLogger.debug( "banner onViewDetachedFromWindow");
					((TMUIBanner) v).stopPlay();
				}
			});
			bannerInitialized = true;
			// This tag is what the check above tests, so setup runs once per banner view.
			banner.setTag(R.id.banner_turn_designer, Boolean.TRUE);

		}
	}

	@Override
	public int viewType() {
		return 1001;
	}

	public String getWidgetUid() {
		return "designer_banner_2";
	}


	@Override
	public int layout() {
		return R.layout.item_designer_list_banner;
	}
}
