/*
 * Hosts a company's technologies as tabs over a pager whose pages are TCompanyTechnologyFragment
 * instances. On lazy creation it reads the company id and optional technology id (both default -1)
 * and looks up the tab strip, pager and divider; initNet then starts the list request. A
 * successful response goes through bindData, which either builds tabs and pages or shows the
 * not-exist hint, and a passed technology id picks the starting tab. Child pages reach back
 * through getCompanyId and getTechnologyApi, so one request object is shared by every page.
 */
package com.lorvelia.housekeeper.company.discover.technology;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.TCompanyTechnologyDetail;
import com.lorvelia.housekeeper.company.entity.TCompanyTechnologyDetail.Technology;
import com.lorvelia.housekeeper.company.widget.TCompanyNoSlideViewPager;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import app.page.keys.PageKeys;
import netcallback.ResponseCallback;
import technology.TechnologyDetailRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tabtitle.TabTitleView;

import text.WidgetEvents;

import net.lucode.hackware.magicindicator.MagicIndicator;

import tabindicator.TabIndicatorBuilder;
import tabindicator.TabPageChangeListener;

//MainFragment, 承载了一个ViewPager和一个嵌套ViewPager的N个TCompanyTechnologyFragment
@Route(path = "/company/detail/tab/craft")
public class TCompanyTechnologyMainFragment extends TCompanyLazyFragment {

    //标签栏
    private MagicIndicator mTabLayout;

    /**
     * setTabsAndFragments calls setIsCanScroll(false) on it; tab clicks move it with
     * setCurrentItem.
     */
    private TCompanyNoSlideViewPager mViewPager;

    private TechnologyPagerAdapter mAdapter;

    /**
     * Set in bindData before any pager adapter is created, so TechnologyPagerAdapter reads it
     * without a null check.
     */
    private TCompanyTechnologyDetail mDetailData;

    private int mCompanyId;

    /**
     * -1 when no technology was passed; otherwise chooses the tab the pager opens on.
     */
    private int mTechnologyId;

    private View mDivider;

    /**
     * Created on first use by getTechnologyApi.
     */
    TechnologyDetailRequest technologyApi;

    private void bindData(@Nullable TPhpCompany<TCompanyTechnologyDetail> result) {
        // A response arriving after the fragment is no longer added shows the network error view,
        // whatever it holds.
        if (isAdded()) {
            if (result != null && result.getData() != null) {
                mDetailData = result.getData();
                List<Technology> technology = mDetailData.technologys;
                if (technology != null && !technology.isEmpty()) {
                    setTabsAndFragments(mDetailData.technologys);
                } else {
                    showNotExistHint();
                }
            } else {
                showNotExistHint();
            }
        } else {
            showNetErrorView();
        }
    }

    public static TCompanyTechnologyMainFragment newInstance(int companyId) {
        TCompanyTechnologyMainFragment fragment = new TCompanyTechnologyMainFragment();
        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        fragment.setArguments(args);
        return fragment;
    }

    public static TCompanyTechnologyMainFragment newInstance(int companyId, int technologyId) {
        TCompanyTechnologyMainFragment fragment = new TCompanyTechnologyMainFragment();
        Bundle args = new Bundle();
        args.putInt("companyId", companyId);
        args.putInt("technologyId", technologyId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setTabsAndFragments(List<Technology> techs) {
        showNormalView();
        // Stays 0 unless some technology's id equals mTechnologyId.
        int startPosition = 0;
        for (int i = 0; i < techs.size(); i++) {
            Technology tech = techs.get(i);
            //进行标签栏的创建和设置
            TabIndicatorBuilder builder = new TabIndicatorBuilder();
            // With four or fewer technologies the indicator uses adjust mode and tab titles lose
            // their padding.
            builder.setActivity(getContext()).setIndicator(mTabLayout).setAdjustMode(techs.size() <= 4);
            builder.setViewPager(mViewPager).setSmoothScroll(true).setCallback(new TabIndicatorBuilder.TabCallback() {
                @Override
                public int getTabCount() {
                    return techs.size();
                }

                @Override
                public void onTitleSet(TabTitleView titleView, final int tabIndex) {
                    // Guards the index against the technology list before reading a title from it.
                    if (tabIndex < techs.size()) {
                        if (techs.size() <= 4) {
                            titleView.setPadding(0, 0, 0, 0);
                        }
                        titleView.setText(techs.get(tabIndex).technologyName);
                        titleView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (tabIndex < techs.size()) {
                                    mViewPager.setCurrentItem(tabIndex);
                                    Technology item = techs.get(tabIndex);
                                    if (item != null) {
                                        WidgetEvents.clickEvent("tech_tab_btn").setWidgetTitle(item.technologyName).report();
                                    }
                                }
                            }
                        });
                    }
                }
            }).setTabShowListener(new TabPageChangeListener.OnTabShowListener() {
                @Override
                public void onTabShow(View titleView, int tabIndex) {
                    if (tabIndex < techs.size()) {
                        Technology technology = techs.get(tabIndex);
                        // tabHasShow lives on the Technology object, so each technology's show
                        // event is reported once even when its tab appears again.
                        if (!technology.tabHasShow) {
                            WidgetEvents.showEvent("tech_tab_btn").setWidgetTitle(technology.technologyName).report();
                            technology.tabHasShow = true;
                        }
                    }
                }
            }).bind();

            // Example: ids [7, 9, 12] and mTechnologyId 9 give startPosition 1.
            if (mTechnologyId != -1 && mTechnologyId == tech.id) {
                startPosition = techs.indexOf(tech);
            }
        }
        // Tells a match at index 0 apart from no match: with ids [7, 9, 12], id 7 passes, while id
        // 5 leaves startPosition 0 with a first id of 7, so the hint is shown and no pages are
        // built.
        if (mTechnologyId != -1 && startPosition == 0 && techs.get(0).id != mTechnologyId) {
            showNotExistHint();
            return;
        }

