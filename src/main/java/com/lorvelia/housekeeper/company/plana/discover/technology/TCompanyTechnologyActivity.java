/*
 * Shows a company's craft showcase as one tab and one ViewPager page per technology. initData
 * requests the company's technology list: up to 50 entries, page 1, for the selected city.
 * bindData checks the reply, and setTabsAndFragments builds the tabs, picks the starting page and
 * creates the pager adapter. Each page is a TCompanyTechnologyFragment that loads its own detail
 * through this activity's getCompanyId and shared getTechnologyApi. A reply that is missing or has
 * no technologies, or a preselected technology id that is not in the list, switches to the "not
 * exist" empty state set in onCreatePageStatusConfig.
 */
package com.lorvelia.housekeeper.company.plana.discover.technology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.page.keys.PageKeys;
import app.technology.TechnologyDetailApi;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.entity.TCompanyTechnologyDetail;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import tabindicator.TabIndicatorBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pagestatus2.PageStatusConfig;

import tabtitle.TabTitleView;

public class TCompanyTechnologyActivity extends TCompanyBaseActivity {

    private ViewPager mViewPager;
    private MagicIndicator mTabLayout;
    private View mDivider;
    private TechnologyPagerAdapter mAdapter;
    private int mCompanyId;
    private int mTechnologyId;
    private TCompanyTechnologyDetail mDetailData;
    /**
     * Created lazily by getTechnologyApi; one instance is shared by all the fragments of this
     * activity.
     */
    TechnologyDetailApi technologyApi;

    public int getCompanyId() {
        return mCompanyId;
    }

    public TechnologyDetailApi getTechnologyApi() {
        if (technologyApi == null) {
            technologyApi = new TechnologyDetailApi();
        }
        return technologyApi;
    }

