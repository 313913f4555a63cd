/*
 * Hosts four picture tabs in a ViewPager with a matching TPicSelectTab bar and a search button.
 * onCreateView inflates the layout. onActivityCreated gets the click-stream recorder, wires the
 * pager listener and the tab bar, then hands control to the base class. netInit builds the four
 * child fragments once and loads the design page at once. A tab tap goes through onSelect, which
 * moves the pager and saves the chosen type under PIC_SHOW_TYPE. A page change goes through
 * onPageSelected, which syncs the tab bar, toggles the search button and lazy-loads each child on
 * its first visit. rootView and viewPager are static, so they are shared across instances.
 */
package com.lorvelia.steward.ui.pic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TLazyFragment;
import com.lorvelia.clickstream.ClickStreamTracker;
import com.lorvelia.clickstream.StreamFactory;
import com.lorvelia.housekeeper.newhome.compact.TCompactPagerAdapter;
import com.lorvelia.steward.util.StatisticsUtil;
import com.lorvelia.housekeeper.money.widget.TPicSelectTab;
import com.lorvelia.steward.ui.pic.search.TSearchPicActivity;
import app.toolkit.PreferenceStore;

import java.util.ArrayList;
import java.util.List;

public class TPicFragment extends TLazyFragment implements View.OnClickListener, TPicSelectTab.OnSelectListener {
    /**
     * Being static, this can still hold a previous instance's view. onCreateView therefore
     * detaches it from its old parent before inflating a new one.
     */
    private static View rootView;
    /**
     * Static so that selectPage works without an instance. It points to the pager of the instance
     * that last ran initPager.
     */
    private static ViewPager viewPager;
    private ImageView searchButton;
    private TSinglePicFragment singleFragment;
    private TMultiPicFragment multiFragment;
    private TDesignPicFragment designFragment;
    private TFullPicFragment fullFragment;
    private TPicSelectTab tabSelect;
    private Context hostContext;
    /**
     * 保存上次进入的渲染图tab位置，全景、套图、单图或是设计师。1 - 4
     */
    private int showType;
    /**
     * 是否进入全景页面
     */
    private boolean fullLoaded = false;
    /**
     * 是否进入套图页面
     */
    private boolean multiLoaded = false;
    /**
     * 是否进入单图页面
     */
    private boolean singleLoaded = false;
    /**
     * 是否进入设计页面
     */
    private boolean designLoaded = false;
    /**
     * The recorder is obtained in onActivityCreated and stays null before that, so onSelect and
     * onClick rely on that call having run.
     */
    private ClickStreamTracker clickStream;

