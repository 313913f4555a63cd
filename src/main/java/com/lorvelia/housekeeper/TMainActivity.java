/*
 * Hosts the app's main screen: five bottom-tab fragments in a non-swiping ViewPager driven by a
 * TTabLayout, plus the broadcast receivers, event-bus subscriptions and startup reporting that
 * last as long as that screen. onCreate registers receivers and the event bus and reads launch
 * extras. It then builds the fragment list (initData) before wiring the pager and tab bar
 * (initView), and asks TMainViewModel for tab configuration, whose observer restyles the tab
 * titled 装修我家. Event-bus handlers and onNewIntent switch tabs, update badges and red points, and
 * route deep links. onDestroy unregisters the receivers and the bus, and the static initIdle flag
 * lets the idle-time initialization in onResume run only on the first resume in the process.
 */
package com.lorvelia.housekeeper;

import org.greenrobot.eventbus.Subscribe;
import app.lib.event.bus.EventDispatcher;
import common.ToastUtils;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import countdown.CountDownTaskHelper;
import app.util.toast.TsdkLogger;
import app.user.events.AppStateListener;
import app.money.MoneyPasswordHelper;
import deeplink.DeepLinkHelper;
import bitmapcache.BitmapHolder;
import app.openinstall.AppLinkHelper;
import antispam.AntiSpamReporter;
import antispam.ReportTypeCodes;
import app.screenshot.ScreenShotShare;
import app.lanratix.PKCaseLabelEvent;
import app.comment.upload.CommentUploadQueue;
import app.push2.ActionHandler;
import com.lorvelia.supreme.sdk.utils.TSDKNetworkUtils;
import app.ucenter.page.RefreshEventPoster;
import events.LoginStateEvent;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.utils.ActivityUtils;
import com.lorvelia.radar.view.RadarViewManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.base.active.ActiveConfigureBean;
import com.lorvelia.housekeeper.base.active.MainBottomTabBean;
import com.lorvelia.housekeeper.base.analysis.event.AppLinkLaunchEvent;
import com.lorvelia.housekeeper.base.analysis.event.PushAllowedEvent;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.initializer.MainIdleInitTask;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.application.util.LaunchTimer;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TNoScrollViewPager;
import com.lorvelia.housekeeper.base.custom.ttab.TTabConfigs;
import com.lorvelia.housekeeper.base.custom.ttab.TTabItem;
import com.lorvelia.housekeeper.base.custom.ttab.TTabLayout;
import com.lorvelia.housekeeper.base.entity.TAppLinkEvent;
import com.lorvelia.housekeeper.base.entity.TMyHomeEvent;
import com.lorvelia.housekeeper.base.map.TNetworkBroadcastReceiver;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.receiver.Web3DBroadCast;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.module.login.biz.LoginUtils;
import com.lorvelia.housekeeper.base.ui.login.GuideStateCallback;
import com.lorvelia.housekeeper.base.ui.login.broad.MSLoginBroadcastReceiver;
import com.lorvelia.housekeeper.base.util.AppSessionState;
import com.lorvelia.housekeeper.base.util.globalconfig.MyHomeConfig;
import com.lorvelia.housekeeper.base.util.CoverGuideManager;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.base.view.CoverLayout;
import com.lorvelia.housekeeper.base.view.CoverView;
import com.lorvelia.housekeeper.base.web.THomeWebFragment;
import com.lorvelia.housekeeper.base.web.WebService;
import com.lorvelia.housekeeper.base.web.broad.MSReportBroadcastReceiver;
import com.lorvelia.housekeeper.centertab.CenterContainerFragment;
import com.lorvelia.housekeeper.commentsdk.core.TInteractionActivity;
import com.lorvelia.housekeeper.commentsdk.core.CallPhoneHelper;
import com.lorvelia.housekeeper.company.decoration.TDecorationTabFragment;
import com.lorvelia.housekeeper.index.home.HomeTracker;
import com.lorvelia.housekeeper.index.home.HomeHeadController;
import com.lorvelia.housekeeper.index.home.module.business.popup.AdPopupProcess;
import com.lorvelia.housekeeper.index.home.planB.THomePlanBContainer;
import com.lorvelia.housekeeper.index.home.planB.THomeRecommendFragment;
import com.lorvelia.housekeeper.index.home.planB.TIndexABTest;
import com.lorvelia.housekeeper.newmessage.ui.TMsgCenterFragment;
import com.lorvelia.housekeeper.newucenter.own.TOwnCenterFragment;
import com.lorvelia.housekeeper.radar.XLogUploadHelper;
import com.lorvelia.housekeeper.collect.CollectState;
import com.lorvelia.housekeeper.search.bean.ABTestSuccessEvent;
import com.lorvelia.housekeeper.search.bean.TOpenInstallData;
import com.lorvelia.housekeeper.ugc.pic.publish.BaseUploadTask;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadTaskManager;
import com.lorvelia.module.login.biz.LoginSpTool;
import com.lorvelia.push.TPushManager;
import com.lorvelia.supreme.sdk.upload.DevUploadKey;
import com.lorvelia.supreme.sdk.upload.ReleaseUploadKey;
import com.lorvelia.supreme.sdk.upload.TSDKUploadManage;
import com.lorvelia.supreme.sdk.upload.UatUploadKey;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.steward.ui.index.TSobotChatActivity;

import promote.PromoteReporter;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import common.PreferenceStore;
import common.StringUtils;


