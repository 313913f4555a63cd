/*
 * Full-screen picture viewer that opens and closes with an image animation, layered on the pager
 * setup of the base activity. onCreate shows the animation image, keeps the pager invisible until
 * the enter animation ends, and picks the picture list, URL and type code from the from extra.
 * Back, navigate-up and image taps all go through exit(), which starts the exit animation once;
 * the activity finishes only when that animation ends. Page changes are posted on the event bus
 * and reported as photo-view events.
 */
package com.lorvelia.housekeeper.diary.ui.locale;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;

import app.torrenor.PicAnimator;
import app.torrenor.PicScrollListener;

import layout.ItemRange;

import app.lib.event.bus.EventDispatcher;

/**
 * 日记大图查看
 */
@Route(path = "/locale/pic/act")
public class TLocaleBigPicActivity extends TLocaleBigPicBaseActivity {
    private int mCurrentPosition;
    private boolean mIsFirst = true;
    private long mShowTime;
    /**
     * The ItemRange posted on each page change carries this listener. Any call back to
     * onAnimInfoChanged replaces animInfo, which exit() then passes to the hide animation.
     */
    protected PicScrollListener onPicScrollListener = new PicScrollListener() {
        @Override
        public void onAnimInfoChanged(TTorreNorInfo info) {
            animInfo = info;
        }
    };

    private TTorreNorInfo animInfo;
    private PicAnimator picAnimationHelper;
    private Bundle reportData;
    private String picUrl;
    private int mType;

    private final PicAnimator.AnimCallback onPicAnimationListener = new PicAnimator.AnimCallback() {
        @Override
        public void onEnterStart() {

        }

        @Override
        public void onEnterEnd() {
            // The pager and content stay hidden until the enter animation completes.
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
            // Finishing waits for the end of the exit animation, which is why back handling is
            // routed through exit().
            finish();
        }
    };

    private void initAnimation() {
        picAnimationHelper = new PicAnimator(this, imgAnim);
        picAnimationHelper.setView(picContentView);
        picAnimationHelper.setCallback(onPicAnimationListener);
        picAnimationHelper.show(animInfo, picUrl);
    }

    /**
     * Set by the first exit() call so that repeated back presses or taps do not restart the hide
     * animation.
     */
    boolean isExit = false;

    public void exit() {
        if (!isExit) {
            String url;
            // The URL comes from the list that matches from, at the pager's current item, so the
            // closing animation uses the picture now on screen.
            if ("case".equals(from) || "company".equals(from)) {
                url = casePics.get(viewPager.getCurrentItem()).getUrl();
            } else if ("design".equals(from)) {
                url = designPics.get(viewPager.getCurrentItem()).getUrl();
            } else {
                url = pics.get(viewPager.getCurrentItem()).getorgUrl();
            }
            picAnimationHelper.hide(animInfo, url);
        }
        isExit = true;
    }

    @Override
    public void initData() {
        super.initData();
        mCurrentPosition = index;
        mShowTime = System.currentTimeMillis();
        animInfo = (TTorreNorInfo) getIntent().getSerializableExtra("anim");
        reportData = getIntent().getBundleExtra("reportData");
        initAnimation();

        //埋点
        pageMark.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every selection, together with the type code set in onCreate.
                EventDispatcher.getDefault().post(new ItemRange(onPicScrollListener, position, mType));
                // Only a real page change is reported. page_show_time is the previous timestamp
                // and page_hide_time moves mShowTime to now, so each report covers the time since
                // the last one. The first report is marked click, later ones scroll.
                if (position != mCurrentPosition) {
                    mCurrentPosition = position;
                    AppWidgetEvent.build("photoView")
                            .setWidgetUid("view_photo")
                            .setWidgetIndex(mCurrentPosition + "")
                            .setPageUid(TLocaleBigPicActivity.class.getCanonicalName())
                            .putString("page_refer_uid", SimplePageHandler.getLastPageNode().previousPage)
                            .putString("page_show_method", mIsFirst ? "click" : "scroll")
                            .putString("page_title", "日记本查看大图页")
                            .putLong("page_show_time", mShowTime)
                            .putLong("page_hide_time", mShowTime = System.currentTimeMillis())
                            .putAll(reportData)
                            .report();
                    mIsFirst = false;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
        picContentView.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base onCreate already sets the layout and runs this class's initView and initData;
        // initData is then called again on the line below.
        super.onCreate(savedInstanceState);
        changeNavBar(false);
        imgAnim.setVisibility(View.VISIBLE);
        viewPager.setVisibility(View.INVISIBLE);
        initData();
        // Type codes are 15 for case or company pictures, 14 for design pictures and 7 otherwise.
        // index must be a valid position in the chosen list.
        if ("case".equals(from) || "company".equals(from)) {
            mType = 15;
            picUrl = casePics.get(index).getUrl();
            caseAdapter.setOnImgClickListener(this::exit);
        } else if ("design".equals(from)) {
            mType = 14;
            picUrl = designPics.get(index).getUrl();
            designAdapter.setOnImgClickListener(this::exit);
        } else {
            mType = 7;
            picUrl = pics.get(index).getorgUrl();
            picAdapter.setOnImgClickListener(this::exit);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        exit();
        return true;
    }
}
