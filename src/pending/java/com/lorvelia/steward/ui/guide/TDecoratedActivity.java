/*
 * Guide page that offers one decoration-stage picture per entry of d_2.c in a ViewPager and lets
 * the user pick one. Tapping a page's button scrolls to that page first; only a tap on the current
 * page selects it. The selection lives in the tags of the marker images in selectImgs, and marker
 * i belongs to page i. The complete button turns the selected picture into a progress type id
 * through mTFilterCollection, then starts TMainActivity. Back finishes with result 2000.
 */
package com.lorvelia.steward.ui.guide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.TMainActivity;
import com.lorvelia.steward.entity.UserFirstLunchSelectState;

import java.util.ArrayList;

/***
 * 装修阶段选择页面
 */
public class TDecoratedActivity extends a_2 implements
        View.OnClickListener {

    private ViewPager mViewPager;
    private h mViewPageAdapter;
    private LayoutInflater mLayoutInflater;
    private Context mContext;
    private FrameLayout frameTxt;
    private TextView completeBut;
    /**
     * Filled in the same loop as selectImgs, so index i in both lists is page i; the position
     * lookups depend on this.
     */
    private ArrayList<View> phaseViews = new ArrayList<View>();
    private ArrayList<ImageView> selectImgs = new ArrayList<ImageView>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_decorated);
        mContext = getApplicationContext();
        actionBar.hide();
        initView();

    }

    @Override
    public void initData() {

    }


    @Override
    public void initView() {

        completeBut = (TextView) findViewById(R.id.is_decorate_but);
        completeBut.setOnClickListener(this);
        frameTxt = (FrameLayout) findViewById(R.id.frame_txt);
        frameTxt.startAnimation(txtAppearAnim);
        mViewPager = (ViewPager) findViewById(R.id.decorate_viewpager);
        mLayoutInflater = LayoutInflater.from(mContext);
        ImageView frameImg;
        ImageView selectImg;
        ImageView btnImg;
        f selectInfo;

        // The length of d_2.c sets the number of pages.
        View[] views = new View[d_2.c.length];
        for (int i = 0; i < d_2.c.length; i++) {
            views[i] = mLayoutInflater
                    .inflate(R.layout.phase_viewpager_item, null);
            frameImg = (ImageView) views[i]
                    .findViewById(R.id.viewpager_frame_img);
            // The same d_2.c entry is looked up again on completion to find the matching progress
            // filter.
            frameImg.setBackgroundResource(d_2.c[i]);
            selectImg = (ImageView) views[i]
                    .findViewById(R.id.viewpager_select_img);
            btnImg = (ImageView) views[i]
                    .findViewById(R.id.viewpager_btn_img);
            // The Integer tag tells onClick which page the button belongs to.
            btnImg.setTag(i);
            // Each marker starts with a tag built from its index and false; getSelectPosition
            // reads these tags.
            selectInfo = new f();
            selectInfo.a(i);
            selectInfo.a(false);
            selectImg.setTag(selectInfo);
            btnImg.setOnClickListener(this);
            selectImgs.add(selectImg);
            phaseViews.add(views[i]);
        }

        mViewPageAdapter = new h(
                phaseViews);
        mViewPager.setAdapter(mViewPageAdapter);
        // Setting the limit to the page count keeps every page retained instead of destroyed while
        // scrolling.
        mViewPager.setOffscreenPageLimit(phaseViews.size());
        mViewPager.setPageMargin((int) context.getResources().getDimension(R.dimen.decorate_margin));
    }


    private void finishActivity() {
        // Result code 2000 is what the caller receives whenever this screen closes through
        // finishActivity.
        setResult(2000);
        finish();
    }

    /***
     * 选择完之后使按钮可点击
     **/
    private void setCompleteButEnable() {
        if (!completeBut.isEnabled()) {
            completeBut.setEnabled(true);
        }
    }

    /***
     * 判断点击的是否为当前页，不是则滑动到该页
     *
     * @return true:是本列表的 false:滑动到本列表
     **/
    private boolean isCurrentItem(int position) {
        // Example: on page 1, tapping page 2's button scrolls to page 2 and returns false, so that
        // first tap selects nothing.
        if (mViewPager.getCurrentItem() == position) {
            return true;
        } else {
            mViewPager.setCurrentItem(position);
            return false;
        }
    }

    /***
     * 设置选中的背景
     */
    private void setSelectImg(final View v) {
        // Runs on every selecting tap, even a repeat tap on the page that is already selected.
        setCompleteButEnable();
        f selectInfo = (f) v
                .getTag();
        int oldSelect = getSelectPosition();
        int newSelect = selectInfo.a();
        // Re-selecting the same page changes nothing. Otherwise the old marker is hidden and
        // untagged before the new one is shown, so at most one tag reports selected. Example: old
        // 0, new 2 hides 0 and shows 2.
        if (newSelect != oldSelect) {
            // -1 means nothing is selected yet, so there is no old marker to clear.
            if (oldSelect != -1) {
                selectImgs
                        .get(oldSelect)
                        .setTag(
                                new f(oldSelect, false));
                selectImgs.get(oldSelect).setVisibility(View.INVISIBLE);
            }

            selectImgs.get(newSelect)
                    .setTag(
                            new f(newSelect,
                                    true));
            selectImgs.get(newSelect).setVisibility(View.VISIBLE);
        }
    }

    /***
     * 获取被选中的位置，没有则返回-1
     */
    private int getSelectPosition() {
        f selectInfo;
        // Returns the first marker whose tag's b() is true, or -1 when none is.
        for (int i = 0; i < selectImgs.size(); i++) {
            selectInfo = (f) selectImgs
                    .get(i).getTag();
            if (selectInfo.b()) {
                return i;
            }
        }
        return -1;
    }


    /****
     * 点击返回按钮做的操作
     **/
    @Override
    public void onBackPressed() {
        // Back always closes through finishActivity, so the caller still gets result code 2000.
        finishActivity();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
    }


    @Override
    public void registerAnimLister() {

    }


    @Override
    @Instrumented
    public void onClick(View v) {
        // Passes the click to the GrowingIO agent before the app handles it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {

            case R.id.viewpager_btn_img:
                if (isCurrentItem((Integer) v.getTag())) {
                    setSelectImg(selectImgs.get((Integer) v.getTag()));
                }
                break;
            case R.id.is_decorate_but:
                //跳转到主tab界面
                String progressId = "";
                // Compares each progress filter's value with d_2.a(2, ...).a for the selected
                // picture; if several match, the last one wins.
                for (TBaseFilter filter : mTFilterCollection.getProgress()) {
                    if (filter.getValue().equals(d_2.a(2, d_2.c[getSelectPosition()]).a)) {
                        progressId = filter.getTypeId();
                    }
                }
                UserFirstLunchSelectState state = new UserFirstLunchSelectState();
                state.setHousTypeId("0");
                state.setStyle1("0");
                state.setStyle1("0");
                state.setStyle1("0");
                setStartCount(getStartCount() + 1);
                // With no matching filter, progressId stays empty and "0" is stored instead.
                state.setProgressId(progressId.equals("") ? "0" : progressId);
                startActivity(new Intent(this, TMainActivity.class));
                break;
        }
    }
}
