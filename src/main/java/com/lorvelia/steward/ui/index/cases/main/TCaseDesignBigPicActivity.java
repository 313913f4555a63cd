/*
 * Shows a full-screen, swipeable gallery of design pictures, with an enter animation from a source
 * position into the viewer and an exit animation back out. onCreate binds the views, then initData
 * reads the intent extras, fills the pager, starts the enter animation through PicAnimator and
 * keeps a "current/total" counter in sync. The pager stays invisible until the enter animation
 * ends. exit() runs the reverse animation toward the picture on the current page, and the activity
 * finishes only when that animation reports its end. Page changes post an ItemRange event whose
 * listener can replace the animation info that exit uses.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
import com.lorvelia.api.entity.locale.TPic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.diary.ui.adapter.TCaseDsBigPicPagerAdapter;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import app.bidding.BiddingCardView;
import com.lorvelia.api.entity.video.newversion.PictureEntity;
import app.torrenor.PicAnimator;
import app.torrenor.PicScrollListener;
import layout.ItemRange;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class TCaseDesignBigPicActivity extends BaseActivity {
    int index;
    public ImageView imgAnim;
    public RelativeLayout picContentView;
    protected String from;
    public TCaseDsBigPicPagerAdapter<TDesignPlanDetailPic> designAdapter;
    private TextView nameView;

    private TextView number;

    private LinearLayout bottomLayout;
    public ViewPager viewPager;
    private PicAnimator picAnimationHelper;
    public List<TPic> pics;
    public List<TDesignPlanDetailPic> designPics;
    /**
     * Geometry for the enter and exit animations; it starts as the "anim" extra and can be
     * replaced through onPicScrollListener, so exit animates toward the latest value.
     */
    private TTorreNorInfo animInfo;
    private String picUrl;
    private boolean isFitCenter;
    /**
     * Set to 14 in initData and sent with every ItemRange event.
     */
    private int mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_design_big_pic);
        // initView must run first, because initData uses viewPager, number and nameView, which
        // would still be null otherwise.
        initView();
        initData();

    }

    @Override
    public void initData() {
        index = getIntent().getIntExtra("index", 0);
        isFitCenter = getIntent().getBooleanExtra("isFitCenter", false);
        from = getIntent().getStringExtra("from");
         animInfo = (TTorreNorInfo) getIntent().getSerializableExtra("anim");
        String name = getIntent().getStringExtra("name");
        // The "case" extra must hold a list with an entry at index; designPics.get(index) below
        // throws otherwise, including on an empty list.
        designPics = (List<TDesignPlanDetailPic>) getIntent().getSerializableExtra("case");
        designAdapter = new TCaseDsBigPicPagerAdapter<>(this, designPics);
        viewPager.setAdapter(designAdapter);
        viewPager.setCurrentItem(index);
        mType = 14;
        // The enter animation targets the picture of the starting page; initAnimation reads this
        // value, so this line must stay before that call.
        picUrl = designPics.get(index).getUrl();

        // Tapping a picture leaves the viewer the same way as back or up does.
        designAdapter.setOnImgClickListener(new TCaseDsBigPicPagerAdapter.OnImgClickCallback() {
            @Override
            public void onClick() {
                exit();

            }
        });

        initAnimation();

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells listeners the newly selected position; the attached onPicScrollListener
                // lets a receiver hand back fresh animation info for that page.
                EventBus.getDefault().post(new ItemRange(onPicScrollListener, position, mType));
                // For page index 2 of 5 this builds "3" and "/5", formatted with the sizes 24 and
                // 16.
                Spannable spannable = PictureEntity.formatTextViewSize(viewPager.getCurrentItem() + 1 + "", "/" + designPics.size(), 24, 16);
                number.setText(spannable);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Sets the counter for the starting page, because the listener above was added after
        // setCurrentItem and does not fire for it.
        Spannable spannable = PictureEntity.formatTextViewSize(viewPager.getCurrentItem() + 1 + "", "/" + designPics.size(), 24, 16);
        number.setText(spannable);
        nameView.setText(name);
    }



    @Override
    public void initView() {
        actionBar.hide();
        viewPager = (ViewPager) findViewById(R.id.certificate_viewpager);
        picContentView = (RelativeLayout) findViewById(R.id.container);
        imgAnim = (ImageView) findViewById(R.id.img_anim);
        nameView = (TextView) findViewById(R.id.txt_case_ds_big_name);
        number = (TextView) findViewById(R.id.txt_case_ds_big_number);
        RelativeLayout bidListLayout = (RelativeLayout) findViewById(R.id.layout_com_layout_bidding);
        bottomLayout = (LinearLayout) findViewById(R.id.layout_case_ds_big_bottom);
        // The net effect of these four lines is that the animation image is visible, the content
        // container is gone and the pager is invisible until onEnterEnd.
        imgAnim.setVisibility(View.GONE);
        picContentView.setVisibility(View.GONE);
        imgAnim.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.INVISIBLE);

        // The number passed to BiddingCardView differs per screen (10 here, 14 and 15 on the other
        // case screens).
        new BiddingCardView(bidListLayout, this,10).bind();
    }

    private void initAnimation() {
        picAnimationHelper = new PicAnimator(this, imgAnim, isFitCenter);
        picAnimationHelper.setView(picContentView);
        picAnimationHelper.setCallback(onPicAnimationListener);
        // Runs the enter animation from animInfo to the starting picture, and
        // onPicAnimationListener receives its progress.
        picAnimationHelper.show(animInfo, picUrl);
    }

    private PicAnimator.AnimCallback onPicAnimationListener = new PicAnimator.AnimCallback() {
        @Override
        public void onEnterStart() {

        }

        @Override
        public void onEnterEnd() {
            // Swaps the animation image for the real pager once the picture has reached full
            // screen.
            viewPager.setVisibility(View.VISIBLE);
            picContentView.setVisibility(View.VISIBLE);

        }

        @Override
        public void onExitStart() {
            viewPager.setVisibility(View.GONE);
        }

        @Override
        public void onExitEnd() {

            picContentView.setVisibility(View.GONE);
            // The activity closes only here, so back and up presses leave it open until the exit
            // animation has finished.
            TCaseDesignBigPicActivity.this.finish();
        }
    };

    /**
     * Set by the first exit call so that the hide animation starts only once; later calls only
     * hide the bottom bar again.
     */
    boolean isExit = false;
    public void exit() {
        //底部布局不可见
        bottomLayout.setVisibility(View.GONE);

        if (isExit == false) {
            // Animates back from the page shown now, not the starting one, using whatever animInfo
            // holds at this moment.
            String url = designPics.get(viewPager.getCurrentItem()).getUrl();
            picAnimationHelper.hide(animInfo, url);

        }
        isExit = true;
    }

    @Override
    public void onBackPressed() {
        exit();

    }

    protected PicScrollListener onPicScrollListener = new PicScrollListener() {
        @Override
        public void onAnimInfoChanged(TTorreNorInfo info) {
            animInfo = info;
        }
    };

    @Override
    public boolean onSupportNavigateUp() {
        exit();
        // Returns true so the up press counts as handled; the actual closing happens in onExitEnd.
        return true;
    }

}
