/*
 * Runs the signed-in user's personal-center screen: a header with avatar and nick, an interaction
 * grid, a home item list, a service section drawn either from dynamic templates or from a native
 * RecyclerView, a server-built settings menu and two ad slots. Its data lives in an
 * activity-scoped TOwnCenterViewModel. initData builds adapters over the ViewModel's lists and
 * starts loads, and initLivaDataObserver then feeds LiveData back into those adapters. Sign-in and
 * sign-out arrive through an AppStateListener held from attach to detach. Refreshes start in
 * onResumeLazy and setUserVisibleHint through updateUserInfoWhenComeBack, which reloads the
 * ViewModel, fetches the user again and redraws through updateUI.
 */
package com.lorvelia.housekeeper.newucenter.own;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.zxing.integration.android.IntentIntegrator;
import com.gallera.module.temp.OnBizIdTempListLoadListener;
import com.gallera.module.temp.TempApi;
import com.gallera.module.temp.TempLoadMan;
import com.gallera.module.temp.TempManager;
import com.gallera.module.temp.TempViewAddMan;
import com.gallera.module.temp.bean.TempData;
import com.gallera.module.temp.bean.Template;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.AdPicture;
import com.lorvelia.housekeeper.base.api.AppConfigApi;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.api.TUserApi;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.LocationManager2;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.AppEntrance;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.ui.login.TVerifyCodeActivity;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.DisplayUtils;
import com.lorvelia.housekeeper.base.util.FilterPreferences;
import com.lorvelia.housekeeper.base.util.LoginChecker;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.globalconfig.ConfigStartUpItem;
import com.lorvelia.housekeeper.base.view.TipFrameLayout;
import com.lorvelia.housekeeper.index.ui.TChangedUserNickActivity;
import com.lorvelia.housekeeper.money.bean.TMoneyInfo;
import com.lorvelia.housekeeper.newucenter.AdEventReporter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnCenterPageBean;
import com.lorvelia.housekeeper.newucenter.own.adapter.TOwnCenterHomeItem;
import com.lorvelia.housekeeper.newucenter.bean.WechatOfficialAccountState;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.UcenterScannerActivity;
import com.lorvelia.housekeeper.newucenter.own.adapter.TUcenterMultiEntranceAdapter;
import com.lorvelia.housekeeper.newucenter.own.adapter.TUcenterOwnHomeAdapter;
import com.lorvelia.housekeeper.newucenter.own.adapter.UserInteractAdapter;
import com.lorvelia.housekeeper.newucenter.own.subpage.TUcenterMyCollectionActivity;
import com.lorvelia.housekeeper.newucenter.own.viewmodel.TOwnCenterViewModel;
import com.lorvelia.housekeeper.ucenter.ui.information.TOwnInfoActivity;
import com.lorvelia.housekeeper.ucenter.ui.setting.TSettingActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.permission.request.ForwardScope;
import com.lorvelia.supreme.sdk.permission.request.RuntimePermissionRequest;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;
import com.lorvelia.tianeye.Tianeye;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import app.config.cache.CacheManager;
import netcallback.ApiCallback;
import netcallback.ResponseCallback;
import common.DensityUtil;
import dialog.CommonDialog;
import app.model.CityChangeEvent;
import app.model.CountBean;
import app.model.FollowEvent;
import imageload.ImageLoader;
import permissioncallback.ForwardToSettingsCallback;
import permissioncallback.PermissionExplainListener;
import permissioncallback.PermissionResultListener;
import app.util.toast.TsdkLogger;
import app.device.PermissionHelper;
import popup.PopupController;
import rationale.PermissionRationale;
import app.user.events.AppStateListener;

import java.math.BigDecimal;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapters get this fragment as their OwnCenterListener, so getCurrentContext, getYid,
 * checkLoginAndClick and clickReport are the callbacks their rows use to reach the screen, the
 * login check and click reporting.
 */
public class TOwnCenterFragment extends TBaseUiFragment implements View.OnClickListener, OwnCenterListener {

    /**
     * Also used as the ActionThrottle key by both onClick and jumpByInteractIndex, so header taps
     * and grid taps count toward the same throttle.
     */
    public static final String TOWN_CENTER_FRAGMENT = "TOwnCenterFragment";
    /**
     * Delay in milliseconds before updateWechatOfficialAccountState asks the ViewModel for the
     * official-account state.
     */
    private static final int DELAY_TIME = 1000;
    /**
     * Static, so one value serves every instance in the process. It is set once the password
     * dialog is shown and never cleared in this class, so the prompt appears at most once per
     * process.
     */
    private static boolean isShowPwdDialog;
    /**
     * Request code for the settings activity that showSetting opens when the server-built menu is
     * empty.
     */
    private static final int SETTING_CODE = 102;

    private View mClCenterOwnHolderAd;
    private RecyclerView mRecyclerViewHome;
    private RecyclerView mRecyclerViewEntrance;
    private ImageView mImageViewAvatarBig;          // 用户头像
    private TextView mTextViewUsernameBig;          // 用户名称
    private TWrapContentGridView mGridViewUserInteract;        // 我的互动
    private TOwnCenterViewModel mOwnCenterViewModel;
    private TUcenterOwnHomeAdapter mOwnHomeAdapter;
    private TUcenterMultiEntranceAdapter mDynamicContentAdapter;
    private UserInteractAdapter mUserInteractAdapter;
    private int mainTabPosition;        // 第几个模块
    private PopupController mTBasePopup;
    private View viewDesc, btnToOwnPage;
    private CommonDialog tmuiPwdDialog; // 修改密码弹框

    /**
     * Guards updateUI and updateUserInfoWhenComeBack. Sign-in callbacks and visibility changes can
     * arrive before the lazy view exists, and without this flag they would touch unbound views.
     */
    private boolean hasViewCreated = false;                // 视图已创建的标志

    Handler handler;
    private TipFrameLayout tipLayout;               // 提示层
    private TMUIRoundButton nickButton;             // 昵称
    /**
     * Set just before the nick-change activity starts. The next onResumeLazy, which comes when
     * that activity closes, skips one user refresh and clears the flag.
     */
    private boolean isShowNickChangedView;          // 是否展示改名弹框中
    /**
     * Cached by the global layout listener in initView. The scroll handler does nothing while this
     * is still 0.
     */
    private int scrollViewHeight;                   // nestedScrollView高度
    /**
     * Anchor for the corner tip. It is taken from the first click on grid position 2 and is never
     * replaced afterwards.
     */
    private View tipViewTag;                        // 提示锚点视图
    private ImageView ivAdBanner;                   // Banner广告
    TempApi tempApi = new TempApi();
    private FrameLayout tempRootLayout;
    TempViewAddMan tempViewAddMan = new TempViewAddMan();
    TempLoadMan tempLoadMan = new TempLoadMan();
    private LinearLayout defTempLayout;
    /**
     * Set on any successful template-data response, including an empty list. When the user is
     * signed out, updateUserInfoWhenComeBack checks it to decide whether resetPageData still has
     * to run.
     */
    public boolean tempDataSuccessTag; // 模板数据回调成功后，探测界面没有任何显示时需要走原生兜底
    private View statusBarPlaceHolder;              // 状态占位
    private NestedScrollView nestedScrollView;      // 全界面滚动组件
    private TextView companyIn;                     // 企业新人入口
    /**
     * Mirrors the lazy resume state for showTip, which returns early while this is false, so
     * pending tip retries stop once the page pauses.
     */
    private boolean isResume = false;

