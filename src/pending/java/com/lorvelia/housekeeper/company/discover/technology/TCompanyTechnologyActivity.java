/*
 * Shows a company's craft entries as tabs, each paired with a ViewPager page. onCreate shows a
 * loading view, wires tabs and pager together in initView, then initData requests up to 50 entries
 * for the company in the current city. On success, bindData checks the response and records
 * analytics. setTabsAndFragments then builds one tab and one fragment per entry, chooses fixed or
 * scrolling tabs from the measured text width, and opens the requested entry. An empty response,
 * or a requested id that is not in the list, hides the content and shows a "deleted" hint instead.
 */
package com.lorvelia.housekeeper.company.discover.technology;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.analytics.AnalyticsTracker;
import com.lorvelia.housekeeper.base.analysis.event.AnalysisEvent;
import com.lorvelia.housekeeper.base.custom.FontApplier;
import com.lorvelia.housekeeper.base.custom.TCustomTypefaceTextView;
import com.lorvelia.housekeeper.base.util.CityUtils;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.data.request.TCompanyDacApiRequest;
import com.lorvelia.housekeeper.company.discover.bean.TPhpCompany;
import com.lorvelia.housekeeper.company.discover.technology.api.TechnologyApi;
import com.lorvelia.housekeeper.company.entity.TCompanyTechnologyDetail;
import com.lorvelia.supreme.sdk.net.NetClient;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;
import com.lorvelia.supreme.sdk.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TCompanyTechnologyActivity extends TCompanyBaseActivity {
    private int mCompanyId;
    private int mTechnologyId;
    private List<TCompanyTechnologyFragment> mFragments;
    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    private View mDivider;
    private TCompanyTechnologyDetail mDetailData;
    private TechnologyPagerAdapter mAdapter;

    /**
     * Created on the first call to getTechnologyApi and reused after that.
     */
    TechnologyApi technologyApi;

    /**
     * Without a technology id, mTechnologyId stays -1 and the first tab is opened.
     */
    public static void start(Context context, int companyId) {
        Intent intent = new Intent(context, TCompanyTechnologyActivity.class);
        intent.putExtra("companyId", companyId);
        context.startActivity(intent);
    }

    public static void start(Context context, int companyId, int technologyId) {
        Intent intent = new Intent(context,TCompanyTechnologyActivity.class);
        intent.putExtra("companyId",companyId);
        intent.putExtra("technologyId",technologyId);
        context.startActivity(intent);
    }

    public int getCompanyId() {
        return mCompanyId;
    }

    public TechnologyApi getTechnologyApi(){
        if(technologyApi == null){
            technologyApi = new TechnologyApi();
        }
        return technologyApi;
    }

    @Override
    public void initData() {
        // A company id of -1 means no id was passed in, so the screen is finished.
        if(-1 == mCompanyId){
            finish();
        }
        // All values are sent as strings. Only page 1 of size 50 is requested, so at most the
        // first 50 entries become tabs.
        Map<String, Object> pamas = new HashMap<>();
        pamas.put("cityName", CityUtils.getCityName());
        pamas.put("companyId", String.valueOf(mCompanyId));
        pamas.put("page", String.valueOf(1));
        pamas.put("size", String.valueOf(50));
        // The TypeToken keeps the nested generic type, so the response is parsed into TPhpCompany
        // holding a TCompanyTechnologyDetail.
        TCompanyDacApiRequest<TPhpCompany<TCompanyTechnologyDetail>> request = new TCompanyDacApiRequest("TechnologyDetail","Company",pamas,
                new TypeToken<TPhpCompany<TCompanyTechnologyDetail>>(){}.getType());
        NetClient.getInstance().request(request, new ResponseCallback<TPhpCompany<TCompanyTechnologyDetail>>() {
            @Override
            public void onSuccess(TPhpCompany<TCompanyTechnologyDetail> tPhpCompany) {
                bindData(tPhpCompany);
            }

            @Override
            public void onError(ApiError netError) {
                // On a network error the loading view goes away and the tabs stay empty; nothing
                // retries.
                hideLoadView();
                ToastUtils.show("加载出错，请稍后再试");
            }
        }).start();
    }

    @Override
    protected void initParam(Bundle bundle) {
        super.initParam(bundle);
        // -1 marks a missing id, and later code compares both fields against -1.
        mCompanyId = bundle.getInt("companyId",-1);
        mTechnologyId = bundle.getInt("technologyId",-1);
    }

    @Override
    public void initView() {
        mFragments = new ArrayList<>();

        mTabLayout = findView(R.id.technology_tab);
        mViewPager = findView(R.id.technology_vp);
        mDivider = findView(R.id.divider);

        // Keeps up to 5 pages on each side alive, so swiping between nearby tabs does not rebuild
        // their fragments.
        mViewPager.setOffscreenPageLimit(5);

        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom tab view from getTabView sets its text view id to android.R.id.text1,
                // which is what lets this lookup find it. Selecting a tab then moves the pager to
                // the same position.
                TCustomTypefaceTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                new FontApplier().applySelectedStyle(textView);

                mViewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TCustomTypefaceTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                new FontApplier().applyUnselectedStyle(textView);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                TCustomTypefaceTextView textView = tab.getCustomView().findViewById(android.R.id.text1);
                new FontApplier().applySelectedStyle(textView);
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (mTabLayout == null)
                    return;

                // Selecting only when the positions differ stops the tab listener and the page
                // listener from calling each other over and over.
                if (mTabLayout.getSelectedTabPosition() != i)
                    mTabLayout.getTabAt(i).select();
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void bindData(TPhpCompany<TCompanyTechnologyDetail> tPhpCompany) {
        // The response can arrive after the activity has started finishing, so view work is
        // skipped.
        if(isFinishing()){
            return;
        }
        if (tPhpCompany == null || tPhpCompany.getData() == null) {
            showNotExistHint();
            return;
        }

        mDetailData = tPhpCompany.getData();

        try {
            // A null header throws here. The catch keeps an analytics failure from stopping the
            // tabs from being built.
            AnalyticsTracker.getInstance().recordCompany(String.valueOf(mCompanyId), mDetailData.header.cname);
        } catch (Exception e) {
            e.printStackTrace();
        }
        List<TCompanyTechnologyDetail.Technology> technologys = mDetailData.technologys;
        // A null or empty list is treated the same as a deleted entry.
        if(technologys == null || technologys.isEmpty()){
            showNotExistHint();
            return;
        }
        setTabsAndFragments(mDetailData.technologys);

    }

    private void showNotExistHint() {
        mViewPager.setVisibility(View.INVISIBLE);
        mTabLayout.setVisibility(View.INVISIBLE);
        mDivider.setVisibility(View.INVISIBLE);
        hideLoadView();
        toast("该工艺已被删除，请重新刷新页面");
    }

    /**
     * The id android.R.id.text1 is required by the tab listeners. The size 14 matches the 14 used
     * for measuring in setTabsAndFragments.
     */
    private View getTabView() {
        TCustomTypefaceTextView textView = new TCustomTypefaceTextView(this);
        textView.setId(android.R.id.text1);
        textView.setTextSize(14);
        return  textView;
    }

    private void setTabsAndFragments(List<TCompanyTechnologyDetail.Technology> technologyList) {
        int currentPosition = 0;
        // Sized at 14 sp so that measureText gives the tab text width in pixels.
        TextPaint textPaint = new TextPaint();
        textPaint.setTextSize(
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        float allTabWidth = 0.0F;
        for (int i = 0; i < technologyList.size(); i++) {
            TCompanyTechnologyDetail.Technology technology =technologyList.get(i);
            TabLayout.Tab tab = mTabLayout.newTab();
            tab.setCustomView(getTabView());
            tab.setText(technology.technologyName);
            mTabLayout.addTab(tab);


            // Fragments are added in the same order as tabs, so tab i and page i show the same
            // entry.
            mFragments.add(TCompanyTechnologyFragment.newInstance(i,technology.id));
            if(-1 != mTechnologyId){
                if (mTechnologyId == technology.id) {
                    // The entry whose id matches the requested one becomes the page opened first.
                    currentPosition = technologyList.indexOf(technology);
                }
            }
            // Each tab counts as its text width plus 24 dp of padding. At density 3, a label 40 px
            // wide adds 40 + 72 = 112 px.
            allTabWidth += textPaint.measureText(technology.technologyName) + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics());
        }
        // The requested technology was not found in the list
        if (mTechnologyId != -1) {
            // currentPosition stays 0 both when nothing matched and when the first entry matched.
            // Checking the first entry's id tells the two cases apart.
            if (currentPosition == 0 && technologyList.get(0).id != mTechnologyId) {
                mViewPager.setVisibility(View.INVISIBLE);
                mTabLayout.setVisibility(View.INVISIBLE);
                mDivider.setVisibility(View.INVISIBLE);
                hideLoadView();
                toast("该工艺已被删除，请重新刷新页面");
                return;
            }
        }
        // With a single entry there is nothing to switch to, so the tab bar is removed.
        if(technologyList.size() < 2){
            mTabLayout.setVisibility(View.GONE);
        }
        // Tabs are fixed and stretched when they fill under 85% of the screen width. For example,
        // three tabs of 112 px come to 336 px, which is 0.31 of 1080 px, so they are fixed. Wider
        // sets scroll instead.
        if ((allTabWidth / getResources().getDisplayMetrics().widthPixels) < 0.85) {
            mTabLayout.setTabMode(TabLayout.MODE_FIXED);
            mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }

        mAdapter = new TechnologyPagerAdapter(getSupportFragmentManager(), mFragments);
        mViewPager.setAdapter(mAdapter);

        mViewPager.setCurrentItem(currentPosition);
        // The inner Runnable needs an effectively final copy of the position.
        int finalCurrentPosition = currentPosition;
        mTabLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Selecting the tab runs onTabSelected, which gives its text the selected style
                // and keeps the pager on the same page.
                mTabLayout.getTabAt(finalCurrentPosition).select();
            }
        }, 300);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_technology);
        setActionBarTitle("工艺展示");
        // The loading view is shown before the request. The error path and the not-found path hide
        // it.
        showLoadView();
        // initView must run before initData, because the request callback uses the tab layout,
        // pager and fragment list.
        initView();
        initData();
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        // The title is an empty string until the detail and its header have loaded.
        bundle.putString("cmp_title", mDetailData != null && mDetailData.header != null ? mDetailData.header.cname : "");
        bundle.putString("cmp_type", "cmp");
        bundle.putString("cmpinfo_type", "tech");
        // A missing technology id (-1) is reported as 0.
        bundle.putString("cmpinfo_id", String.valueOf(mTechnologyId == -1 ? 0 : mTechnologyId));
        bundle.putString(AnalysisEvent.KEY_PAGE_TYPE, "tech");
        return bundle;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The company id is saved under the same key that initParam reads.
        outState.putInt("companyId",mCompanyId);
    }
}
