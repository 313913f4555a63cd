/*
 * Full-screen pager for single pictures held by the shared SinglePicHelpers instance, and the
 * parent of the null-picture variant. The base class drives paging through the hooks here: picture
 * type 1, current type 1, no group map, and the helper's list as the page source. A tap on an
 * image toggles the top bar and slides designLayout out to or in from the bottom using animation
 * resources. initData finishes the activity when the helper has no pictures.
 */
package com.lorvelia.steward.ui.pic;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import app.bidding.BiddingCardView;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：大图浏览活动页
 */
public class TBigSinglePicActivity extends PicBaseActivity<TSinglePic> {

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_single_pic);
    }

    @Override
    protected int initPicType() {
        return 1;
    }

    @Override
    protected PicHelper<TSinglePic> initPicHelper() {
        return SinglePicHelpers.getInstance();
    }


    @Override
    protected List<TSinglePic> getSinglePics() {
        return SinglePicHelpers.getInstance().getPicList();
    }

    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    // When context is null, only the top bar is toggled; designLayout keeps its
                    // visibility and no animation plays.
                    if (context != null) {
                        Animation bottomToTopAnim = AnimationUtils.loadAnimation(
                                context, R.anim.tmui_slide_out_to_bottom);
                        designLayout.setVisibility(View.GONE);
                        designLayout.startAnimation(bottomToTopAnim);
                    }
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Animation bottomToTopAnim = AnimationUtils.loadAnimation(
                                context, R.anim.tmui_slide_in_from_bottom);
                        designLayout.setVisibility(View.VISIBLE);
                        designLayout.startAnimation(bottomToTopAnim);
                    }
                }
            }
        };
    }

    @Override
    protected HashMap<String, TMultiPic> getMultiPics() {
        // Single pictures have no groups, so no map is returned.
        return null;
    }

    @Override
    protected int setCurrType() {
        return 1;
    }

    @Override
    public String getPopWindowInfoId() {
        return getClass().getName();
    }

    @Override
    public void initData() {
        super.initData();
        // The checks run in order, so each call is only made on a non-null value: helper, then its
        // list, then the list's size.
        if (basePicHelper == null || basePicHelper.getPicList() == null || basePicHelper.getPicList().size() == 0)
            finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_4_10004");
    }

    @Override
    public void initView() {
        super.initView();
        // The card view is bound into designLayout only after super.initView has run.
        new BiddingCardView(designLayout, this, 8).bind();
    }
}
