/*
 * Multi-picture tab of the picture search screen. It supplies a MultiPicAdapter and the
 * MultiPicHelper singleton to the grid base, runs searches through that helper and opens
 * TSearchMultiBigPicActivity on a tap with the tapped position and the picture's screen rectangle
 * and size for the opening animation. Between onStart and onStop it receives ItemRange events and
 * hands them, with the tapped position, to TPicEventHelper. The shared helper is cleared when the
 * fragment is destroyed.
 */
package com.lorvelia.steward.ui.pic.search;

import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.MultiPicAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import layout.ItemRange;
import com.lorvelia.steward.ui.pic.event.TPicEventHelper;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TSearchMultiPicFragment extends TSearchPicBaseFragment<TMultiPic> {

    /**
     * 确認是哪一个图打开大图
     */
    private int selectedIndex = -1;


    @Override
    protected PicGridAdapter createAdapter(List<TMultiPic> list) {
        return new MultiPicAdapter(activity, list);
    }

    @Override
    protected void openBigPic(View view, int position) {
        // The "index" extra is the grid position of the tapped set, not a flat picture index.
        Intent i = new Intent(activity, TSearchMultiBigPicActivity.class);
        i.putExtra("index", position);
        // Kept so later ItemRange events can be matched to the grid item that opened the pager.
        selectedIndex = position;
        View picture = view.findViewById(R.id.pic);
        // Records where the picture sits on screen and its pixel width and height for the opening
        // animation.
        TTorreNorInfo animInfo = new TTorreNorInfo(view.getContext());
        animInfo.setLocations(AppUtils.getViewScreenRect(picture));
        animInfo.setPicRatio(picture.getWidth(), picture.getHeight());
        i.putExtra("anim", animInfo);
        startActivity(i);
    }

    @Override
    protected PicDataHelper<TMultiPic> setupListView() {
        return MultiPicHelper.getInstance();
    }

    @Override
    public int getHintResId() {
        return R.string.search_multi_pic_hint;
    }

    @Override
    public void performSearch(String query) {
        // The base clears the old results first; the adapter then gets the keyword, and the search
        // runs on the helper, which feeds the grid through the shared list.
        super.performSearch(query);
        ((MultiPicAdapter) hasHistory()).setKeyword(query);
        // refreshHistoryVisibility returns the MultiPicHelper set up in setupListView, so the
        // search runs on that singleton.
        refreshHistoryVisibility().search(query);
    }

    @Override
    public int getSearchType() {
        return 2;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is tied to onStart/onStop, so events are only handled while the fragment is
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
        // 11 is the same value TSearchMultiBigPicActivity returns from setCurrType; setupEmptyView
        // returns the grid view.
        TPicEventHelper.doEvent(event, 11, setupEmptyView(), selectedIndex);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is a singleton shared with the big-picture screen, so its data is cleared
        // here to keep it from carrying over to the next search.
        MultiPicHelper.getInstance().clear();

    }
}
