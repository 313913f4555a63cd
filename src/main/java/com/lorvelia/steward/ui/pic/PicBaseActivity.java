package com.lorvelia.steward.ui.pic;

import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.lorvelia.api.entity.picture.TMultiPic;
import com.lorvelia.api.entity.picture.TSinglePic;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.steward.adapter.BasePicPagerAdapter;

import java.util.HashMap;
import java.util.List;

/**
 * The big-picture screens' base: pages through {@link #getSinglePics()} from the "index" extra, with a top bar
 * ({@code actionBarTop}) and a bottom panel ({@code designLayout}) over the pictures.
 */
public abstract class PicBaseActivity<T> extends BaseActivity implements ViewPager.OnPageChangeListener {

    protected PicHelper<T> basePicHelper;
    protected int currIndex;
    protected TSinglePic currPic;
    protected View actionBarTop;
    protected View designLayout;
    protected ViewPager viewPager;
    protected BasePicPagerAdapter<TSinglePic> basePageAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView();
        initData();
        if (!isFinishing()) {
            initView();
        }
    }

    public abstract void setContentView();

    @Override
    public void initData() {
        currIndex = getIntent().getIntExtra("index", 0);
        basePicHelper = initPicHelper();
    }

    @Override
    public void initView() {
        actionBarTop = findView(R.id.pic_action_bar_top);
        designLayout = findView(R.id.pic_design_layout);
        viewPager = findView(R.id.pic_view_pager);
        basePageAdapter = createPagerAdapter();
        basePageAdapter.setOnImageClickListener(createOnImgClickListener());
        viewPager.setAdapter(basePageAdapter);
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currIndex, false);
        if (currIndex < basePageAdapter.getCount()) {
            currPic = getSinglePics().get(currIndex);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        doPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        currIndex = position;
        // A pager may end with a page of its own after the pictures; it keeps the picture shown before.
        if (position < getSinglePics().size()) {
            currPic = getSinglePics().get(position);
        }
        doPageSelected(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    protected void doPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    protected BasePicPagerAdapter<TSinglePic> createPagerAdapter() {
        return new BasePicPagerAdapter<>(this, getSinglePics());
    }

    protected void doPageSelected(int position) {
    }

    protected abstract int initPicType();

    protected abstract PicHelper<T> initPicHelper();

    protected abstract List<TSinglePic> getSinglePics();

    public abstract BasePicPagerAdapter.OnImageClickListener createOnImgClickListener();

    protected abstract HashMap<String, TMultiPic> getMultiPics();

    protected abstract int setCurrType();

    public abstract String getPopWindowInfoId();
}
