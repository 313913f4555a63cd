/*
 * Shows one renovation case, loaded by the "yid" extra, as a collapsing header over a pager of up
 * to four content pages, with a material drawer and a bidding card at the bottom. onCreate binds
 * views and starts the CaseApi request with this activity as callback; onResponse hands the data
 * to setViewData, which fills the header, builds one page for each non-empty section, rebuilds the
 * drawer rows through MaterialListHandler and attaches the pager. Pages report scrolling through
 * onScrollOffset, which moves the header and keeps every other page at the same offset. Tab taps
 * and page swipes meet in changedBottomData, which binds that page's bidding card and shows the
 * drawer icon only on the materials page. Between onStart and onStop it also answers picture
 * events from EventBus.
 */
package com.lorvelia.steward.ui.index.cases.main;

import com.lorvelia.housekeeper.base.custom.TCaseTabLayout;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import com.lorvelia.api.CaseApi;
import com.lorvelia.api.entity.cases.TCaseData;
import com.lorvelia.api.entity.cases.TDesignPlanDetailPic;
import com.lorvelia.api.entity.cases.THeadBean;
import com.lorvelia.api.entity.cases.TMaterialBean;
import com.lorvelia.api.entity.cases.TQaDiaryPicBean;
import com.lorvelia.api.entity.cases.TWorkerQuotesDataBean;
import com.lorvelia.api.entity.company.TCompanyDetailBase;
import com.lorvelia.api.network.TDataResult;
import com.lorvelia.api.network.ResponseCallback;
import com.lorvelia.housekeeper.R;
import com.lorvelia.steward.BaseActivity;
import com.lorvelia.housekeeper.base.entity.TTorreNorInfo;
import com.lorvelia.housekeeper.company.discover.company.TFindCompanyRouteActivity;
import app.bidding.BiddingCardView;
import com.lorvelia.steward.ui.index.cases.adapter.CaseMainItem;
import com.lorvelia.steward.ui.index.cases.adapter.CaseMainRecyclerAdapter;
import com.lorvelia.steward.ui.index.cases.adapter.CasePicManager;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseBaseFragment;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseDesignFragment;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseEvaluateFragment;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseMaterialFragment;
import com.lorvelia.steward.ui.index.cases.fragment.TCaseQualityFragment;
import layout.ItemRange;
import imageload.ImageLoader;
import app.util.DebugLog;
import com.lorvelia.housekeeper.base.util.AppUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Sole receiver for pager, click, network, tab and fragment callbacks, so each page and the tab
 * bar talk to the others only through this activity.
 */
public class TCaseMainActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, ResponseCallback<TCaseData>, CaseMainRecyclerAdapter.RecyclerItemClickListener, TCaseBaseFragment.OnHeadItemClickListener, TCaseBaseFragment.OnScrollItemListener, TCaseBaseFragment.OnScrollOffsetListener, TCaseTabLayout.TabChangedListener {
    private CaseMainRecyclerAdapter caseMainRecyclerAdapter;
    private ImageView mBottomIcon;
    /**
     * Drawer rows; the same list instance goes to caseMainRecyclerAdapter, so MaterialListHandler
     * clears and refills it in place instead of assigning a new list.
     */
    private List<CaseMainItem> mList;
    /**
     * True only when the head's offer_status is 2; it gates opening TCaseMainInfoActivity and
     * keeps the pay arrow and tip visible.
     */
    private boolean canGoInfoAt;
    private String yid;
    /**
     * 110dp in pixels, the distance openMenu slides the drawer icon up.
     */
    private int mBottomIconShowHeight;
    private RelativeLayout mStartLayout;
    private RelativeLayout mErrorLayout;
    private RelativeLayout mHeadLayout;
    private TextView mDesignNameView;
    private TextView mWorkNameView;
    private TextView mQualityNameView;
    private RelativeLayout mHeadFootLayout;
    private LinearLayout mHeadBottomLayout;
    private TCaseMaterialFragment materialFragment;
    private TCaseDesignFragment designFragment;
    private TCaseQualityFragment qualityFragment;
    private TCaseEvaluateFragment evaluateFragment;
    private View mBiddingView;
    private TextView mPayView;
    private ImageView mPayArrow;
    private TextView mPayTipView;
    private ImageView mDesignPortrait;
    private ImageView mWorkPortrait;
    private ImageView mQualityPortrait;
    /**
     * Main entries first, then supplementary ones, the same order MaterialListHandler uses when it
     * numbers drawer rows.
     */
    private List<TMaterialBean> mMaterialList;
    private List<TMaterialBean> mMainMaterialList;
    private List<TMaterialBean> mSupMaterialList;
    /**
     * Pixels the header may move up: its measured height minus 56dp. Stays 0 until the pre-draw
     * listener runs.
     */
    private int mHeadLayoutHeight;
    private ImageView mHeadImg;
    private TextView mHomeNameView;
    private TextView mHomeInfoView;
    private TextView mTimeView;
    private TextView mAddressView;
    /**
     * Header travel plus the bar's measured height minus 48dp, so the bar travels further than the
     * header. Example at density 3: header 300px gives 300 - 168 = 132; bar 200px gives 200 - 144
     * + 132 = 188.
     */
    private int mHeadBottomLayoutHeight;

