/*
 * Search screen for single-picture items that supplies BaseSearchPicActivity with its adapter,
 * shared SinglePicHelper singleton, hint text and search type 1. Tapping a grid item opens
 * TSearchSingleBigPicActivity with the tapped position and the on-screen location and size of its
 * picture view, and keeps that position in lastIndex. Between onStart and onStop the activity is
 * registered on the default EventBus, and each TPicEvent received then goes to TPicEventHelper
 * with code 10, the grid view and lastIndex. Unlike the multi-picture screen, it does not pass the
 * search key to its adapter.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.a.SearchSinglePicAdapter;
import com.lorvelia.steward.custom.sgv.BaseGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.steward.ui.pic.event.TPicEvent;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.steward.util.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TSearchSinglePicActivity extends BaseSearchPicActivity<TSinglePic> {
    /**
     * Grid position of the last tapped item, or -1 until a tap happens; onEvent hands it to
     * TPicEventHelper.
     */
    private int lastIndex = -1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TSearchSinglePicActivity.class));
    }
    @Override
    protected BaseGridAdapter initAdapter(List<TSinglePic> list) {
        return new SearchSinglePicAdapter(this,list);
    }

    @Override
    protected void doItemClickListener(View itemview, int position) {
        Intent intent = new Intent(context, TSearchSingleBigPicActivity.class);
        intent.putExtra("index", position);
        // Stored before launching so a later event can be applied to the cell that opened the
        // big-picture screen.
        lastIndex = position;
        View picView = itemview.findViewById(R.id.pic);
        TTorreNorInfo info = new TTorreNorInfo(itemview.getContext());
        // The picture view's location and width/height go out as the "anim" extra so the next
        // screen knows where the image started.
        info.setLocations(ViewUtils.getLocations(picView));
        info.setPicRatio(picView.getWidth(), picView.getHeight());
        intent.putExtra("anim", info);
        startActivity(intent);
    }
    @Override
    protected PicHelper<TSinglePic> initPicHelper() {
        return SinglePicHelper.getInstance();
    }

    @Override
    public int getHintResId() {
        return R.string.search_single_pic_hint;
    }

    @Override
    public void doSubmitSearch(String text) {
        super.doSubmitSearch(text);
        // The search goes straight to the helper after the base handling; the adapter gets no
        // search key here.
        getBasePicHelper().search(text);
    }

    @Override
    public int getSearchType() {
        return 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with unregister in onStop; EventBus throws if the same subscriber registers
        // twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so a stopped screen receives no events.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the singleton helper obtained in initPicHelper.
        SinglePicHelper.getInstance().release();
    }

    @Subscribe
    public void onEvent(TPicEvent event) {
        // Code 10 marks the single-picture case; the multi-picture screen uses 11.
        TPicEventHelper.doEvent(event, 10, getGridView(), lastIndex);
    }
}
