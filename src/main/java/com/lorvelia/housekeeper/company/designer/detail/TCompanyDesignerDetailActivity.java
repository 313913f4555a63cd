/*
 * Shows one designer's profile page. onCreate picks one of two layouts depending on whether the
 * selected city is in an A/B test, reads the company and designer ids from the launch intent,
 * builds a three-tab pager (works, decoration proposals, introduction) and asks the view model to
 * load the designer detail. The observed LiveData drives the loading, empty and error status
 * views. On success, bindPageData fills the header and sets up the bottom consult and appointment
 * bar. The loaded bean is kept in mDesignerDetail and is read again by sharing, click reporting,
 * onLifeBundle and the page-view event sent from onDestroy.
 */
package com.lorvelia.housekeeper.company.designer.detail;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDesigner;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.company.application.TCompanyBaseActivity;
import com.lorvelia.housekeeper.company.designer.TCompanyDesignerViewModel;
import com.lorvelia.housekeeper.company.discover.dialogs.CompanyActionBar;
import com.lorvelia.housekeeper.company.entity.TCompanyDesignerNewBean;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.widget.TIsSlideViewPager;
import com.lorvelia.housekeeper.company.widget.AppBarAlphaHelper;
import com.lorvelia.module_share.MSTShareHelper;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.internal.SimplePageHandler;
import com.lorvelia.widget.tablayout.TFlexibleTabLayout;

import java.util.ArrayList;
import java.util.List;

import appoint.AppointLauncher;
import appoint.AppointManager;

import imageload.ImageLoader;

import tabview.TabViewFactory;

import pagestatus2.PageStatusConfig;

import activity.stack.ActivityStack;

import app.page.keys.PageKeys;


/**
 * Registered with ARouter under this path, so the page can be opened by route as well as through
 * start().
 */
@Route(path = "/company/designer/detail")
public class TCompanyDesignerDetailActivity extends TCompanyBaseActivity {

    private TBaseActionBar mBaseActionBar;

    public static final int PAGE_SIZE = 15;
    private ImageView mDesignerHeadImageIv;
    private TextView mDesignerExperience;
    private ImageView mAwardsIv;
    private TextView mDesignerNameTv;
    private TextView mDesignerTitle;
    private TFlexibleTabLayout flexibleTabLayout;
    private TIsSlideViewPager mViewPager;
    private TCompanyDesignerWorksFragment mCompanyDesignerWorksFragment;
    private List<Fragment> fragments;
    private ArrayList<String> mTabStringList;
    private TCompanyDesignerViewModel mViewModel;
    private ImageView ivBack;
    /**
     * Both ids stay -1 only until initData overwrites them from the intent, where a missing extra
     * gives 0.
     */
    private int mCompanyId = -1;
    private int mDesignerTid = -1;
    private TCompanyDesignerNewBean mDesignerDetail;
    private CompanyActionBar mAppointHelper;
    /**
     * Read from the launch intent; only a value above 0 adds the count to the second tab title.
     */
    private int mProposalCount = 0;

