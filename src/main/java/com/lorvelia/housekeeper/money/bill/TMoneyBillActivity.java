/*
 * Hosts the bill pages in a ViewPager kept in step with a TPicSelectTab strip. Tapping a tab title
 * moves the pager to the index of the matching title, and paging selects the matching tab. Titles
 * and fragments are parallel lists that currently hold a single unpaid-order page. The starting
 * page comes from the POS intent extra, defaulting to 0.
 */
package com.lorvelia.housekeeper.money.bill;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.money.widget.TPicSelectTab;

import java.util.ArrayList;
import java.util.List;

/**
 * 账单页
 */
public class TMoneyBillActivity extends TBaseUiActivity {

    public static final int UNPAy = 0;
    /**
     * Intent extra key for the index of the initial page.
     */
    public static final String POS = "pos";

    private ViewPager viewPager;
    /**
     * Must keep the same length and order as mTitleStr, because tabs, titles and fragments are
     * matched by index.
     */
    private List<Fragment> mFragments;
    private String[] mTitleStr;
    private TPicSelectTab mPicTab;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tmoney_bill, true);


        viewPager = (ViewPager) findViewById(R.id.pager);

        mTitleStr = new String[]{"待付款"};
        mFragments = new ArrayList<>();
        mFragments.add(new TMoneyBillUnPayFragment());


        mPicTab = (TPicSelectTab) findViewById(R.id.pst_pic_tab);
        for (String title : mTitleStr) {
            mPicTab.addTab(title, 14);
        }


        mPicTab.setOnSelectListener(new TPicSelectTab.OnSelectListener() {
            @Override
            public void onSelect(String str) {
                // The loop does not stop at the first match, so if two titles were equal the last
                // one would win.
                for (int i = 0; i < mTitleStr.length; i++) {
                    if (mTitleStr[i].equals(str)) {
                        viewPager.setCurrentItem(i);
                    }
                }
            }
        });


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mPicTab.selectTab(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        BillPagerAdapter adapter = new BillPagerAdapter();

        viewPager.setAdapter(adapter);

        // A limit equal to the page count keeps every page's fragment alive while paging.
        viewPager.setOffscreenPageLimit(mTitleStr.length);
        viewPager.setCurrentItem(getIntent().getIntExtra(POS, 0));
        mPicTab.selectTab(getIntent().getIntExtra(POS, 0));
    }


    /**
     * Serves the prebuilt fragments by position. Its count comes from the titles, so the fragment
     * list must hold at least that many entries.
     */
    class BillPagerAdapter extends FragmentStatePagerAdapter {

        private BillPagerAdapter() {
            super(getSupportFragmentManager());
        }

        @Override
        public int getCount() {
            return mTitleStr.length;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleStr[position];
        }
    }
}