import app.model.FollowEvent;
import app.model.JsonEnvelope;
import app.model.SessionManager;
import app.model.SizeBean;
import app.model.MarkBean;
import app.model.ScoreBean;
import app.model.VisibleHolder;
import app.model.ProgressInfo;
import app.model.ResultHolder;
import app.model.PairHolder;
import app.model.PasswordSetEvent;
import app.model.HeadLoadedEvent;
import app.model.StatusInfo;

/**
 * Registered with ARouter under the path /app/main so other modules can open this screen by path.
 */
@Route(path = "/app/main")
public class TMainActivity extends TInteractionActivity {
    /**
     * Pager indexes of the bottom tabs. They match the order in which initData appends fragments:
     * home container at 0, TDecorationTabFragment at 1, CenterContainerFragment at 2,
     * TMsgCenterFragment at 3 and TOwnCenterFragment at 4.
     */
    public static final int POSITION_COMPANY = 1;
    public static final int POSITION_VIDEO = 2;
    public static final int POSITION_MSGCENTER = 3;
    private static final int POSITION_INDEX = 0;
    /**
     * Static, and only ever set to true, by the first onResume. Later resumes and later instances
     * of this activity therefore skip preInitWebProcess and the delayed idle task, while
     * onResumeLoadData only does work once this is true.
     */
    private static boolean initIdle = false;
    /**
     * Reports connectivity changes to the listener built in initData; registered there and
     * unregistered in onDestroy.
     */
    private TNetworkBroadcastReceiver networkBroadcastReceiver;
    /**
     * Offline banner; checkTips toggles it and a tap on it opens system settings.
     */
    private View errorTip;

    private ViewPager viewpager;
    private TTabLayout tabBar;

    /**
     * Last index delivered by onPageSelected; stays 0 until the pager first reports a selection.
     * isIMFragmentPage uses it to pick the current fragment.
     */
    public int curSelBottomPosition;

    /**
     * Written by the checkIsShouldGoLoginPage callback; once true it is not set back to false in
     * this class. checkShowLogin reads it.
     */
    private boolean isShowLogin;
    /**
     * True while a login is still expected for a signed-out user; onEventAppLink holds back
     * non-widget routes while it is true.
     */
    private boolean isShouldGoLogin;

    private PromoteReporter mAppPromote;

    private TMsgCenterFragment msgCenterFragment;
    private CenterContainerFragment tHomeWebFragment;
    private TOwnCenterFragment tOwnCenterFragment;
    public TDecorationTabFragment mDecorationFragment;
    private THomePlanBContainer mHomeFragmentB;

    private Handler mainHandler;
    /**
     * Set to true in onCreate and not reset anywhere in this class.
     */
    public static boolean isCreate;

    private MainBottomTabBean mainBottomTabBean;

    /**
     * Creates the handler lazily. new Handler() binds to the calling thread's looper, and every
     * caller here runs on the main thread, so posted work runs on the UI thread.
     */
    private Handler getMainHandler() {
        if (this.mainHandler == null) {
            this.mainHandler = new Handler();
        }
        return this.mainHandler;
    }

    private MSLoginBroadcastReceiver msLoginBroadcastReceiver;
    private MSReportBroadcastReceiver msReportBroadcastReceiver;

    private CountDownTaskHelper countDownTaskHelper;
    /**
     * Filled by initData in tab order; MainPagerAdapter and onPageSelected read it by index.
     */
    private List<Fragment> fragments; // fragment集合
    public TMainViewModel mainViewModel;

    /**
     * Decides the login flags from the guide/popup state. If the guide is skipped, or neither
     * guide nor popup is to be shown, no login redirect is pending. Otherwise login is marked as
     * shown, and a redirect stays pending only while the user is signed out.
     */
    private void checkIsShouldGoLoginPage() {
        LoginUtils.checkHomePopup(this, new GuideStateCallback() {
            @Override
            public void onGuideState(boolean showGuide, boolean showPopup, boolean skipGuide) {
                if (skipGuide || (!showGuide && !showPopup)) {
                    isShouldGoLogin = false;
                } else {
                    isShowLogin = true;
                    isShouldGoLogin = !TUserManager.getInstance().isLogined();
                }
            }
        });

    }

    /**
     * 通知栏状态上报
     */
    private void checkNotificationAllowed() {
        // Reports whether the user currently allows notifications for the app.
        PushAllowedEvent.build().setPushAllowed(NotificationManagerCompat.from(this).areNotificationsEnabled()).report();
    }

    /**
     * Serves the fragments list by index. FragmentPagerAdapter tags each fragment it adds as
     * android:switcher:<viewId>:<position>, the same tag instantiateFragment looks up, so
     * fragments that the FragmentManager restored after recreation are reused rather than
     * duplicated.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {

        public MainPagerAdapter(@NonNull FragmentManager fm, int behavior) {
            super(fm, behavior);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Listens for the loadLoginPageOnMain broadcast with a reference to this activity; registered
     * in onCreate and unregistered in onDestroy.
     */
    private final Web3DBroadCast mainLoginReceiver = new Web3DBroadCast();

    /**
     * Badge data for the 装修我家 tab. onEventMyHome replaces it, and resetMyHomeConfig swaps in an
     * empty item once the badge is cleared by a tap.
     */
    private MyHomeConfig.ConfigItem configItem = new MyHomeConfig.ConfigItem();

    public MyHomeConfig.ConfigItem getMyHomeConfig() {
        return configItem;
    }