    /**
     * Skips all work once the activity is finishing. A null bean clears the action bar widgets.
     * Otherwise it fills the avatar, award flag, name, title and experience, then gives the action
     * bar the consult parameters, designer extras and a slot-keyed set of buttons.
     */
    private void bindPageData(TCompanyDesignerNewBean bean) {
        if (isFinishing())
            return;
        mDesignerDetail = bean;
        if (mDesignerDetail == null) {
            mAppointHelper.setWidgets(null);
            return;
        }
        ImageLoader.with(mDesignerHeadImageIv.getContext())
                .load(mDesignerDetail.designerAvatar)
                .centerCrop()
                .placeholder(R.drawable.icon_head_photo_default)
                .error(R.drawable.icon_head_photo_default)
                .into(mDesignerHeadImageIv);
        // The award icon appears only when showLabel is exactly 1.
        mAwardsIv.setVisibility(mDesignerDetail.showLabel == 1 ? View.VISIBLE : View.GONE);
        mDesignerNameTv.setText(mDesignerDetail.designerName);
        mDesignerTitle.setText(mDesignerDetail.jobTitle);
        // The badge shows only for five or more years. For example, workExperience 4 hides it,
        // although its text is still set to 4年经验.
        mDesignerExperience.setVisibility(mDesignerDetail.workExperience >= 5 ? View.VISIBLE : View.GONE);
        mDesignerExperience.setText(mDesignerDetail.workExperience + "年经验");
        mDesignerTitle.setText(mDesignerDetail.jobTitle);

        // A null bean already returned above after clearing the widgets, so this check
        // always holds here.
        if (mDesignerDetail != null) {
            // 有公司信息, 尝试展示预约信息
            mAppointHelper.setConsultParams(mCompanyId, mDesignerDetail.companyName, mDesignerDetail.axnPhone, mDesignerDetail.customerId, mDesignerDetail.getIntentionUrl());
            // Designer id, name and type are passed to the action bar through setExtras.
            Bundle bundleExtra = new Bundle();
            bundleExtra.putInt("designer_id", mDesignerDetail.designerId);
            bundleExtra.putString("designer_name", mDesignerDetail.designerName);
            bundleExtra.putString("designer_type", "designer");
            mAppointHelper.setExtras(bundleExtra);
            // Keys act as button slots: phone 0, IM 1, intention 2, register 3. The capacity of 4
            // covers that range.
            SparseArray<CompanyActionBar.WidgetInfo> widgetArray = new SparseArray<>(4);
            if (mDesignerDetail.hasPhone()) {
                widgetArray.put(0, new CompanyActionBar.WidgetInfo("3001225_5_10_6022", "bottom_dial_btn", "电话咨询"));
            }
            if (mDesignerDetail.hasIM()) {
                widgetArray.put(1, new CompanyActionBar.WidgetInfo("3001225_5_10_6020", "im_btn", "在线咨询"));
            }
            if (mDesignerDetail.hasRegister()) {
                widgetArray.put(3, new CompanyActionBar.WidgetInfo("3001225_5_10_6021", "appointment_btn", "免费预约"));
            }
            // Slot 2 is filled only when registration is unavailable, so the appointment and
            // intention buttons never both appear.
            if (!mDesignerDetail.hasRegister() && mDesignerDetail.hasIntention()) {
                widgetArray.put(2, new CompanyActionBar.WidgetInfo(null, "want_decorate_btn", "我要装修"));
            }

            mAppointHelper.setWidgets(widgetArray);
            // Whatever type is passed, the same designer appointment popup is launched, built from
            // the bean's designer, company and city fields.
            mAppointHelper.setListener(new CompanyActionBar.ActionListener() {
                @Override
                public void onAction(int type) {
                    new AppointLauncher()
                            .setAppointParams(new TAppointParamsDesigner()
                                    .setDesignerId(mDesignerDetail.designerId)
                                    .setDesignerName(mDesignerDetail.designerName)
                                    .setCompanyId(String.valueOf(mCompanyId))
                                    .setCompanyName(mDesignerDetail.companyShortName)
                                    .setCityName(mDesignerDetail.cityName)
                                    .setWidgetUid("appointment_btn")
                                    .setAppointType(3)
                                    .setAppointTag("Android_designerhomepage_reservation")
                                    .setPagePosition("03")
                                    .build())
                            .launchPopType1(TCompanyDesignerDetailActivity.this);

                }
            });
        } else {
            mAppointHelper.setWidgets(null);
        }
    }