        // A single technology hides the tab strip but still shows its page.
        if (techs.size() < 2) {
            mTabLayout.setVisibility(View.GONE);
        }

        // Pages are nested fragments, so they are managed by this fragment's child fragment
        // manager.
        mAdapter = new TechnologyPagerAdapter(getChildFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setIsCanScroll(false);
        mViewPager.setCurrentItem(startPosition);
    }

    private void showNotExistHint() {
        // INVISIBLE keeps the views' layout space while hiding them before the empty view appears.
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.INVISIBLE);
        mDivider.setVisibility(View.INVISIBLE);
        showEmptyView();
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    /**
     * Children call this through their parent, so every page uses the same request instance.
     */
    public TechnologyDetailRequest getTechnologyApi() {
        if (null == technologyApi) {
            technologyApi = new TechnologyDetailRequest();
        }
        return technologyApi;
    }

    public void initData() {
        showLoadView();
        Map<String, Object> params = new HashMap<>();
        // Asks for the first page of up to 50 technologies for the selected city and this company,
        // with every value sent as a string.
        params.put("cityName", CityUtils2.getCompanySelectedCityName());
        params.put("companyId", String.valueOf(mCompanyId));
        params.put("page", String.valueOf(1));
        params.put("size", String.valueOf(50));
        NetManager.newGroupManager().add(new TCompanyDacApiRequest("TechnologyDetail", "Company", params, new TypeToken<TPhpCompany<TCompanyTechnologyDetail>>() {
        }.getType()), new ResponseCallback<TPhpCompany<TCompanyTechnologyDetail>>() {
            @Override
            public void onSuccess(TPhpCompany<TCompanyTechnologyDetail> data) {
                bindData(data);
            }

            @Override
            public void onError(ApiError apiError) {
                showNetErrorView();
            }
        }).execute();
    }

    @Override
    protected void initNet() {
        super.initNet();
        initData();
    }

    public void initView() {
        mTabLayout = findView(R.id.technology_tab);
        mViewPager = findView(R.id.technology_vp);
        mDivider = findView(R.id.divider);
        // Sets the pager's offscreen page limit to five.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.activity_company_technology);
        if (getArguments() != null) {
            // -1 marks a missing id; a technology id of -1 means no preferred tab.
            mCompanyId = getArguments().getInt("companyId", -1);
            mTechnologyId = getArguments().getInt("technologyId", -1);
        }
        initView();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        // The company name comes from the loaded header; before data arrives an empty title is
        // sent.
        bundle.putString("cmp_title", mDetailData != null && mDetailData.header != null ? mDetailData.header.cname : "");
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmpinfo_type", "tech");
        // A technology id of -1 is reported as 0.
        bundle.putString("cmpinfo_id", String.valueOf(mTechnologyId == -1 ? 0 : mTechnologyId));
        bundle.putString(PageKeys.TAB_TYPE, "tech");
        bundle.putString("page_class", "new_page");
        return bundle;
    }


    @Override
    public boolean onRetryStatusClick(int id) {
        initData();
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under the same key the argument uses.
        outState.putInt("companyId", mCompanyId);
    }

    class TechnologyPagerAdapter extends FragmentStatePagerAdapter {

        TechnologyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // Returns 0 pages when the technology list is null or empty.
            return mDetailData.technologys != null && !mDetailData.technologys.isEmpty() ? mDetailData.technologys.size() : 0;
        }

        @Override
        public Fragment getItem(int position) {
            if (mDetailData.technologys != null && !mDetailData.technologys.isEmpty()) {
                // Page index equals tab index, so the page at a position shows the technology with
                // that position in the list.
                return TCompanyTechnologyFragment.newInstance(position, mDetailData.technologys.get(position).id);
            } else {
                return null;
            }
        }
    }
}