    /**
     * Without a technology id the activity opens on the first tab.
     */
    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, TCompanyTechnologyActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    public static void start(Context context, int companyId, int technologyId) {
        Intent intent = new Intent(context, TCompanyTechnologyActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("technologyId", technologyId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_technology);
        setActionBarTitle("工艺展示");
        showLoadView();
        initView();
        initData();
    }

    @Override
    public void initView() {
        mTabLayout = findView(R.id.technology_tab);
        mViewPager = findView(R.id.technology_vp);
        mDivider = findView(R.id.divider);
        // Keeps up to five pages on each side of the current one alive, so switching between
        // nearby tabs does not recreate their fragments.
        mViewPager.setOffscreenPageLimit(5);
    }

    @Override
    public void initData() {
        showLoadView();
        Map<String, Object> requestData = new HashMap<>();
        requestData.put("cityName", CityUtils2.getCompanySelectedCityName());
        requestData.put("companyId", String.valueOf(mCompanyId));
        requestData.put("page", String.valueOf(1));
        requestData.put("size", String.valueOf(50));
        // TypeToken keeps the nested generic type at runtime, so the reply is parsed into
        // TPhpCompany holding a TCompanyTechnologyDetail.
        Type type = new TypeToken<TPhpCompany<TCompanyTechnologyDetail>>() {
        }.getType();
        TCompanyDacApiRequest request = new TCompanyDacApiRequest(
                "TechnologyDetail",
                "Company",
                requestData,
                type
        );
        NetManager.newGroupManager()
                .enqueue(request, new ResponseCallback<TPhpCompany<TCompanyTechnologyDetail>>() {
                    @Override
                    public void onSuccess(TPhpCompany<TCompanyTechnologyDetail> companyResponse) {
                        bindData(companyResponse);
                    }

                    @Override
                    public void onError(ApiError error) {
                        showNetErrorView();
                    }
                }).start();
    }

    /**
     * A finishing activity shows the network error view instead of binding. A null reply, null
     * data or an empty technology list all end in the not-exist hint.
     */
    private void bindData(TPhpCompany<TCompanyTechnologyDetail> companyResponse) {
        if (isFinishing()) {
            showNetErrorView();
            return;
        }
        if (companyResponse == null || companyResponse.getData() == null) {
            showNotExistHint();
            return;
        }
        mDetailData = companyResponse.getData();
        List<TCompanyTechnologyDetail.Technology> technologies = mDetailData.technologys;
        if (technologies == null || technologies.isEmpty()) {
            showNotExistHint();
            return;
        }
        setTabsAndFragments(mDetailData.technologys);
    }

    private void setTabsAndFragments(List<TCompanyTechnologyDetail.Technology> technologies) {
        showNormalView();
        int jumpIndex = 0;
        for (int i = 0; i < technologies.size(); i++) {
            TCompanyTechnologyDetail.Technology technology = technologies.get(i);
            // Adjust mode, which lets the tabs share the width, is used only for four or fewer
            // technologies; in that case title padding is also cleared. Titles are read from the
            // same list by position.
            TabIndicatorBuilder tabIndicator = new TabIndicatorBuilder();
            tabIndicator
                    .setActivity(this)
                    .setIndicator(mTabLayout)
                    .setAdjustMode(technologies.size() <= 4);
            tabIndicator
                    .setViewPager(mViewPager)
                    .setCallback(new TabIndicatorBuilder.TabCallback() {
                        @Override
                        public int getTabCount() {
                            return technologies.size();
                        }

                        @Override
                        public void onTitleSet(TabTitleView tabTitle, int position) {
                            if (position < technologies.size()) {
                                if (technologies.size() <= 4) {
                                    tabTitle.setPadding(0, 0, 0, 0);
                                }
                                tabTitle.setText(technologies.get(position).technologyName);
                            }
                        }
                    })
                    .bind();

            // Records the index of the technology whose id matches the preselected one; -1 means
            // no preselection.
            if (mTechnologyId != -1 && mTechnologyId == technology.id) {
                jumpIndex = technologies.indexOf(technology);
            }
        }

        // A jumpIndex of 0 is ambiguous: either item 0 matched, or nothing did. Checking item 0's
        // id tells them apart. For example, with ids [7, 9] and a preselected id of 5, nothing
        // matches, item 0 is 7, and the hint is shown.
        if (mTechnologyId != -1 && jumpIndex == 0 && technologies.get(0).id != mTechnologyId) {
            showNotExistHint();
            return;
        }

        // A single technology needs no tab strip, so it is hidden.
        if (technologies.size() < 2) {
            mTabLayout.setVisibility(View.GONE);
        }
        // Created only after mDetailData is set, so getItem and getCount can read it without a
        // null check on mDetailData itself.
        mAdapter = new TechnologyPagerAdapter(getSupportFragmentManager());
        mViewPager.setAdapter(mAdapter);
        mViewPager.setCurrentItem(jumpIndex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("companyId", mCompanyId);
    }

    /**
     * An absent technologyId becomes -1, which setTabsAndFragments and onLifeBundle treat as "no
     * preselected technology".
     */
    @Override
    protected void initParam(Bundle savedBundle) {
        super.initParam(savedBundle);
        mCompanyId = savedBundle.getInt("companyId", -1);
        mTechnologyId = savedBundle.getInt("technologyId", -1);
    }

    /**
     * Builds each page on demand from the current technology list. FragmentStatePagerAdapter may
     * destroy pages that are far off-screen and rebuild them later through getItem.
     */
    class TechnologyPagerAdapter extends FragmentStatePagerAdapter {

        TechnologyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (mDetailData.technologys == null || mDetailData.technologys.isEmpty()) {
                return null;
            }
            // Each page gets its position and technology id as arguments, and the fragment loads
            // its own detail from them.
            return TCompanyTechnologyFragment.newInstance(position, mDetailData.technologys.get(position).id);
        }

        @Override
        public int getCount() {
            if (mDetailData.technologys == null || mDetailData.technologys.isEmpty()) {
                return 0;
            }
            return mDetailData.technologys.size();
        }
    }

    /**
     * INVISIBLE keeps the pager, tabs and divider in the layout while the empty view, styled by
     * onCreatePageStatusConfig, shows.
     */
    private void showNotExistHint() {
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.INVISIBLE);
        mDivider.setVisibility(View.INVISIBLE);
        showEmptyView();
    }

    /**
     * Retry repeats the whole list request, which shows the loading view again first.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        initData();
        return true;
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_exist);
        config.setEmptyText("该内容已不存在");
        config.setEmptySubText("去看看其他有趣的内容吧");
        return config;
    }

    /**
     * The company name is known only after a successful reply that has a header, and is an empty
     * string before that. An id of -1 is reported as 0.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        String companyName = "";
        if (mDetailData != null && mDetailData.header != null) {
            companyName = mDetailData.header.cname;
        }
        bundle.putString("cmp_title", companyName);
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmpinfo_type", "tech");
        bundle.putString(
                "cmpinfo_id",
                String.valueOf(mTechnologyId == -1 ? 0 : mTechnologyId)
        );
        bundle.putString(PageKeys.PAGE_TYPE, "tech");
        bundle.putString("page_class", "old_page");
        return bundle;
    }
}
