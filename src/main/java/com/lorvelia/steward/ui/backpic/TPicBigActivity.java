/*
 * Shows a full-screen pager over the loader's picture list, opened at a given position for a live
 * id. initView binds the pager adapter to tPicLoader.getPicList() and makes this screen the
 * loader's listener. initData reads the position and id and starts a load. It sets the page and
 * caption right away, or after the first page succeeds when isNewLoad() is true. Paging fills the
 * caption and the "n/total" counter, dragging near the end fetches more, tapping an image slides
 * both bars away or back, and the more button offers saving the current image to the gallery.
 */
package com.lorvelia.steward.ui.backpic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.text.Spannable;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.brackgroud.TPicInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;
import com.lorvelia.steward.ui.pic.CommPicPopupWindow;
import common.ToastUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.DisplayUtils;

import share2.FileSaver;

/**
 * 装修直播 大图
 */
public class TPicBigActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, PicLoader.LoadListener {

    private TextView bottomTxtInfo;
    private TextView bottomTxtNum;
    private LinearLayout bottomInfo;
    private ViewPager mViewPager;
    private RelativeLayout imgBack;
    private BasePicPagerAdapter<TPicInfo> mBasePicPagerAdapter;
    protected RelativeLayout actionBarTop;
    private CommPicPopupWindow optionPopupWindow;
    /**
     * Last ViewPager scroll state; 1 is SCROLL_STATE_DRAGGING, which onPageScrolled checks for.
     */
    protected int currState;
    /**
     * Index of the shown page; it starts as the "position" extra and then follows onPageSelected.
     */
    private int position;
    protected RelativeLayout imgMore;
    private PicLoader tPicLoader;

    /**
     * Toggles the top bar and the bottom info together. Hiding sets both GONE and plays 300 ms
     * slides that move the bottom panel down by its measured height and the top bar up by its own
     * height. Showing makes both VISIBLE and slides them from those offsets back to 0.
     */
    BasePicPagerAdapter.OnImageClickListener onImgClickListener = new BasePicPagerAdapter.OnImageClickListener() {
        @Override
        public void onClick() {
            if (actionBarTop.getVisibility() == View.VISIBLE) {
                actionBarTop.setVisibility(View.GONE);
                bottomInfo.setVisibility(View.GONE);
                Animation animation1 = new TranslateAnimation(0, 0, 0, bottomInfo.getMeasuredHeight());
                animation1.setDuration(300);
                bottomInfo.startAnimation(animation1);

                Animation animation = new TranslateAnimation(0, 0, 0, -actionBarTop.getMeasuredHeight());
                animation.setDuration(300);
                bottomInfo.startAnimation(animation1);
                actionBarTop.startAnimation(animation);

            } else {
                actionBarTop.setVisibility(View.VISIBLE);
                bottomInfo.setVisibility(View.VISIBLE);

                Animation animation1 = new TranslateAnimation(0, 0, bottomInfo.getMeasuredHeight(), 0);
                animation1.setDuration(300);

                Animation animation = new TranslateAnimation(0, 0, -actionBarTop.getMeasuredHeight(), 0);
                animation.setDuration(300);

                bottomInfo.startAnimation(animation1);
                actionBarTop.startAnimation(animation);
            }

        }
    };

