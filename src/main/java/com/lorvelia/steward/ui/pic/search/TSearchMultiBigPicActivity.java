/*
 * Full-screen pager over multi-picture sets from search, where each set is flattened into its
 * single pictures. The base class fills currIndex with the tapped set's position; initData turns
 * it into a flat picture index by adding up the picture counts of all earlier sets, keeping the
 * set position in multiIndex for the first title and counter. Example: sets holding 3 and 5
 * pictures and a tapped set at 2 give multiIndex 2 and currIndex 3 + 5 = 8. doPageSelected then
 * updates the title and the "index/total" counter from the current picture. An image tap toggles
 * the top bar and slides the bottom layout out or back.
 */
package com.lorvelia.steward.ui.pic.search;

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
import com.lorvelia.steward.ui.pic.PicBaseActivity;
import com.lorvelia.housekeeper.base.util.AppUtils;

import java.util.HashMap;
import java.util.List;

public class TSearchMultiBigPicActivity extends PicBaseActivity<TMultiPic> {

    private TextView txtTitle;
    private TextView txtIndex;
    private LinearLayout bottomLayout;
    /**
     * The helper's own list of sets, read once in initData and used again in initView.
     */
    private List<TMultiPic> tempMultiPics;
    /**
     * Position of the tapped set within tempMultiPics, used to pick the title and row count shown
     * on entry.
     */
    private int multiIndex;

    @Override
    protected int setCurrType() {
        return 11;
    }

    @Override
    public String getPopWindowInfoId() {
        return this.getClass().getName();
    }

    @Override
    protected PicDataHelper<TMultiPic> initPicHelper() {
        return MultiPicHelper.getInstance();
    }

    @Override
    public void initData() {
        super.initData();
        tempMultiPics = basePicHelper.getPics();
        // With no sets there is nothing to page through, so the screen closes.
        if (tempMultiPics.size() > 0) {
            multiIndex = currIndex;
            currIndex = 0;
            // Sums the sizes of the sets before the tapped one, so currIndex lands on that set's
            // first picture.
            for (int i = 0; i < multiIndex; i++) {
                currIndex += tempMultiPics.get(i).getInfo().size();
            }
        } else {
            // finish() does not stop the rest of the setup calls, which is why initView checks the
            // list again.
            finish();
        }
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_big_multi_pic);
    }

    @Override
    public void initView() {
        txtTitle = (TextView) findView(R.id.txt_multi_pic_title);
        txtIndex = (TextView) findView(R.id.txt_multi_pic_index);
        bottomLayout = (LinearLayout) findView(R.id.bottom_linearlayout);

        if (tempMultiPics != null && tempMultiPics.size() > 0) {
            // On entry the counter always starts at 1 because the pager opens on the set's first
            // picture.
            String temp = "1";
            String mark = "/" + tempMultiPics.get(multiIndex).getRows();//总套数
            Spannable span = AppUtils.buildSizedSpannable(temp, mark, 24, 16);
            txtIndex.setText(span);
            txtTitle.setText(tempMultiPics.get(multiIndex).getTitle());
        } else {
            finish();
        }

        // Runs after the title and counter views are filled; designLayout is used only after this
        // call.
        super.initView();
        // The literal 7 is passed as is; the single-picture screen passes 8.
        BiddingCardView biddingHelper = new BiddingCardView(designLayout, this, 7);
        biddingHelper.bind();
    }

    @Override
    protected int initPicType() {
        return 0;//0表示多图
    }

    @Override
    protected List<TSinglePic> getSinglePics() {
        return MultiPicHelper.getInstance().getSinglePics();
    }


    @Override
    public BasePicPagerAdapter.OnImageClickListener createOnImgClickListener() {
        return new BasePicPagerAdapter.OnImageClickListener() {
            @Override
            public void onClick() {
                // Hiding: the top bar goes at once, while the bottom layout slides down by
                // designLayout's measured height over 300 ms and designLayout is hidden only when
                // the slide ends.
                if (actionBarTop.getVisibility() == View.VISIBLE) {
                    actionBarTop.setVisibility(View.GONE);
                    TranslateAnimation move = new TranslateAnimation(0f, 0f, 0f, designLayout.getMeasuredHeight());
                    move.setDuration(300);
                    move.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Detaches the finished animation before hiding designLayout.
                            bottomLayout.clearAnimation();
                            designLayout.setVisibility(View.GONE);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    });
                    bottomLayout.startAnimation(move);
                } else {
                    actionBarTop.setVisibility(View.VISIBLE);
                    // Showing: designLayout is made visible first, then the bottom layout slides
                    // up from designLayout's height back to its place.
                    TranslateAnimation move = new TranslateAnimation(0f, 0f, designLayout.getMeasuredHeight(), 0f);
                    move.setDuration(300);
                    designLayout.setVisibility(View.VISIBLE);
                    bottomLayout.startAnimation(move);
                }
            }
        };
    }


    @Override
    protected void doPageSelected(int pos) {
        // The pos argument is not used; title and counter come from currPic, which reflects the
        // newly selected page.
        txtTitle.setText(currPic.getMultiTitle());
        String temp = currPic.getIndex() + "";
        String mark = "/" + currPic.getTotalSize();
        Spannable span = AppUtils.buildSizedSpannable(temp, mark, 24, 16);
        txtIndex.setText(span);
    }

    @Override
    protected HashMap<String, TMultiPic> getMultiPics() {
        return MultiPicHelper.getInstance().getMultiPicMap();
    }

}
