/*
 * Network console screen: a ViewPager with a TabLayout holds three BaseConsoleFragment tabs, and a
 * top bar button writes the visible tab's data to a file as JSON. The pager adapter records the
 * primary tab in setPrimaryItem, and dumpData reads that tab's getData. The selected tab index
 * lives in a static field, so a new instance of this screen reopens on the last selected tab.
 */
package com.lorvelia.radar.ui.fragment;

import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.mirovo.tmui.widget.TMUIToast;
import com.lorvelia.radar.R;

import gj.DataUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RadarNetMainFragment extends BaseRadarFragment {

    /**
     * Static so the index survives recreation of this fragment; onPageSelected sets it and the end
     * of initData applies it.
     */
    public static int currentPosition=0;

    ConsolePagerAdapter pagerAdapter;

    private  List<BaseConsoleFragment> fragments = new ArrayList<>();

    private  List<String> fragmentTitle = new ArrayList<>();

    @Override
    public int getLayoutViewId() {
        return R.layout.radar_fragment_net_main;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    public void initData() {

        // Tabs are created only on the first call, so a rebuilt view reuses the same fragment
        // instances. fragments and fragmentTitle stay the same length, which getCount and
        // getPageTitle rely on.
        if (fragments.isEmpty()) {
            fragments.add(new RadarNetSituationTabFragment());
            fragmentTitle.add("");
            fragments.add(new RadarNetListTabFragment());
            fragmentTitle.add("");
            fragments.add(new RadarNetImageTabFragment());
            fragmentTitle.add("");
        }

        mTopBar.addTextButton("", R.id.topbar_right_dump_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dumpData();
            }
        });

        TabLayout mTabLayout = rootView.findViewById(R.id.console_tablayout);

        ViewPager mViewPager = rootView.findViewById(R.id.console_view_pager);


        // Uses the child fragment manager because the tabs are nested inside this fragment.
        pagerAdapter = new ConsolePagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(pagerAdapter);
        mTabLayout.setupWithViewPager(mViewPager);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Restores the last selected tab; the initial value 0 opens the first tab.
        mViewPager.setCurrentItem(currentPosition);
    }


    /**
     * Asks each tab to clear the data it shows.
     */
    public void clear(){
        for (BaseConsoleFragment fragment : fragments){
            fragment.clearData();
        }
    }


    @Override
    public String getTitle() {
        return "";
    }

    private void dumpData(){
        // Shows a toast and stops when no tab has been made primary yet or the tab returns null
        // data, e.g. a tab whose adapter has not been created yet.
        if (pagerAdapter.getCurrentFragment() == null || pagerAdapter.getCurrentFragment().getData() == null){
            TMUIToast.makeText(getContext(),"", Toast.LENGTH_SHORT).show();
            return ;
        }

        // Serialises the tab's list with Gson. The file name is the external storage directory
        // path followed by the current time in year-month-day-hour:minute:second form and ".log".
        String data = new Gson().toJson(pagerAdapter.getCurrentFragment().getData());

        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH:mm:ss");
        Date date = new Date(System.currentTimeMillis());
        String  dateStr = formatter.format(date);
        String fileName = Environment.getExternalStorageDirectory().toString()+"" + dateStr +".log";

        DataUtils.writeFile(fileName,data);
        TMUIToast.makeText(getContext(),"" +fileName,Toast.LENGTH_SHORT).show();
    }


    class ConsolePagerAdapter extends FragmentPagerAdapter {

        /**
         * 当前展示在界面上的 fragment
         */
        private BaseConsoleFragment currentFragment;

        ConsolePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        public BaseConsoleFragment getCurrentFragment(){
            return currentFragment;
        }

        /**
         * Left empty so that pages moved out of range are not detached, keeping each tab's views
         * and loaded data alive.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            return;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return fragmentTitle.get(position);
        }


        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            // Records the page being shown so that dumpData exports the tab the user is looking
            // at; the cast holds because getItem only returns BaseConsoleFragment instances.
            currentFragment = (BaseConsoleFragment) object;
            super.setPrimaryItem(container, position, object);
        }
    }
}