    public void resetMyHomeConfig() {
        configItem = new MyHomeConfig.ConfigItem();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        IntentFilter mainFilter = new IntentFilter();
        // The receiver is registered before setActivity, so it is already listening when it
        // receives its activity reference.
        mainFilter.addAction("loadLoginPageOnMain");
        registerReceiver(mainLoginReceiver, mainFilter);
        mainLoginReceiver.setActivity(this);

        StatusBarUtils.applyStatusBar(this);
        checkIsShouldGoLoginPage();

        isCreate = true;
        // Must come before getIntentData, initData and initView, which all look up views from this
        // layout.
        setContentView(R.layout.activity_main);
        // Registration happens before initView assigns tabBar and viewpager, which is why several
        // subscribers check those fields for null.
        EventDispatcher.getDefault().register(this);
        overridePendingTransition(R.anim.fade_in, R.anim.no_anim);
        DeepLinkHelper.getInstance().handleIntent(this, getIntent());

        // 首页显示上报
        Tianeye.getInstance().processEvent(new AppWidgetEvent("appPageShow"), true);
        // Follows any routerAndroid route and binds the cover views before the tabs are built.
        getIntentData();
        // initData must run first: the pager adapter reads fragments, and onPageSelected calls
        // methods on tOwnCenterFragment.
        initData();
        initView();


        // 激活上报
        mAppPromote = PromoteReporter.create();
        mAppPromote.reportPromote(this);

        // Obtained after initView; the observer and requests below, and the onImLogin and
        // FollowEvent subscribers, all use this view model.
        mainViewModel = ViewModelProviders.of(this).get(TMainViewModel.class);
        openDebugRadarMode();
        checkNotificationAllowed();
        XLogUploadHelper.confirmUpload();
        // 初始化本地上传队列
        UploadTaskManager.getInstance().init();
        CommentUploadQueue.getInstance().init();

        View view = findViewById(android.R.id.content);
        // Passes the content view to LaunchTimer to close out the main-screen launch measurement.
        LaunchTimer.endMainTime(view);


        registerBroadcastReceiver();

        mainViewModel.reportNotMsaSupportCount();
        mainViewModel.reportCachEvent(this);
        // For a null or empty tab list, only a sticky StatusInfo with code 9 is posted. Otherwise
        // every non-null item whose index is 2 posts a sticky StatusInfo with code 12 and the
        // item's route, reports a widget show event, and replaces the title and Lottie animation
        // of the tab currently titled 装修我家. If several items have index 2, each is applied in turn
        // and the last one wins.
        mainViewModel.getTabData().observe(this, list -> {
            if (list == null || list.isEmpty()){
                EventDispatcher.getDefault().postSticky(new StatusInfo(9, "", ""));
                return;
            }
            for (MainBottomTabBean item : list) {
                if (item != null && item.getIndex() == 2) {
                    String url = item.getRoute();
                    String title = item.getTitle();
                    EventDispatcher.getDefault().postSticky(new StatusInfo(12, url, ""));
                    AppWidgetShowEvent.build().setWidgetUid("homepage_bottom_btn").putString("widget_title", title).report();
                    tabBar.updateTitle("装修我家", item.getTitle());
                    ActiveConfigureBean.BottomBean bottomBean = TTabConfigs.fromMainBottomTab(item);
                    tabBar.updateLottieAnim("装修我家", bottomBean); //底部tab：更新lottie事件
                }
            }
        });

        //获取动态config
        mainViewModel.getTabDataRequest();

        TPushManager.getInstance().handlePolicyGrantedMsg(this);
        // 延迟初始化配置
        handleDelayTask();
        // Fetches the login page config that sets LoginSpTool.digitalIdentifyEnabled.
        getCommonConfigByKey();
    }

