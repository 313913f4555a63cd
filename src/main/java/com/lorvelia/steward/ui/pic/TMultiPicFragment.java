/*
 * Shows picture sets in the grid inherited from TBasePicFragment. A tap opens TBigMultiPicActivity
 * with the tapped index and a TTorreNorInfo that carries the picture's screen rectangle and its
 * width-to-height ratio. The tapped index is remembered in selectedIndex. While the fragment is
 * registered on EventBus, between onStart and onStop, each ItemRange event is handed to
 * TPicEventHelper together with the grid and that index. trackPageEvent lets the parent fragment
 * log a page event labelled with this class name.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.MultiPicAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import layout.ItemRange;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.steward.util.StatisticsUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TMultiPicFragment extends TBasePicFragment<TMultiPic> {

	/**
	 * -1 means no set has been opened yet. It is overwritten on every tap and read only by
	 * onEvent.
	 */
	private int selectedIndex = -1;

	@Override
	protected String getEventId() {
		return "3001225_3_1_9";
	}

	@Override
	protected PicGridAdapter createPicAdapter(List<TMultiPic> list) {
		return new MultiPicAdapter(this.context, list);
	}

	@Override
	protected void onTypeItemClick(View view, int index) {// 套图点击
		StatisticsUtil.onEventValue("pic_multi_detail");

		clickStream.onEvent("3001225_3_1_8");

		Intent intent = new Intent(context, TBigMultiPicActivity.class);
		intent.putExtra("index", index);
		// The index is stored before startActivity, so later ItemRange events refer to the item
		// the user opened.
		selectedIndex = index;
		// The child R.id.pic of the tapped cell supplies both the screen rectangle and the width
		// and height used for the opening animation.
		View pic = view.findViewById(R.id.pic);
		TTorreNorInfo animInfo = new TTorreNorInfo(view.getContext());
		animInfo.setLocations(AppUtils.getViewScreenRect(pic));
		animInfo.setPicRatio(pic.getWidth(), pic.getHeight());
		intent.putExtra("anim", animInfo);
		startActivity(intent);
	}

	@Override
	protected PicHelper<TMultiPic> createPicHelper() {
		return MultiPicHelpers.getInstance();
	}

	@Override
	protected int getPicType() {
		return 1;
	}

	@Override
	protected String getPopTitle() {
		return this.getClass().getName();
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Subscribe
	public void onEvent(ItemRange event) {
		// Forwards every event with the grid and the last tapped index. Before any tap, that index
		// is still -1.
		TPicEventHelper.doEvent(event, 3, picGridView, selectedIndex);
	}

	public void trackPageEvent(ClickStreamTracker clickStream) {
		clickStream.onEventWithLabel("1_20250_4_10001", getClass().getName());
	}

}