    /**
     * Places the custom action bar below the translucent status bar, wires the back and share
     * buttons, and binds AppBarAlphaHelper so the bar's opacity follows the app bar's scroll
     * offset.
     */
    private void initBaseActionBar() {
        AppBarLayout appBarLayout = ((AppBarLayout) findViewById(R.id.appBar_layout));
        mBaseActionBar = (TBaseActionBar) findView(R.id.base_action_bar);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mBaseActionBar.getLayoutParams();
        // The status bar was made translucent in onCreate and content draws under it, so the bar
        // is pushed down by exactly its height.
        layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(this);
        ivBack = mBaseActionBar.getIvLeft();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        mBaseActionBar.getTvCenter().setTypeface(Typeface.DEFAULT_BOLD);
        // Sharing does nothing until the detail has loaded. An empty companyLogo falls back to the
        // R.string.img_url image.
        mBaseActionBar.getIvRight().setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mDesignerDetail != null) {
                    MSTShareHelper.getInstance().setTianEyeUploadData("page_uid", TCompanyDesignerDetailActivity.class.getCanonicalName())
                            .setTianEyeUploadData("cmp_type", "cmp")
                            .setTianEyeUploadData("cmp_id", String.valueOf(mCompanyId))
                            .setTianEyeUploadData("cmp_title", mDesignerDetail.companyName)
                            .setTianEyeUploadData("designer_id", String.valueOf(mDesignerDetail.designerId))
                            .setTianEyeUploadData("designer_name", mDesignerDetail.designerName)
                            .setTianEyeUploadData("designer_type", "designer")
                            .setContent(mDesignerDetail.companyShortName + "-设计师主页")
                            .setTitle(mDesignerDetail.companyShortName + "-示例装修网")
                            .setShareUrl(mDesignerDetail.h5IndexUrl)
                            .setImgUr(TextUtils.isEmpty(mDesignerDetail.companyLogo) ? getString(R.string.img_url) : mDesignerDetail.companyLogo)
                            .setReqShareData(false)
                            .share(mActivity);
                }
            }
        });
        AppBarAlphaHelper appBarAlphaHelper = new AppBarAlphaHelper();
        // Opacity runs from fully transparent 0x00 to opaque 0xff, tinted with the main text
        // color.
        appBarAlphaHelper.setAlphaRange(0x00, 0xff, getResources().getColor(R.color.tmui_color_main_text));
        appBarAlphaHelper.bind(mBaseActionBar, appBarLayout);
        appBarAlphaHelper.setOffsetListener(new AppBarAlphaHelper.OffsetListener() {
            @Override
            public void onOffsetChanged(int offset, float alpha, int color) {
                // On each offset change, the status bar takes the color the helper computed for
                // that offset.
                StatusBarUtil.setStatusBarColorCompat(TCompanyDesignerDetailActivity.this, color);
            }
        });
    }

    /**
     * Reports a widget click with the company and designer fields; nothing is sent while the
     * detail is still null.
     */
    private void pointItemClick(String widgetUid, String widgetTitle) {
        if (mDesignerDetail != null) {
            AppWidgetEvent.build("appWidgetClick")
                    .setPageUid(TCompanyDesignerDetailActivity.class)
                    .setWidgetUid(widgetUid).setWidgetTitle(widgetTitle)
                    .putString("cmp_id", String.valueOf(mCompanyId))
                    .putString("cmp_title", mDesignerDetail.companyName)
                    .putString("cmp_type", "cmp")
                    .putString("designer_id", mDesignerDetail == null ? "" : String.valueOf(mDesignerDetail.designerId))
                    .putString("designer_name", mDesignerDetail == null ? "" : mDesignerDetail.designerName)
                    .putString("designer_type", "designer")
                    .report();
        }
    }

    /**
     * The extra keys must match the ones initData reads.
     */
    public static void start(Context context, int companyId, int designerId, int proposalCount) {
        Intent intent = new Intent(context, TCompanyDesignerDetailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("designerId", designerId);
        intent.putExtra("proposalCount", proposalCount);
        context.startActivity(intent);
    }

    /**
     * A proposalCount of 0 leaves the proposal tab title without a count.
     */
    public static void start(Context context, int companyId, int designerId) {
        start(context, companyId, designerId, 0);
    }

    /**
     * When isHideActionBarStatus(flag) is true the back icon turns black, otherwise white. ivBack
     * is still null before initBaseActionBar runs, hence the guard.
     */
    @Override
    public void afterShowStatusView(int flag) {
        super.afterShowStatusView(flag);
        if (ivBack != null) {
            if (isHideActionBarStatus(flag)) {
                ivBack.setImageResource(R.drawable.base_ic_back_black);
            } else {
                ivBack.setImageResource(R.drawable.ic_base_back_white);
            }
        }
    }

    /**
     * Never returns null: it gives an empty string before loading or when the name is null.
     */
    public String getDesignerName(){
        if(mDesignerDetail != null && mDesignerDetail.designerName != null){
            return mDesignerDetail.designerName;
        }
        return "";
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // The loading, empty and error status views are shown within content_view.
        return findViewById(R.id.content_view);
    }

    @Override
    public void initData() {
        super.initData();
        // The ViewModel is scoped to this activity, so it is shared with anything else that asks
        // for it with this activity as owner.
        mViewModel = ViewModelProviders.of(this).get(TCompanyDesignerViewModel.class);
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        mDesignerTid = getIntent().getIntExtra("designerId", 0);
        mProposalCount = getIntent().getIntExtra("proposalCount", 0);
    }

    /**
     * Must run after initData, because the fragments and tab titles use the ids and the proposal
     * count read there.
     */
    @Override
    public void initView() {
        super.initView();
        mDesignerHeadImageIv = (ImageView) findViewById(R.id.iv_designer_head_image);
        mDesignerExperience = (TextView) findViewById(R.id.tv_designer_experience);
        mDesignerNameTv = (TextView) findViewById(R.id.tv_designer_name);
        mDesignerTitle = (TextView) findViewById(R.id.tv_designer_title);
        flexibleTabLayout = (TFlexibleTabLayout) findViewById(R.id.tab_layout);
        mViewPager = (TIsSlideViewPager) findViewById(R.id.view_pager);
        mAwardsIv = (ImageView) findViewById(R.id.iv_awards_flag);
        mAppointHelper = new CompanyActionBar(this);

        fragments = new ArrayList<>();
        // The works fragment gets the ids through newInstance, the proposal list through an
        // arguments bundle, and the introduce fragment gets none.
        mCompanyDesignerWorksFragment = TCompanyDesignerWorksFragment.newInstance(mCompanyId, mDesignerTid);

        TCompanyDesignerIntroduceFragment introduceFragment = new TCompanyDesignerIntroduceFragment();
        TDecorationProposalListFragment proposalListFragment = new TDecorationProposalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("companyId", mCompanyId);
        bundle.putInt("designerId", mDesignerTid);
        proposalListFragment.setArguments(bundle);
        // This order is the tab order and has to line up with mTabStringList.
        fragments.add(mCompanyDesignerWorksFragment);
        fragments.add(proposalListFragment);
        fragments.add(introduceFragment);

        mTabStringList = new ArrayList<>();
        // Starts at 0 until updateProductCount replaces it with the real works count.
        mTabStringList.add("作品(0)");
        // For example, a count of 7 gives 装修建议书(7), while 0 gives the bare 装修建议书.
        mTabStringList.add(mProposalCount > 0 ? "装修建议书(" + mProposalCount + ")" : "装修建议书");
        mTabStringList.add("个人介绍");
        adapter = new TCompanyDesignerDetailPagerAdapter(getSupportFragmentManager(),
                fragments, mTabStringList);

        mViewPager.setAdapter(adapter);
        mViewPager.setSlide(true);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 reports the works button; every other position reports the personal
                // info button.
                pointItemClick(position == 0 ? "product_btn" : "perinfo_btn", position == 0 ? "作品" : "个人介绍");
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Each tab is a medium-weight text view, 14sp, grey 0xff878b99, centered, with 14/12/14/4
        // dp padding.
        flexibleTabLayout.setTabFactory(new TabViewFactory() {
            @Override
            public TextView createTabView(Context context) {
                TCustomPingFangMediumTextView textView = new TCustomPingFangMediumTextView(mActivity);
                textView.setPadding(AppUtils.dpToPx(context, 14f), AppUtils.dpToPx(context, 12f), AppUtils.dpToPx(context, 14f), AppUtils.dpToPx(context, 4f));
                textView.setTextColor(0xff878b99);
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                textView.setGravity(Gravity.CENTER);
                return textView;
            }
        });
        // The tab titles come from the adapter's getPageTitle.
        flexibleTabLayout.setupWithViewPager(mViewPager);
        // The load starts before observe, but LiveData hands the latest value to an observer once
        // it becomes active, so an early result is not lost.
        mViewModel.loadDesignerDetailOld(mCompanyId, mDesignerTid, 1, 20);
        mViewModel.getDesignerDetailLiveData().observe(this, new Observer<TDataResource<TCompanyDesignerNewBean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<TCompanyDesignerNewBean> resource) {
                if (resource != null) {
                    // Status 3 shows loading and 1 binds the data. For status 2, the message
                    // 该用户不存在 shows the empty view and any other message shows the network error
                    // view. Other codes change nothing.
                    switch (resource.status) {
                        case 3:
                            showLoadView();
                            break;
                        case 1:
                            showNormalView();
                            bindPageData(resource.data);
                            break;
                        case 2:
                            if ("该用户不存在".equals(resource.message)) {
                                showEmptyView();
                            } else {
                                showNetErrorView();
                            }
                            break;
                    }
                } else {
                    // A null resource is also treated as empty.
                    showEmptyView();
                }
            }
        });

        // The action bar is set up last, after all views in the layout have been looked up.
        initBaseActionBar();
    }

    private TCompanyDesignerDetailPagerAdapter adapter;

    /**
     * Only the first tab's text changes; the call does nothing before any tab views exist.
     */
    public void updateProductCount(int count) {
        if (flexibleTabLayout != null && flexibleTabLayout.getAllTabViews().size() > 0)
            flexibleTabLayout.getAllTabViews().get(0).setText("作品(" + count + ")");
    }

    /**
     * Set in onCreate and reported as page_show_time. onDestroy then overwrites it with the hide
     * time.
     */
    private long mShowTime = 0;

    @Override
    public void onBackPressed() {
        // Pops ActivityStack, which onCreate pushed this activity onto, before the normal back
        // handling.
        ActivityStack.ofCase().pop();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentStatus(this);
        // The layout depends on the A/B test for the selected city id. Both layouts must contain
        // every id that initView and initBaseActionBar look up.
        int planBResId = 0;
        if (AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId())) {
            planBResId = R.layout.company_activity_designer_detail_info_plan_b;
        } else {
            planBResId = R.layout.company_activity_designer_detail_info;
        }
        setContentView(planBResId);
        // The order matters: initData fills the ids before initView builds the fragments, and
        // mShowTime starts only after the views are built.
        initData();
        initView();
        ActivityStack.ofCase().push(this);
        mShowTime = System.currentTimeMillis();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig statusConfig = new PageStatusConfig();
        // This empty text is the same message that onChanged maps to the empty view.
        statusConfig.setEmptyText("该用户不存在");
        statusConfig.setEmptySubText("去看看其他有趣的兔友吧");
        statusConfig.setEmptyIcon(R.drawable.base_icon_no_data_exist);
        return statusConfig;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The report is wrapped so that a failure while building or sending the page-view event
        // does not propagate out of onDestroy.
        try {
            AppWidgetEvent.build("viewPageDetail")
                    .setPageUid(TCompanyDesignerDetailActivity.class)
                    .putString("cmp_id", String.valueOf(mCompanyId))
                    .putString("cmp_title", mDesignerDetail == null ? "" : mDesignerDetail.companyName)
                    .putString("cmp_type", "cmp")
                    .putString("designer_id", mDesignerDetail == null ? "" : String.valueOf(mDesignerDetail.designerId))
                    .putString("designer_name", mDesignerDetail == null ? "" : mDesignerDetail.designerName)
                    .putString("designer_type", "designer")
                    .putLong("page_show_time", mShowTime)
                    .putLong("page_hide_time", (mShowTime = System.currentTimeMillis()))
                    .putString("page_refer_uid", SimplePageHandler.getLastPageNode().previousPage)
                    .putString("pageDetail_type", "designer")
                    .putString("designer_type", "designer")
                    .report();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("designer_id", mDesignerDetail == null ? "" : String.valueOf(mDesignerDetail.designerId));
        bundle.putString("designer_name", mDesignerDetail == null ? "" : mDesignerDetail.designerName);
        bundle.putString("designer_type", "designer");
        bundle.putString(PageKeys.KEY_PAGE_TYPE, "designer");
        bundle.putString("cmp_id", String.valueOf(mCompanyId));
        bundle.putString("cmp_title", mDesignerDetail == null ? "" : mDesignerDetail.companyName);
        bundle.putString("cmp_type", "cmp");
        return bundle;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Shows loading, reloads the detail with the same arguments as initView, and passes the
        // retry on to the works fragment.
        showLoadView();
        if (mViewModel != null)
            mViewModel.loadDesignerDetailOld(mCompanyId, mDesignerTid, 1, 20);
        // 作品重置.
        if (adapter != null) {
            // FragmentPagerAdapter.instantiateItem looks up the fragment already attached for
            // position 0 by tag before falling back to getItem, so this reaches the live fragment.
            Object o = adapter.instantiateItem(mViewPager, 0);
            if (o instanceof TCompanyDesignerWorksFragment) {
                TCompanyDesignerWorksFragment fragment = (TCompanyDesignerWorksFragment) o;
                // The retry is forwarded only while the fragment is added and not detached.
                if (fragment.isAdded() && !fragment.isDetached()) fragment.onRetryStatusClick(status);
            }
        }
        return true;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // The ids are stored under the same keys the launch intent uses.
        super.onSaveInstanceState(outState);
        outState.putInt("companyId", mCompanyId);
        outState.putInt("designerId", mDesignerTid);
    }
}
