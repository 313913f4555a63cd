/*
 * Activity for a user's personal home page: a header with the user's info, a bottom consult bar,
 * and a pager of tabs. onCreate reads the viewed uid and mode flags from the intent
 * (initArgument), then creates the top bar controller, the data controller, the video view model
 * and a group of view binders. setDesigner, on its first call, builds the tab pager from the
 * loaded own info's tabConfig and sets up the consult bar. Sign-in callbacks, onResume, retry and
 * pull-to-refresh reload the own info through the data controller and refresh the tab fragments.
 * Event bus subscriptions refresh the video tab, relay follow status to the controller and record
 * appointments. Fields such as mTargetUid, mUserType, target_type and isSheJiBenDesigner must be
 * set by initArgument before the controllers and view model are built, because those objects read
 * them.
 */
package com.lorvelia.housekeeper.newucenter.homepage.userhomepage;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.appoint.entity.TAppointParamsDesigner;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.ui.commonslide.TSlidePositionEvent;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.commentsdk.view.inspiration.TInspirationListFragment;
import com.lorvelia.housekeeper.company.discover.dialogs.CompanyActionBar;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.bean.TOwnInfo;
import com.lorvelia.housekeeper.newucenter.homepage.controller.DesignerServiceInfoHolder;
import com.lorvelia.housekeeper.newucenter.homepage.controller.HomePageTopBarController;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.homepage.controller.TUCenterAgencyDesignerViewBinder;
import com.lorvelia.housekeeper.newucenter.homepage.controller.TUCenterBrandViewBinder;
import com.lorvelia.housekeeper.newucenter.homepage.controller.UcenterHomePageController;
import com.lorvelia.housekeeper.newucenter.homepage.controller.ViewBinderGroup;
import com.lorvelia.housekeeper.newucenter.homepage.subpage.TUserPagePersonalVideoFragment;
import com.lorvelia.housekeeper.newucenter.vm.TUCenterVideoViewModel;
import com.lorvelia.module_share.bean.MSShareData;
import com.lorvelia.module_share.bean.MSTDataResource;
import com.lorvelia.module_share.ui.MSTSharePictureActivity;
import com.lorvelia.module_share.ui.base.MSTShareViewModel;
import com.lorvelia.tianeye.event.AppEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import appoint.AppointLauncher;
import appoint.DefaultAppointSender;
import common.DensityUtil;
import common.PreferenceStore;
import popup.RoundBackgroundDrawable;
import event.VideoEventMessage;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import tabindicator.TabIndicatorBuilder;
import app.core.InteractionComponents;
import app.fenmenix.Result2;
import app.model.CodeBean;
import app.model.FollowOrNotEvent;
import net.lucode.hackware.magicindicator.MagicIndicator;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import app.ucenter.page.RefreshListener;
import result.router.ResultRouter;
import text.DynamicTabController;
import app.toolkit.ToastUtils;
import app.user.events.AppStateListener;

/**
 * Description: 个人主页
 */