    /**
     * Filled in setViewData and sent as the "info" extra to the info screen.
     */
    private TInfoData mInfoData;
    private TWorkerQuotesDataBean mQuotesDataBean;
    /**
     * Holds the case address and coordinates rather than company details; sent as the "company"
     * extra to the route screen.
     */
    private TCompanyDetailBase companyInfo;
    private DrawerLayout mDrawerLayout;
    private RecyclerView mRecyclerView;
    private BiddingCardView mDeBiddingHelper;
    private BiddingCardView mQABiddingHelper;
    private BiddingCardView mMaBiddingHelper;
    private BiddingCardView mEVBiddingHelper;
    private TCaseTabLayout mCaseTabLayout;
    private TCaseMainActivity.MaterialListHandler handler;
    private TMainViewPager mViewPager;
    /**
     * Rebuilt on each response in the order design, quality, material, evaluate, skipping empty
     * sections. Pager positions therefore differ from the fixed ids 0 to 3 used in onScrollOffset.
     */
    private List<TCaseBaseFragment> mFragmentList;
    private TCaseMainActivity.FragmentAdapter mFragmentAdapter;

    /**
     * Puts yid under the "yid" key that onCreate reads back.
     */
    public static void startActivity(Activity context, String yid) {
        Intent intent = new Intent(context, TCaseMainActivity.class);
        intent.putExtra("yid", yid);
        context.startActivity(intent);
    }