    /**
     * 延迟处理
     */
    private void handleDelayTask() {
        // 延迟初始化数据6s
        getMainHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs on the main thread 6000 ms after onCreate, because it is posted through
                // getMainHandler.
                new MainIdleInitTask(mActivity).initSettingConfig();
            }
        }, 6000);
    }

    /**
     * 注册广播事件
     */
    private void registerBroadcastReceiver() {
        // Both receivers are shared instances from getInstance; they are registered here and
        // unregistered in onDestroy.
        msLoginBroadcastReceiver = MSLoginBroadcastReceiver.getInstance();
        IntentFilter loginIf = new IntentFilter();
        loginIf.addAction("com.lorvelia.module_share.login");
        registerReceiver(msLoginBroadcastReceiver, loginIf);

        msReportBroadcastReceiver = MSReportBroadcastReceiver.getInstance();
        IntentFilter reportIf = new IntentFilter();
        reportIf.addAction("com.lorvelia.module_share.report");
        registerReceiver(msReportBroadcastReceiver, reportIf);
    }

    private void getIntentData() {
        // A non-empty routerAndroid extra is routed to right away, before the tab fragments exist.
        String r = getIntentCompat().getStringValue("routerAndroid");
        if (!TextUtils.isEmpty(r)) {
            Log.d("TMainActivity", "getIntentData() bbc>> routerAndroid => " + r);
            TRoute.go(r);
        }
        String oiChanne = getIntentCompat().getStringValue("adKey");
        boolean isGuide = getIntentCompat().getBooleanExtra("guidance", false);

        // The guidance extra (default false) is passed to CoverGuideManager together with the
        // three cover views of this layout.
        CoverGuideManager.getInstance().bindCoverViews(isGuide,
                (CoverView) findView(R.id.id_cover),
                (CoverLayout) findView(R.id.id_cover_layout),
                (ConstraintLayout) findView(R.id.con_cover));

        // decorationStage is only read when an adKey is present. The value -1 marks it as absent;
        // for example, a stage of 3 is stored as the ad code "3".
        if (!TextUtils.isEmpty(oiChanne)) {
            AdPopupProcess.setOichannel(oiChanne);
            int stage = getIntentCompat().getIntValue("decorationStage", -1);
            if (stage != -1) {
                String s = String.valueOf(stage);
                AdPopupProcess.setAdCode(s);
            }
        }
    }

    /**
     * For each tab position from 0 to 4, reuses the fragment the FragmentManager already holds
     * under the pager's tag (after recreation) and otherwise creates a new one. Only a newly
     * created home container gets main_tip_layout as its cover view. The fragments are appended in
     * tab order, so list index and tab position agree.
     */
    public void initData() {
        fragments = new ArrayList<>();
        // 首页
        Fragment instantiateFragment = instantiateFragment(0);
        if (instantiateFragment instanceof THomePlanBContainer) {
            mHomeFragmentB = (THomePlanBContainer) instantiateFragment;
        } else {
            mHomeFragmentB = new THomePlanBContainer();
            mHomeFragmentB.setCoverView(findView(R.id.main_tip_layout));
        }
        // Home header colour changes feed the status bar icon mode: a true value selects the
        // light-status-bar flag.
        mHomeFragmentB.setOnViewOffsetUiCallback(new HomeHeadController.StateListener() {
            @Override
            public void onStateChanged(boolean isWhite) {
                setStatusBarDarkMode(isWhite);
            }
        });
        fragments.add(mHomeFragmentB);
        // 装修公司
        Fragment instantiateFragment1 = instantiateFragment(1);
        if(instantiateFragment1 instanceof TDecorationTabFragment){
            mDecorationFragment = (TDecorationTabFragment) instantiateFragment1;
        }else{
            mDecorationFragment = TDecorationTabFragment.newInstance();
        }
        fragments.add(mDecorationFragment);
        Fragment instantiateFragment2 = instantiateFragment(2);
        if (instantiateFragment2 instanceof CenterContainerFragment) {
            tHomeWebFragment = (CenterContainerFragment) instantiateFragment2;
        } else {
            tHomeWebFragment = new CenterContainerFragment();
        }
        fragments.add(tHomeWebFragment);
        // 消息
        Fragment instantiateFragment3 = instantiateFragment(3);
        if (instantiateFragment3 instanceof TMsgCenterFragment) {
            msgCenterFragment = (TMsgCenterFragment) instantiateFragment3;
        } else {
            msgCenterFragment = TMsgCenterFragment.newInstance();
        }
        fragments.add(msgCenterFragment);
        // 个人
        Fragment instantiateFragment4 = instantiateFragment(4);
        if (instantiateFragment4 instanceof TOwnCenterFragment) {
            tOwnCenterFragment = (TOwnCenterFragment) instantiateFragment4;
        } else {
            tOwnCenterFragment = new TOwnCenterFragment();
        }
        fragments.add(tOwnCenterFragment);
        // 注册无网络监听
        TNetworkBroadcastReceiver.ConnectionListener connectionListener = new TNetworkBroadcastReceiver.ConnectionListener() {
            @Override
            public void onNetworkChanged(int netMode) {
                if (netMode != 0) {
                    ActionHandler.INSTANCE.retrySyncPushToken();
                }
                checkTips(netMode);
            }
        };
        networkBroadcastReceiver = new TNetworkBroadcastReceiver(connectionListener);
        IntentFilter networkFilter = new IntentFilter();
        networkFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registered here, before initView assigns errorTip, so checkTips has to tolerate a null
        // banner.
        registerReceiver(networkBroadcastReceiver, networkFilter);

        // Launch extras isOddGuide and isDoFaBiao each default to false; when true they post the
        // two events or submit the quote request below.
        if (getIntent() != null) {
            if (getIntent().getBooleanExtra("isOddGuide", false)) {
                EventDispatcher.getDefault().post(new ScoreBean(4));
                EventDispatcher.getDefault().post(new SizeBean(12));
            }

            boolean isFaBiao = getIntent().getBooleanExtra("isDoFaBiao", false);

            if (isFaBiao) {
                TBaseAPI.submitQuote("3001225_47_1_8238", "33", "已通知您的装修管家，请留意手机来电", null);

            }
        }
    }

    public void initView() {
        errorTip = findView(R.id.error_tip);
        // When the device reports a connection, a tap opens the internet connectivity panel;
        // otherwise it opens the general settings screen.
        errorTip.setOnClickListener(v -> {
            if (TSDKNetworkUtils.isNetworkConnected()) {
                Intent intent = new Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY);
                startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_SETTINGS);
                startActivity(intent);
            }
        });
        viewpager = (TNoScrollViewPager) findViewById(R.id.viewpager);
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible fragment reaches RESUMED
        // and the others are held at STARTED.
        viewpager.setAdapter(new MainPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT));
        // With five pages, a limit of at least 4 keeps every tab fragment attached; 5 covers this,
        // so switching tabs never destroys a tab's view.
        viewpager.setOffscreenPageLimit(5);
        CoverGuideManager.getInstance().setViewPager(viewpager);
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (fragments != null && position < fragments.size()) {
                    if (fragments.get(position) instanceof THomeWebFragment) {
                        HomeHeadController.getInstance().requestRefreshOnResume();
                    }
                }
                tOwnCenterFragment.setMainTabPosition(position);
                curSelBottomPosition = position;
                if (position == 4) {
                    EventDispatcher.getDefault().post(new MarkBean(10));
                }
                if (position != 0) {
                    if (mHomeFragmentB != null)
                        mHomeFragmentB.onStop();
                }
                if (position != 2) {
                    if (tHomeWebFragment != null)
                        tHomeWebFragment.onStop();
                }
                if (position != 3) {
                    if (msgCenterFragment != null)
                        msgCenterFragment.onStop();
                }

                // Runs on every tab switch, so a pending countdown session starts on the next
                // switch and any running countdown is cancelled on the switch after that.
                handleCountDownTaskHelper();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        tabBar = (TTabLayout) findView(R.id.tab_bar);
        tabBar.bindViewPager(viewpager);
        tabBar.setOnClickItemCallback(new TTabLayout.OnClickItemCallback() {
            @Override
            public boolean interceptClick(String title, String lastTitle) {
                if ("消息".equals(title) && LoginHelper.ensureLogined(TMainActivity.this)) {
                    gotoMsgTab();
                    return true;
                } else {
                    TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(msgIntercept);
                    return false;
                }
            }

            @Override
            public void reportClick(String title, String lastTitle) {
                reportTabClick(title);
                switch (title) {
                    case "首页":
                        if (title.equals(lastTitle)) {
                            if (mHomeFragmentB != null) {
                                mHomeFragmentB.scrollTop();
                            }
                            HomeHeadController.getInstance().markReloadPending();
                        }
                        break;
                    case "装修公司":
                        if (title.equals(lastTitle) && mDecorationFragment!=null) {
                            mDecorationFragment.scrollTop();
                        }
                        break;
                    case "消息":
                        AntiSpamReporter.getInstance().noteActivity(ReportTypeCodes.MSG_TAB_CLICK, null);
                        break;
                    case "装修我家":
                        TTabItem tabItem = tabBar.getTabItemByTitle("装修我家");
                        if (tabItem != null && tabItem.hadBadgeImg()) {
                            tabItem.updateBadgeImg(0, 0, ""); //清除小气泡
                            MyHomeConfig.readIconMsg();
                            resetMyHomeConfig();
                        }
                        break;
                    default:
                        break;
                }

                if (mHomeFragmentB != null) {
                    mHomeFragmentB.touchCancelAnim();
                }
                if (title.equals("首页")) {
                    setStatusBarDarkMode(HomeHeadController.getInstance().shouldTintNav());
                } else {
                    setStatusBarDarkMode(true);
                }
            }
        });

        Intent intent = getIntent();
        if (intent != null) {
            // The touch extra selects the starting tab; it defaults to 0 (home).
            int pos = intent.getIntExtra("touch", 0);
            viewpager.setCurrentItem(pos);
        }

    }

    /**
     * Consumes the pending session from SessionManager at most once: if one exists the countdown
     * starts and the session is cleared. Otherwise any running countdown is cancelled.
     */
    private void handleCountDownTaskHelper() {
        JsonEnvelope session = SessionManager.getInstance().getSession();
        if (session == null) {
            clearCountDown();
        } else {
            startCountDown(session);
            SessionManager.getInstance().clearSession();
        }
    }

    private void clearCountDown() {
        if (countDownTaskHelper != null) {
            countDownTaskHelper.cancel();
        }
    }

    /**
     * Creates the helper lazily and reuses it; clearCountDown and onStop cancel it.
     */
    private void startCountDown(JsonEnvelope session) {
        if (countDownTaskHelper == null) {
            countDownTaskHelper = new CountDownTaskHelper(this);
        }
        countDownTaskHelper.start(session);
    }

    // 无网络时显示提示条
    private void checkTips(int netMode) {
        // errorTip can still be null when the network listener registered in initData fires before
        // initView runs.
        if (errorTip == null)
            return;
        if (netMode == 0) {
            errorTip.setVisibility(View.VISIBLE);
        } else {
            errorTip.setVisibility(View.GONE);
        }
    }

    /**
     * Created once by gotoMsgTab and reused; it is added when a 消息 click is intercepted and
     * removed on any click that is not intercepted.
     */
    private AppStateListener msgIntercept;

    /**
     * Registers a sign-in listener that clicks the 消息 tab again, so the user lands on the messages
     * tab after logging in.
     */
    private void gotoMsgTab() {
        if (msgIntercept == null) {
            msgIntercept = new AppStateListener() {
                @Override
                public void onSignIn() {
                    super.onSignIn();
                    tabBar.doClick("消息");
                }
            };
        }
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(msgIntercept);
    }

    /**
     * Empty titles are ignored. For 装修我家 the click event carries the header's bubble text as
     * subtitle when there is one, and the bubble text is then cleared so the subtitle is reported
     * only once. Other titles go through HomeTracker.
     */
    private void reportTabClick(String title) {
        if (TextUtils.isEmpty(title))
            return;
        // 点击打点
        if (title.equals("装修我家")) {

            String bubbleText = HomeHeadController.getInstance().getBubbleText();

            if (TextUtils.isEmpty(bubbleText)) {
                AppWidgetClickEvent.build().setWidgetUid("homepage_bottom_btn").putString("widget_title", title).report();
            } else {
                AppWidgetClickEvent.build().setWidgetUid("homepage_bottom_btn").putString("widget_title", title)
                        .putString("widget_subtitle", bubbleText).report();
                HomeHeadController.getInstance().setBubbleTextValue("");
            }

        } else {
            HomeTracker.HomeReport.ClickReport.clickWidgetWithTitle("homepage_bottom_btn", title);
        }

    }

    /**
     * true sets SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which draws dark status-bar icons, and false
     * leaves only the fullscreen layout flag. Posting defers the change until the current
     * main-thread message, such as a tab click, has finished.
     */
    private void setStatusBarDarkMode(boolean isDarkMode) {
        getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (isDarkMode)
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                else
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        });
    }

    @Deprecated
    public static void start(Context context, boolean isShowLogin) {
        Intent starter = new Intent(context, TMainActivity.class);
        starter.putExtra("isShowLogin", isShowLogin);
        context.startActivity(starter);
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TMainActivity.class);
        context.startActivity(starter);
    }

    /**
     * Only resultCode 2 with data is handled. firstSelectCity is saved even if no city came back.
     * A city with id 0 is labelled with R.string.all_city instead of its own name, and the
     * resulting name and id are posted as a PKCaseLabelEvent.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2 && data != null) {
            TCity tCity = (TCity) data.getSerializableExtra("city");
            //save sp
            PreferenceStore.getDefault().putBoolean("firstSelectCity", true);

            if (tCity != null) {
                String cityName = tCity.getName();
                if (tCity.getCityId() == 0) {
                    cityName = getString(R.string.all_city);
                }
                TsdkLogger.warnTagged("TMainActivity", "city name = " + cityName + ", city id = " + tCity.getCityId());
                EventDispatcher.getDefault().post(new PKCaseLabelEvent(cityName, tCity.getCityId()));
            }

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventLogin(LoginStateEvent event) {
    }

    /**
     * Time of the last back press that showed the exit toast; starts at 0.
     */
    private long mExitTime;

    /**
     * Marks home as no longer new, then lets the home container and, on the company tab, the
     * decoration fragment consume the back press. Otherwise a second press within 1000 ms exits.
     * Example: a press at 5000 ms shows the toast and stores 5000, a press at 5600 (600 apart)
     * finishes, while a press at 6200 (1200 apart) shows the toast again. Any exception here
     * finishes the activity.
     */
    @Override
    public void onBackPressed() {
        PreferenceStore.get("home").putString("is_new", "0");
        if (mHomeFragmentB != null) {
            if (mHomeFragmentB.onBackPressed()) {
                return;
            }
        }

        if (viewpager.getCurrentItem() == POSITION_COMPANY && mDecorationFragment != null) {
            if (mDecorationFragment.fragmentEventReturn()) {
                return;
            }
        }
        try {
            if (System.currentTimeMillis() - mExitTime > 1000) {
                ToastUtils.show("再按一次退出");
                mExitTime = System.currentTimeMillis();
            } else {
                doExit();
            }
        } catch (Exception ex) {
            finish();
        }
    }

    //退出应用操作
    private void doExit() {
        finish();
    }


    @Override
    protected void onDestroy() {
        TsdkLogger.error("Main---->OnDestroy");
        // Clears the stored app-link route so onEventAppLink does not replay it in a later main
        // screen.
        PreferenceStore.getDefault().putString("sp_key_app_link_route", null);
        // Unregisters the bus and the receivers added in onCreate, initData and
        // registerBroadcastReceiver, and releases screenshot and bitmap caches.
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
        if (networkBroadcastReceiver != null) {
            unregisterReceiver(networkBroadcastReceiver);
        }
        TsdkLogger.close();
        if (mAppPromote != null) {
            mAppPromote.unbindHuaweiService(TMainActivity.this);
        }

        ScreenShotShare.release();
        if (msLoginBroadcastReceiver != null) {
            unregisterReceiver(msLoginBroadcastReceiver);
        }
        if (msReportBroadcastReceiver != null) {
            unregisterReceiver(msReportBroadcastReceiver);
        }
        if (mainLoginReceiver != null) {
            unregisterReceiver(mainLoginReceiver);
        }
        BitmapHolder.clear();
    }

    @Override
    protected void onResume() {
        super.onResume();
        TsdkLogger.verbose("onResume");

        // If AppSessionState is not enabled, the cached user is cleared on every resume.
        if (!AppSessionState.getEnabled()) {
            TUserManager.getInstance().clearUser();
        }

        // Called before initIdle is set, so it does nothing on the first resume and reloads
        // message data on each later one.
        onResumeLoadData();

        if (initIdle) {
            return;
        }
        initIdle = true;
        // On the first resume only, starts WebService, then after 1000 ms queues a one-shot idle
        // handler that runs MainIdleInitTask.
        preInitWebProcess();
        new Handler().postDelayed(new Runnable() {

            private boolean runIdleInit() {
                MainIdleInitTask mainIdleInitTask = new MainIdleInitTask(mActivity);
                LinkedList<BaseUploadTask> taskQueue = UploadTaskManager.getInstance().getTaskQueue();

                // Tells the idle task whether the upload queue is null or empty.
                mainIdleInitTask.isUploadTaskNull = (taskQueue == null || taskQueue.size() == 0);
                mainIdleInitTask.run();
                // Returning false removes this idle handler after its single run.
                return false;
            }

            @Override
            public void run() {
                // Runs on the thread that created this Handler, the main thread, so the idle
                // handler is added to the main message queue.
                Looper.myQueue().addIdleHandler(
                        () -> runIdleInit());
            }
        }, 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        PreferenceStore.get("home").putString("is_new", "0");
        // The countdown is cancelled only when AppUtil.isRunInBackground() is false; when the app
        // as a whole goes to the background it keeps running.
        if (!AppUtil.isRunInBackground()) {
            if (countDownTaskHelper != null) {
                countDownTaskHelper.cancel();
            }
        }
    }


    /**
     * Only reloads message center data after the first resume has set initIdle.
     */
    private void onResumeLoadData() {
        if (!initIdle) {
            return;
        }
        if (msgCenterFragment != null) {
            msgCenterFragment.delayLoadData();
        }
    }

    public void preInitWebProcess() {
        // Any exception from startService is logged and swallowed, so a failed start does not
        // break onResume.
        try {
            Intent addHeadIntent = new Intent(this, WebService.class);
            startService(addHeadIntent);
        } catch (Exception e) {
            TsdkLogger.error("" + e.getMessage());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventTag(ResultHolder event) {
        if (event.getCode() == 1) {
            new CallPhoneHelper().showTip((AppCompatActivity) ActivityUtils.getCurrentActivity(), (String) event.getPayload());
        }
        if (event.getCode() == 2) {
            new CallPhoneHelper().showTip((AppCompatActivity) ActivityUtils.getCurrentActivity(), (String) event.getPayload());
        }

        if (event.getCode() == 5 || event.getCode() == 4) {
            if (tabBar != null) {
                tabBar.setItemVisibility("装修我家", event.getCode() == 5 ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMsgState(CollectState collectState) {
        if (tabBar == null) {
            return;
        }
        if (collectState.showRedPoint) {
            tabBar.showRedPointByTitle("消息", true);
        } else {
            int unreadCount = collectState.unreadCount;
            tabBar.showRedPointByTitle("消息", false);
            tabBar.updateBadgeNumber("消息", unreadCount);
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void getOpenInstallUrl(TOpenInstallData data) {

        if (data != null) {
            Log.d("TMainActivity", "getOpenInstallUrl() bbc>> with: data.url = [" + data.url + "]");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    TRoute.go(ActivityUtils.getCurrentActivity() == null ? mActivity : ActivityUtils.getCurrentActivity(), data.url);
                }

            }, 2000);
        }
        EventDispatcher.getDefault().removeStickyEvent(data);

    }


    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventAppLink(TAppLinkEvent appLinkEvent) {
        Log.d("TMainActivity", "onEventAppLink() bbc>> with: appLinkEvent = [" + appLinkEvent + "]");
        if (appLinkEvent != null) {
            String route = PreferenceStore.getDefault().getString("sp_key_app_link_route");
            Log.d("TMainActivity", "onEventAppLink() bbc>> with: appLinkRoute = [" + route + "]");
            if (!StringUtils.isEmpty(route)) {
                String source = PreferenceStore.getDefault().getString("source");
                boolean isValid = DeepLinkHelper.isWidgetParam(route);
                Log.d("TMainActivity", "onEventAppLink() bbc>> with: source = [" + source + "]");
                if (!isShouldGoLogin || isValid) {
                    PreferenceStore.getDefault().putString("sp_key_app_link_route", null);
                    if (!PreferenceStore.getDefault().getBoolean("click_ad", false)) {
                        Log.d("TMainActivity", "onEventAppLink() bbc>> with: go go go = [" + route + "]");
                        TRoute.go(ActivityUtils.getCurrentActivity() == null ? mActivity : ActivityUtils.getCurrentActivity(),
                                route);
                        AppLinkLaunchEvent.build("appLink").setSource(source).report();
                    }
                }
            }
            EventDispatcher.getDefault().removeStickyEvent(appLinkEvent);
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-evaluates the login flags for this launch before app-link handling can read
        // isShouldGoLogin.
        checkIsShouldGoLoginPage();

        // Registers again only if this instance is not currently registered, which avoids a
        // duplicate registration.
        if (!EventDispatcher.getDefault().isRegistered(this))
            EventDispatcher.getDefault().register(this);

        AppLinkHelper.handleUmLinkFresh(this, intent.getData(), null);
        DeepLinkHelper.getInstance().handleIntent(this, intent);
        handleJumpTargetPage(intent);
    }

    /**
     * index -1 means no tab jump. Example: index 2 with subIndex 1 posts progress 1 through
     * RefreshEventPoster, then shows tab 2. A tabBuilderPath containing
     * /community/homeFollowingFeed also posts a PairHolder with the index and path.
     */
    private void handleJumpTargetPage(Intent intent) {
        int index = IntentExtras.getIntExtraOrDefault(intent, "index", -1);
        int subIndex = IntentExtras.getIntExtraOrDefault(intent, "subIndex", -1);
        String builderPath = IntentExtras.getStringExtraOrInt(intent, "tabBuilderPath");

        if (index != -1) {

            if (index == POSITION_VIDEO && subIndex != -1) {
                RefreshEventPoster.postProgress(subIndex);
            }
            if (viewpager != null)
                viewpager.setCurrentItem(index);


            if (!TextUtils.isEmpty(builderPath)) {
                if (builderPath.contains("/community/homeFollowingFeed")) {
                    EventDispatcher.getDefault().post(new PairHolder(index, builderPath));
                }
            }
        }
    }

    /**
     * Builds the same tag FragmentPagerAdapter gives the fragment at this position, for example
     * android:switcher:<viewpager id>:3 for messages. It returns null when the FragmentManager
     * holds no such fragment, as on a fresh start, and initData then creates one.
     */
    private Fragment instantiateFragment(int position) {
        final String tag = "android:switcher:" + findViewById(R.id.viewpager).getId() + ":" + position;
        @SuppressWarnings("ConstantConditions") Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
        return fragment;
    }

    /**
     * 首页底部图标刷新状态
     *
     * @param progressInfo
     */
    @Subscribe
    public void onHomeBottomIconEventEvent(ProgressInfo progressInfo) {
        switch (progressInfo.getKind()) {
            case 2:
                HomeTracker.HomeReport.reportCounter = 1;
                if (tabBar != null) {
                    tabBar.setRefreshState(true, "首页");
                }
                break;
            case 1:
                HomeTracker.HomeReport.reportCounter = 0;
                if (tabBar != null) {
                    tabBar.setRefreshState(false, "首页");
                }
                break;
            case 20:
                HomeTracker.HomeReport.reportCounter = 0;
                if (tabBar != null) {
                    tabBar.setRefreshState(false, "首页");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Debug builds only: selects DevUploadKey first. When BoolConstants.FALSE_ALIAS is true it
     * also shows the radar view at the start edge, vertically centred, and re-picks the key from
     * test_config upload_type: 0 for Dev, 1 for Uat, and any other value, including the default 2,
     * for Release.
     */
    private void openDebugRadarMode() {
        if (TBaseModuleApplication.IS_DEBUG) {
            TSDKUploadManage.getInstance().setUploadKey(new DevUploadKey());
            if (BoolConstants.FALSE_ALIAS) {
                RadarViewManager.getInstance().show();
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                RadarViewManager.getInstance().attach(layoutParams);
                int uploadType = PreferenceStore.get("test_config").getInt("upload_type", 2);
                if (uploadType == 0) {
                    TSDKUploadManage.getInstance().setUploadKey(new DevUploadKey());
                } else if (uploadType == 1) {
                    TSDKUploadManage.getInstance().setUploadKey(new UatUploadKey());
                } else {
                    TSDKUploadManage.getInstance().setUploadKey(new ReleaseUploadKey());
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onImLogin(VisibleHolder visibleHolder) {
        // Fetches the bound steward info only when the event says visible.
        if (visibleHolder.visible) {
            mainViewModel.getBindStewardInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        TsdkLogger.errorTagged("TMainActivity", "onPause() bank>> HIED_POP");
        // Posts HeadLoadedEvent(6) on every pause.
        EventDispatcher.getDefault().post(new HeadLoadedEvent(6));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventApp(FollowEvent followEvent) {
        if (followEvent.getFollowStatus() != -1) {
            viewpager.setCurrentItem(followEvent.getFollowStatus());
        }
        if (!TextUtils.isEmpty(followEvent.getMessage())) {
            ToastUtils.show(followEvent.getMessage());
        }

        if ("user_statue".equals(followEvent.getTitle())) {
            mainViewModel.getTabDataRequest(followEvent.getExtra());
        }

        // Reads a pending re-login target before it is reset below; the lambda uses these local
        // copies. Example: channel 3 and index 2 show tab 0 now and, 1000 ms later, tab 2, then
        // launch login with type 2. Channel 1 would use type 1, and a channel of 0 or less
        // launches no login.
        int channel = PreferenceStore.get("biz_reLogin").getInt("channel", -1);
        int index = PreferenceStore.get("biz_reLogin").getInt("index", -1);
        // Only an index above 0 triggers the jump; tab 0 and the -1 default are ignored.
        if (index > 0) {
            viewpager.setCurrentItem(0);
            PreferenceStore.get("biz_reLogin").putLong("index", -1L);
            PreferenceStore.get("biz_reLogin").putLong("channel", -1L);
            TBaseModuleApplication.getAppHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    viewpager.setCurrentItem(index);
                    if (channel > 0) {
                        new LoginHelper().launchLogin(TMainActivity.this, channel != 1 ? 2 : 1);
                    }
                }
            }, 1000);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventApp(PasswordSetEvent passwordSetEvent) {
        new MoneyPasswordHelper().loadMoneyData(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventApp(ABTestSuccessEvent abTestSuccessEvent) {

    }

    /** Shows the bottom tab at the position given. */
    public void setCurrentItem(int position) {
        if (viewpager != null) {
            viewpager.setCurrentItem(position);
        }
    }

    /** The service counsellor: the customer-service chat. */
    public void showAdvisory() {
        startActivity(new Intent(this, TSobotChatActivity.class));
    }

    /**
     * Returns 0 before initView has created the pager.
     */
    public int getStaticCurrentItemPos() {
        if (viewpager != null) {
            int curPos = viewpager.getCurrentItem();
            return curPos;
        }
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMyHome(TMyHomeEvent tMyHomeEvent) {
        configItem = tMyHomeEvent.configItem;
        tabBar.showBadgeImg("装修我家", getMyHomeConfig().iconWidth, getMyHomeConfig().iconHeight, getMyHomeConfig().icon);
    }

    /**
     * True only when the current tab's fragment is a CenterContainerFragment whose last router
     * contains /main/tim/newtransfer. A null or empty router, or any other fragment type, gives
     * false.
     */
    public boolean isIMFragmentPage() {
        if (fragments != null && curSelBottomPosition < fragments.size()) {
            Fragment fragment = fragments.get(curSelBottomPosition);
            if (fragment instanceof CenterContainerFragment) {
                String lastRouter = ((CenterContainerFragment) fragment).getLastRouter();
                if (!TextUtils.isEmpty(lastRouter) && lastRouter.contains("/main/tim/newtransfer")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * On success, digitalIdentifyEnabled becomes the enableDigitalIdentify flag, and optBoolean
     * yields false when the key is missing. On error the current value is left unchanged.
     */
    private void getCommonConfigByKey() {
        TBaseAPI.getCommonConfig("t8t-tbt-user:pageConfig:app:login", new ResponseCallback<JSONObject>() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                LoginSpTool.digitalIdentifyEnabled = jsonObject.optBoolean("enableDigitalIdentify");
            }

            @Override
            public void onError(ApiError apiError) {
            }
        });
    }

    /**
     * Launches login with type 1 only when the skipLogin extra is false, isShowLogin has been set,
     * and the index A/B test resolves to case A.
     */
    public void checkShowLogin() {
        boolean skipLogin = getIntentCompat().getBooleanExtra("skipLogin", false);
        if (!skipLogin && isShowLogin) {
            if (TIndexABTest.doCase(this).isA) {
                new LoginHelper()
                        .launchLogin(this, 1);
            }
        }
    }
}