@Route(path = "/ucenter/homePage")
public class TUcenterHomePageActivity extends TBaseUiActivity
        implements THomePageEventListener, AppBarLayout.OnOffsetChangedListener, UcenterHomePageController.ShareDataListener {

    /**
     * Serves both as an intent extra key and as the fallback JSON key in initArgument.
     */
    public static final String TARGET_UID = "target_uid";
    public static final String IS_SHEJIBEN_DESIGNER = "isSheJiBenDesigner";
    /**
     * Intent extra whose value is one of the page keys below; initSelectedFragment looks it up in
     * tabMap to preselect that tab.
     */
    public static final String VIEW_PAGER_PAGE = "viewPagerPage";
    /** 全部页码字段*/
    public static final String VIEW_PAGER_PAGE_HOME = "home";        //我的主页
    public static final String VIEW_PAGER_PAGE_DYNAMIC = "dynamic";  //动态
    public static final String VIEW_PAGER_PAGE_COLLECT = "collect";  //收藏
    public static final String VIEW_PAGER_PAGE_GOODS = "goods";      //商品
    public static final String VIEW_PAGER_PAGE_LIVE = "live";        //直播
    public static final String VIEW_PAGER_PAGE_UGC_VIDEO = "video"; //视频
    public static final String VIEW_PAGER_PAGE_UGC_ARTICLE = "ugcArticle"; //文章
    public static final String VIEW_PAGER_PAGE_OWNER_SAID = "ownerSaid";  //业主说
    public static final String VIEW_PAGER_PAGE_PK_CASE = "pkCase";  //PK案例
    /**
     * Like the keys above, these two match the moduleCode values in the server tab config and act
     * as tabMap keys; tabs with these codes show their count in the title.
     */
    public static final String COMPANY_DESIGNER_CASE = "companyDesignerCase";
    public static final String MANUSCRIPT = "manuscript";  //装修建议书


    /**
     * These three stay null until initViewPager runs on the first setDesigner call, which is why
     * the refresh paths check mViewPager and tabViewBinder for null.
     */
    DynamicTabController tabViewBinder;
    MagicIndicator magicIndicator;
    ViewPager mViewPager;


    /**
     * 我们要查看的用户id
     */
    private String mTargetUid = "0";

    /**
     * Bottom consult bar; setDesigner gives it its buttons, parameters and click listener.
     */
    private CompanyActionBar mAppointHelper;
    /**
     * 是否已经到达设计师状态
     */
    private boolean isDesigner = false;

    /**
     * Read from the IS_SHEJIBEN_DESIGNER boolean extra and passed to the data controller as its
     * SheJiBen mode; that mode changes which uid getTargetUid returns and the dynamic tab URL.
     */
    private boolean isSheJiBenDesigner = false;

    /**
     * 区分二次进入时间，防止页面刷新
     */
    private boolean hasResume = false;

    /**
     * ARouter injection in onCreate fills this first; initArgument then overwrites it whenever the
     * intent has the extra. It is forwarded to the data controller.
     */
    @Autowired
    public String sourcePageInfo;

    /**
     * 页面控制相关
     */
    UcenterHomePageController mPageDataController;
    /**
     * Follows the app bar scroll offset only while this activity is registered as the offset
     * listener, from onResume to onPause.
     */
    HomePageTopBarController mPageStructureController;

    /**
     * 用户动态和我的主页相关
     */
    private String mUserType;
    /**
     * Holds the "target_type" extra plus one, so it stays 0 when the extra is absent; when the
     * extra is present, initArgument also puts this value into mUserType.
     */
    private int target_type;
    /**
     * Holds every candidate tab keyed by page key. Only tabs passed through bindTab get a
     * position, which setPageIndexByTag relies on.
     */
    private final Map<String, AppDynamicTab> tabMap = new HashMap<>();



    /**
     * 视频相关viewModel
     */
    private TUCenterVideoViewModel viewModel;

    private MSTShareViewModel mShareViewModel;

    /**
     * Loading overlay shown while share data is fetched; a back press hides it instead of leaving
     * the page.
     */
    private ViewGroup shareLoading;


    /**
     * Saved in onPause and compared in onResume, so the page reloads if the user signed in or out
     * while away.
     */
    boolean lastLoginState;   //跳转页面时候的登录状态
    /**
     * If the user who signed in is the one being viewed, the page turns into the user's own page:
     * it shows the loading view, reloads the info, resets the top bar style and refreshes the tab
     * fragments. Otherwise it only reloads the info.
     */
    private final AppStateListener mOnUserStatusImp = new AppStateListener() {

        @Override
        public void onSignIn() {
            super.onSignIn();
            if(TextUtils.equals(TUserManager.getInstance().getuid(),mTargetUid)){
                showLoadView();
                if (ObjectUtil.isNotEmpty(mPageDataController)){
                    mPageDataController.loadOwnInfo();
                }
                if (ObjectUtil.isNotEmpty(mPageStructureController)){
                    mPageStructureController.resetTopBarStyle();
                }
                // The loop runs up to the pager's current child view count and refreshes whatever
                // fragment tabViewBinder returns at each index.
                if(mViewPager!=null&&mViewPager.getChildCount()>0){
                    for(int index = 0;index<mViewPager.getChildCount();index++){
                        Fragment fragment = tabViewBinder.getFragmentAt(index);
                        // TInspirationListFragment is tested first, so a fragment of that type
                        // that also implements RefreshListener only gets refresh().
                        if(fragment instanceof TInspirationListFragment){
                            TInspirationListFragment list = (TInspirationListFragment) fragment;
                            list.refresh();
                        }else if(fragment instanceof RefreshListener){
                            RefreshListener list = (RefreshListener) fragment;
                            list.onStartRefresh();
                        }
                    }
                }

            }else {
                if (ObjectUtil.isNotEmpty(mPageDataController)){
                    mPageDataController.loadOwnInfo();
                }
            }
        }

    };
    /**
     * Groups the three view binders so onCreate, onResume, onPause and onRefresh can drive them
     * together; it receives getTargetUid as it was when onCreate ran.
     */
    private ViewBinderGroup helper;
    private TUCenterBrandViewBinder brandViewBinder;
    private DesignerServiceInfoHolder designerViewBinder;
    private TUCenterAgencyDesignerViewBinder agencyDesignerViewBinder;

    /**
     * Both share callbacks call this first. ViewModelProviders returns the same instance for this
     * activity, so they share the LiveData.
     */
    private void onShareViewModelInit() {
        if (mShareViewModel == null) {
            mShareViewModel = ViewModelProviders.of(this).get(MSTShareViewModel.class);
        }

    }

    /**
     * Hides the action bar or shows it again to match the status view type that was just shown.
     */
    @Override
    public void afterShowStatusView(int status) {
        super.afterShowStatusView(status);
        if (mPageStructureController != null) {
            mPageStructureController.setActionBarHidden(isHideActionBarStatus(status));
        }
    }

    /**
     * When both designer flags are true, the second putString wins, so "designer_type" ends up as
     * "designer".
     */
    @Override
    public void clickReport(String uid) {
        AppEvent event = AdEventReporter.buildWidgetClickEvent(TUcenterHomePageActivity.class.getCanonicalName(), uid, getTargetUid());
        if (isDesigner()) {
            event.putString("designer_type", "t8t_designer");
        }
        if (isSheJiBenDesigner()) {
            event.putString("designer_type", "designer");
        }

        event.report();
    }

    /**
     * Pauses the data controller as soon as finish is requested, ahead of the lifecycle's own
     * onPause.
     */
    @Override
    public void finish() {
        if (mPageDataController != null) {
            mPageDataController.onPause();
        }
        super.finish();
    }

    @Override
    public String getAuthorType() {
        // Returns "" when there is no controller, for example after onDestroy has cleared it.
        return mPageDataController == null ? "" : mPageDataController.getOrCreateOwnInfo().getReportAuthorType();
    }

    @Override
    public int getCaseSource() {
        // Any "target_type" extra of 0 or more makes target_type positive, so such launches return
        // 2. Otherwise the interface default applies.
        if (target_type > 0) {
            return 2;
        }
        return THomePageEventListener.super.getCaseSource();
    }

    @Override
    public TBaseUiActivity getCurrentActivity() {
        return this;
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        return findViewById(R.id.swipe_refresh_layout_home_page);
    }

    @Override
    public String getPhoneNum() {
        return mPageDataController == null ? "" : mPageDataController.getOrCreateOwnInfo().getPhoneNumber();
    }

    /**
     * In SheJiBen mode with a non-empty designer uid, that uid takes precedence. Example:
     * mTargetUid "123" with designer uid "456" returns "456"; an empty designer uid returns "123".
     */
    @Override
    public String getTargetUid() {
        if (mPageDataController != null
                && mPageDataController.isSheJiBenMode()
                && !TextUtils.isEmpty(mPageDataController.getDesignerUid())) {
            return mPageDataController.getDesignerUid();
        }
        return mTargetUid;
    }

    /**
     * Same as getTargetUid, but with one more fallback before mTargetUid: the uid in the loaded
     * own info, if it is non-empty.
     */
    public String getTargetUidForDynamic() {
        //如果是设计师设计本的话，传递设计本的id给到动态
        if (mPageDataController != null) {
            if (mPageDataController.isSheJiBenMode() && !TextUtils.isEmpty(mPageDataController.getDesignerUid())) {
                return mPageDataController.getDesignerUid();
            } else if (!TextUtils.isEmpty(mPageDataController.getOrCreateOwnInfo().getUid())) {
                return mPageDataController.getOrCreateOwnInfo().getUid();
            }
        }
        return mTargetUid;
    }

    /**
     * Creates the view model only once and copies mTargetUid into it, so it must run after
     * initArgument. Its observer shows the tip dialog for result code 3 and dismisses it for any
     * other code.
     */
    public void initVideoDataViewModel(){
        if (viewModel == null) {
            viewModel = ViewModelProviders.of(this).get(TUCenterVideoViewModel.class);
            viewModel.mTargetUid = mTargetUid;
            viewModel.getLiveData().observe(this, new Observer<Result2<List<FlowCommonItem>>>() {
                @Override
                public void onChanged(Result2<List<FlowCommonItem>> listResult2) {
                    if (listResult2.code == 3) {
                        showTipDialog();
                    } else {
                        dismissTipDialog();
                    }
                }
            });

        }
    }

    /**
     * The argument is a page key such as VIEW_PAGER_PAGE_COLLECT. Keys not in tabMap, or tabs
     * without a non-negative position, leave the selection unchanged.
     */
    private void setPageIndexByTag(String uid) {
        AppDynamicTab tab = tabMap.get(uid);
        if (tab != null && tab.getPosition() >= 0) {
            tabViewBinder.selectTab(tab.getPosition());
        }
    }


    /**
     * Uses getTargetUid, so in SheJiBen mode the designer uid is compared with the signed-in uid.
     */
    @Override
    public boolean isCurrentUser() {
        return TextUtils.equals(getTargetUid(), TUserManager.getInstance().getuid());
    }


    @Override
    public boolean isDesigner() {
        return isDesigner;
    }

    @Override
    public boolean isSheJiBenDesigner() {
        return isSheJiBenDesigner;
    }

    @Subscribe
    public void onAppointEvent(CodeBean event) {
        // Only code 2 creates an appointment record, using the uid copied into the view model at
        // creation.
        if (event != null && event.code == 2) {
            new DefaultAppointSender().createDesignAppointRecord("1", "0", viewModel.mTargetUid);
        }
    }

    @Override
    public void onBackPressed() {

        // A visible share overlay takes the back press; the next back press leaves the page.
        if (shareLoading != null && shareLoading.getVisibility() == View.VISIBLE) {
            shareLoading.setVisibility(View.GONE);
        }else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ucenter_activity_new_homepage);
        // Registers for the @Subscribe handlers below; onDestroy unregisters.
        EventDispatcher.getDefault().register(this);
        // Injection runs before initArgument so that an intent extra read there replaces the
        // injected sourcePageInfo.
        ARouter.getInstance().inject(this);
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);
        translucentStatus();

        // Must come before the view model and controllers are built, since they read the uid, user
        // type, target type and SheJiBen flag set here.
        initArgument();

        showLoadView();

        initVideoDataViewModel();

        mAppointHelper = new CompanyActionBar(this);
        mPageStructureController = new HomePageTopBarController(getWindow().getDecorView(), this);
        // This activity is passed twice: as the page event listener and as the share data
        // listener.
        mPageDataController = new UcenterHomePageController(getWindow().getDecorView(), this, mUserType, target_type, this);
        mPageDataController.setSourcePageInfo(sourcePageInfo);
        mPageDataController.setSheJiBenMode(isSheJiBenDesigner);
        // getTargetUid is evaluated once here, right after the SheJiBen mode is set.
        helper = new ViewBinderGroup(this,getTargetUid());
        // On a fresh instance these binder fields are null, so each binder is created and added to
        // the group once.
        if(brandViewBinder==null){
            brandViewBinder = new TUCenterBrandViewBinder(getWindow().getDecorView());
            helper.addDelegate(brandViewBinder);
        }
        if(designerViewBinder==null){
            designerViewBinder = new DesignerServiceInfoHolder(getWindow().getDecorView());
            helper.addDelegate(designerViewBinder);
        }
        if (agencyDesignerViewBinder==null){
            agencyDesignerViewBinder = new TUCenterAgencyDesignerViewBinder(getWindow().getDecorView());
            helper.addDelegate(agencyDesignerViewBinder);
        }
        helper.onResume();
        shareLoading = findViewById(R.id.linear_loading);
        // The share overlay starts hidden; onGetShareData shows it and the share observer or a
        // back press hides it.
        shareLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        // The controllers are released and set to null, so later callbacks such as getAuthorType
        // or getPhoneNum fall back to their empty defaults.
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
        if (mPageDataController != null) {
            mPageDataController.release();
            mPageDataController = null;
        }

        if (mPageStructureController != null) {
            mPageStructureController.clearListener();
            mPageStructureController = null;
        }
    }

    /**
     * Handles only type 514 events whose title equals this view model's toString, which ties the
     * event to this page's view model. It reloads page 1 and cancels delivery so later subscribers
     * do not receive the event.
     */
    @Subscribe
    public void onEvent(VideoEventMessage event) {
        if (event != null
                && event.getType() == 514
                && viewModel.toString().equals(event.title)) {
            viewModel.getVideoData(1);
            EventDispatcher.getDefault().cancelEventDelivery(event);
        }
    }

    /**
     * Shows the overlay and starts the request; the result reaches the observer registered in
     * onShareDataChanged.
     */
    @Override
    public void onGetShareData(String type, String id) {
        onShareViewModelInit();
        if(shareLoading!=null){
            shareLoading.setVisibility(View.VISIBLE);
        }
        mShareViewModel.getShareData(this,type,id);
    }

    /**
     * Adds author fields to the base lifecycle bundle, creating the bundle if the base returns
     * null. When both designer flags are true, "designer" wins for designer_type.
     */
    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        //添加两个字段 作者类型和作者id
        if (isDesigner()) {
            bundle.putString("designer_type", "t8t_designer");
        }
        if (isSheJiBenDesigner()) {
            bundle.putString("designer_type", "designer");
        }
        bundle.putString("author_type",mPageDataController.getOrCreateOwnInfo().getReportAuthorType());
        bundle.putString("author_id", mTargetUid);
        return bundle;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        mPageStructureController.onOffsetChanged(appBarLayout, verticalOffset);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Saved before the early return below, so the onResume login comparison works even without
        // an app bar.
        lastLoginState = TUserManager.getInstance().isLogined();
        // If there is no AppBarLayout, the early return also skips helper.onStart (the banners stop), while onResume
        // still calls helper.resumeAll (ViewBinderGroup: the delegates' onStart stops autoplay, onStop starts it).
        if (mPageStructureController.getAppBarLayout() == null) {
            return;
        }
        // Pairs with the registration in onResume, so offset callbacks only arrive while the page
        // is resumed.
        mPageStructureController.getAppBarLayout().removeOnOffsetChangedListener(this);
        helper.onStart();
    }

    /**
     * Unlike the sign-in path, this refreshes only the current tab's fragment, and only once it is
     * added. The helper's refresh event also runs only after the pager exists.
     */
    @Override
    public void onRefresh() {

        if (mPageDataController != null) {
            mPageDataController.loadOwnInfo();
        }
        if(mViewPager!=null&&tabViewBinder!=null) {
            Fragment fragment = tabViewBinder.getFragmentAt(mViewPager.getCurrentItem());
            if (fragment != null && fragment.isAdded()) {
                if (fragment instanceof TInspirationListFragment) {
                    TInspirationListFragment list = (TInspirationListFragment) fragment;
                    list.refresh();
                } else if (fragment instanceof RefreshListener) {
                    RefreshListener list = (RefreshListener) fragment;
                    list.onStartRefresh();
                }
            }
            helper.onStartRefreshEvent(null);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registers this activity with the interaction components each time it resumes.
        InteractionComponents.getInstance().attach(this, null, null, true);
        if(ObjectUtil.isNotEmpty(mPageStructureController)&&ObjectUtil.isNotEmpty(mPageStructureController.getAppBarLayout())){
            mPageStructureController.getAppBarLayout().addOnOffsetChangedListener(this);
        }
        // hasResume is false on the first resume, so the load started in onCreate is not repeated.
        // Later resumes reload when the login state changed since onPause or when a pending
        // "result_back" result is waiting. Clearing pendingResult makes that result trigger only
        // one reload.
        if (hasResume && ObjectUtil.isNotEmpty(mPageDataController)
                && (lastLoginState != TUserManager.getInstance().isLogined()
                || "result_back".equals(ResultRouter.pendingResult))) {
            ResultRouter.pendingResult = "";
            mPageDataController.loadOwnInfo();
            helper.onResume();
        }
        hasResume = true;
        helper.resumeAll();
    }

    /**
     * Shows the loading view before refreshing and returns true so the caller treats the retry as
     * handled.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        onRefresh();
        return true;
    }

    /**
     * The observer hides the overlay. Status 1 with data opens the share picture page with this
     * activity's simple class name; any other result shows the result's message as a toast.
     */
    @Override
    public void onShareDataChanged() {
        onShareViewModelInit();
        String className = getClass().getSimpleName();
        mShareViewModel.mShareData.observe(this, new Observer<MSTDataResource<MSShareData>>() {
            @Override
            public void onChanged(MSTDataResource<MSShareData> msShareData) {
                if(shareLoading!=null){
                    shareLoading.setVisibility(View.GONE);
                }
                if (msShareData.status == 1 && msShareData.data != null) {
                    MSTSharePictureActivity.startActivity(TUcenterHomePageActivity.this,className);
                }else{
                    common.ToastUtils.show(msShareData.message);
                }
            }
        });
    }

    /**
     * Matches events to this page by comparing the view model's toString with the event key. Only
     * a current tab that is an added TUserPagePersonalVideoFragment is notified; exceptions are
     * only printed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTSlidePositionEvent(TSlidePositionEvent event) {
        try{
            if (event != null
                    && viewModel.toString().equals(event.getFkey())) {
                if(mViewPager!=null&&tabViewBinder!=null) {
                    Fragment fragment = tabViewBinder.getFragmentAt(mViewPager.getCurrentItem());
                    if (fragment != null && fragment.isAdded() && fragment instanceof TUserPagePersonalVideoFragment) {
                        ((TUserPagePersonalVideoFragment) fragment).notifyData();
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public void setDesigner(boolean isDesigner) {
        this.isDesigner = isDesigner;
        // mViewPager is null only before the first call, so the tabs and guide are built once,
        // from the own info available at that first call; later calls do not rebuild them.
        if(mViewPager == null){
            initViewPager();
            showPersonalGuide();
        }
        if (isDesigner) {
            // User type "4" loads the agency designer list; every other designer type requests the
            // service info.
            if (TextUtils.equals(mUserType, "4")) {
                agencyDesignerViewBinder.loadDesignerList();
            }else{
                designerViewBinder.requestServiceInfo();
            }
        }

        if (mPageDataController != null && mPageDataController.getOrCreateOwnInfo() != null) {
            TOwnInfo ownInfo = mPageDataController.getOrCreateOwnInfo();
            TOwnInfo.AppointEntranceBean appointEntrance = ownInfo.appointEntrance;
            // The consult bar is configured only when there is an appointment entrance and the
            // viewed uid differs from the signed-in uid. If either check fails, the widgets are
            // left as they were.
            if (appointEntrance != null && !TextUtils.equals(ownInfo.getUid(), TUserManager.getInstance().getuid())) {
                mAppointHelper.setConsultParams(ownInfo.getCompanyId(), ownInfo.getCompanyShortName(), appointEntrance.axnPhone,
                        appointEntrance.customerId, appointEntrance.intentionUrl);
                Bundle bundle = new Bundle();
                // The designer id is mTargetUid parsed as an int.
                bundle.putInt("designer_id",Integer.parseInt(mTargetUid));
                bundle.putString("designer_name",ownInfo.getAuthorName());
                bundle.putString("designer_type","designer");
                bundle.putString("page_uid","com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
                mAppointHelper.setExtras(bundle);
                // Each button uses a fixed key: 0 phone, 1 chat, 2 intention, 3 register. The
                // intention button appears only when there is no register button. Example:
                // hasPhone with a number plus hasRegister gives keys 0 and 3.
                SparseArray<CompanyActionBar.WidgetInfo> widgets = new SparseArray<CompanyActionBar.WidgetInfo>(4);
                if (appointEntrance.hasPhone && !TextUtils.isEmpty(appointEntrance.axnPhone)) {
                    widgets.put(0, new CompanyActionBar.WidgetInfo("3001225_5_10_6022", "bottom_dial_btn", "电话咨询"));
                }
                if (appointEntrance.hasIM && appointEntrance.customerId > 0) {
                    widgets.put(1, new CompanyActionBar.WidgetInfo("3001225_5_10_6020", "im_btn", "在线咨询"));
                }
                if (appointEntrance.hasRegister) {
                    widgets.put(3, new CompanyActionBar.WidgetInfo("3001225_5_10_6021", "appointment_btn", "免费预约"));
                }
                if (!appointEntrance.hasRegister
                        && appointEntrance.hasIntention
                        && !TextUtils.isEmpty(appointEntrance.intentionUrl)) {
                    widgets.put(2, new CompanyActionBar.WidgetInfo(null, "want_decorate_btn", "我要装修"));
                }
                mAppointHelper.setWidgets(widgets);
                mAppointHelper.setListener(new CompanyActionBar.ActionListener() {
                    // onAction ignores type: every button opens the same appointment popup, tagged
                    // with the "appointment_btn" widget uid.
                    @Override
                    public void onAction(int type) {
                        new AppointLauncher()
                                .setAppointParams(new TAppointParamsDesigner()
                                .setDesignerId(Integer.parseInt(mTargetUid))
                                .setDesignerName(ownInfo.getAuthorName())
                                .setCompanyId(String.valueOf(ownInfo.getCompanyId()))
                                .setCompanyName(ownInfo.getCompanyShortName())
                                .setCityName(CommonParams.getPublicParams().get("cityName"))
                                .setWidgetUid("appointment_btn")
                                .setAppointType(3).setAppointTag("Android_designerhomepage_reservation")
                                .setPagePosition("03").build())
                                .launchPopType1(TUcenterHomePageActivity.this);
                    }
                });
                // When any button exists, 54dp of bottom padding is added to the pager to match
                // the bar.
                if (widgets.size() > 0) {
                    if (mViewPager != null) {
                        mViewPager.setPadding(0, 0, 0, DensityUtil.dp2px(54));
                    }
                }

            }
        } else {
            // Reached only when there is no controller or the own info is null; passing null
            // widgets to the bar removes its buttons.
            mAppointHelper.setWidgets(null);
        }
    }

    private void showPersonalGuide() {

        // The guide appears only on the user's own non-designer page, and only until the
        // preference flag has been set once.
        if (isCurrentUser()
                && !isDesigner()
                && !isSheJiBenDesigner()
                && !PreferenceStore.getInstance().getBoolean("ucenter_homePage_80_NewGuide", false)) {
            //展示个人主页引导,只有自己有机会展示
            //1，加载引导view；2，延迟500毫秒开始显示引导遮罩
            ViewStub stub = findViewById(R.id.homepage_guide_viewstub);
            if (stub != null) {
                new Handler().postDelayed(() -> {
                    // The 500 ms delay can outlast the activity, so a finishing page skips the
                    // guide.
                    if (isFinishing()) {
                        return;
                    }
                    stub.setVisibility(View.VISIBLE);
                    // The flag is written when the guide is shown, not when it is closed, so an
                    // interrupted guide never returns.
                    PreferenceStore.getInstance().putBoolean("ucenter_homePage_80_NewGuide", true);
                    View view = findViewById(R.id.guide_layout_root);
                    view.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.homepage_popup_anim_scale_in);
                    view.startAnimation(animation);
                    view.findViewById(R.id.guide_iv_close).setOnClickListener(v -> {
                        stub.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    });
                    view.findViewById(R.id.guide_v_arrow).setBackground(new RoundBackgroundDrawable(12, getResources().getColor(R.color.community_bg_following_guide)));
                    TextView tvTip = findViewById(R.id.guide_tv_tip);
                    tvTip.setText("你发布的日记、问答等都在这里~");
                    // The guide hides itself after 3 seconds if the close button was not tapped
                    // first.
                    new Handler().postDelayed(() -> {
                        stub.setVisibility(View.GONE);
                        view.setVisibility(View.GONE);
                    }, 3 * 1000);
                }, 500);
            }
        }
    }

    private void initViewPager() {
        mViewPager = findViewById(R.id.tab_vp);
        magicIndicator = findViewById(R.id.tabIndicator);
        //初始化tab
        TabIndicatorBuilder builder = new TabIndicatorBuilder().setActivity(mActivity).setAdjustMode(true);
        // The tab controller reports page parameters under this activity's canonical class name.
        tabViewBinder = new DynamicTabController(builder, this, getSupportFragmentManager());
        tabViewBinder.applyPageParams(getClass().getCanonicalName());
        tabViewBinder.setTabsHidden(true);

        // The extras carry company and designer details from the own info as it is when the pager
        // is built.
        if (mPageDataController != null) {
            TOwnInfo info = mPageDataController.getOrCreateOwnInfo();
            Bundle bundle = new Bundle();
            bundle.putString("widget_class", "cmpdes_tab_module_btn");
            bundle.putString("cmp_type", "cmp");
            bundle.putString("cmp_id", String.valueOf(info.getCompanyId()));
            bundle.putString("designer_type", "designer");
            bundle.putString("designer_id", info.getRequestDesignerId());
            bundle.putString("designer_name", info.getAuthorName());
            bundle.putString("page_uid", "com.lorvelia.housekeeper.company.designer.detail.TCompanyDesignerDetailActivity");
            tabViewBinder.addExtras(bundle);
        }
        // Tabs must be bound before initSelectedFragment, which needs their positions.
        addHomePageFragments();
        initSelectedFragment();
    }

    /**
     * Puts every possible tab into tabMap. The server's tabConfig then picks which tabs appear and
     * in what order; tabs missing from the config are never bound.
     */
    private void addHomePageFragments() {

        // In SheJiBen mode the dynamic URL also carries a wholeCode parameter.
        if (mPageDataController.isSheJiBenMode()) { //设计本
            tabMap.put(VIEW_PAGER_PAGE_DYNAMIC, new AppDynamicTab("动态", "to8to://tbtbuilder/ucenter/home/dynamic?target_uid=" + getTargetUidForDynamic() + "&wholeCode=desCase"));
        } else {
            tabMap.put(VIEW_PAGER_PAGE_DYNAMIC, new AppDynamicTab("动态", "to8to://tbtbuilder/ucenter/home/dynamic?target_uid=" + getTargetUidForDynamic()));
        }
        tabMap.put(VIEW_PAGER_PAGE_GOODS, new AppDynamicTab("商品", "to8to://tbtbuilder/ucenter/home/goods?target_uid=" + getTargetUid()));
        tabMap.put(VIEW_PAGER_PAGE_COLLECT, new AppDynamicTab("收藏", "to8to://tbtbuilder/interaction/inspiration/list/user?target_uid=" + getTargetUid() + "&is_designer=" + isDesigner()));
        tabMap.put(VIEW_PAGER_PAGE_HOME, new AppDynamicTab("案例", "to8to://tbtbuilder/ucenter/case/list?target_uid=" + getTargetUid()));
        tabMap.put(VIEW_PAGER_PAGE_UGC_VIDEO, new AppDynamicTab("视频", "to8to://tbtbuilder/ucenter/home/video?target_uid=" + getTargetUid()));
        tabMap.put(VIEW_PAGER_PAGE_LIVE, new AppDynamicTab("直播", "to8to://tbtbuilder/ucenter/home/live?target_uid=" + getTargetUid()));
        tabMap.put(VIEW_PAGER_PAGE_UGC_ARTICLE, new AppDynamicTab("文章", "to8to://tbtbuilder/ucenter/home/article?target_uid=" + getTargetUid()));
        tabMap.put(VIEW_PAGER_PAGE_OWNER_SAID, new AppDynamicTab("业主说", "to8to://tbtbuilder/ucenter/home/said?target_uid=" + getTargetUid()+"&wholeCode=ownerSaid"));
        tabMap.put(VIEW_PAGER_PAGE_PK_CASE, new AppDynamicTab("PK案例", "to8to://tbtbuilder/ucenter/case/list?target_uid=" + getTargetUid() + "&pkCase=true"));
        tabMap.put(COMPANY_DESIGNER_CASE, getCaseTab());
        tabMap.put(MANUSCRIPT, new AppDynamicTab("装修建议书", "to8to://tbtbuilder/company/designer/proposal?designerId="+mPageDataController.getOrCreateOwnInfo().getRequestDesignerId() +"&companyId="+mPageDataController.getOrCreateOwnInfo().getCompanyId()));

        List<AppDynamicTab> bindings = new ArrayList<>();
        int initPageIndex = 0;
        List<TOwnInfo.TabBean> tabConfig = mPageDataController.getOrCreateOwnInfo().tabConfig;
        if (tabConfig != null && mPageDataController.getOrCreateOwnInfo().tabConfig.size() > 0) {
            for (int i = 0; i < mPageDataController.getOrCreateOwnInfo().tabConfig.size(); i++) {

                TOwnInfo.TabBean tabBean = mPageDataController.getOrCreateOwnInfo().tabConfig.get(i);
				// 找到默认展示的tab index
                initPageIndex = ((TextUtils.equals("home", tabBean.moduleCode) ||
                        TextUtils.equals("companyDesignerCase", tabBean.moduleCode)) && tabBean.total > 0
                        && ObjectUtil.isNotEmpty(tabBean.tabName)) ? bindings.size() : initPageIndex;

                // Entries with a total of 0 or less, or an empty name or code, are skipped. Codes
                // not in tabMap are dropped inside bindTab.
                if (tabBean.total > 0
                        && ObjectUtil.isNotEmpty(tabBean.tabName)
                        && ObjectUtil.isNotEmpty(tabBean.moduleCode)) {

                    // Home (outside SheJiBen mode), company designer case, manuscript and PK case
                    // tabs show their count, for example "案例(12)". All other tabs keep the plain
                    // name and a count of 0.
                    if ((!isSheJiBenDesigner && VIEW_PAGER_PAGE_HOME.equals(tabBean.moduleCode)) || COMPANY_DESIGNER_CASE.equals(tabBean.moduleCode) || MANUSCRIPT.equals(tabBean.moduleCode)||VIEW_PAGER_PAGE_PK_CASE.equals(tabBean.moduleCode)) {
                        bindTab(bindings, tabBean.moduleCode, tabBean.tabName + "(" + tabBean.total + ")", tabBean.total, tabBean.tabName);
                    } else {
                        bindTab(bindings, tabBean.moduleCode, tabBean.tabName, 0, tabBean.tabName);
                    }
                }

            }
        }
        // When nothing was bound, dynamic and collect fill positions 0 and 1, and initPageIndex
        // stays 0.
        if (bindings.size() == 0) {
            bindTab(bindings, VIEW_PAGER_PAGE_DYNAMIC, "动态", 0, "动态");
            bindTab(bindings, VIEW_PAGER_PAGE_COLLECT, "收藏", 0, "收藏");
        }
        tabViewBinder.setTabs(bindings);
        tabViewBinder.selectTab(initPageIndex);
    }

    /**
     * The position is the tab's index in bindings. tabMap holds one object per key, so a key bound
     * twice appears twice as the same object, whose position is the later index.
     */
    private void bindTab(List<AppDynamicTab> bindings, String key, String title, int count, String justTitle) {
        AppDynamicTab appDynamicTab = tabMap.get(key);
        if (appDynamicTab != null) {
            appDynamicTab.setPosition(bindings.size());
            appDynamicTab.setTitle(title);
            appDynamicTab.setJustTitle(justTitle);
            appDynamicTab.setCount(count);
            bindings.add(appDynamicTab);
        }
    }

    private AppDynamicTab getCaseTab() {
        // User type "3" also passes mTargetUid as targetDesignerId. Both URLs use getTargetUid for
        // targetUid.
        if (TextUtils.equals(mUserType, "3")) {
            return new AppDynamicTab("案例", "to8to://tbtbuilder/home/case/list"
                    + "?wholeCode=desCase&title=设计师案例&targetDesignerId=" + mTargetUid + "&targetUid=" + getTargetUid());
        } else {
            return new AppDynamicTab("案例", "to8to://tbtbuilder/home/case/list"
                    + "?wholeCode=desCase&title=设计师案例&targetUid=" + getTargetUid());
        }
    }

    /**
     * 从 intent 中读取要查看的用户id及其他页面参数
     */
    private void initArgument() {
        Intent intent = getIntent();
        if(intent==null){
            return;
        }
        String json = getIntent().getStringExtra("json");

        // The "json" extra takes precedence: "userId" first, then the TARGET_UID key. A missing
        // key yields "", which stays empty because the "0" fallback below applies only to null. A
        // parse failure keeps the uid read before it.
        if (!TextUtils.isEmpty(json)) {
            try {
                JSONObject object = new JSONObject(json);
                mTargetUid = object.optString("userId");
                if (TextUtils.isEmpty(mTargetUid)) {
                    mTargetUid = object.optString(TARGET_UID);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            mTargetUid = getIntentCompat().getStringValue(TARGET_UID);
        }

        if (getIntentCompat().hasExtra("sourcePageInfo")) {
            sourcePageInfo = getIntentCompat().getStringValue("sourcePageInfo");
        }
        if (getIntentCompat().hasExtra("userType")) {
            mUserType = getIntentCompat().getStringValue("userType");
        }

        if (getIntentCompat().hasExtra("target_type")) {
            // Example: an extra of 2 gives target_type 3 and mUserType "3". This overrides any
            // "userType" extra read above.
            target_type = getIntentCompat().getIntValue("target_type") + 1;
            mUserType = String.valueOf(target_type);
        }

        if (mTargetUid == null) {
            mTargetUid = "0";
        }
        // Read from the raw intent rather than through getIntentCompat.
        isSheJiBenDesigner = getIntent().getBooleanExtra(IS_SHEJIBEN_DESIGNER,false);
    }

    /**
     * 解析是否需要跳转到对应的界面
     */
    private void initSelectedFragment() {
        // Runs after the tabs are bound, so a valid VIEW_PAGER_PAGE choice replaces the default
        // tab chosen from tabConfig.
        if (getIntentCompat().hasExtra(VIEW_PAGER_PAGE)) {
            String viewPagerPage = getIntentCompat().getStringValue(VIEW_PAGER_PAGE);
            setPageIndexByTag(viewPagerPage);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FollowOrNotEvent event){
        // Only follow changes for the uid currently shown, as returned by getTargetUid, update the
        // controller.
        if(event!=null&&!TextUtils.isEmpty(getTargetUid())&&getTargetUid().equals(event.getTargetUid())){
            if(mPageDataController!=null){
                mPageDataController.updateFollowStatus(event.getFollowStatus());
            }
        }
    }
}
