/*
 * Shows pictures from several groups in one pager, where each TMultiPic group holds several single
 * pictures. The base class first gives a group index in currIndex. initData turns it into a flat
 * page position by adding up the sizes of the earlier groups. initView then fills the title and
 * the n/total counter for the starting group. After that, doPageSelected refreshes both from
 * currPic on each page change. A tap on an image hides or shows the top bar and slides the bottom
 * panel down out of view or back up into it.
 */
package com.lorvelia.steward.ui.pic;

import android.text.Spannable;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import app.bidding.BiddingCardView;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 描述：多组图片的大图浏览
 */
public class TBigMultiPicActivity extends PicBaseActivity<TMultiPic> {

    private TextView txtTitle;
    private TextView txtIndex;
    private LinearLayout bottomLayout;
    /**
     * Holds the group index that initData saves from currIndex before currIndex is rewritten as a
     * flat position; initView reads it to pick the starting group's title and row count.
     */
    private int multiIndex;//多图索引

    /**
     * Filled in initData and read in initView, so initData has to run first; if the list is still
     * null or empty there, initView finishes the activity.
     */
    private List<TMultiPic> tempMultiPics;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_multi_pic);
    }

    @Override
    protected int initPicType() {
        return 2;
    }

    @Override
    protected PicHelper<TMultiPic> initPicHelper() {
        return MultiPicHelpers.getInstance();
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return MultiPicHelpers.getInstance().getSinglePicList();
    }

    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                // Hiding: the top bar goes at once, while the bottom layout slides down by
                // designLayout's measured height over 300 ms; designLayout is only set GONE when
                // the animation ends, so the slide stays visible.
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    Animation anim = new TranslateAnimation(0, 0, 0, designLayout.getMeasuredHeight());
                    anim.setDuration(300);
                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            bottomLayout.clearAnimation();
                            designLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    bottomLayout.startAnimation(anim);
                } else {
                    // Showing: designLayout is made visible before the slide starts, and the
                    // bottom layout moves from designLayout's height back up to 0.
                    actionBarTop.setVisibility(View.VISIBLE);
                    Animation anim = new TranslateAnimation(0, 0, designLayout.getMeasuredHeight(), 0);
                    anim.setDuration(300);
                    designLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(anim);
                }

            }
        };
    }

    @Override
    protected HashMap<String, TMultiPic> getMultiPics() {
        return MultiPicHelpers.getInstance().getMultiPicMap();
    }

    @Override
    protected int setCurrType() {
        return 3;
    }

    @Override
    public String getPopWindowInfoId() {
        return getClass().getName();
    }

    @Override
    protected void doPageSelected(int position) {
        txtTitle.setText(currPic.getMultiTitle());
        // The counter shows currPic's index and total within its own group, with 24 and 16 as the
        // size arguments for the two parts.
        Spannable spannable = AppUtils.buildSizedSpannable(currPic.getIndex() + "", "/" + currPic.getTotalSize(), 24, 16);
        txtIndex.setText(spannable);
    }

    @Override
    public void initView() {
        txtTitle = (TextView) findView(R.id.txt_multi_pic_title);
        txtIndex = (TextView) findView(R.id.txt_multi_pic_index);
        bottomLayout = (LinearLayout) findView(R.id.bottom_linearlayout);

        if (tempMultiPics != null && tempMultiPics.size() > 0) {
            // The start counter is always "1" over the group's row count, because initData points
            // the pager at the first picture of that group.
            Spannable spannable = AppUtils.buildSizedSpannable("1", "/" + tempMultiPics.get(multiIndex).getRows(), 24, 16);
            txtIndex.setText(spannable);
            txtTitle.setText(tempMultiPics.get(multiIndex).getTitle());
        } else {
            finish();
        }

        super.initView();
        new BiddingCardView(designLayout, this, 7).bind();
    }

    @Override
    public void initData() {
        super.initData();
        tempMultiPics = basePicHelper.getPicList();
        //判断有没有数据，防止崩溃
        if (tempMultiPics.size() > 0) {
            // Example: groups with 4, 3 and 5 pictures and an incoming currIndex of 2 give
            // multiIndex 2, and the loop makes currIndex 4 + 3 = 7, the first picture of the third
            // group.
            multiIndex = currIndex;
            currIndex = 0;
            for (int i = 0; i < multiIndex; i++) {
                currIndex += tempMultiPics.get(i).getInfo().size();
            }
        } else {
            finish();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        iEvent.onEvent("1_20250_4_10003");
    }
}
