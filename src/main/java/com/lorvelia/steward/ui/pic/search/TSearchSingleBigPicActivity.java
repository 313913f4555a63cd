/*
 * Full-screen pager over single-picture search results, drawing its pictures from the
 * SinglePicHelper singleton that TSearchSinglePicFragment fills. If the helper holds no pictures
 * the screen finishes in initData. After the base view setup a BiddingCardView is bound to
 * designLayout. An image tap toggles the top bar and slides designLayout out or in with animation
 * resources.
 */
package com.lorvelia.steward.ui.pic.search;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import app.bidding.BiddingCardView;
import com.lorvelia.steward.ui.pic.PicBaseActivity;

import java.util.HashMap;
import java.util.List;

public class TSearchSingleBigPicActivity extends PicBaseActivity<TSinglePic> {
    @Override
    protected int setCurrType() {
        // 10 is the same value TSearchSinglePicFragment passes with its ItemRange events.
        return 10;
    }

    @Override
    public String getPopWindowInfoId() {
        return this.getClass().getName();
    }

    @Override
    protected PicDataHelper<TSinglePic> initPicHelper() {
        return SinglePicHelper.getInstance();
    }

    @Override
    public void initData() {
        super.initData();
        // Closes the screen when the helper or its list is missing or empty.
        if(basePicHelper == null || basePicHelper.getPics() == null || basePicHelper.getPics().size() == 0) {
            finish();
        }
    }

    @Override
    public void initView() {
        super.initView();
        // designLayout is used only after super.initView has run; 8 is passed as is, where the
        // multi-picture screen passes 7.
        BiddingCardView biddingHelper = new BiddingCardView(designLayout, this, 8);
        biddingHelper.bind();
    }


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_single_pic);
    }

    @Override
    protected int initPicType() {
        // 1 marks single pictures; the multi-picture screen returns 0.
        return 1;//是单图
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return SinglePicHelper.getInstance().getPics();
    }


    @Override
    protected HashMap<String, TMultiPic> getMultiPics() {
        // Single pictures come with no set map, so null is returned here.
        return null;
    }

    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    // With a null context only the top bar toggles; designLayout keeps its
                    // visibility and no slide runs.
                    if (context != null) {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.tmui_slide_out_to_bottom);
                        designLayout.setVisibility(View.GONE);
                        designLayout.startAnimation(animation);
                    }
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                    if (context != null) {
                        Animation animation = AnimationUtils.loadAnimation(context, R.anim.tmui_slide_in_from_bottom);
                        designLayout.setVisibility(View.VISIBLE);
                        designLayout.startAnimation(animation);
                    }
                }
            }
        };
    }
}
