/*
 * Shows full-view pictures in the grid inherited from TBasePicFragment, using a FullPicAdapter. It
 * keeps the adapter's list so that a tap can open TWebCollectDetailActivity with the tapped item,
 * its district and its URL. Between onStart and onStop it is registered on the default EventBus,
 * so onEvent receives ItemRange events.
 */
package com.lorvelia.steward.ui.pic;

import android.view.View;

import com.lorvelia.api.entity.picture.TFullPic;
import com.lorvelia.steward.adapter.FullPicAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import layout.ItemRange;
import com.lorvelia.housekeeper.base.web.TWebCollectDetailActivity;
import app.util.DebugLog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TFullPicFragment extends TBasePicFragment<TFullPic> {

	private List<TFullPic> pics;

	@Override
	protected String getEventId() {
		return "";
	}

	@Override
	protected PicGridAdapter createPicAdapter(List<TFullPic> list) {
		// pics is the same list the adapter shows, so a grid index from onTypeItemClick picks the
		// same item here. It stays null until the base class calls this method.
		pics = list;
		return new FullPicAdapter(this.context, list);
	}

	@Override
	protected void onTypeItemClick(View view, int index) {
		// The index must be within pics. The item is looked up by that index for the record
		// itself, its district and its URL.
		TWebCollectDetailActivity.start(getActivity(), 8, pics.get(index), pics
				.get(index).getDistrict(), pics.get(index).getUrl());
	}

	@Override
	protected PicHelper<TFullPic> createPicHelper() {
		return FullPicPresenterFactory.getInstance();
	}

	@Override
	protected int getPicType() {
		return 3;
	}

	@Override
	protected String getPopTitle() {
		return this.getClass().getName();
	}

	@Override
	public void onStart() {
		super.onStart();
		EventBus.getDefault().register(this);
		DebugLog.log("onStart >>> ");
	}

	@Override
	public void onStop() {
		// Unregistering before super.onStop pairs with the register in onStart, so the bus
		// delivers no events to this fragment while it is stopped.
		EventBus.getDefault().unregister(this);
		super.onStop();
	}

	@Subscribe
	public void onEvent(ItemRange event) {

	}
}
