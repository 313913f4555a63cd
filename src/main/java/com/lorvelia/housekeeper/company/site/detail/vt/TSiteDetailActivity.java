/*
 * Shows a construction-site detail screen. onCreate reads the site id, company id, company name,
 * tab index and showCompanyItem flag from the launching Intent. initView wires the collapsing
 * header, team list, report buttons and two dynamic tabs, and initData then observes the view
 * model and asks it for data. When the site detail arrives, processData fills the header card, the
 * stage view and the team list, and fetches registration data once a company id is known.
 * Registration data builds a bottom action bar unless showCompanyItem is set, in which case a
 * company head card is loaded instead.
 */
package com.lorvelia.housekeeper.company.site.detail.vt;

import com.lorvelia.housekeeper.base.util.StatusBarUtil;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.annotation_kotlin.TTianEyePageInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParams;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.AppointEntranceBean;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.company.discover.dialogs.CompanyActionBar;
import com.lorvelia.housekeeper.company.entity.AppBasicSceneVO;
import com.lorvelia.housekeeper.company.entity.AppSceneReportVO;
import com.lorvelia.housekeeper.company.entity.Member;
import com.lorvelia.housekeeper.company.entity.TSiteDetailBean;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.entity.detail.TCompanyDetailHead;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.site.detail.TServiceTeamAdapter;
import com.lorvelia.housekeeper.company.site.detail.TSiteDetailXViewModel;
import com.lorvelia.housekeeper.company.widget.StageViewX;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import netcallback.ResponseCallback;

import app.card.CompanyHeadCard;

import java.util.ArrayList;
import java.util.List;

import appoint.AppointLauncher;

import common.DensityUtil;

import text.DynamicTabController;


/**
 * 工地详情页
 */
@Route(path = "/company/site/detail")
@TTianEyePageInfo(page_name = "工地详情页", is_show = 1, bizlevel = "网店|装修工地|详情页")
public class TSiteDetailActivity extends TBaseUiActivity implements View.OnClickListener {

    /**
     * Read from the siteId extra, 0 when missing; used in every event report and in the two tab
     * URLs built in initView.
     */
    private int mSiteId; //工地id
    /**
     * Starts as the companyId extra (0 if missing); processData replaces a 0 with the company id
     * from the site detail, so later reports and the register bar use the real id.
     */
    private int mCompanyId;//公司id
    /**
     * Read from the Intent only and passed to the action bar and the appointment params; null if
     * the extra is absent.
     */
    private String companyName; //公司名称

    private AppBarLayout mAppBarLayout;
    private TBaseActionBar mBaseActionBar;
    private ImageView mIvBack;
    private TextView mTvTitle;
    private RecyclerView mRvServiceTeam; // 服务团队
    private TServiceTeamAdapter mServiceTeamAdapter;//服务团队适配器
    private StageViewX mStageView; //施工进度
    private ImageView mIvBgHead; //顶部背景

    /**
     * The three URLs are set by setUpCardInfo and read by onClick; until data arrives they are
     * empty, so a click does nothing.
     */
    private String proposalUrl; // 建议书
    private String reportUrl; // 验收报告
    private String authUrl; // 认证号

    /**
     * Read from the showCompanyItem extra, which neither start method sets, so it is false for
     * them; when true, the company head card is loaded and both the register bar and
     * reserve_layout are suppressed.
     */
    private boolean showCompanyItem;

    private TSiteDetailXViewModel mViewModel;


    /**
     * The site detail is always requested, but registration data only when the Intent gave a
     * positive company id; otherwise processData requests it after the detail supplies the id.
     */
    private void getData() {
        //工地详情数据
        mViewModel.getData(this, mSiteId);
        //注册数据
        if (mCompanyId > 0) {
            mViewModel.getRegisterData(this, mCompanyId);
        }
    }

    /**
     * Builds a new Bundle on each call, so a caller such as initView can add keys without
     * affecting other users.
     */
    private Bundle getEyeBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("widget_type", "装企");
        bundle.putString("site_type", "site");
        bundle.putInt("site_id", mSiteId);