    /**
     * The result arrives through onResponse, onErrorResponse or onCacheResponse. Called from
     * onCreate and again from a tap on the error layout.
     */
    private void loadingData() {
        CaseApi.getCaseData(yid, this);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (actionBar != null) {
            actionBar.hide();
        }
        setContentView(R.layout.case_activity_main);
        yid = getIntent().getStringExtra("yid");
        mInfoData = new TInfoData();
        companyInfo = new TCompanyDetailBase();
        mMaterialList = new ArrayList<>();
        mMainMaterialList = new ArrayList<>();
        mSupMaterialList = new ArrayList<>();
        mList = new ArrayList<>();
        handler = new TCaseMainActivity.MaterialListHandler();

        loadingData();

        mStartLayout = (RelativeLayout) findViewById(R.id.layout_start);
        mErrorLayout = (RelativeLayout) findViewById(R.id.layout_error);
        mViewPager = (TMainViewPager) findViewById(R.id.view_pager);
        mHeadLayout = (RelativeLayout) findViewById(R.id.layout_head);
        mHeadFootLayout = (RelativeLayout) findViewById(R.id.layout_head_foot);
        mHeadBottomLayout = (LinearLayout) findViewById(R.id.layout_head_bottom);
        mRecyclerView = (RecyclerView) findViewById(R.id.id_list_view);
        mDrawerLayout = (DrawerLayout) findViewById(R.id.id_drawer_layout);

        mDesignNameView = (TextView) findViewById(R.id.txt_case_name_design);
        mWorkNameView = (TextView) findViewById(R.id.txt_case_name_work);
        mQualityNameView = (TextView) findViewById(R.id.txt_case_name_quality);
        mHeadImg = (ImageView) findViewById(R.id.img_case_head_bg);
        mHomeNameView = (TextView) findViewById(R.id.txt_case_home);
        mHomeInfoView = (TextView) findViewById(R.id.txt_case_home_info);
        mTimeView = (TextView) findViewById(R.id.txt_case_time);
        mAddressView = (TextView) findViewById(R.id.txt_case_address);
        mPayView = (TextView) findViewById(R.id.txt_case_pay);
        mPayTipView = (TextView) findViewById(R.id.txt_case_pay_click_tip);
        mPayArrow = (ImageView) findViewById(R.id.img_case_pay_arrow);


        mDesignPortrait = (ImageView) findViewById(R.id.img_case_portrait_design);
        mWorkPortrait = (ImageView) findViewById(R.id.img_case_portrait_work);
        mQualityPortrait = (ImageView) findViewById(R.id.img_case_portrait_quality);
        mBiddingView = findViewById(R.id.layout_com_layout_bidding);
        mBottomIcon = (ImageView) findViewById(R.id.img_case_main_bottom_icon);

        mCaseTabLayout = (TCaseTabLayout) findViewById(R.id.tab_layout);

        mCaseTabLayout.setOnTabChangedListener(this);

        // dp to pixels. 56dp of header and 48dp of bar stay on screen when fully collapsed, and
        // 110dp is the icon's slide distance; at density 3 these are 168, 144 and 330.
        final int headHeight = getViewHeight(56);
        final int headBottomHeight = getViewHeight(48);
        mBottomIconShowHeight = getViewHeight(110);

        // Once measured, work out how far the header and the bar below it may scroll away
        mHeadBottomLayout.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removing itself keeps the calculation to one run; returning false cancels only
                // this draw pass.
                mHeadBottomLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                int headViewHeight = mHeadLayout.getMeasuredHeight();
                int headBottomViewHeight = mHeadBottomLayout.getMeasuredHeight();
                mHeadLayoutHeight = headViewHeight - headHeight;
                mHeadBottomLayoutHeight = (headBottomViewHeight - headBottomHeight) + mHeadLayoutHeight;
                return false;
            }
        });


        // Gestures cannot open the drawer; it is opened only in code, from the drawer icon's click
        // listener.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        caseMainRecyclerAdapter = new CaseMainRecyclerAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(caseMainRecyclerAdapter);
        caseMainRecyclerAdapter.setItemClickListener(this);

        // Both back layouts finish the screen; the bar tap scrolls the current page to the top.
        findViewById(R.id.layout_back_up).setOnClickListener(this);
        findViewById(R.id.layout_back_up_1).setOnClickListener(this);
        findViewById(R.id.layout_case_main_bar).setOnClickListener(this);
    }

    /**
     * Uses the display density, so 56 on a density 2.0 screen returns 112. The fractional part is
     * truncated.
     */
    public int getViewHeight(int dpHeight) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpHeight, getResources().getDisplayMetrics());
    }

    /**
     * offset is negative once content scrolls up. The fade is alpha = 1 + offset /
     * mHeadLayoutHeight: with a height of 132, an offset of -66 gives 0.5 and -132 gives 0.
     */
    @Override
    public void onScrollOffset(int id, int offset) {
        float f = (float) offset / mHeadLayoutHeight;
        if (f <= 1) {
            mHeadFootLayout.setAlpha((float) (1.0 + f));
        } else if (f > 1) {
            mHeadFootLayout.setAlpha(0f);
        }

        // Keep the other pages in step with the page that scrolled (0 design, 1 quality, 2 material, 3 evaluate)
        if (id != 0 && designFragment != null) {
            designFragment.scrollToOffset(offset);
        }
        if (id != 1 && qualityFragment != null) {
            qualityFragment.scrollToOffset(offset);
        }
        if (id != 2 && materialFragment != null) {
            materialFragment.scrollToOffset(offset);
        }
        if (id != 3 && evaluateFragment != null) {
            evaluateFragment.scrollToOffset(offset);
        }

        // Each layout follows the offset until it reaches its own limit. With limits 132 and 188,
        // an offset of -150 puts the header at -132 and the bar at -150. Positive offsets leave
        // both translations as they are.
        if (offset < 0) {
            if (offset >= -mHeadLayoutHeight) {
                mHeadLayout.setTranslationY(offset);

            } else {
                mHeadLayout.setTranslationY(-mHeadLayoutHeight);
            }

            if (offset >= -mHeadBottomLayoutHeight) {
                mHeadBottomLayout.setTranslationY(offset);
            } else {
                mHeadBottomLayout.setTranslationY(-mHeadBottomLayoutHeight);
            }
        } else if (offset == 0) {
            mHeadLayout.setTranslationY(0);
            mHeadBottomLayout.setTranslationY(0);
        }
    }

    /**
     * Moves the tab indicator with the swipe, including the fraction between pages.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mCaseTabLayout.scrollIndicator(position, positionOffset);
    }

    /**
     * The tab highlight and the bottom card both follow the page that settles.
     */
    @Override
    public void onPageSelected(int position) {
        mCaseTabLayout.selectTab(position);
        changedBottomData(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * The materials page brings the drawer icon up; every other page sends it down.
     */
    @Override
    public void onTabSelected(int position) {
        mViewPager.setCurrentItem(position);
        if (mFragmentAdapter.getItem(position) instanceof TCaseMaterialFragment) {
            openMenu();
        } else {
            hiedMenu();
        }
    }

    @Override
    @Instrumented
    public void onClick(View v) {
        VdsAgent.onClick(this, v);
        switch (v.getId()) {
            case R.id.layout_case_main_bar:
                DebugLog.log("layout_case_main_bar >> ");
                int currentItem = mViewPager.getCurrentItem();
                if (mFragmentAdapter == null || currentItem >= mFragmentAdapter.getCount()) {
                    break;
                }
                if (mFragmentAdapter.getItem(currentItem) instanceof TCaseDesignFragment) {
                    DebugLog.log("layout_case_main_bar >> ");
                    designFragment.scrollToOffset(0);
                } else if (mFragmentAdapter.getItem(currentItem) instanceof TCaseMaterialFragment) {
                    DebugLog.log("layout_case_main_bar >> ");
                    materialFragment.scrollToOffset(0);
                } else if (mFragmentAdapter.getItem(currentItem) instanceof TCaseQualityFragment) {
                    DebugLog.log("layout_case_main_bar >> ");
                    qualityFragment.scrollToOffset(0);
                } else if (mFragmentAdapter.getItem(currentItem) instanceof TCaseEvaluateFragment) {
                    DebugLog.log("layout_case_main_bar >> ");
                    evaluateFragment.scrollToOffset(0);
                }
                mHeadLayout.setTranslationY(0);
                mHeadBottomLayout.setTranslationY(0);
                break;
            case R.id.layout_back_up:
                finish();
                break;
            case R.id.layout_back_up_1:
                finish();
                break;
        }
    }

    /**
     * Header id 2 opens the price details only when canGoInfoAt is set. Id 1 opens the route
     * screen with the case location and an empty distance. Other ids do nothing.
     */
    @Override
    public void onClickHeadItem(int id) {
        if (id == 2) {

            if (canGoInfoAt) {
                Intent intent = new Intent(this, TCaseMainInfoActivity.class);
                intent.putExtra("data", mQuotesDataBean);
                intent.putExtra("info", mInfoData);
                startActivity(intent);
            }

        } else if (id == 1) {
            Intent intent2 = new Intent(this, TFindCompanyRouteActivity.class);
            intent2.putExtra("company", companyInfo);
            intent2.putExtra("distance", "");
            startActivity(intent2);
        }
    }

    /**
     * The loop leaves the pager on the last materials page, and setViewData adds at most one.
     * Sending id 2 to onScrollOffset collapses the header and syncs the other pages while skipping
     * the materials page, which scrollToPosition then moves itself.
     */
    @Override
    public void OnClickRecyclerViewItem(int pos) {
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (mFragmentList.get(i) instanceof TCaseMaterialFragment) {
                mViewPager.setCurrentItem(i);
            }
        }

        mHeadLayout.setTranslationY(-mHeadLayoutHeight);
        onScrollOffset(2, -mHeadBottomLayoutHeight);
        materialFragment.scrollToPosition(pos);
        mDrawerLayout.closeDrawer(Gravity.LEFT);
    }

    @Override
    public void scrollItem(int position) {
    }


    /**
     * Cached results are ignored, so the start layout stays up until the network answers.
     */
    @Override
    public void onCacheResponse(TDataResult<TCaseData> result) {
    }

    /**
     * The start layout is left in place beneath the error layout until a retry succeeds.
     */
    @Override
    public void onErrorResponse(VolleyError error) {
        netErrorView();
    }

    /**
     * A result with null data changes nothing, so the start layout stays shown.
     */
    @Override
    public void onResponse(TDataResult<TCaseData> result) {
        if (result.getData() != null) {
            setViewData(result.getData());
        }
    }

    /**
     * Fades over 250ms and then sets GONE, so the faded layout no longer takes up layout space or
     * touches.
     */
    private void hideStartView() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mStartLayout, "alpha", 0);
        animator.setDuration(250);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mStartLayout.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * Tapping the error layout sends the request again and hides the layout straight away, without
     * waiting for the result.
     */
    private void netErrorView() {
        mErrorLayout.setVisibility(View.VISIBLE);
        mErrorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                loadingData();
                mErrorLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the header and the info and route extras, then builds one page per non-empty section.
     * Titles and pages are appended together, so tab i always names page i.
     */
    private void setViewData(TCaseData data) {
        THeadBean headBean = data.getHead();
        mQualityNameView.setText(data.getJianli().getNick());
        mWorkNameView.setText(data.getWorker().getNick());
        mDesignNameView.setText(data.getDesigner().getNick());

        mHomeNameView.setText(headBean.getHeadTitle());
        // For any other status the pay arrow and tip are hidden, and onClickHeadItem ignores id 2.
        canGoInfoAt = headBean.getOffer_status() == 2;
        if (!canGoInfoAt) {
            mPayArrow.setVisibility(View.INVISIBLE);
            mPayTipView.setVisibility(View.INVISIBLE);
        }

        // Joins the non-empty parts with " / ". Area 90, type "A", empty style and decoration type
        // "C" give "90㎡ / A / C"; an area of 0 or less is left out.
        String houseText = "";
        if (headBean.getOarea() > 0) {
            houseText = headBean.getOarea() + "㎡";
        }

        if (!TextUtils.isEmpty(headBean.getHtype_name())) {
            if (TextUtils.isEmpty(houseText)) {
                houseText = headBean.getHtype_name();
            } else {
                houseText = houseText + " / " + headBean.getHtype_name();
            }
        }

        if (!TextUtils.isEmpty(headBean.getStyle_name())) {
            if (TextUtils.isEmpty(houseText)) {
                houseText = headBean.getStyle_name();
            } else {
                houseText = houseText + " / " + headBean.getStyle_name();
            }
        }

        if (!TextUtils.isEmpty(headBean.getZxtype_name())) {
            if (TextUtils.isEmpty(houseText)) {
                houseText = headBean.getZxtype_name();
            } else {
                houseText = houseText + " / " + headBean.getZxtype_name();
            }
        }

        mHomeInfoView.setText(houseText);
        mTimeView.setText("工期：" + headBean.getEndTime() + "天");
        mAddressView.setText(headBean.getAddress());
        mPayView.setText(headBean.getOffer_price());


        ImageLoader.with(mHeadImg).load(headBean.getCover()).into(mHeadImg);

        // This drawable is set before the image load below, which targets the same view.
        if (data.getDesigner().getSex() == 2) {
            mDesignPortrait.setImageResource(R.drawable.case_head_sjs_g);
        }


        ImageLoader.with(mWorkPortrait).load(data.getWorker().getTouxiang_url()).circleCrop().into(mWorkPortrait);
        ImageLoader.with(mQualityPortrait).load(data.getJianli().getTouxiang_url()).circleCrop().into(mQualityPortrait);
        ImageLoader.with(mDesignPortrait).load(data.getDesigner().getTouxiang_url()).circleCrop().into(mDesignPortrait);

        List<String> titles = new ArrayList<>();
        mFragmentList = new ArrayList<TCaseBaseFragment>();

        // Values for TCaseMainInfoActivity, read only when canGoInfoAt lets id 2 through.
        mInfoData.setPay(headBean.getCompanyPrice());
        mInfoData.setPay8(headBean.getT8tPrice());
        mInfoData.setAdd("工程地址：" + headBean.getAddress());
        mInfoData.setDesign("设计师：" + data.getDesigner().getNick());
        mInfoData.setUser("客户：" + headBean.getChenghu());
        mInfoData.setTotal("总价：" + headBean.getOffer_price());

        // The route screen gets the case site, with the address used as both name and address.
        companyInfo.setLatitude(String.valueOf(headBean.getLatitude()));
        companyInfo.setLongitude(String.valueOf(headBean.getLongitude()));
        companyInfo.setAdds(headBean.getAddress());
        companyInfo.setCname(headBean.getAddress());

        // Stays null when the case has no worker quotes, and is still sent as the "data" extra.
        if (data.getWorkerQuotes() != null) {
            mQuotesDataBean = data.getWorkerQuotes().getDATA();
        }

        // The design page exists only when the room list is non-empty. Each page gets this
        // activity as its scroll and header listener.
        if (data.getDesignPlan() != null && data.getDesignPlan().getData() != null && data.getDesignPlan().getData
                ().getRoomlist() != null && data.getDesignPlan().getData().getRoomlist().size() > 0) {
            titles.add(titles.size(), "设计方案");
            designFragment = new TCaseDesignFragment();
            mFragmentList.add(designFragment);
            designFragment.setDesignPlans(data.getDesignPlan().getData().getRoomlist());
            designFragment.setScrollOffsetListener(this);
            designFragment.setHeadItemClickListener(this);
        }

        if (data.getQaDiary().size() > 0) {
            titles.add(titles.size(), "质检记录");
            qualityFragment = new TCaseQualityFragment();
            mFragmentList.add(qualityFragment);
            qualityFragment.setDiaries(data.getQaDiary());
            qualityFragment.setScrollOffsetListener(this);
            qualityFragment.setHeadItemClickListener(this);
        }

        // Lists are cleared first so a later response does not add entries twice.
        if (data.getMain().size() > 0 || data.getSup().size() > 0) {
            titles.add(titles.size(), "材料清单");
            materialFragment = new TCaseMaterialFragment();
            mFragmentList.add(materialFragment);
            mMaterialList.clear();
            mMainMaterialList.clear();
            mSupMaterialList.clear();
            if (data.getMain() != null && data.getMain().size() > 0) {
                mMaterialList.addAll(data.getMain());
                mMainMaterialList.addAll(data.getMain());
            }
            if (data.getSup() != null && data.getSup().size() > 0) {
                mSupMaterialList.addAll(data.getSup());
                mMaterialList.addAll(data.getSup());
            }
            materialFragment.setMaterials(mMaterialList);
            materialFragment.setScrollOffsetListener(this);
            materialFragment.setHeadItemClickListener(this);
            materialFragment.setScrollItemListener(this);

            // handleMessage is called directly, so the drawer rows are rebuilt right away on this
            // thread instead of going through the message queue.
            Message msg = new Message();
            msg.what = 1;
            handler.handleMessage(msg);
        }

        if (data.getWorkerComment().size() > 0) {
            titles.add(titles.size(), "业主评价");
            evaluateFragment = new TCaseEvaluateFragment();
            mFragmentList.add(evaluateFragment);
            evaluateFragment.setComments(data.getWorkerComment());
            evaluateFragment.setScrollOffsetListener(this);
            evaluateFragment.setHeadItemClickListener(this);
        }

        // With no sections the tab bar is hidden, but the pager is still given an adapter with no
        // pages.
        if (titles.size() == 0) {
            mCaseTabLayout.setVisibility(View.INVISIBLE);
        }

        mCaseTabLayout.setTab(titles);
        // Pages restored by the fragment manager hold no data, so they are dropped before the new
        // pages are attached.
        FragmentTransaction staleTransaction = getSupportFragmentManager().beginTransaction();
        for (Fragment stale : getSupportFragmentManager().getFragments()) {
            if (stale instanceof TCaseBaseFragment && !mFragmentList.contains(stale)) {
                staleTransaction.remove(stale);
            }
        }
        staleTransaction.commitNowAllowingStateLoss();
        mFragmentAdapter = new TCaseMainActivity.FragmentAdapter(getSupportFragmentManager(), mFragmentList);
        mViewPager.setAdapter(mFragmentAdapter);
        // A limit of 5 keeps every page (four at most) alive, so scrollToOffset reaches pages that
        // are off screen.
        mViewPager.setOffscreenPageLimit(5);
        mViewPager.addOnPageChangeListener(this);
        hideStartView();
        // onPageSelected does not fire for the first page, so its bottom state is set here.
        changedBottomData(mViewPager.getCurrentItem());
    }

    /**
     * Each page type gets its own BiddingCardView, made on first use with code 10, 12, 11 or 13
     * and reused afterwards; all four share mBiddingView. A position past the page count changes
     * nothing.
     */
    private void changedBottomData(int pagePosition) {
        if (pagePosition < mFragmentAdapter.getCount()) {
            if (mFragmentAdapter.getItem(pagePosition) instanceof TCaseDesignFragment) {
                if (mDeBiddingHelper == null) {
                    mDeBiddingHelper = new BiddingCardView(mBiddingView, this, 10);
                }
                mDeBiddingHelper.bind();
                hiedMenu();
                isFirst = false;
            } else if (mFragmentAdapter.getItem(pagePosition) instanceof TCaseMaterialFragment) {
                if (mMaBiddingHelper == null) {
                    mMaBiddingHelper = new BiddingCardView(mBiddingView, this, 12);
                }
                mMaBiddingHelper.bind();
                openMenu();
                isFirst = true;
            } else if (mFragmentAdapter.getItem(pagePosition) instanceof TCaseQualityFragment) {
                if (mQABiddingHelper == null) {
                    mQABiddingHelper = new BiddingCardView(mBiddingView, this, 11);
                }
                mQABiddingHelper.bind();
                hiedMenu();
                isFirst = false;
            } else if (mFragmentAdapter.getItem(pagePosition) instanceof TCaseEvaluateFragment) {
                if (mEVBiddingHelper == null) {
                    mEVBiddingHelper = new BiddingCardView(mBiddingView, this, 13);
                }
                mEVBiddingHelper.bind();
                hiedMenu();
                isFirst = false;
            }
        }
    }

    /**
     * Registered only while started, so picture events are handled only while this screen is
     * visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    /**
     * Type 15 reads the view and picture at the same index from CasePicManager and returns the
     * view's screen rect and the picture's size ratio to the event's listener. Type 14 moves
     * CasePicManager's pager to the picture's page. Any other type is ignored.
     */
    @Subscribe
    public void onEvent(ItemRange event) {
        if (event.getType() == 15) {
            int index = event.getPosition();
            ImageView img = CasePicManager.getInstance().getPicViews()[index];
            TQaDiaryPicBean bean = CasePicManager.getInstance().getQaDiaryPics().get(index);
            TTorreNorInfo info = new TTorreNorInfo(context);
            info.setLocations(AppUtils.getViewScreenRect(img));
            info.setPicRatio(bean.getWidth(), bean.getHeight());
            event.getListener().onAnimInfoChanged(info);
        }

        if (event.getType() == 14) {
            int index = event.getPosition();
            TDesignPlanDetailPic bean = CasePicManager.getInstance().getDesignPics().get(index);
            ViewPager viewPager = CasePicManager.getInstance().getViewPager();
            viewPager.setCurrentItem(bean.getViewPagerPos());
        }
    }

    /**
     * 250ms slide up by mBottomIconShowHeight; hiedMenu returns the icon to 0 over the same time.
     */
    private void openMenu() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomIcon, "TranslationY", -mBottomIconShowHeight);
        animator.setDuration(250).start();
    }

    private void hiedMenu() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(mBottomIcon, "TranslationY", 0);
        animator.setDuration(250).start();
    }

    boolean isFirst;

    /**
     * Builds the drawer rows. Section titles get index -1, and entries are numbered continuously
     * across both sections. Two main entries and one supplementary give: title -1, type 2 index 0,
     * type 3 index 1, title -1, type 3 index 2. A one-entry section gets only type 3.
     */
    public class MaterialListHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                mList.clear();
                CaseMainItem reportItem;
                // Item types: 1 section title, 2 normal entry, 3 last entry of a section
                int index = 0;
                if (mMainMaterialList != null && mMainMaterialList.size() > 0) {
                    reportItem = new CaseMainItem();
                    reportItem.setType(1);
                    reportItem.setName("主材");
                    reportItem.setIndex(-1);
                    mList.add(reportItem);
                    int lastIndex = mMainMaterialList.size() - 1;
                    for (int i = 0; i < mMainMaterialList.size(); i++) {
                        reportItem = new CaseMainItem();
                        TMaterialBean bean = mMainMaterialList.get(i);
                        if (i == lastIndex) {
                            reportItem.setType(3);
                        } else {
                            reportItem.setType(2);
                        }
                        // Label is the name followed by the count in parentheses.
                        reportItem.setName(bean.getName() + " (" + bean.getCount() + ")");
                        reportItem.setIndex(index++);
                        mList.add(reportItem);
                    }
                }
                if (mSupMaterialList != null && mSupMaterialList.size() > 0) {
                    reportItem = new CaseMainItem();
                    reportItem.setType(1);
                    reportItem.setName("辅材");
                    reportItem.setIndex(-1);
                    mList.add(reportItem);
                    int lastIndex = mSupMaterialList.size() - 1;
                    for (int i = 0; i < mSupMaterialList.size(); i++) {
                        reportItem = new CaseMainItem();
                        TMaterialBean bean = mSupMaterialList.get(i);
                        if (i == lastIndex) {
                            reportItem.setType(3);
                        } else {
                            reportItem.setType(2);
                        }
                        reportItem.setName(bean.getName() + " (" + bean.getCount() + ")");
                        reportItem.setIndex(index++);
                        mList.add(reportItem);
                    }
                }
                // The icon appears and gets its click listener only after material rows exist, so
                // without materials the drawer cannot be reached.
                caseMainRecyclerAdapter.notifyDataSetChanged();
                mBottomIcon.setVisibility(View.VISIBLE);
                mBottomIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        mDrawerLayout.openDrawer(Gravity.LEFT);
                    }
                });
            }
        }
    }

    /**
     * getItem returns the instance already built in setViewData rather than creating one, so the
     * activity can also call it for its type checks without side effects.
     */
    public class FragmentAdapter extends FragmentPagerAdapter {
        private List<TCaseBaseFragment> fragmentList;

        public FragmentAdapter(FragmentManager fm, List<TCaseBaseFragment> fragmentList) {
            super(fm);
            this.fragmentList = fragmentList;
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

    }
}
