/*
 * Hosts a two-page case list, with a recommended tab at position 0 and an all tab at position 1.
 * Tapping a tab moves the pager, and every page selection, whether by tap or by swipe, restyles
 * both tabs through onPageSelected. The back-up image closes the activity.
 */
package com.lorvelia.steward.ui.index.cases.main;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity2;
import app.bidding.BiddingCardView;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseListAllFragment;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseListRecommend;

public class TCaseListActivity extends BaseActivity2 implements ViewPager.OnPageChangeListener, View.OnClickListener {
    private ViewPager viewPager;

    private FragmentsAdapter adapter;

    private TextView txtRec, txtAll;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The action bar is hidden only when the base class provides one.
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.activity_case_list);
        initView();
        initData();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        findView(R.id.txt_case_list_all).setOnClickListener(this);
        findView(R.id.txt_case_list_recommend).setOnClickListener(this);
        findView(R.id.img_case_list_back_up).setOnClickListener(this);
        viewPager = (ViewPager) findView(R.id.viewpager);
        adapter = new FragmentsAdapter(getSupportFragmentManager());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(0);
        viewPager.addOnPageChangeListener(this);
        txtRec = (TextView) findView(R.id.txt_case_list_recommend);
        txtAll = (TextView) findView(R.id.txt_case_list_all);
        txtRec.setOnClickListener(this);
        txtAll.setOnClickListener(this);
        // The page listener was added after setCurrentItem(0), so the first highlight comes from
        // this explicit call; txtRec and txtAll must be assigned before it.
        setRecTitle();

        new BiddingCardView(findViewById(R.id.layout_com_layout_bidding), this, 15).bind();
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.txt_case_list_recommend:
                viewPager.setCurrentItem(0);
                break;
            case R.id.txt_case_list_all:
                viewPager.setCurrentItem(1);
                break;
            case R.id.img_case_list_back_up:
                finish();
                break;
        }
    }


    @Override
    public void onPageScrolled(int i, float v, int i2) {
    }

    @Override
    public void onPageSelected(int i) {
        // Any position other than 0 counts as the all tab; getCount limits the pager to positions
        // 0 and 1.
        if (i == 0) {
            setRecTitle();

        } else {
            setAllTitle();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * Each style method sets the text color and background of both tabs, so a switch never leaves
     * a tab half styled; setAllTitle is the mirror image of this one.
     */
    public void setRecTitle() {
        txtAll.setTextColor(getResources().getColor(R.color.main_color_7));
        txtRec.setBackgroundResource(R.drawable.bg_tip_lefton);
        txtRec.setTextColor(getResources().getColor(R.color.white));
        txtAll.setBackgroundResource(R.drawable.bg_tip_rightoff);
    }

    public void setAllTitle() {
        txtRec.setTextColor(getResources().getColor(R.color.main_color_7));
        txtRec.setBackgroundResource(R.drawable.bg_tip_leftoff);
        txtAll.setTextColor(getResources().getColor(R.color.white));
        txtAll.setBackgroundResource(R.drawable.bg_tip_righton);
    }

    /**
     * Creates the two fragments once, along with the adapter, and returns the same instance for a
     * position on every getItem call.
     */
    public class FragmentsAdapter extends FragmentStatePagerAdapter {
        private TCaseListAllFragment allFragment = new TCaseListAllFragment();
        private TCaseListRecommend recommendFragment = new TCaseListRecommend();

        public FragmentsAdapter(FragmentManager fm) {
            super(fm);

        }

        @Override
        public Fragment getItem(int i) {
            // Position 0 is the recommended list, matching the tab that onClick and onPageSelected
            // treat as 0.
            return i == 0 ? recommendFragment : allFragment;
        }

        @Override
        public int getCount() {
            return 2;
        }

    }

}