    /**
     * 监听用户改变状态
     */
    private final AppStateListener mOnUserStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            // Pushes the fresh user into TMoneyInfo and the analytics user id first, then syncs
            // decoration preferences, reloads every section and redraws the header, so later steps
            // see the signed-in identity.
            super.onSignIn();
            TUser user = TUserManager.getInstance().getUser();
            TMoneyInfo.getInstance().setUserInfo(user);
            Tianeye.setUserId(TUserManager.getInstance().getuid());
            syncUserInfo();
            updateUserInfoWhenComeBack();
            updateUI(user);

            // Broadcasts the sign-in to other event-bus subscribers. This class has no handler for
            // FollowEvent.
            EventDispatcher.getDefault().post(new FollowEvent("user_statue", "user_statue_sign_in"));
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
            // resetPageData clears the ViewModel's counts and items before updateUI(null) draws
            // the signed-out header, so old data is not shown under the login prompt.
            resetPageData();
            updateUI(null);
            Tianeye.setUserId(null);

            // Posts count 10. onEvent in this class reacts only to count 1, so this value is only
            // for other subscribers.
            EventDispatcher.getDefault().post(new CountBean(10));
            if (nickButton != null) {
                nickButton.setVisibility(View.GONE);
            }

            EventDispatcher.getDefault().post(new FollowEvent("user_statue", "user_statue_sign_out"));
        }
    };

    @Override
    public Activity getCurrentContext() {
        return getActivity();
    }

    @Override
    public String getYid() {
        // Reads the project id from the home-data Giter. Before the ViewModel exists it returns an
        // empty string instead.
        if (null != mOwnCenterViewModel) {
            return mOwnCenterViewModel.getCenterHomeDataGiter().getProjectId();
        }
        return "";
    }

    @Override
    public boolean checkLoginAndClick(View view, ClickAction action) {
        // Runs action only when LoginChecker reports a valid login, and an invalid login does
        // nothing here. The method returns false on every path, so callers learn the outcome only
        // through whether the action ran.
        LoginChecker.checkLoginWithCallback(getActivity(), new LoginChecker.LoginResultCallback() {
            @Override
            public void onLoginValid() {
                action.execute();
            }

            @Override
            public void onLoginInvalid() {

            }
        });
        return false;
    }

    @Override
    protected FragmentType getFragmentType() {
        return FragmentType.ANDROID_X_LAZY;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered at attach rather than at view creation, so sign-in events can come before the
        // lazy view is built. The hasViewCreated check in updateUI covers that case.
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(mOnUserStatusImp);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(mOnUserStatusImp);
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);
        if (null != getActivity()) {
            // Scoped to the activity through ViewModelProviders.of(activity), so the ViewModel and
            // its data outlive this fragment's view and are shared with anything else that asks
            // the same activity for it.
            mOwnCenterViewModel = ViewModelProviders.of(getActivity()).get(TOwnCenterViewModel.class);
        }

        EventDispatcher.getDefault().register(this);

        // Order matters here. initView binds views and reads isDynamic, initData needs those views
        // to attach adapters, and the observers below write into adapters that initData creates.
        initView();
        initData();
        initCoordinationPageStruct();
        // 一定要在initData之后调用
        initLivaDataObserver();
        // Set last, so any updateUI or refresh started during initialisation stays a no-op until
        // every view and adapter is ready.
        hasViewCreated = true;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.ucenter_fragment_own_center;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(CountBean countBean) {
        // Only count 1 is handled. It hides the default-nick button and reloads the nick from the
        // cached user. Every other count, including the 10 posted on sign-out, is ignored.
        switch (countBean.count) {
            case 1:
                if (nickButton != null) {
                    nickButton.setVisibility(View.GONE);
                }
                if (mTextViewUsernameBig != null) {
                    mTextViewUsernameBig.setText(TUserManager.getInstance().getUser().getNick());
                }
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCityChangedEvent(CityChangeEvent event) {
        // A city change reloads the service section, template or native, and the ads. Passing
        // false keeps the dynamic-template path whenever it is enabled.
        if (event == null) {
            return;
        }
        // 切换城市gtm立即请求接口
        getTempOrNative(false);
        if (mOwnCenterViewModel != null && mAttachContext != null) {
            mOwnCenterViewModel.getTOwnCenterAdDataGiter().loadAds(mAttachContext);
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        isResume = false;
        // Hides the corner tip on pause. Together with isResume being false, this stops pending
        // showTip retries from drawing over another screen.
        if (tipLayout != null) {
            tipLayout.hideCornerTip();
        }
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        isResume = true;
        // After a return from the nick-change activity this skips one refresh and clears the flag,
        // so the next resume refreshes again.
        if (!isShowNickChangedView) {
            updateUserInfoWhenComeBack();
        } else {
            isShowNickChangedView = false;
        }
        if (getActivity() != null) {
            KeyboardUtils.hideSoftInput(getActivity());
        }
        // Every resume queries the official-account state again, retries the tip and rebuilds the
        // settings menu from the server.
        updateWechatOfficialAccountState();
        showTip();
        getSettingData();
    }

    public void startFromCurrentActivity(Class<? extends Activity> aClass) {
        // 根据intent判断跳转到对应的页面
        Intent intent = new Intent(getActivity(), aClass);
        startActivity(intent);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible refreshes user data. Any visibility change, in either direction,
        // dismisses the popup when one exists.
        if (isVisibleToUser) {
            updateUserInfoWhenComeBack();
        }
        if (null != mTBasePopup) {
            mTBasePopup.dismiss();
        }
    }

    /**
     * 设置主页选项卡位置
     */
    public void setMainTabPosition(int mainTabPosition) {
        this.mainTabPosition = mainTabPosition;
    }



    /**
     * 有密码变更提示时弹框
     */
    private void pwdChangeMsg(TUser tUser) {
        // Returns when the user or its configInfo is null. The dialog appears only when
        // pwdChangeMsg is non-empty.
        if (tUser == null || tUser.configInfo == null) {
            return;
        }
        String msg = tUser.configInfo.pwdChangeMsg;
        if (!TextUtils.isEmpty(msg)) {
            showPwdChangeDialog(msg);
        }
    }

    public void setShowPwdDialog() {
        isShowPwdDialog = true;
    }

    public boolean isShowPwdDialog() {
        return isShowPwdDialog;
    }

    /**
     * Builds the verify-code intent in password state from the cached user's phone number and
     * username, marks it as a modify flow with the user id, and starts it for result with request
     * code 101.
     */
    void clickEventTxtModifyPassword() {
        Intent intent = TVerifyCodeActivity.buildIntent(getActivity(), TUserManager.getInstance().getUser().getPhoneNumber(), TUserManager.getInstance().getUser().getUsername(), TVerifyCodeActivity.PASSWORD_VERIFY_STATE);
        intent.putExtra("is_modify", true);
        intent.putExtra("userId", TUserManager.getInstance().getuid());
        startActivityForResult(intent, 101);
    }

    /**
     * 点击埋点上报
     */
    @Override
    public void clickReport(String eventName) {
        // Reports every click under this fragment's class, with eventName as the event.
        AdEventReporter.reportPageClick(TOwnCenterFragment.class, eventName);
    }

    /**
     * Mirror of setUiInNullUser: it loads a circle-cropped avatar over the default head
     * placeholder, shows the own-page button and the interaction grid, and hides the login
     * description.
     */
    private void setUiInCurrentUser(TUser user) {
        if (mImageViewAvatarBig != null) {
            ImageLoader.with(getContext()).load(user.getAvatar()).placeholder(R.drawable.icon_head_photo_new).circleCrop().into(mImageViewAvatarBig);
        }
        if (null != mTextViewUsernameBig) {
            mTextViewUsernameBig.setText(user.getNick());
        }
        if (btnToOwnPage != null) {
            btnToOwnPage.setVisibility(View.VISIBLE);
        }
        viewDesc.setVisibility(View.GONE);
        mGridViewUserInteract.setVisibility(View.VISIBLE);
    }

    /**
     * Drawn when there is no signed-in user: it shows the default avatar and the login text, and
     * hides the nick button, the own-page button and the grid.
     */
    private void setUiInNullUser() {
        // 设置空头像
        if (null != mImageViewAvatarBig) {
            mImageViewAvatarBig.setImageResource(R.drawable.icon_head_photo_new);
        }
        if (null != mTextViewUsernameBig) {
            mTextViewUsernameBig.setText(R.string.ucenter_login_to_to8to);
            nickButton.setVisibility(View.GONE);
        }
        if (null != btnToOwnPage) {
            btnToOwnPage.setVisibility(View.GONE);
        }

        viewDesc.setVisibility(View.VISIBLE);
        mGridViewUserInteract.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        // Drops taps that ActionThrottle refuses for this fragment's key, which keeps quick double
        // taps from opening the same page twice.
        if (!ActionThrottle.allowKey(TOWN_CENTER_FRAGMENT)) {
            return;
        }
        int id = view.getId();

        if (id == R.id.btn_ucenter_own_setting_big) {
            showSetting();
        } else if (id == R.id.btn_ucenter_own_company_in) { // 构造企业新人入口
            if (mOwnCenterViewModel == null) return;
            AppDynamicTab appDynamicTab = mOwnCenterViewModel.getTopEntranceDataGiter().getDynamicTab();
            // Does nothing unless the ViewModel holds a dynamic tab with a non-empty target URL.
            if (appDynamicTab == null || !ObjectUtil.isNotEmpty(appDynamicTab.getTargetUrl())) return;

            AppWidgetClickEvent.build()
                    .setWidgetUid("cmp_invitation_link")
                    .setWidgetTitle(companyIn.getText().toString())
                    .report();

            String targetUrl = appDynamicTab.getTargetUrl();
            // If the target starts with the tab-webview builder route, replaceFirst swaps just
            // that prefix for the common webview router route and keeps the rest. For example,
            // prefix plus "?url=x" becomes the new prefix plus "?url=x". Other URLs are routed
            // unchanged.
            TRoute.go(targetUrl.startsWith("to8to://tbtbuilder/common/tab/webview") ? targetUrl.replaceFirst("to8to://tbtbuilder/common/tab/webview", "to8to://tbtrouter/common/webview") : targetUrl);
        } else if (id == R.id.iv_ucenter_own_user_avatar_big || id == R.id.tv_ucenter_own_username_big || id == R.id.btn_def_nick || id == R.id.view_ucenter_own_fake_bg) {
            // 登录校验
            if (!checkLoginAndReturn(view)) return;
            // All four header targets share one login check and one destination, the user info
            // page. Only the reported event name differs by view.
            if (id == R.id.iv_ucenter_own_user_avatar_big) {
                clickReport("portrait_btn");
            } else if (id == R.id.tv_ucenter_own_username_big) {
                clickReport("nickname_btn");
            } else {
                clickReport("to_user_center");
            }
            goToUserInfoPage();
        } else if (id == R.id.iv_ucenter_own_holder_ad_pic) {
            if (null == mOwnCenterViewModel) return;
            // The floating-ad click uses the ad held by the ViewModel, not the view, and reports
            // it before routing to its link.
            AdEntity adEntity = mOwnCenterViewModel.getTOwnCenterAdDataGiter().getFenmeNix();
            AdEventReporter.reportAdClick(TOwnCenterFragment.class, adEntity, "", "ad_floating");
            TRoute.go(adEntity.getLinkUrl());
        } else if (id == R.id.iv_ucenter_own_holder_ad_close) {
            if (null == mOwnCenterViewModel) return;

            clickReport("ad_floating_close_btn");
            // Hides the floating container at once, then tells the ViewModel the floating ad was
            // closed.
            mClCenterOwnHolderAd.setVisibility(View.GONE);
            mOwnCenterViewModel.getTOwnCenterAdDataGiter().closeFenmeNix();
        } else if (id == R.id.btn_ucenter_own_center_to_own_page) {
            if (!checkLoginAndReturn(view)) return;
            clickReport("to_user_center");
            goToHomePage();
        }
    }

    /**
     * 启动前先判断是否登录
     */
    public boolean checkLoginAndReturn(View view) {
        // Returns true when signed in. Otherwise it opens the login page once and the caller stops.
        if (!LoginHelper.isLogin()) {
            clickReport("login_btn");
            new LoginHelper().launchLogin(getActivity(), 0);
            return false;
        }
        return true;
    }

    private void initData() {
        // Falls back to getting the ViewModel here when onCreateLazyView had no activity to get it
        // from.
        if (mOwnCenterViewModel == null) {
            mOwnCenterViewModel = ViewModelProviders.of(getActivity()).get(TOwnCenterViewModel.class);
        }

        // The grid adapter starts from the module counts the ViewModel already holds. The
        // module-count observer later replaces them.
        mUserInteractAdapter = new UserInteractAdapter(getActivity(), mOwnCenterViewModel.getInteractGitter().getModuleCount().toInteractInfoBean());
        mUserInteractAdapter.setItemClickListener(new UserInteractAdapter.OnUserItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Captures the tip anchor from the first click on grid position 2, then tries to
                // show the tip at once.
                if (position == 2 && tipViewTag == null && view != null) {
                    tipViewTag = view;
                    showTip();
                }
            }
        });

        mOwnHomeAdapter = new TUcenterOwnHomeAdapter(getContext(), mOwnCenterViewModel.getCenterHomeDataGiter().getHomeItems(), this);
        mDynamicContentAdapter = new TUcenterMultiEntranceAdapter(mOwnCenterViewModel.getEntranceDataGiter().getEntrances(), this);

        // Clears the activity-scoped ViewModel state that may remain from an earlier view of this
        // fragment. This happens before the observers attach, so stale lists are not drawn.
        mOwnCenterViewModel.getInteractGitter().refreshModuleCount();
        mOwnCenterViewModel.getCenterHomeDataGiter().resetItems();
        mOwnCenterViewModel.getEntranceDataGiter().clearEntrances();
        mOwnCenterViewModel.getTopEntranceDataGiter().refreshDynamicTab();

        mGridViewUserInteract.setOnItemClickListener((parent, view, position, id) -> jumpByInteractIndex(view, position));

        // Both lists sit inside the page's NestedScrollView. Turning off their own nested
        // scrolling lets the outer view scroll the whole page as one.
        mRecyclerViewHome.setNestedScrollingEnabled(false);
        mRecyclerViewHome.setLayoutManager(new LinearLayoutManager(getContext()));

        mRecyclerViewEntrance.setNestedScrollingEnabled(false);
        mRecyclerViewEntrance.setLayoutManager(new LinearLayoutManager(getContext()));

        mGridViewUserInteract.setAdapter(mUserInteractAdapter);
        mRecyclerViewHome.setAdapter(mOwnHomeAdapter);
        mRecyclerViewEntrance.setAdapter(mDynamicContentAdapter);
        mOwnCenterViewModel.getTOwnCenterAdDataGiter().loadAds(mAttachContext);
        // The loading view stays until updateUI, or the missing-token path in
        // updateUserInfoWhenComeBack, hides it.
        showLoadView();
    }

    private int xOffset;

    private void initCoordinationPageStruct() {
        // Five-eighths of the first value from getScreenSize, with integer division. For example,
        // 1080 × 5 / 8 = 675.
        xOffset = DisplayUtils.getScreenSize(getCurrentContext())[0] * 5 / 8;
    }

    private void showPwdChangeDialog(String msg) {
        // Skipped once the static flag is set, or while this dialog is still on screen, so two
        // resumes can't stack two dialogs.
        if (isShowPwdDialog() || (tmuiPwdDialog != null && tmuiPwdDialog.isShowing())) {
            return;
        }
        CommonDialog.Builder builder = new CommonDialog.Builder(getActivity());
        builder.setContentLayout(R.layout.base_ui_dialog_2);
        builder.setWidth(-2);
        tmuiPwdDialog = builder.build();
        builder.setText(R.id.content, msg);
        // Left and close only dismiss. Right dismisses first and then starts the password-modify
        // flow.
        builder.setClickListener(R.id.left, view -> tmuiPwdDialog.dismiss());
        builder.setClickListener(R.id.right, view -> {
            tmuiPwdDialog.dismiss();
            clickEventTxtModifyPassword();
        });
        builder.setClickListener(R.id.close, view -> tmuiPwdDialog.dismiss());
        // The flag is set when the dialog actually shows, not when it is built.
        tmuiPwdDialog.setOnShowListener(dialog -> setShowPwdDialog());
        tmuiPwdDialog.show();
    }

    /**
     * 加载动态模版或原生列表
     */
    private void getTempOrNative(boolean enable) {
        // enable = true forces the native path. For example, isDynamic true with enable false goes
        // to getTempList, while enableDynamic's native branch calls this with true and so cannot
        // loop back into templates.
        if (isDynamic && !enable) {
            // 启用动态模板
            Log.d(TOWN_CENTER_FRAGMENT, "getTempOrNative() dev>> 启用动态模版");
            getTempList();
        } else {
            // 未启用动态模板 原生列表接口
            if (null != mOwnCenterViewModel) {
                Log.d(TOWN_CENTER_FRAGMENT, "getTempOrNative() dev>> 未启用动态模版 原生列表接口");
                mOwnCenterViewModel.getEntranceDataGiter().loadEntrances(getCurrentContext());
            }
        }
    }

    private boolean canShow() {
        // True only while the fragment is both resumed and visible. showNickChangedView checks it
        // both before and after its delay.
        return isResumed() && isVisible();
    }

    /**
     * 检查是否是默认昵称，是否需要修改昵称
     */
    private void checkNickName(TUser user) {
        // Shows the nick button only for a default name, and hides it for a null user. The
        // nick-change page is scheduled only when the user object asks for it.
        if (user != null) {
            if (user.isDefaultName()) {
                nickButton.setVisibility(View.VISIBLE);
            } else {
                nickButton.setVisibility(View.GONE);
            }
            if (user.isShowChangedNickView()) {
                showNickChangedView(user.getNick());
            }
        } else {
            nickButton.setVisibility(View.GONE);
        }
    }

    /**
     * 按结果切换动态模版列表、默认列表或原生列表
     */
    private void enableDynamic(int enable) {
        // The mode comes from the template renderer or from error handling: 1 shows rendered
        // templates, 2 shows the default list or the last rendered one, and any other value hides
        // templates and loads the native list.
        if (enable == 1) {
            // 展示动态模板列表
            tempRootLayout.setVisibility(View.VISIBLE);
            defTempLayout.setVisibility(View.GONE);
            mRecyclerViewEntrance.setVisibility(View.GONE);
            Log.d(TOWN_CENTER_FRAGMENT, "enableDynamic() dev>> with: 1展示动态模版列表");
        } else if (enable == 2) {
            // 展示默认列表
            tempRootLayout.setVisibility(View.VISIBLE);
            mRecyclerViewEntrance.setVisibility(View.GONE);
            // tempRootLayout already holds defTempLayout, so fewer than two children means no
            // template has been rendered. In that case the default list is loaded from the bundled
            // JSON; otherwise the last rendered templates stay.
            if (tempRootLayout.getChildCount() < 2) {
                // 展示默认列表
                defTempLayout.setVisibility(View.VISIBLE);
                tempViewAddMan.loadDefTempList(defTempLayout, "temp_data/my.json");
                Log.d(TOWN_CENTER_FRAGMENT, "enableDynamic() dev>> with: 2展示默认列表");
            } else {
                Log.d(TOWN_CENTER_FRAGMENT, "enableDynamic() dev>> with: 2展示最后一次列表");
            }
        } else {
            // 展示原生列表
            tempRootLayout.setVisibility(View.GONE);
            mRecyclerViewEntrance.setVisibility(View.VISIBLE);
            getTempOrNative(true);
            Log.d(TOWN_CENTER_FRAGMENT, "enableDynamic() dev>> with: 展示原生 enable = [" + enable + "]");
        }
    }

    /**
     * 获取模板列表
     */
    public void getTempList() {
        // First step of the template chain: fetch the template list, load its code, then fetch
        // data. An empty list or a failed request still goes on to getTempDataList, so template
        // data is requested whatever happens here.
        Log.d(TOWN_CENTER_FRAGMENT, "getTempList() dev>>请求模版接口");
        tempApi.getTemplateList(new ResponseCallback<List<Template>>() {
            @Override
            public void onSuccess(List<Template> templates) {
                Log.d(TOWN_CENTER_FRAGMENT, "getTempList() dev>>请求模版接口成功");
                if (templates != null && !templates.isEmpty()) {
                    //加载模板代码文件
                    tempLoadMan.loadTempList(templates, new OnBizIdTempListLoadListener() {
                        @Override
                        public void onBizIdTempListComplete() {
                            //执行逻辑，请求后台接口
                            getTempDataList();
                        }
                    });
                } else {
                    getTempDataList();
                }
            }

            @Override
            public void onError(ApiError error) {
                Log.d(TOWN_CENTER_FRAGMENT, "getTempList() dev>>请求模版接口失败");
                getTempDataList();
            }
        }, "home");
    }

    /**
     * 获取数据列表
     */
    public void getTempDataList() {
        Log.d(TOWN_CENTER_FRAGMENT, "getTempDataList() dev>>请求模版数据接口成功");
        // Second step. Non-empty data is rendered and the renderer's return value picks the mode.
        // Empty data falls back to native (0), and a failed request falls back to mode 2.
        tempApi.getTemplateDataList("home", new ResponseCallback<List<TempData>>() {
            @Override
            public void onSuccess(List<TempData> tempDats) {
                tempDataSuccessTag = true;
                if (tempDats != null && !tempDats.isEmpty()) {
                    int enable = tempViewAddMan.addTempDataList(tempRootLayout, defTempLayout, tempDats);
                    enableDynamic(enable);
                } else {
                    enableDynamic(0);
                }
            }

            @Override
            public void onError(ApiError error) {
                enableDynamic(2);
            }
        });
    }

    private void getSettingData() {
        // Computed once, the first time this runs, and reused for both the padding and the
        // separator margins.
        if (textPadding == 0) {
            textPadding = DensityUtil.dp2px(10);
        }
        AppConfigApi.getAppEntrances(getContext(), "7!710!71001!31", new ApiCallback<List<AppEntrance>>() {
            @Override
            public void onError(ApiError error) {
                if (error != null) {
                    TsdkLogger.error(error.getMessage());
                }
                // On error the menu is hidden only if no menu was built before, so an older menu
                // survives a failed refresh.
                if (settingLayout.getChildCount() == 0) {
                    settingBg.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSuccess(List<AppEntrance> list, int total) {
                Log.d(TOWN_CENTER_FRAGMENT, "onSuccess() dev>> with: result = [" + list + "], total = [" + total + "]");
                // The index counts across all groups, and each item's tag holds its position in
                // the whole menu, not within its group.
                index = 0;
                settingLayout.removeAllViews();
                if (list != null) {
                    for (int i = 0; i < list.size(); i++) {
                        AppEntrance entrance = list.get(i);
                        if (entrance != null) {
                            List<AppEntrance.EntrancesBean> items = entrance.getEntrances();
                            // A separator goes in only when something is already in the menu and
                            // this group has items. For groups of 2, 0 and 1 items this gives
                            // item, item, line, item, with tags 0, 1, 2, and the empty group adds
                            // nothing.
                            if (settingLayout.getChildCount() > 0 && items != null && items.size() > 0) {
                                //增加间隙
                                View lineView = new View(getContext());
                                lineView.setBackgroundColor(Color.parseColor("#ECEEEC"));
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
                                params.topMargin = textPadding;
                                params.bottomMargin = textPadding;
                                settingLayout.addView(lineView, params);
                            }
                            if (items != null) {
                                for (int j = 0; j < items.size(); j++) {
                                    AppEntrance.EntrancesBean bean = items.get(j);
                                    if (bean != null) {
                                        TextView textView = new TextView(settingLayout.getContext());
                                        // Horizontal padding is twice the vertical padding. For
                                        // example, with textPadding at 10dp the sides get 20dp and
                                        // the top and bottom get 10dp.
                                        textView.setPadding(textPadding + textPadding, textPadding, textPadding + textPadding, textPadding);
                                        textView.setEllipsize(TextUtils.TruncateAt.END);
                                        textView.setText(bean.getTitle());
                                        textView.setTag(index);
                                        index++;
                                        textView.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Object tag = v.getTag();
                                                // Reads the position from the tag, with 0 as a
                                                // fallback if the tag is not an Integer, and reports
                                                // it with the title before routing.
                                                int index = tag instanceof Integer ? (int) tag : 0;
                                                AppWidgetClickEvent.build().setWidgetUid("menu_list").setWidgetTitle(bean.getTitle()).setWidgetIndex(index + "").report();
                                                TRoute.go(bean.getTargetUrl());
                                                settingBg.setVisibility(View.GONE);
                                            }
                                        });
                                        settingLayout.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                                    }
                                }
                            }
                        }
                    }
                }
                // An empty result hides the menu overlay, and showSetting then falls back to the
                // settings activity.
                if (settingLayout.getChildCount() == 0) {
                    settingBg.setVisibility(View.GONE);
                }
            }
        });
    }

    private LinearLayout settingLayout;
    private int index = 0;
    private int textPadding;

    /**
     * With an empty menu it opens the settings activity for result. Otherwise it shows the
     * overlay, and a tap on its background hides it again.
     */
    private void showSetting() {
        AppWidgetClickEvent.build().setWidgetUid("menu_btn").setWidgetTitle("菜单").report();
        // 原生为0 !调用兜底方案：页面跳转
        if (settingLayout.getChildCount() == 0) {
            clickReport("to_setting_btn");
            startActivityForResult(new Intent(getActivity(), TSettingActivity.class), SETTING_CODE);

        } else {
            // 动态化设置弹框
            settingBg.setVisibility(View.VISIBLE);
            settingBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    settingBg.setVisibility(View.GONE);
                }
            });
        }
    }

    private View settingBg;

    private void jumpByInteractIndex(View view, int position) {
        // Shares the throttle key with onClick, so a grid tap just after a header tap is dropped.
        if(!ActionThrottle.allowKey(TOWN_CENTER_FRAGMENT)) return;
        // Positions 0, 1 and 3 go through checkLoginAndClick. Position 2, collections, opens
        // without a login check. Other positions do nothing.
        switch (position) {
            case 0:
                clickReport("post_btn");
                this.checkLoginAndClick(view, () -> goToHomePage());
                break;
            case 1:
                clickReport("like_btn");
                this.checkLoginAndClick(view, () -> goToMyLike());
                break;
            case 2:
                clickReport("collect_btn");
                goToMyCollection();
                break;
            case 3:
                clickReport("history_btn");
                this.checkLoginAndClick(view, () -> goToMyFootprint());
                break;
        }
    }

    protected void goToMyFootprint() {
        TRoute.obtain("/ucenter/user/footprint").navigation();
    }

    /**
     * 跳转到我的主页
     */
    private void goToHomePage() {
        // Company users go to the company detail page, which needs the uid parsed as an int, so a
        // non-numeric uid makes Integer.parseInt throw. Other users go to their home page by
        // string uid. Both paths report a visit.
        String uid = TUserManager.getInstance().getuid();
        if (TUserManager.getInstance().getUser().isCompanyUser()) {
            TRoute.obtain("/company/detail/act").withInt("companyId", Integer.parseInt(uid)).withString("distance", "").withString("cityName", CityUtils2.getCompanySelectedCityName()).navigation();
        } else {
            ARouter.getInstance().build("/ucenter/homePage").withString("target_uid", uid).navigation();
        }
        TBaseAPI.reportVisit(getActivity());
    }

    /**
     * 跳转到我的收藏
     */
    private void goToMyCollection() {
        startActivity(new Intent(getActivity(), TUcenterMyCollectionActivity.class));
    }

    private void goToMyLike() {
        TRoute.obtain("/ucenter/user/like").navigation();
    }


    /**
     * 跳转到个人信息页面
     */
    private void goToUserInfoPage() {
        TOwnInfoActivity.startActivity(getActivity());
    }

    private void initView() {
        tipLayout = findViewById(R.id.tip_layout);
        nickButton = findViewById(R.id.btn_def_nick);
        ivAdBanner = findViewById(R.id.iv_ad_banner);
        tempRootLayout = findViewById(R.id.fl_temp_list);
        defTempLayout = findViewById(R.id.ll_def_temp_list);
        mRecyclerViewHome = findViewById(R.id.rv_ucenter_own_center);
        statusBarPlaceHolder = findViewById(R.id.layout_ucenter_header_view_statusBar_placeHolder);
        nestedScrollView = findViewById(R.id.ucenter_fragment_own_center_nestedscrollview);
        viewDesc = findViewById(R.id.tv_ucenter_own_desc);
        mRecyclerViewEntrance = findViewById(R.id.rv_ucenter_entrance_center);
        mImageViewAvatarBig = findViewById(R.id.iv_ucenter_own_user_avatar_big);
        // The fake background shares the header click branch in onClick, so it needs the same
        // login check.
        findViewById(R.id.view_ucenter_own_fake_bg).setOnClickListener(this);
        mTextViewUsernameBig = findViewById(R.id.tv_ucenter_own_username_big);
        mGridViewUserInteract = findViewById(R.id.gv_ucenter_own_user_interaction);
        mClCenterOwnHolderAd = findViewById(R.id.cl_ucenter_own_holder_ad);

        View imageViewAdClose = findViewById(R.id.iv_ucenter_own_holder_ad_close);
        ImageView imageViewAdBanner = findViewById(R.id.iv_ucenter_own_holder_ad_pic);

        View settingImage = findViewById(R.id.btn_ucenter_own_setting_big);
        companyIn = findViewById(R.id.btn_ucenter_own_company_in);
        companyIn.setOnClickListener(this);

        btnToOwnPage = findViewById(R.id.btn_ucenter_own_center_to_own_page);

        mImageViewAvatarBig.setOnClickListener(this);
        mTextViewUsernameBig.setOnClickListener(this);
        settingImage.setOnClickListener(this);
        btnToOwnPage.setOnClickListener(this);
        imageViewAdClose.setOnClickListener(this);
        imageViewAdBanner.setOnClickListener(this);
        findViewById(R.id.btn_def_nick).setOnClickListener(this);

        findViewById(R.id.btn_ucenter_own_scan).setOnClickListener(
                new View.OnClickListener() {


                    @Override
                    public void onClick(View v) {
                        // Asks only for the camera permission. A reason dialog explains the
                        // request, and a settings dialog handles permanent denial.
                        PermissionHelper.INSTANCE.with(TOwnCenterFragment.this)
                                .permissions(Manifest.permission.CAMERA)
                                .onExplainRequestReason(new PermissionExplainListener() {
                                    @Override
                                    public void onExplainReason(
                                            @NonNull RuntimePermissionRequest permissionRequest3,
                                            @NonNull List<String> list) {
                                        permissionRequest3.showReasonDialog(new PermissionRationale(getActivity(), list));
                                    }
                                })
                                .onForwardToSettings(new ForwardToSettingsCallback() {
                                    @Override
                                    public void onForwardToSettings(
                                            @NonNull ForwardScope rationale,
                                            @NonNull List<String> list) {
                                        rationale.showForwardToSettingsDialog(list, "申请权限", "去设置", "取消");
                                    }
                                })
                                .setRequireAll(false)
                                .build()
                                .request(new PermissionResultListener() {
                                    @Override
                                    public void onResult(boolean allGranted,
                                            @NonNull List<String> grantedList,
                                            @NonNull List<String> deniedList) {

                                        // Scanning starts only when every requested permission is
                                        // granted, through the scanner activity with orientation
                                        // unlocked. The click report carries the user id when a
                                        // user is cached.
                                        if (allGranted) {
                                            IntentIntegrator integrator = new IntentIntegrator(
                                                    getActivity());
                                            integrator.setOrientationLocked(false);
                                            integrator.setCaptureActivity(
                                                    UcenterScannerActivity.class);
                                            integrator.initiateScan();
                                            //处理上报
                                            TUser user = TUserManager.getInstance().getUser();
                                            AppEvent event = AppWidgetClickEvent.build().setWidgetUid(
                                                    "scan_btn");
                                            if (user != null) {
                                                event.putString("user_id", user.getUserId());
                                            }
                                            event.report();
                                        }
                                    }
                                });
                    }
                });
        // Runs on every layout pass and keeps the viewport height current for the scroll handler.
        nestedScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //获取滚动视图的高度
                scrollViewHeight = nestedScrollView.getHeight();
            }
        });
        nestedScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                //获取ScrollView 的scrollY坐标,即mScrollView可视区域顶点到view顶端的距离。
                //当mScrollView刚好划到可视区域时，该值为0，之后一直增大直到view消失
                int scrollY = nestedScrollView.getScrollY();

                //获取ScrollView的所有子view的高度，若mScrollView只有一个子view就是等于该子view的高度
                //若mScrollView有多个子view，则等于最后一个子view距离mScrollView顶部的距离加上最后一个子view的高度
                //即等于：子mScrollView的所以子view的高度＋所有子view的marginTop＋所有子view的marginBottom
                int totalHeight = nestedScrollView.getChildAt(0).getHeight();
                // Skips the work until both heights are known, and also when content fits exactly,
                // which avoids dividing by zero.
                if (scrollViewHeight == 0 || totalHeight == 0) {
                    return;
                }
                int distance = totalHeight - scrollViewHeight;
                if (distance == 0) {
                    return;
                }
                // Doubled scroll capped at the scrollable range. With content 3000 and viewport
                // 1000, distance is 2000: scrollY 400 gives 800, a ratio of 0.4, and scrollY 1200
                // caps at 2000, a ratio of 1.
                int scrollDistance = Math.abs(scrollY * 2) > Math.abs(distance) ? Math.abs(distance) : scrollY * 2;
                BigDecimal ratio = new BigDecimal(scrollDistance * 1.0 / (distance * 1.0));
                float alphaFactor = Math.abs(ratio.floatValue());
                // 预加载
                TempManager.onAppear(tempRootLayout.getChildCount() == 1 ? defTempLayout : (ViewGroup) tempRootLayout.getChildAt(tempRootLayout.getChildCount() - 1));
            }
        });

        // isDynamic comes from the cached start_up config and stays false when the config or its
        // data is missing. It is read here, before any getTempOrNative call.
        ConfigStartUpItem configStartUpItem = (ConfigStartUpItem) CacheManager.getInstance().getConfig("start_up");
        if (configStartUpItem != null && configStartUpItem.getData() != null) {
            AppLaunchConfigBean configBean = configStartUpItem.getData();
            isDynamic = configBean.isDynamicConfigPage();
        }
        initStatusBarPlaceHolderView();
        settingBg = findViewById(R.id.cons_bg);
        settingLayout = findViewById(R.id.ll_content);
        // setOutlineSpotShadowColor exists only from API 28, so older devices keep the default
        // shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            settingLayout.setOutlineSpotShadowColor(Color.parseColor("#33000000"));
        }

    }

    // 是否启用动态模版
    private boolean isDynamic;

    /**
     * Has two paths. A complete profile is copied into local filter preferences. Otherwise, each
     * missing field is filled from local preferences and uploaded, and fields the user already has
     * are sent as null.
     */
    private void syncUserInfo() {
        // 兼容代码 如果没有值也不能推进
        final TUser user = TUserManager.getInstance().getUser();
        if (user == null) {
            return;
        }
        // Complete means progress between 1 and 7, non-zero budget, time and type, and non-null
        // styles and home type. All of these must hold before local values are overwritten.
        if (user.getProgressId() <= 7 && user.getProgressId() >= 1 && user.getDecorationBudget() != 0 && user.getDecorationTime() != 0 && user.getDecorationType() != 0 && user.getStyles() != null && user.getHomeType() != null) {
            // 只更新本地、不推进后台
            FilterPreferences.setProgressId(user.getProgressId());
            FilterPreferences.setBudget(String.valueOf(user.getDecorationBudget()));
            FilterPreferences.setTime(String.valueOf(user.getDecorationTime()));
            FilterPreferences.setType(String.valueOf(user.getDecorationType()));
            FilterPreferences.setHomeTypeFilter(new Gson(), user.getHomeType());
            FilterPreferences.setStylesFilters(new Gson(), user.getStyles());

        } else {
            final String progressId;
            // A progress already in 1..7 sends null and keeps the server value. An out-of-range
            // progress sends the locally saved one.
            if (user.getProgressId() <= 7 && user.getProgressId() >= 1) {
                progressId = null;
            } else {
                progressId = String.valueOf(FilterPreferences.getProgressId());
            }

            String decorationBudget;
            // Same rule for budget, time and type: a 0 on the server sends the local value, and
            // any other value sends null. For example, budget 0 sends the saved budget, while time
            // 5 sends null.
            if (user.getDecorationBudget() == 0) {
                decorationBudget = FilterPreferences.getBudget();
            } else {
                decorationBudget = null;
            }

            String decorationTime;
            if (user.getDecorationTime() == 0) {
                decorationTime = FilterPreferences.getTime();

            } else {
                decorationTime = null;
            }
            String decorationType;
            if (user.getDecorationType() == 0) {
                decorationType = FilterPreferences.getType2();
            } else {
                decorationType = null;
            }
            // 用户户型为空或为0时，取本地保存的户型，否则为空
            Gson gson = new Gson();
            String homeTypeId = "";
            // The local home type is used only when the user has none, or its type id is "0".
            // Otherwise the id stays empty.
            if (user.getHomeType() == null || "0".equals(user.getHomeType().getTypeId())) {
                if (FilterPreferences.getHomeTypeFilter(gson) != null) {
                    homeTypeId = FilterPreferences.getHomeTypeFilter(gson).getTypeId();
                }
            }

            // 用户风格为空时，取本地保存的风格，否则为空
            String styleId1, styleId2;
            styleId1 = styleId2 = null;
            if (user.getStyles() == null || user.getStyles().size() == 0) {
                List<TBaseFilter> mFilterList = FilterPreferences.getStylesFilters(gson);
                if (mFilterList != null && (user.getStyles() == null || user.getStyles().size() == 0)) {
                    // Only one or two saved style filters produce ids. Other counts send no style
                    // at all.
                    if (mFilterList.size() == 2) {
                        styleId1 = mFilterList.get(0).getTypeId();
                        styleId2 = mFilterList.get(1).getTypeId();
                    } else if (mFilterList.size() == 1) {
                        styleId1 = mFilterList.get(0).getTypeId();
                    }
                }
            }
            final String finalHomeTypeId = homeTypeId;
            final String finalStyleId1 = styleId1;
            final String finalStyleId2 = styleId2;
            TUcenterApi.updateDecorInfo(getContext(), progressId, decorationTime, decorationBudget, decorationType, styleId1, styleId2, homeTypeId, progressId, new ResponseCallback<String>() {

                @Override
                public void onError(ApiError error) {

                }

                @Override
                public void onSuccess(String result) {
                    if (user == null) {
                        return;
                    }
                    // On success, each field that was uploaded is copied onto the cached user
                    // object, parsing the strings back to ints, so the next sync sees those fields
                    // as filled.
                    if (progressId != null) {
                        user.setProgressId(Integer.parseInt(progressId));
                    }
                    if (decorationBudget != null) {
                        user.setDecorationBudget(Integer.parseInt(decorationBudget));
                    }
                    if (decorationTime != null) {
                        user.setDecorationTime(Integer.parseInt(decorationTime));
                    }

                    if (decorationType != null) {
                        user.setDecorationType(Integer.parseInt(decorationType));
                    }
                    if (!TextUtils.isEmpty(finalHomeTypeId)) {
                        if (FilterPreferences.getHomeTypeFilter(gson) != null) {
                            user.setHomeType(FilterPreferences.getHomeTypeFilter(gson));
                        }
                    }
                    if (finalStyleId1 != null || finalStyleId2 != null) {
                        if (FilterPreferences.getStylesFilters(gson) != null) {
                            user.setStyles(FilterPreferences.getStylesFilters(gson));
                        }
                    }
                }
            });
        }

    }

    /**
     * 统一更新入口
     */
    private void updateUI(@Nullable TUser user) {
        // No-op before the view exists. Otherwise it always hides the loading view before drawing
        // either header.
        if (!hasViewCreated) {
            return;
        }

        hideLoadView();
        // A non-null user still counts as signed out when the manager reports no login.
        if (user == null || !TUserManager.getInstance().isLogined()) {
            setUiInNullUser();

        } else {
            setUiInCurrentUser(user);

        }
    }

    /**
     * 更新推送微信公众号状态
     */
    private void updateWechatOfficialAccountState() {
        TUser user = TUserManager.getInstance().getUser();
        Context context = getContext();

        // Needs the ViewModel, a context, a user and its identification info. The query runs only
        // for identification types 6 and 11, and is posted with DELAY_TIME.
        if (mOwnCenterViewModel == null || context == null || user == null || null == user.identificationInfo) {
            return;
        }
        int identificationType = user.identificationInfo.identificationType;

        if (identificationType == 6 || identificationType == 11) {
            TBaseModuleApplication.post(() -> mOwnCenterViewModel.queryWechatOfficialAccountState(), DELAY_TIME);
        }
    }

    private void initLivaDataObserver() {

        if (mOwnCenterViewModel == null) {
            return;
        }

        // 用户相关数据
        mOwnCenterViewModel.getInteractGitter().observeModuleCount(this, new Observer<TOwnCenterPageBean.TModuleCountBean>() {
            @Override
            public void onChanged(TOwnCenterPageBean.TModuleCountBean tModuleCountBean) {

                // Null or empty emissions are ignored, so the grid keeps its last counts.
                if (tModuleCountBean == null) {
                    return;
                }
                List<TOwnCenterPageBean.TUserInteractInfoBean> list = tModuleCountBean.toInteractInfoBean();
                if (list == null || list.isEmpty()) {
                    return;
                }
                mUserInteractAdapter.setData(list);
            }
        });

        mOwnCenterViewModel.getWechatOfficialAccount().observe(this, new Observer<WechatOfficialAccountState>() {
            @Override
            public void onChanged(WechatOfficialAccountState wechatOfficialAccountState) {

                // The home adapter gets every official-account state emitted, null included.
                mOwnHomeAdapter.setWechatOfficialAccountState(wechatOfficialAccountState);
            }
        });

        mOwnCenterViewModel.getCenterHomeDataGiter().observeHomeItems(this, new Observer<List<TOwnCenterHomeItem>>() {
            @Override
            public void onChanged(List<TOwnCenterHomeItem> tServiceBeans) {
                mOwnHomeAdapter.setData(tServiceBeans);
            }
        });

        mOwnCenterViewModel.getEntranceDataGiter().observeEntrances(this, new Observer<List<AppEntrance>>() {
            @Override
            public void onChanged(List<AppEntrance> tEntrances) {
                Log.d(TOWN_CENTER_FRAGMENT, "initLivaDataObserver() dev>> 服务模块数据更新..");

                mDynamicContentAdapter.setNewData(tEntrances);
            }
        });

        mOwnCenterViewModel.getTopEntranceDataGiter().observeDynamicTab(this, new Observer<AppDynamicTab>() {
            @Override
            public void onChanged(AppDynamicTab appEntrance) {
                boolean visible = false;

                // The company entry shows only when the tab has a non-empty title. Each emission
                // with a title reports an exposure again.
                if (ObjectUtil.isNotEmpty(appEntrance) && ObjectUtil.isNotEmpty(appEntrance.getTitle())) {
                    visible = true;
                }
                companyIn.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible) {
                    // 上报曝光
                    AppWidgetShowEvent.build().setWidgetUid("cmp_invitation_link").setWidgetTitle(appEntrance.getTitle()).report();
                    companyIn.setText(appEntrance.getTitle());
                }
            }
        });
        mOwnCenterViewModel.getTOwnCenterAdDataGiter().observeAdList(this, new Observer<List<AdEntity>>() {
            @Override
            public void onChanged(List<AdEntity> adEntities) {
                // Ads are sent by adKeys. Two fixed keys pick the page banner and the floating ad,
                // and entries with any other or empty key are skipped.
                if (ObjectUtil.isEmpty(adEntities)) {
                    return;
                }
                for (AdEntity adEntity : adEntities) {
                    if (null == adEntity || TextUtils.isEmpty(adEntity.adKeys)) {
                        continue;
                    }
                    if (TextUtils.equals(adEntity.adKeys, "98b9215df3f193d9")) {
                        // 构造设置首页Banner广告对象
                        showBannerAd(adEntity);
                        continue;
                    } else if (TextUtils.equals(adEntity.adKeys, "8a1edea75053d2d7")) {
                        // 构造设置悬浮Banner
                        showFenmeNix(adEntity);
                        continue;
                    }
                }
            }
        });
    }


    // 设置Banner广告
    private void showBannerAd(AdEntity adEntity) {
        // With no ad or no picture, the banner is hidden. Otherwise it loads with 4-unit rounded
        // corners and reports its exposure.
        if (null == adEntity || null == adEntity.getAdPicture()) {
            if (null != ivAdBanner) {
                ivAdBanner.setVisibility(View.GONE);
            }
            return;
        }
        AdPicture adPicture = adEntity.getAdPicture();
        if (null != ivAdBanner) {
            ImageLoader.with(mAttachContext)
                    .load(adPicture.getPicUrl()).roundCorners(4, 4, 4, 4).into(ivAdBanner);
            ivAdBanner.setVisibility(View.VISIBLE);

            // 曝光上报
            AdEventReporter.reportBannerShow(adEntity);

            // 添加点击事件
            ivAdBanner.setOnClickListener(v -> {
                // The click reads the banner ad held by the ViewModel at click time, not the
                // adEntity passed in.
                if (null == mOwnCenterViewModel || null == mOwnCenterViewModel.getTOwnCenterAdDataGiter() || null == mOwnCenterViewModel.getTOwnCenterAdDataGiter().getBannerAd()) {
                    return;
                }
                AdEntity adClickEntity = this.mOwnCenterViewModel.getTOwnCenterAdDataGiter().getBannerAd();
                TRoute.go(adClickEntity.getLinkUrl());

                AdEventReporter.reportBannerClick(adClickEntity);
            });
        }
    }

    // 设置浮窗广告
    private void showFenmeNix(AdEntity adEntity) {
        // With no picture, the floating container keeps whatever visibility it had.
        if (null == adEntity || null == adEntity.getAdPicture()) {
            return;
        }
        AdPicture adPicture = adEntity.getAdPicture();
        ImageView imageViewAdBanner = (ImageView) mBaseRootView.findViewById(R.id.iv_ucenter_own_holder_ad_pic);
        // 设置动态宽高
        ViewGroup.LayoutParams layoutParams = imageViewAdBanner.getLayoutParams();
        // The picture's own size is applied only when both width and height are positive.
        // Otherwise the layout size stays as it is.
        if (adPicture.getWidth() > 0 && adPicture.getHeight() > 0) {
            layoutParams.width = adPicture.getWidth();
            layoutParams.height = adPicture.getHeight();
            imageViewAdBanner.setLayoutParams(layoutParams);
        }

        ImageLoader.with(mAttachContext).load(adPicture.getPicUrl()).into(imageViewAdBanner);
        mClCenterOwnHolderAd.setVisibility(View.VISIBLE);
        // 上报曝光
        AdEventReporter.reportAdShow(TOwnCenterFragment.class, adEntity, "", "ad_floating");
    }

    /**
     * 延迟显示改名弹层
     */
    private void showNickChangedView(String nickName) {
        if (canShow()) {
            Handler handler = getHandler();
            // removeCallbacksAndMessages(null) clears every pending runnable on the shared
            // handler, pending showTip retries included, before the 1500 ms nick-change launch is
            // queued.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // canShow is checked again after the delay, so the nick-change page does not
                    // open if the user left the screen in the meantime.
                    if (canShow()) {
                        isShowNickChangedView = true;
                        TChangedUserNickActivity.start(getActivity(), nickName);
                    }
                }
            }, 1500);
        }

    }

    /**
     * 显示提示，锚点视图不可见时延迟重试
     */
    private void showTip() {
        // Shows the tip only when the anchor has some visible part on screen. Otherwise it retries
        // every 100 ms; checkCount counts retries across all calls, and once it reaches 10 no more
        // are scheduled.
        if (!isResume) {
            return;
        }
        if (tipLayout != null && tipViewTag != null) {
            final Rect rect = new Rect();
            tipViewTag.getGlobalVisibleRect(rect);
            if (rect.bottom > 0) {
                tipLayout.showCornerTipOnce(rect, 0);
            } else {
                if (checkCount < 10) {
                    checkCount++;
                    getHandler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showTip();
                        }
                    }, 100);

                }
            }
        }
    }

    private int checkCount = 0;


    private void initStatusBarPlaceHolderView() {
        ViewGroup.LayoutParams params = statusBarPlaceHolder.getLayoutParams();
        // Sizes the placeholder to the system status bar height, read from the platform
        // status_bar_height dimension.
        params.height = getStatusBarHeight();
        statusBarPlaceHolder.setLayoutParams(params);
    }

    private int getStatusBarHeight() {
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return getResources().getDimensionPixelSize(resourceId);
    }

    private Handler getHandler() {
        if (handler == null) {
            // Created lazily with the no-argument constructor, so it binds to the looper of the
            // thread that first asks for it. The callers shown run on the main thread.
            handler = new Handler();
        }
        return handler;
    }

    private void resetPageData() {
        // Clears counts and home items, reloads the company tab and requests the service section
        // again. It does nothing before the ViewModel exists.
        if (null != mOwnCenterViewModel) {
            mOwnCenterViewModel.getInteractGitter().refreshModuleCount();
            mOwnCenterViewModel.getCenterHomeDataGiter().resetItems();
            mOwnCenterViewModel.getTopEntranceDataGiter().loadDynamicTab(getCurrentContext());
            getTempOrNative(false);
        }
    }

    public void updateUserInfoWhenComeBack() {
        if (!hasViewCreated) {
            return;
        }
        TUser localUser = TUserManager.getInstance().getUser();
        // When getNetworkType returns 0, it draws the cached user and skips every request.
        if (AppUtils.getNetworkType(getActivity()) == 0) {
            updateUI(localUser);
        } else {
            if (!TUserManager.getInstance().isLogined() || localUser == null) {
                updateUI(null);

                // Signed out, it reloads page data only when no template data has arrived and the
                // native list is empty, which avoids refetching on every resume.
                if (null != mOwnCenterViewModel && !tempDataSuccessTag && ObjectUtil.isEmpty(mOwnCenterViewModel.getEntranceDataGiter().getEntrances())) {
                    resetPageData();
                }
                return;
            }
            // A login without token or uid only hides the loading view. Every load and the user
            // fetch are skipped.
            if (TUserManager.getInstance().checkTokenAndUidNull()) {
                hideLoadView();
                return;
            }
            TMoneyInfo.getInstance().setUserInfo(localUser);
            if (null != mOwnCenterViewModel) {
                // Starts every section load before the user fetch, so they run alongside the user
                // request.
                mOwnCenterViewModel.getInteractGitter().loadModuleCount(getCurrentContext());
                mOwnCenterViewModel.getCenterHomeDataGiter().loadProject(getCurrentContext());
                mOwnCenterViewModel.getTopEntranceDataGiter().loadDynamicTab(getCurrentContext());
                mOwnCenterViewModel.getmTOwnCenterBannerGiter().loadEntrance(getCurrentContext());
                getTempOrNative(false);
            }

            if (getContext() != null) {
                new TUserApi().getUserInfo(getContext(), localUser.getUserId(), localUser.getToken(), new ResponseCallback<TUser>() {
                    @Override
                    public void onSuccess(TUser tUser) {
                        // A fresh user replaces the cached one before the redraw, the nick check
                        // and the password prompt all read it.
                        if (null != tUser) {
                            TUserManager.getInstance().invalidateUser(tUser);
                            updateUI(tUser);
                            checkNickName(tUser);
                            pwdChangeMsg(tUser);
                        }
                    }

                    // When the request ends, the UI is redrawn from the currently cached user.
                    @Override
                    public void onEnd() {
                        super.onEnd();
                        updateUI(TUserManager.getInstance().getUser());
                    }

                    @Override
                    public void onError(ApiError error) {
                        // On failure the screen falls back to the user captured before the
                        // request.
                        updateUI(localUser);
                        checkNickName(localUser);
                    }
                });
            }
        }

    }

}
