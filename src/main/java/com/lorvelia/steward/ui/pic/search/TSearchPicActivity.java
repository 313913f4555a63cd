/*
 * Picture search screen with one search bar over three tabs held in a non-swipeable ViewPager.
 * initData reads the starting tab from the "type" extra (0 when absent) and builds the fragment
 * list so each fragment's index equals its TYPE constant. onPageSelected is the single path for
 * switching tabs: it moves the pager, marks one tab button selected, sets the bar's hint from the
 * fragment and, when the bar already holds text, reruns that keyword in the new tab. Search bar
 * callbacks are forwarded to the current fragment, except clearing input, which reaches all three.
 */
package com.lorvelia.steward.ui.pic.search;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;
import com.lorvelia.housekeeper.base.custom.bar.TSearchBar;
import com.lorvelia.housekeeper.newhome.compact.TCompactPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索图片
 */
public class TSearchPicActivity extends BaseActivity implements View.OnClickListener, TSearchBar.SearchBarListener {
    public static final int TYPE_DESIGNER = 0;//设计图
    public static final int TYPE_MULTIPLE = 1;//多套图
    public static final int TYPE_SINGLE = 2; //单图
    public static final String SEARCH_TYPE = "type";
    private TNoScrollViewPager mViewpager;
    private TSearchBar mSearchBar; // 搜索框
    private TextView mTvTabDesigner;// 设计图
    private TextView mTvTabMultiple;// 多套图
    private TextView mTvTabSingle;// 单图
    private int mCurrentType; //当前类型
    /**
     * Indexed by the TYPE constants, so the order of the adds in initData matters.
     */
    private List<TSearchBaseFragment> mFragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_pic);
        actionBar.hide();
        initData();
        initView();
    }

    @Override
    public void initData() {
        //初始化搜索类型
        mCurrentType = getIntent().getIntExtra(SEARCH_TYPE, 0);
        // add(index, …) with 0, 1, 2 in this order is a plain append; adding a higher index first
        // on the empty list would throw IndexOutOfBoundsException.
        mFragments = new ArrayList<>();
        mFragments.add(TYPE_DESIGNER, new TSearchDesignPicFragment());
        mFragments.add(TYPE_MULTIPLE, new TSearchMultiPicFragment());
        mFragments.add(TYPE_SINGLE, new TSearchSinglePicFragment());
    }

    @Override
    public void initView() {
        mSearchBar = (TSearchBar) findView(R.id.search_bar);
        mSearchBar.setSearchBarListener(this);
        // 初始化三个按钮
        mTvTabDesigner = (TextView) findView(R.id.tv_tab_designer);
        mTvTabDesigner.setOnClickListener(this);
        mTvTabMultiple = (TextView) findView(R.id.tv_tab_multiple);
        mTvTabMultiple.setOnClickListener(this);
        mTvTabSingle = (TextView) findView(R.id.tv_tab_single);
        mTvTabSingle.setOnClickListener(this);
        //初始化ViewPager
        mViewpager = (TNoScrollViewPager) findView(R.id.search_view_pager);
        mViewpager.setAdapter(new TCompactPagerAdapter(getSupportFragmentManager(), mFragments));
        // A limit of 3 keeps every tab's fragment alive, so switching tabs keeps each tab's
        // results.
        mViewpager.setOffscreenPageLimit(3);
        mViewpager.setCurrentItem(mCurrentType);
        // Called directly so the tab buttons and hint match the starting tab; the pager itself
        // does not call back here.
        onPageSelected(mCurrentType);

        hideSoftInput();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.tv_tab_designer:
                onPageSelected(TYPE_DESIGNER);
                break;
            case R.id.tv_tab_multiple:
                onPageSelected(TYPE_MULTIPLE);
                break;
            case R.id.tv_tab_single:
                onPageSelected(TYPE_SINGLE);
                break;
        }
    }

    public void onPageSelected(int position) {
        mCurrentType = position;
        mViewpager.setCurrentItem(mCurrentType);

        mTvTabDesigner.setSelected(false);
        mTvTabMultiple.setSelected(false);
        mTvTabSingle.setSelected(false);
        // Any value other than 0 or 1 marks the single-picture tab.
        if (mCurrentType == TYPE_DESIGNER) {
            mTvTabDesigner.setSelected(true);
        } else if (mCurrentType == TYPE_MULTIPLE) {
            mTvTabMultiple.setSelected(true);
        } else {
            mTvTabSingle.setSelected(true);
        }

        TSearchBaseFragment f = mFragments.get(mCurrentType);
        String hint = getResources().getString(f.getHintResId());
        mSearchBar.setHintText(hint);

        // Reruns the current text in the newly shown tab; false is passed so the keyboard is not
        // hidden on a tab switch.
        if (!mSearchBar.getSearchKeyword().equals("")) {
            onSearch(mSearchBar.getSearchKeyword(), false);
        }
    }

    /**
     * 历史记录
     */
    public void setSearchKeyword(String key) {
        mSearchBar.setHistory(key);
    }

    @Override
    public void onCancel() {
        finish();
    }

    @Override
    public void onSearch(String key, boolean isComplete) {
        if (isComplete) {// 隐藏输入法
            hideSoftInput();
        }
        // Only the current tab gets the keyword; other tabs pick it up when they are selected
        // through onPageSelected.
        mFragments.get(mCurrentType).onKeywordChanged(key);
        mFragments.get(mCurrentType).setKeyword(key);
    }

    @Override
    public void onClearInput() {
        // Every tab refreshes its history, not only the visible one, since all three stay alive in
        // the pager.
        for (TSearchBaseFragment f : mFragments) {
            f.refreshHistory();
        }
    }
}