    /**
     * 打开大图
     */
    public static void start(Context context, int position, String liveId) {
        Intent intent = new Intent();
        intent.setClass(context, TPicBigActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("liveId", liveId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comm_big_pic);
        initView();
        initData();
    }

    @Override
    public void initData() {
        position = getIntent().getIntExtra("position", 0);
        String liveId = getIntent().getStringExtra("liveId");
        tPicLoader.load(liveId);
        // When isNewLoad() is false, the page is set at once from the current list, and
        // get(position) expects position to be inside that list; otherwise onLoadingSuccess does
        // this after page 1 arrives.
        if (!tPicLoader.isNewLoad()) {
            mViewPager.setCurrentItem(position, false);
            TPicInfo tPicInfo = tPicLoader.getPicList().get(position);
            setInfo(tPicInfo.getDemo(), (position + 1) + "");
        }
    }

    @Override
    public void initView() {
        tPicLoader = PicLoader.getInstance();
        mViewPager = (ViewPager) findView(R.id.common_pic_viewpager);
        mBasePicPagerAdapter = new BasePicPagerAdapter<>(this, tPicLoader.getPicList());
        mBasePicPagerAdapter.setOnImageClickListener(onImgClickListener);
        mViewPager.setAdapter(mBasePicPagerAdapter);
        mViewPager.setOnPageChangeListener(this);
        tPicLoader.setLoadListener(this);
        actionBarTop = (RelativeLayout) findView(R.id.action_bar_top);
        imgBack = (RelativeLayout) findView(R.id.img_back);
        imgMore = (RelativeLayout) findView(R.id.img_more);
        imgMore.setOnClickListener(this);
        imgBack.setOnClickListener(this);
        optionPopupWindow = new CommPicPopupWindow(this);
        optionPopupWindow.setOnOptionClickListener(new CommPicPopupWindow.OnOptionClickListener() {
            @Override
            public void onOptionClick() {
                // Saves the image at the pager's current item, not the cached position field, and
                // shows a toast once the saver reports the stored uri.
                FileSaver.BitmapToBytes.saveImageFromUrl(TPicBigActivity.this,
                        mBasePicPagerAdapter.getImageUrl(mViewPager.getCurrentItem()), uri -> ToastUtils.show("成功保存至相册"));
            }
        });

        bottomInfo = (LinearLayout) findView(com.lorvelia.housekeeper.R.id.bottomInfo);
        bottomTxtInfo = (TextView) findView(com.lorvelia.housekeeper.R.id.bottomTxtInfo);
        bottomTxtNum = (TextView) findView(com.lorvelia.housekeeper.R.id.bottomTxtNum);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // While the user drags, the next page is fetched on reaching either half a page from the
        // end or the last item; e.g. count 20 and page size 10 trigger at items 15 and 19. The
        // check runs on every scroll callback.
        if ((currState == 1 && (mViewPager.getCurrentItem() == (mBasePicPagerAdapter.getCount() - tPicLoader.getPageSize() / 2)))
                || (currState == 1 && (mViewPager.getCurrentItem() == (mBasePicPagerAdapter.getCount() - 1)))) {
            tPicLoader.loadMore();
        }

    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // A pager index doubles as the list index; the counter shows it one-based.
        TPicInfo tPicInfo = tPicLoader.getPicList().get(position);
        setInfo(tPicInfo.getDemo(), (position + 1) + "");
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        currState = state;

    }

    private void setInfo(String info, String index) {
        bottomTxtInfo.setText(info);
        // Builds the counter from the one-based index and "/" plus the loader's total, sized 24
        // and 16, e.g. "3" and "/40".
        Spannable spannable = AppUtils.buildSizedSpannable(index, "/" + tPicLoader.getTotalCount(), 24, 16);
        bottomTxtNum.setText(spannable);

    }

    @Override
    public void onLoadingStart() {
        if (tPicLoader.getPage() == 0) {
            showLoadView();
        }
    }

    @Override
    public void onLoadingSuccess() {
        hideLoadView();
        mBasePicPagerAdapter.notifyDataSetChanged();
        // The pager jumps to the requested page only for the first page of a fresh load; later
        // pages just extend the adapter without moving the pager.
        if (tPicLoader.isNewLoad() && tPicLoader.getPage() == 1) {
            mViewPager.setCurrentItem(position, false);
            TPicInfo tPicInfo = tPicLoader.getPicList().get(position);
            setInfo(tPicInfo.getDemo(), (position + 1) + "");
        }
    }

    @Override
    public void onLoadingFail() {
        hideLoadView();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case com.lorvelia.housekeeper.R.id.img_back:
                finish();
                break;
            case R.id.img_more:
                // Shows the options popup at the top right, offset 10dp horizontally and by the
                // more button's measured height plus 20 px vertically.
                optionPopupWindow.showAtLocation(imgMore, Gravity.RIGHT | Gravity.TOP, DisplayUtils.dpToPx(10, getResources()), imgMore.getMeasuredHeight() + 20);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loader is released here only when isNewLoad() is true; otherwise it is left as is,
        // and TBackPicActivity releases it in its own onDestroy.
        if (tPicLoader.isNewLoad()) {
            tPicLoader.release();
        }
    }
}
