/*
 * Search tab for design pictures, stored under history type 4. It shows results in a grid and
 * opens TSearchDesignBigPicActivity with the tapped index and the tapped cell's screen rectangle
 * for the opening animation. While started, it listens on the default EventBus for ItemRange
 * events and passes them to TPicEventHelper.doEvent with type 12, together with the last opened
 * index. The shared DesignPicHelper data is cleared when the fragment is destroyed.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.DesignPicGridAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import layout.ItemRange;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TSearchDesignPicFragment extends TSearchPicBaseFragment<TDesignPic> {

    /**
     * Stays -1 until a picture is opened. doEvent compares event positions against it to choose
     * the scroll direction.
     */
    private int selectedIndex = -1;

    @Override
    protected PicGridAdapter createAdapter(List<TDesignPic> data) {
        return new DesignPicGridAdapter(activity, data);
    }


    @Override
    protected void openBigPic(View v, int position) {
        Intent intent = new Intent(activity, TSearchDesignBigPicActivity.class);
        intent.putExtra("index", position);
        selectedIndex = position;

        // Only the cell's R.id.pic child is measured, so the animation starts from the image
        // rather than the whole cell.
        View showView = v.findViewById(R.id.pic);
        TTorreNorInfo info = new TTorreNorInfo(v.getContext());
        int[] locations = AppUtils.getViewScreenRect(showView);
        info.setLocations(locations);
        info.setPicRatio(showView.getWidth(), showView.getHeight());
        intent.putExtra("anim", info);
        startActivity(intent);
    }


    @Override
    protected PicDataHelper<TDesignPic> setupListView() {
        return DesignPicHelper.getInstance();
    }

    @Override
    public int getHintResId() {
        return R.string.search_design_pic_hint;
    }

    @Override
    public void performSearch(String keyword) {
        super.performSearch(keyword);
        refreshHistoryVisibility().search(keyword);
    }

    @Override
    public int getSearchType() {
        return 4;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so events arrive only while the fragment is
        // started.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(ItemRange event) {
        // Only events of type 12 are acted on inside doEvent.
        TPicEventHelper.doEvent(event, 12, setupEmptyView(), selectedIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared helper's picture data is cleared after the base teardown.
        DesignPicHelper.getInstance().clear();
    }

}
