/*
 * Grid of design pictures backed by the shared DesignPicHelpers instance. Tapping an item opens
 * TBigDesignPicActivity at that position. The tapped thumbnail's screen rectangle and width/height
 * ratio go along in a TTorreNorInfo extra named "anim". The fragment is registered on the default
 * EventBus only between onStart and onStop, and its ItemRange handler is empty.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Intent;
import android.view.View;

import com.lorvelia.api.entity.picture.TDesignPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.DesignPicGridAdapter;
import com.lorvelia.steward.custom.sgv.PicGridAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import layout.ItemRange;
import com.lorvelia.housekeeper.base.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class TDesignPicFragment extends TBasePicFragment<TDesignPic> {

    /**
     * -1 until an item is tapped; afterwards it is the last tapped position.
     */
    private int selectedPos = -1;

    @Override
    protected String getEventId() {
        // No event id is given; an empty string is returned.
        return "";
    }

    @Override
    protected PicGridAdapter createPicAdapter(List<TDesignPic> data) {
        return new DesignPicGridAdapter(context, data);
    }

    @Override
    protected void onTypeItemClick(View view, int position) {
        Intent intent = new Intent(context, TBigDesignPicActivity.class);
        intent.putExtra("index", position);
        selectedPos = position;
        // The rectangle and ratio come from the R.id.pic child of the item, not from the whole
        // item view.
        View v = view.findViewById(R.id.pic);
        TTorreNorInfo info = new TTorreNorInfo(view.getContext());
        info.setLocations(AppUtils.getViewScreenRect(v));
        info.setPicRatio(v.getWidth(), v.getHeight());
        intent.putExtra("anim", info);
        startActivity(intent);
    }

    @Override
    protected PicHelper<TDesignPic> createPicHelper() {
        return DesignPicHelpers.getInstance();
    }

    @Override
    protected int getPicType() {
        return 4;
    }

    @Override
    protected String getPopTitle() {
        return TDesignPicFragment.this.getClass().getName();
    }

    @Override
    public void onStart() {
        // Registration follows super.onStart, and onStop unregisters before super.onStop, so the
        // subscription covers only the started state.
        super.onStart();
        //注册事件
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        //反注册事件
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe
    public void onEvent(ItemRange event) {

    }


}
