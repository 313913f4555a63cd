/*
 * Shows a grid of single pictures on top of TBasePicFragment, supplying its adapter, data helper,
 * picture type 2 and tracking ids. Tapping a picture remembers its index and opens
 * TBigSinglePicActivity. The intent carries the index and a TTorreNorInfo built from the tapped
 * image's screen rect and size. While started, the fragment is registered on the default EventBus
 * and hands each ItemRange event, with the remembered index, to TPicEventHelper.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Intent;
import org.greenrobot.eventbus.Subscribe;
import android.view.View;

import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.SinglePicAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import layout.ItemRange;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.steward.util.StatisticsUtil;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.clickstream.ClickStreamTracker;

import java.util.List;

public class TSinglePicFragment extends TBasePicFragment<TSinglePic> {

	/**
	 * Stays -1 until a picture is opened, and is passed with every ItemRange event.
	 */
	private int selectedPosition = -1;

	@Override
	protected String getEventId() {
		return "3001225_3_1_5";
	}

	@Override
	protected PicGridAdapter createPicAdapter(List<TSinglePic> datas) {
		return new SinglePicAdapter(context, datas);
	}

	@Override
	protected void onTypeItemClick(View view, int index) {
		StatisticsUtil.onEventValue("pic_single_detail");
		clickStream.onEvent("3001225_3_1_4");
		Intent intent = new Intent(context, TBigSinglePicActivity.class);
		intent.putExtra("index", index);
		// Recorded before the detail screen starts, so events arriving while it is open refer to
		// this picture.
		selectedPosition = index;
		// The tapped cell must contain an R.id.pic view, whose on-screen rect and width and height
		// describe the opening transition.
		View image = view.findViewById(R.id.pic);
		TTorreNorInfo info = new TTorreNorInfo(view.getContext());
		info.setLocations(AppUtils.getViewScreenRect(image));
		info.setPicRatio(image.getWidth(), image.getHeight());
		intent.putExtra("anim", info);
		startActivity(intent);
	}

	@Override
	protected PicHelper<TSinglePic> createPicHelper() {
		return SinglePicHelpers.getSinglePicHelper();
	}

	@Override
	protected int getPicType() {
		return 2;
	}

	@Override
	protected String getPopTitle() {
		return getClass().getName();
	}

	@Override
	public void onStart() {
		super.onStart();
		// Registered only between onStart and onStop. Unregistering before super.onStop stops
		// events from reaching a stopped fragment.
		org.greenrobot.eventbus.EventBus.getDefault().register(this);
	}

	@Override
	public void onStop() {
		org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
		super.onStop();
	}

	/**
	 * EventBus delivers the picture events here through the @Subscribe mark.
	 */
	@Subscribe
	public void onEvent(ItemRange event) {
		TPicEventHelper.doEvent(event, 1, picGridView, selectedPosition);
	}

	public void reportPageView(ClickStreamTracker clickStream) {
		clickStream.onEventWithLabel("1_20250_4_10002", getClass().getName());
	}
}
