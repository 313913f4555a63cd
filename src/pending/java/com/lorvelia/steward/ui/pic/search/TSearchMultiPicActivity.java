/*
 * Search screen for multi-picture items that supplies BaseSearchPicActivity with its adapter,
 * shared MultiPicHelper singleton, hint text and search type 2. Tapping a grid item opens
 * TSearchMultiBigPicActivity with the tapped position and the on-screen location and size of its
 * picture view, and keeps that position in lastIndex. While the screen is between onStart and
 * onStop it is registered on the default EventBus, so each TPicEvent posted then is passed to
 * TPicEventHelper with code 11, the grid view and lastIndex. The helper singleton is released when
 * the activity is destroyed.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.a.SearchMultiPicAdapter;
import com.lorvelia.steward.custom.sgv.BaseGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.steward.ui.pic.event.TPicEvent;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.steward.util.ViewUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TSearchMultiPicActivity extends BaseSearchPicActivity<TMultiPic>{
    /**
     * Grid position of the last tapped item, or -1 before any tap; onEvent passes it on so an
     * event from the big-picture screen can be matched to a cell.
     */
    private int lastIndex = -1;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, TSearchMultiPicActivity.class));
    }
    @Override
    protected BaseGridAdapter initAdapter(List<TMultiPic> list) {
        return new SearchMultiPicAdapter(this,list);
    }

    @Override
    protected void doItemClickListener(View itemview, int position) {
        Intent intent = new Intent(context, TSearchMultiBigPicActivity.class);
        intent.putExtra("index", position);
        // Saved before the launch so later TPicEvent callbacks refer to the cell that opened the
        // big-picture screen.
        lastIndex = position;
        View picView = itemview.findViewById(R.id.pic);
        TTorreNorInfo info = new TTorreNorInfo(itemview.getContext());
        // The picture view's screen location and width/height travel as the "anim" extra, giving
        // the next screen the starting geometry of the tapped image.
        info.setLocations(ViewUtils.getLocations(picView));
        info.setPicRatio(picView.getWidth(), picView.getHeight());
        intent.putExtra("anim", info);
        startActivity(intent);
    }

    @Override
    protected PicHelper<TMultiPic> initPicHelper() {
        return MultiPicHelper.getInstance();
    }

    @Override
    public int getHintResId() {
        return R.string.search_multi_pic_hint;
    }

    @Override
    public void doSubmitSearch(String text) {
        // After the base handling, the adapter gets the search key and the helper runs the search;
        // the cast holds because initAdapter always returns a SearchMultiPicAdapter.
        super.doSubmitSearch(text);
        ((SearchMultiPicAdapter)getBaseAdapter()).setSearchKey(text);
        getBasePicHelper().search(text);
    }

    @Override
    public int getSearchType() {
        return 2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here and unregistration in onStop keep the two calls paired, since EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        // Unregistered before super.onStop so no event reaches a stopped screen.
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(TPicEvent event) {
        // Code 11 identifies the multi-picture case to TPicEventHelper; the single-picture screen
        // passes 10.
        TPicEventHelper.doEvent(event, 11, getGridView(), lastIndex);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the singleton helper obtained in initPicHelper once the screen is gone.
        MultiPicHelper.getInstance().release();
    }
}
