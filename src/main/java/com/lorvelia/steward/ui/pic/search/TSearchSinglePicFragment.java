/*
 * Single-picture tab of the picture search screen. It supplies a SinglePicAdapter and the
 * SinglePicHelper singleton to the grid base, runs searches through that helper and opens
 * TSearchSingleBigPicActivity on a tap with the tapped position and the picture's screen rectangle
 * and size for the opening animation. Between onStart and onStop it receives ItemRange events and
 * passes them, with the tapped position, to TPicEventHelper. The shared helper is cleared when the
 * fragment is destroyed.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.SinglePicAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import layout.ItemRange;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TSearchSinglePicFragment extends TSearchPicBaseFragment<TSinglePic> {
    /**
     * 确認是哪一个图打开大图
     */
    private int selectedIndex = -1;


    @Override
    protected PicGridAdapter createAdapter(List<TSinglePic> list) {
        return new SinglePicAdapter(activity, list);
    }

    @Override
    protected void openBigPic(View view, int position) {
        Intent intent = new Intent(activity, TSearchSingleBigPicActivity.class);
        intent.putExtra("index", position);
        // Kept so later ItemRange events can be matched to the grid item that opened the pager.
        selectedIndex = position;
        View picture = view.findViewById(R.id.pic);
        // Records the picture's screen rectangle and pixel size for the opening animation.
        TTorreNorInfo animInfo = new TTorreNorInfo(view.getContext());
        animInfo.setLocations(AppUtils.getViewScreenRect(picture));
        animInfo.setPicRatio(picture.getWidth(), picture.getHeight());
        intent.putExtra("anim", animInfo);
        startActivity(intent);
    }

    @Override
    protected PicDataHelper<TSinglePic> setupListView() {
        return SinglePicHelper.getInstance();
    }

    @Override
    public int getHintResId() {
        return R.string.search_single_pic_hint;
    }

    @Override
    public void performSearch(String query) {
        super.performSearch(query);
        // Unlike the multi-picture tab, the adapter gets no keyword; the base clears old results
        // and the helper runs the search.
        refreshHistoryVisibility().search(query);
    }

    @Override
    public int getSearchType() {
        return 1;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while the fragment is started, so events are handled only while it is
        // visible.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(ItemRange event) {
        // 10 matches setCurrType in TSearchSingleBigPicActivity; setupEmptyView returns the grid
        // view.
        TPicEventHelper.doEvent(event, 10, setupEmptyView(), selectedIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The singleton helper is shared with the big-picture screen, so its data is cleared when
        // this tab goes away.
        SinglePicHelper.getInstance().clear();
    }
}