    /**
     * Does nothing until a pager exists. Positions follow the list order in netInit: 0 design, 1
     * full, 2 multi, 3 single.
     */
    public static void selectPage(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A view kept from an earlier instance may still sit in its old container. It is removed
        // before the new inflate replaces the reference.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        }
        try {
            rootView = inflater.inflate(R.layout.pic_main_fragment, container, false);
        } catch (InflateException e) {
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        clickStream = StreamFactory.getManager(getActivity()).getRecorder();
        hostContext = getActivity();
        // initPager needs getView(), so it runs here, after onCreateView has returned the root
        // view, and before the base class runs netInit, which fills the pager.
        initDefaults();
        initPager();
        super.onActivityCreated(savedInstanceState);
    }

    private void initDefaults() {


    }


    /**
     * 处理tab切换
     */
    private void initPager() {
        // getView() is the root returned by onCreateView, so the pic_main_fragment layout must
        // contain R.id.viewpager.
        viewPager = (ViewPager) getView().findViewById(R.id.viewpager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // tabSelect is assigned later in this method, but before any page change can fire,
                // so it is set when this runs.
                tabSelect.selectTab(position);
                // Page positions match the order of the list built in netInit; each child loads
                // only on its first visit, and the flags stop a second load.
                if (position == 0) {
                    // The search button is hidden only on page 1, the full page. This matches
                    // onClick, which has no type value for that page.
                    searchButton.setVisibility(View.VISIBLE);
                    // Design is loaded in netInit, so this only matters if the flag is cleared.
                    if (!designLoaded) {
                        designFragment.lazyLoad();
                        designLoaded = true;
                    }
                } else if (position == 1) {
                    searchButton.setVisibility(View.GONE);
                    if (!fullLoaded) {
                        fullFragment.lazyLoad();
                        fullLoaded = true;
                    }
                } else if (position == 2) {
                    searchButton.setVisibility(View.VISIBLE);
                    if (!multiLoaded) {
                        multiFragment.lazyLoad();
                        multiLoaded = true;
                    }
                } else {
                    searchButton.setVisibility(View.VISIBLE);
                    if (!singleLoaded) {
                        singleFragment.lazyLoad();
                        singleLoaded = true;
                    }
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabSelect = (TPicSelectTab) getView().findViewById(R.id.pst_pic_tab);

        // onSelect matches these labels as exact strings, so changing a label here requires the
        // same change there. The order here matches the pager positions.
        tabSelect.addTab("定制", 14);
        tabSelect.addTab("全景", 14);
        tabSelect.addTab("套图", 14);
        tabSelect.addTab("单图", 14);
        // Selecting tab 0 here matches the design page that netInit loads first.
        tabSelect.selectTab(0);
        tabSelect.setOnSelectListener(this);
        searchButton = (ImageView) getView().findViewById(R.id.img_search);
        searchButton.setOnClickListener(this);
        // 读取上次保存的tab位置
        showType = PreferenceStore.getDefault().getIntWithDefault("PIC_SHOW_TYPE", 4);


    }

    /**
     * Reports a page event for the saved tab type. For example, showType 2 calls
     * singleFragment.reportPageView. Type 1 or any value other than 2, 3 and 4 calls
     * multiFragment.trackPageEvent. Types 4 and 3 do nothing. A null child is skipped.
     */
    public void loadCurrentFragment() {
        if (showType == 4) {
            if (designFragment != null) {
            }
        } else if (showType == 3) {
            if (fullFragment != null) {
            }
        } else if (showType == 2) {
            if (singleFragment != null) {
                singleFragment.reportPageView(clickStream);
            }
        } else {
            if (multiFragment != null) {
                multiFragment.trackPageEvent(clickStream);
            }
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        // Reports the click to the analytics agent before handling it.
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.img_search: {
                Intent intent = new Intent(getActivity(), TSearchPicActivity.class);
                // Maps the current page to the search type: page 2 sends 1, page 3 sends 2 and
                // page 0 sends 0. Page 1 adds no extra.
                if (viewPager.getCurrentItem() == 2) {
                    intent.putExtra("type", 1);
                } else if (viewPager.getCurrentItem() == 3) {
                    intent.putExtra("type", 2);
                } else if (viewPager.getCurrentItem() == 0) {
                    intent.putExtra("type", 0);
                }
                startActivity(intent);
                clickStream.onEvent("3001225_11_36_1357");
            }
            break;
        }
    }

    @Override
    public void onSelect(String tab) {
        // Each branch moves the pager, resets that tab's first-visit preference to 0 and saves the
        // PIC_SHOW_TYPE read by loadCurrentFragment. For example, 套图 moves to page 2 and saves 1.
        // An unmatched label does nothing.
        if (tab.equals("定制")) {
            viewPager.setCurrentItem(0);
            PreferenceStore.getDefault().putInt("IS_FIRST_IN_DESIGN_PIC", 0);
            PreferenceStore.getDefault().putInt("PIC_SHOW_TYPE", 4);
        } else if (tab.equals("全景")) {
            viewPager.setCurrentItem(1);
            PreferenceStore.getDefault().putInt("IS_FIRST_IN_FULL_PIC", 0);
            clickStream.onEvent("3001225_11_36_1976");
            PreferenceStore.getDefault().putInt("PIC_SHOW_TYPE", 3);
        } else if (tab.equals("套图")) {
            StatisticsUtil.onEventValue("imagesgetrows");
            viewPager.setCurrentItem(2);
            PreferenceStore.getDefault().putInt("IS_FIRST_IN_MULTI_PIC", 0);
            // multiFragment and singleFragment are null until netInit has run and again after
            // onDestroy, so these calls need netInit first.
            multiFragment.trackPageEvent(clickStream);
            clickStream.onEvent("3001225_11_36_1355");
            PreferenceStore.getDefault().putInt("PIC_SHOW_TYPE", 1);
        } else if (tab.equals("单图")) {
            StatisticsUtil.onEventValue("imagesgetone");
            viewPager.setCurrentItem(3);
            PreferenceStore.getDefault().putInt("IS_FIRST_IN_SINGLE_PIC", 0);
            singleFragment.reportPageView(clickStream);
            clickStream.onEvent("3001225_11_36_1356");
            PreferenceStore.getDefault().putInt("PIC_SHOW_TYPE", 2);
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        multiFragment = null;
        singleFragment = null;
    }

    @Override
    public void netInit() {
        // The adapter doubles as the built-once flag, so repeated netInit calls do not recreate
        // the child fragments. Needs viewPager, set in onActivityCreated.
        if (viewPager.getAdapter() == null) {

            designFragment = new TDesignPicFragment();
            fullFragment = new TFullPicFragment();
            singleFragment = new TSinglePicFragment();
            multiFragment = new TMultiPicFragment();
            List<TLazyFragment> list = new ArrayList<TLazyFragment>();
            // This insertion order defines the page positions used by onPageSelected, onClick,
            // onSelect and selectPage.
            list.add(0, designFragment);
            list.add(1, fullFragment);
            list.add(2, multiFragment);
            list.add(3, singleFragment);
            viewPager.setAdapter(new TCompactPagerAdapter(getChildFragmentManager(), list));
            // Page 0 is loaded at once because initPager already selected tab 0, and no
            // page-change event fires for the starting page. Setting the flag keeps onPageSelected
            // from loading it again.
            designFragment.lazyLoad();
            designLoaded = true;
        }
    }
}