        bundle.putString("cmp_type", "cmp");
        bundle.putInt("cmp_id", mCompanyId);
        return bundle;
    }

    /**
     * Runs on each successful detail result; returns without touching any view when the bean is
     * reported empty.
     */
    private void processData(TSiteDetailBean bean) {
        if (CollectionUtils.isEmpty2(bean)) return;
        setUpBasicInfo(bean.getAppBasicSceneVO()); // 上半部分
        setUpSceneReport(bean.getAppSceneReportVOs()); // 施工进度
        setUpComment(bean.getCommentDetailVOs()); // 业主评价
        // The bean's company id drives the company card; when no id came from the Intent
        // (mCompanyId is 0), it is adopted and registration is requested here, and a positive
        // Intent id is kept so the request is not made twice.
        if (bean.getAppBasicSceneVO() != null && bean.getAppBasicSceneVO().getCompanyId() != null) {
            int companyId = bean.getAppBasicSceneVO().getCompanyId();
            updateCompanyItem(companyId);
            if (mCompanyId == 0) {
                mCompanyId = companyId;
                mViewModel.getRegisterData(this, companyId);
            }
        }
    }

    /**
     * Joins tags with separators, e.g. ["a","b","c"] becomes "a | b | c", with none after the last
     * tag; returns without changing the view when the tags or the view are reported empty.
     */
    private void setTagsStr(List<String> tags, TextView textView) {
        if (CollectionUtils.isEmpty2(tags) || CollectionUtils.isEmpty2(textView)) return;
        SpannableStringBuilder tagsStr = new SpannableStringBuilder();
        for (int i = 0; i < tags.size(); i++) {
            tagsStr.append(tags.get(i));
            if (i != tags.size() - 1) {
                SpannableString string = new SpannableString(" | ");
                ForegroundColorSpan spannableString = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.color_EBECF5));
                // The span covers index 1 up to length-1 of the three-character separator, so only
                // the bar is colored and the spaces around it keep the default color.
                string.setSpan(spannableString, 1, string.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                tagsStr.append(string);
            }
        }
        textView.setText(tagsStr);
    }


    /**
     * 设置基本信息
     *
     * @param bean 基本信息
     */
    private void setUpBasicInfo(AppBasicSceneVO bean) {
        if (CollectionUtils.isEmpty2(bean)) return;
        setUpCardInfo(bean); // 名称、报告、标签
        // A null step is treated as 0 before it reaches the stage view.
        int step = bean.getStep() == null ? 0 : bean.getStep();
        setUpSiteProcess(step); // 阶段进度
        setUpServiceList(bean.getMembers()); // 团队列表
    }

    /**
     * 设置上半部分卡片信息
     */
    private void setUpCardInfo(final AppBasicSceneVO bean) {
        if (CollectionUtils.isEmpty2(bean)) return;
        // Stored in fields so that onClick can route to them later.
        proposalUrl = bean.getMeasureReportUrl(); // 建议书
        reportUrl = bean.getQualityReportUrl(); // 验收报告
        authUrl = bean.getPmCaUrl(); // 培训认证
        // The verify button is hidden when there is no certification URL, and its show event is
        // reported only when the URL exists.
        findViewById(R.id.tv_verify_activity_site_detail).setVisibility(CollectionUtils.isEmpty2(authUrl) ? View.GONE : View.VISIBLE);
        if (CollectionUtils.isNotEmpty(authUrl)) {
            AppWidgetShowEvent.build().setWidgetUid("to8to_certification_page_btn").setWidgetTitle("示例平台培训认证").putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
        }
        // The report container is hidden only when both URLs are empty; otherwise each button
        // inside is shown or hidden by its own URL, and each visible one reports its own show
        // event.
        if (CollectionUtils.isEmpty2(proposalUrl) && CollectionUtils.isEmpty2(reportUrl)) {
            findViewById(R.id.ll_report_container_activity_site_detail).setVisibility(View.GONE);
        } else {
            findViewById(R.id.ll_report_container_activity_site_detail).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_proposal_activity_site_detail).setVisibility(CollectionUtils.isEmpty2(proposalUrl) ? View.GONE : View.VISIBLE);
            if (CollectionUtils.isNotEmpty(proposalUrl)) {
                AppWidgetShowEvent.build().setWidgetUid("report_btn").setWidgetTitle("装修方案建议书").putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
            }
            findViewById(R.id.tv_report_activity_site_detail).setVisibility(CollectionUtils.isEmpty2(reportUrl) ? View.GONE : View.VISIBLE);
            if (CollectionUtils.isNotEmpty(reportUrl)) {
                AppWidgetShowEvent.build().setWidgetUid("report_btn").setWidgetTitle("质检报告").putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
            }
        }
        TextView companyName = findViewById(R.id.tv_site_title_activity_site_detail);
        companyName.setText(bean.getBuildingName()); // 设置工地名称
        TextView ownerName = findViewById(R.id.tv_site_owner_activity_site_detail);
        ownerName.setText(bean.getName()); // 业主名称
        // The view-count label appears only for counts of 200 or more; for smaller counts nothing
        // here changes it, so it stays as the layout defines it.
        if (CollectionUtils.isNotEmpty(bean.getViewNum()) && bean.getViewNum() >= 200) {
            //看过人数
            findViewById(R.id.tv_page_views_activity_site_detail).setVisibility(View.VISIBLE);
            ((TextView) findViewById(R.id.tv_page_views_activity_site_detail)).setText(String.format("%s人看过", CommentCountFormatter.formatCountWithZero(bean.getViewNum())));
        }

        // Shown only when a protection URL exists; a show event is reported at once, and a click
        // routes to the URL and reports a click event.
        if (CollectionUtils.isNotEmpty(bean.getDecorateProtectUrl())) {
            findViewById(R.id.tv_assurance_flag).setVisibility(View.VISIBLE);
            findViewById(R.id.tv_assurance_flag).setOnClickListener(v -> {
                TRoute.go(bean.getDecorateProtectUrl());
                AppWidgetClickEvent.build().setWidgetUid("insurance_btn").setWidgetTitle("装修保工地").setWidgethref(bean.getDecorateProtectUrl()).putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
            });
            AppWidgetShowEvent.build().setWidgetUid("insurance_btn").setWidgetTitle("装修保工地").setWidgethref(bean.getDecorateProtectUrl()).putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
        }

        setTagsStr(bean.getSceneInfo(), (TextView) findViewById(R.id.tv_description_activity_site_detail)); // 工地标签
    }

    /**
     * 设置施工进度
     */
    private void setUpSceneReport(List<AppSceneReportVO> bean) {
    }

    /**
     * 设置业主评价
     */
    private void setUpComment(List<TCommentInfo> bean) {
    }

    /**
     * 设置施工团队
     */
    private void setUpServiceList(final List<Member> members) {
        // An empty member list hides the whole service section and skips the adapter.
        if (CollectionUtils.isEmpty2(members)) {
            findViewById(R.id.cl_service_info_activity_site_detail).setVisibility(View.GONE);
            return;
        }
        mServiceTeamAdapter.setNewData(members);

        //上报
        mRvServiceTeam.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int position) {
                Member item = members.get(position);
                if (item == null) return;
                // The isShow flag on the member makes the show event fire once per member object,
                // even when the item scrolls in and out again.
                if (!item.isShow()) {
                    item.setShow(true);
                    AppWidgetShowEvent.build()
                            .setWidgetUid("team_list")
                            .setWidgetIndex(position + "")
                            .setWidgetClass(item.getIdentityName())
                            .putString("widget_type", item.isTrainWorker() != null && item.isTrainWorker() == 1 ? "示例平台认证" : "")
                            .putString("cmpinfo_type", "team")
                            .putInt("cmpinfo_id", item.getId() == null ? 0 : item.getId())
                            .putString("cmpinfo_title", item.getNickname())
                            .putString("cmp_type", "cmp")
                            .putInt("cmp_id", mCompanyId)
                            .putString("site_type", "site")
                            .putInt("site_id", mSiteId)
                            .report();

                }
            }
        });
    }


    private void setUpRegisterBar(AppointEntranceBean registerInfo) {
        // Skipped when no registration data arrived, or when the company card takes the bar's
        // place.
        if (registerInfo == null || showCompanyItem) return;
        new CompanyActionBar.ActionBarBuilder(this)
                .setEntrance(mCompanyId, companyName, registerInfo)
                .setExtras(getEyeBundle())
                .setListener(new CompanyActionBar.ActionListener() {
                    @Override
                    public void onAction(int num) {
                        // The action launches an appointment popup with the company id as a
                        // string, the company name and a new tracking bundle.
                        new AppointLauncher().setAppointParams(new TAppointParams()
                                .setCompanyId(String.valueOf(mCompanyId))
                                .setCompanyName(companyName)
                                .setWidgetUid("offer_price_btn")
                                .setEyeBundle(getEyeBundle())
                                .setAppointType(3)
                                .setAppointTag("Android_07")
                                .setPagePosition("09")
                                .build())
                                .launchPopType5(TSiteDetailActivity.this);
                    }
                }).build();


    }

    /**
     * 设置工地进度
     *
     * @param step 工地阶段进度
     */
    private void setUpSiteProcess(int step) {
        // Returns early when the stage view is reported empty; otherwise the step marks the last
        // stage position.
        if (CollectionUtils.isEmpty2(mStageView)) return;
        mStageView.setLastStagePosition(step);
    }


    /**
     * 工地跳转
     *
     * @param context     上下文
     * @param companyId   公司id
     * @param companyName 公司名字
     * @param siteId      工地id
     */
    public static void start(Context context, int companyId, String companyName, int siteId) {
        // These extra keys must match those read in onCreate; pageTabIndex is not set, so the tab
        // at index 0 opens.
        Intent intent = new Intent(context, TSiteDetailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("siteId", siteId);
        context.startActivity(intent);
    }

    /**
     * 工地跳转
     *
     * @param context     上下文
     * @param companyId   公司id
     * @param companyName 公司名字
     * @param siteId      工地id
     * @param pageIndex   页面 tabIndex
     */
    public static void startV2(Context context, int companyId, String companyName, int siteId, int pageIndex) {
        // Same as start, plus pageTabIndex, which initView passes to selectTab.
        Intent intent = new Intent(context, TSiteDetailActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        intent.putExtra("siteId", siteId);
        intent.putExtra("pageTabIndex", pageIndex);
        context.startActivity(intent);
    }

    /**
     * Set from the Intent in onCreate, before initView uses it to select a tab.
     */
    private int pageTabIndex;


    private void updateCompanyItem(int companyId) {
        // Does nothing unless showCompanyItem is set; on success it reports a show event tagged
        // with the company id and binds the head into layout_company_item, and on error nothing
        // happens, so that layout stays unbound.
        if (showCompanyItem) {
            CompanyHeadCard companyHeadCard = new CompanyHeadCard();
            CompanyHeadCard.loadCompanyHead(this, companyId, new ResponseCallback<TCompanyDetailHead>() {
                @Override
                public void onSuccess(TCompanyDetailHead head) {
                    AppWidgetShowEvent.build().setWidgetUid("neighbor_site_broadcast_bottom_company_card").setWidgetTitle(head.getCompanyNameUi()).putString("widget_tag", companyId + "").report();
                    companyHeadCard.bind(findView(R.id.layout_company_item), head);
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }
    }


    public void initData() {
        // The view model is obtained and observed before getData runs, so the first results reach
        // processData and setUpRegisterBar.
        mViewModel = ViewModelProviders.of(this).get(TSiteDetailXViewModel.class);
        mViewModel.getMSiteDetail().observe(this, tSiteDetailBeanResource -> {
            // 1 成功，3 加载中，其余为失败
            if (tSiteDetailBeanResource.status == 1) {
                processData(tSiteDetailBeanResource.data);
                showNormalView();
            } else if (tSiteDetailBeanResource.status == 3) {
                showLoadView();
            } else {
                showNetErrorView();
            }
        });

        // Each registration result goes to setUpRegisterBar, which applies its own null and
        // showCompanyItem checks.
        mViewModel.getMRegisterInfo().observe(this, appointEntranceBean -> setUpRegisterBar(appointEntranceBean));

        // The adapter is created after initView has found the RecyclerView and before getData, so
        // it exists by the time setUpServiceList hands it members.
        mServiceTeamAdapter = new TServiceTeamAdapter();
        mRvServiceTeam.setAdapter(mServiceTeamAdapter);
        getData();
    }

    public void initView() {
        mBaseActionBar = findViewById(R.id.ab_activity_site_detail);
        // Top padding equals the status bar height because onCreate makes the window fully
        // transparent, and the bar would otherwise sit under the status bar.
        mBaseActionBar.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        mTvTitle = mBaseActionBar.getTvCenter();
        mIvBack = mBaseActionBar.getIvLeft();
        mIvBack.setOnClickListener((v) -> finish());

        //团队列表
        mRvServiceTeam = findViewById(R.id.rv_service_team_activity_site_detail);
        mRvServiceTeam.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //给item间隔
        mRvServiceTeam.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // The first item gets 16dp on the left, middle items 8dp on the left, and the last
                // item 8dp left and 16dp right; with a single item only the first branch applies,
                // so it gets no right margin.
                int position = parent.getChildAdapterPosition(view);
                if (position == 0) { // 第一个条目，左边也需要一个边距
                    outRect.left = DensityUtil.dpToPx(16);
                } else if (position == parent.getAdapter().getItemCount() - 1) { // 最后一个条目，右边也需要一个边距
                    outRect.left = DensityUtil.dpToPx(8);
                    outRect.right = DensityUtil.dpToPx(16);
                } else {
                    outRect.left = DensityUtil.dpToPx(8);
                }
            }
        });
        mStageView = findViewById(R.id.stage_view_activity_site_detail);

        mIvBgHead = findViewById(R.id.iv_bg_head_activity_site_detail);
        //top部分
        mAppBarLayout = findViewById(R.id.abl_activity_site_detail);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative while collapsing; e.g. -100 gives offset 100,
                // alpha 155 and a white title and back icon, while -300 gives alpha 0 and a dark
                // title and icon. Alpha reaches 0 at 255, but the colors switch only once the
                // offset passes 255.
                int offset = Math.abs(verticalOffset);
                mIvBgHead.setImageAlpha(255 - Math.min(offset, 255));
                mTvTitle.setTextColor(getResources().getColor(offset > 255 ? R.color.tmui_color_main_text : R.color.white));
                mIvBack.setImageResource(offset > 255 ? R.drawable.base_ic_back_black : R.drawable.ic_base_back_white);
            }
        });

        // All three buttons share onClick, which checks the matching URL before routing.
        findViewById(R.id.tv_proposal_activity_site_detail).setOnClickListener((this)); // 建议书监听
        findViewById(R.id.tv_report_activity_site_detail).setOnClickListener((this));  // 工程报告监听
        findViewById(R.id.tv_verify_activity_site_detail).setOnClickListener((this));  // 认证书监听


        // The tab controller gets a tracking bundle with widget_uid added; because getEyeBundle
        // returns a new Bundle, that key stays with the tabs.
        final DynamicTabController dtController = new DynamicTabController(null, this, getSupportFragmentManager());
        Bundle eyeBundle = getEyeBundle();
        eyeBundle.putString("widget_uid", "topic_tab_btn");
        dtController.addExtras(eyeBundle);

        List<AppDynamicTab> mDynamicTabs = new ArrayList<>();
        // The tab URLs embed mSiteId, so onCreate must read it before calling initView.
        mDynamicTabs.add(new AppDynamicTab("实时播报", "to8to://tbtbuilder/site/dynamic/list?siteId=" + mSiteId));
        mDynamicTabs.add(new AppDynamicTab("业主评价", "to8to://tbtbuilder/site/comment/list?siteId=" + mSiteId));

        dtController.setTabs(mDynamicTabs);

        // pageTabIndex follows the list order above: 0, the default, selects the live feed tab and
        // 1 selects the owner comment tab.
        dtController.selectTab(pageTabIndex);

        View companyView = findView(R.id.reserve_layout);
        // reserve_layout is hidden only when showCompanyItem is set and the view exists in the
        // layout.
        if (showCompanyItem && companyView != null) {
            companyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_proposal_activity_site_detail && CollectionUtils.isNotEmpty(proposalUrl)) { // 建议书
            TRoute.go(proposalUrl);
            AppWidgetClickEvent.build().setWidgetUid("report_btn").setWidgetTitle("装修方案建议书").putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();

        } else if (id == R.id.tv_report_activity_site_detail && CollectionUtils.isNotEmpty(reportUrl)) { // 验收报告
            // The report and verify clicks are reported before routing and the proposal click
            // after it; each fires only when its URL is non-empty.
            AppWidgetClickEvent.build().setWidgetUid("report_btn").setWidgetTitle("质检报告").putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
            TRoute.go(reportUrl);
        } else if (id == R.id.tv_verify_activity_site_detail && CollectionUtils.isNotEmpty(authUrl)) { //  认证
            AppWidgetClickEvent.build().setWidgetUid("to8to_certification_page_btn").setWidgetTitle("示例平台培训认证").putString("cmp_type", "cmp").putInt("cmp_id", mCompanyId).putString("site_type", "site").putInt("site_id", mSiteId).report();
            TRoute.go(authUrl);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.company_activity_site_detail);
        StatusBarUtil.setFullTransparent(getWindow());
        // Extras are read before initView and initData, which depend on them for tab selection,
        // tab URLs and the first requests.
        pageTabIndex = getIntent().getIntExtra("pageTabIndex", 0);
        mSiteId = getIntent().getIntExtra("siteId", 0);
        mCompanyId = getIntent().getIntExtra("companyId", 0);
        companyName = getIntent().getStringExtra("companyName");

        showCompanyItem = getIntent().getBooleanExtra("showCompanyItem", false);
        initView();
        initData();
    }
}
