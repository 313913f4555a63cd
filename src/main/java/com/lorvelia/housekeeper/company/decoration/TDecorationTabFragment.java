/*
 * Runs the decoration tab page: it sets up the header, tab manager, operation area and a bottom
 * booking button around a swipe-refresh layout and a collapsing app bar, and keeps them in line
 * with an activity-scoped TDecorationTabViewModel. Entrance data from the view model's LiveData
 * feeds the tabs (after entranceHook rewrites their URLs), the operation area and the header
 * theme, and then refreshCompanyListConfig reloads filter configs and the current company tab.
 * City or address changes come from a located position, the location picker result or
 * onResumeLazy, and all go through doCityChangeRefresh. That method may look up area ids and then
 * runs either a full reload or an area-only refresh, guarded by isDoCityChangeRefresh. App bar
 * offset and state listeners drive the header theme, the tab background and when pull-to-refresh
 * may start.
 */
package com.lorvelia.housekeeper.company.decoration;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.database.entity.TLocation;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.api.network.CommonParams;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiActivity;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.AppDynamicTab;
import com.lorvelia.housekeeper.base.entity.CheckImBean;
import com.lorvelia.housekeeper.base.entity.CityCity;
import com.lorvelia.housekeeper.base.helper.CompanyBookHelper;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.collect.CollectState;
import com.lorvelia.housekeeper.company.application.TCompanyLazyFragment;
import com.lorvelia.housekeeper.company.decoration.company.TCompanyTabFragment;
import com.lorvelia.housekeeper.company.decoration.entity.TAreaInfo;
import com.lorvelia.housekeeper.company.decoration.entity.TDecorationEntrance;
import com.lorvelia.housekeeper.company.decoration.model.TDecorationTabViewModel;
import com.lorvelia.housekeeper.company.decoration.operationarea.TDecorationOperationAreaBinder;
import com.lorvelia.housekeeper.company.location.TCompanySelectLocationActivity;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.housekeeper.index.home.HomeTabWebFragment;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import app.company.decoration.CompanyRemote;
import app.model.CompanyEvent;
import app.model.ReloadEvent;
import app.util.toast.TsdkLogger;
import location.AddressHistory;
import location.LocationHelper;
import netcallback.ResponseCallback;
import pagestatus2.PageStatusConfig;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 家装 tab fragment
 */
@Route(path = "/decoration/service/list")
public class TDecorationTabFragment extends TCompanyLazyFragment implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        TCompanyTabFragment.InteractionListener {

    /**
     * Its spinner is switched on by cityChangeRefreshAll and scrollTop, and switched off by
     * hideLoadView and endRefresh.
     */
    private SwipeRefreshLayout mRefreshLayout;

    /**
     * Filled from the "selectedSubTagName" argument and passed to entranceHook on every entrance
     * emission; stays null when the argument is absent.
     */
    private String secondSelectedStr = null;

    /**
     * Created in fragmentOnViewCreated; its applyTheme receives the app bar offset when there is a
     * banner and a fixed 256 otherwise.
     */
    private DecorationHeaderController mTopBarViewBinder;

    /**
     * Obtained with getActivity() as scope, so it outlives this fragment and holds the cityName,
     * address, filter state and configs that the refresh paths compare and reset.
     */
    private TDecorationTabViewModel mViewModel;

    private AppBarLayout mAppBar;

    /**
     * Assigned at the end of fragmentOnViewCreated, after the app bar listeners that dereference
     * it without a null check are registered, so those listeners depend on it being set before
     * their first callback.
     */
    private DecorationTabManager mTabViewBinder;

    /**
     * Created in initBiding; bindEntrances returns whether the entrance data carries a banner,
     * which is stored in hasBanner.
     */
    private TDecorationOperationAreaBinder mOperationAreaViewBinder;

    /**
     * Read from the "cityId" argument and passed to initDecorationData, initFilterConfigs and
     * entranceHook; null when no such argument was given.
     */
    private String cityId = null;

    /**
     * Lets only the first onResumeLazy pass the current address to doCityChangeRefresh; later
     * resumes pass null.
     */
    boolean hasResume = false;
    /**
     * Set when doCityChangeRefresh starts its work and cleared in the callback's onEnd or in the
     * no-request branch, so a second call made in between returns at once.
     */
    public boolean isDoCityChangeRefresh = false;

    private final HashMap<String, CityCity> cityCityMap = new HashMap<>();

    /**
     * Last state reported by TAppBarStateChangeListener; null until the first state callback,
     * which makes canChildScrollUp treat the bar as not expanded.
     */
    private TAppBarStateChangeListener.State mAppBarState;
    /**
     * Created in onCreate; refreshButton calls its init, and the booking click uses isAbTestA and
     * loadCheckIm.
     */
    private DecorationDialogController buttonHelper;
    /**
     * Set by the IM check in refreshButton; while null, the click event is reported without
     * widget_title and widget_target.
     */
    private CheckImBean checkImBean;
    /**
     * This view and bookView are shown or hidden together, from the value that buttonHelper.init
     * reports.
     */
    private View bookViewBg;
    private View bookView;
    /**
     * Written on each entrance emission; decides whether the header theme follows the scroll
     * offset or stays at 256.
     */
    boolean hasBanner = false;


    /**
     * Delegates with a null bundle, so the fragment gets no arguments and secondSelectedStr and
     * cityId stay null.
     */
    @SuppressWarnings("all")
    public static TDecorationTabFragment newInstance() {
        return newInstance(null);
    }

    /**
     * Arguments are attached only when a bundle is given; onCreateLazyView reads the keys
     * "selectedSubTagName" and "cityId" from them.
     */
    public static TDecorationTabFragment newInstance(Bundle bundle) {
        TDecorationTabFragment fragment = new TDecorationTabFragment();
        if (null != bundle) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventDispatcher.getDefault().register(this);

        mViewModel = ViewModelProviders.of(getActivity()).get(TDecorationTabViewModel.class);
        buttonHelper = new DecorationDialogController();
    }

    /**
     * Prefix for every log line in this class, including the city-change trace.
     */
    static String TAG = "company doCityChangeRefresh";

    //必须刷新
    private void cityChangeRefreshAll() {
        // Full reload after the city name changed: shows the spinner, goes back to the first tab
        // and reloads entrance data with false as the first argument (onRefresh passes true). It
        // then expands the app bar and re-evaluates the booking button.
        mRefreshLayout.setRefreshing(true);
        mTabViewBinder.resetToFirstTab();
        mViewModel.initDecorationData(false, cityId);
        mAppBar.setExpanded(true, true);
        refreshButton();
    }

    /**
     * Decides what a possibly new city or address requires. When the city differs, or the address
     * needs area ids, it updates the view model and the header. It then either asks the server for
     * area info and refreshes in onEnd, calls onEnd directly, or does nothing. Example: same city
     * and an address with positive latitude, no townStandardId and a new title leads to an area
     * lookup and then refreshAreaInternal.
     */
    private void doCityChangeRefresh(boolean isFromRefresh, final TAddress newAddress) {
        TsdkLogger.info(TAG + " begin ");

        // Re-entrancy guard; the flag stays true until the pending callback's onEnd runs.
        if (isDoCityChangeRefresh) return;

        // Every caller in this class passes true for isFromRefresh. Before the lazy view exists
        // (isInit false), nothing happens and the flag stays false.
        if (!isInit || mViewModel == null || !isFromRefresh) {
            return;
        }
        isDoCityChangeRefresh = true;


        // Compares the city name last stored in the view model with the currently selected company
        // city; two nulls count as equal.
        boolean currentCitySame = TextUtils.equals(mViewModel.cityName, CityUtils2.getCompanySelectedCityName());
        boolean cityNameNotSame = !currentCitySame;
        // True for a real position (latitude above 0) whose town standard id has not yet been
        // resolved.
        boolean needGetAreaId = newAddress != null && newAddress.getLatitude() > 0 && TextUtils.isEmpty(newAddress.townStandardId);
        // True for a real position when there is no previous address, or when the previous address
        // has a different title.
        boolean locationAddressNotSame = newAddress != null && newAddress.getLatitude() > 0 && mViewModel.address == null
                || newAddress != null && newAddress.getLatitude() > 0 && mViewModel.address != null && !TextUtils.equals(mViewModel.address.getTitle(), newAddress.getTitle());

        // This reduces to needGetAreaId || locationAddressNotSame. Example: an address that
        // already has a townStandardId but a new title still gives true, so its area info is
        // fetched again.
        needGetAreaId = (needGetAreaId && locationAddressNotSame) || needGetAreaId || locationAddressNotSame;
        TsdkLogger.info(TAG + "\n  address 11111:" + (newAddress == null ? "" : newAddress.toString())
                + "\n  address last : " + (mViewModel.address == null ? "" : mViewModel.address.toString())
                + "\n  address helper: " + (AddressHistory.getCurrentAddress() == null ? "" : AddressHistory.getCurrentAddress().toString()));
        TsdkLogger.info(TAG + "\n  CityName Selected: " + CityUtils2.getCompanySelectedCityName()
                + "\n  cityName last    : " + String.valueOf(mViewModel.cityName));
        TsdkLogger.info(TAG + "  cityNameNotSame :" + cityNameNotSame + "   needGetAreaId: " + needGetAreaId);
        //切换城市
        if (!currentCitySame || needGetAreaId) {
            // Clears the home address, then stores the new city and address before any request, so
            // the header text updates at once while the area lookup is still running.
            if (needGetAreaId) {
                AddressHistory.clearHomeAddress();
            }
            mViewModel.setCityAndAddress(CityUtils2.getCompanySelectedCityName(), newAddress);
            mTopBarViewBinder.refreshAddress();

            AddressHistory.notifyListeners(CityUtils2.getCompanySelectedCityName(), newAddress);
        }
        // onSuccess fills the area ids into the address object itself and into the filter's
        // standardCoverage, then records it in AddressHistory; onEnd picks the refresh path and
        // releases the guard.
        ResponseCallback<TAreaInfo> callback = new ResponseCallback<TAreaInfo>() {

            @Override
            public void onSuccess(TAreaInfo info) {
                if (newAddress != null && info != null) {
                    newAddress.cityStandardId = info.cityStandardId;
                    newAddress.townId = info.townId;
                    newAddress.townStandardId = info.townStandardId;
                    mViewModel.getFilterVo().standardCoverage = info.townStandardId;

                    newAddress.standardProvinceName = info.standardProvinceName;
                    newAddress.standardTownName = info.standardTownName;

                    AddressHistory.addHistory(newAddress, null);
                    TsdkLogger.info(TAG + "  getAreaInfoByLocation : onSuccess " + String.valueOf(newAddress));
                }

            }

            @Override
            public void onEnd() {
                super.onEnd();
                // cityNameNotSame was captured before the request, so the choice between a full
                // and an area refresh uses the comparison made at the start.
                if (cityNameNotSame) {
                    TsdkLogger.info(TAG + "  request  all ");
                    cityChangeRefreshAll();
                } else {
                    TsdkLogger.info(TAG + "  request  area ");
                    refreshAreaInternal(newAddress);
                }
                // Cleared only after the refresh has been started, so no second city check can
                // begin in between.
                isDoCityChangeRefresh = false;
            }

            @Override
            public void onError(ApiError error) {
                TsdkLogger.info(TAG + "  getAreaInfoByLocation : " + error.getMessage());
            }
        };
        // needGetAreaId can only be true with a non-null newAddress, because both of its inputs
        // test for it.
        if (needGetAreaId) {
            double lng = newAddress.getLongitude();
            double lat = newAddress.getLatitude();
            new CompanyRemote().loadAreaInfoByLocation(lng, lat, callback);
        } else {
            // No lookup is needed, but the city changed, so onEnd runs directly and leads to
            // cityChangeRefreshAll. In the other branch onEnd is never reached, so the guard is
            // cleared here.
            if (!currentCitySame) {
                callback.onEnd();
            } else {
                TsdkLogger.info(TAG + " no request ");
                isDoCityChangeRefresh = false;
            }
        }
    }


    /**
     * Appends selectedSubTagName and then cityId as query parameters to every tab whose target URL
     * points at the company list, choosing "&" or "?" depending on whether a query already exists.
     * The tabs are changed in place. A tab that already carries the sub tag parameter is left
     * as it is, so repeated emissions of the same entrance object add nothing. Example: "/decoration/company/list"
     * with sub tag "a" and city "5" becomes
     * "/decoration/company/list?selectedSubTagName=a&cityId=5".
     */
    private TDecorationEntrance entranceHook(TDecorationEntrance decorationEntrance, String selectedSubTagName, String cityId) {
        if (ObjectUtil.isNotEmpty(selectedSubTagName) && decorationEntrance != null && ObjectUtil.isNotEmpty(decorationEntrance.tagList)) {
            for (AppDynamicTab dynamicTab : decorationEntrance.tagList) {
                if (ObjectUtil.isNotEmpty(dynamicTab.getTargetUrl()) && dynamicTab.getTargetUrl().contains("/decoration/company/list")
                        && !dynamicTab.getTargetUrl().contains("selectedSubTagName=" + selectedSubTagName)) {
                    if (ObjectUtil.isNotEmpty(selectedSubTagName)) {
                        if (dynamicTab.getTargetUrl().contains("?")) {
                            dynamicTab.setTargetUrl(dynamicTab.getTargetUrl() + "&selectedSubTagName=" + selectedSubTagName);
                        } else {
                            dynamicTab.setTargetUrl(dynamicTab.getTargetUrl() + "?selectedSubTagName=" + selectedSubTagName);
                        }
                    }
                    // The sub tag was just appended, so the URL now contains "?" and cityId is
                    // always joined with "&". Without a sub tag the outer check skips the tab, so
                    // cityId is never added on its own.
                    if (ObjectUtil.isNotEmpty(cityId)) {
                        if (dynamicTab.getTargetUrl().contains("?")) {
                            dynamicTab.setTargetUrl(dynamicTab.getTargetUrl() + "&cityId=" + cityId);
                        } else {
                            dynamicTab.setTargetUrl(dynamicTab.getTargetUrl() + "?cityId=" + cityId);
                        }
                    }
                }
            }
        }
        return decorationEntrance;
    }

    /**
     * Order matters: views and controllers are built first, then the operation area binder, then
     * location is started and the arguments are read. All of this happens before the entrance
     * observer is registered, so entranceHook sees secondSelectedStr and cityId.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.decoration_fragment_tab_layout);
        fragmentOnViewCreated();
        initBiding();
        // Starts a location request. Only onResolved acts: when needRefreshCity is set and
        // AddressHistory has a located address, it runs the city-change check with that address.
        LocationHelper
                .getInstance()
                .setLocationPrompt("打开定位，来获取周围装修服务")
                .setCallback(new LocationHelper.LocationCallback() {
                    @Override
                    public void onPending() {

                    }

                    @Override
                    public void onComplete() {
                        TsdkLogger.debug(TAG + " TCompanyPermissionHelper onLocationServiceOpen :  ");
                    }

                    @Override
                    public void onReceived(TLocation location) {
                    }

                    @Override
                    public void onResolved(TLocation location, boolean needRefreshCity) {
                        TsdkLogger.debug(TAG + " TCompanyPermissionHelper  onLocationSuccess: needRefreshCity : " + needRefreshCity + location.toString());
                        TAddress locatedAddress = AddressHistory.getLocatedAddress();
                        if (needRefreshCity && locatedAddress != null) {
                            doCityChangeRefresh(true, locatedAddress);
                        }
                    }

                    @Override
                    public void onFailed() {

                    }
                }).locate(getActivity(), true, false);

        // Each key is read only when present, so a missing key leaves the field null.
        if (getArguments() != null) {
            if (getArguments().containsKey("selectedSubTagName")) {
                secondSelectedStr = getArguments().getString("selectedSubTagName");
            }
            if (getArguments().containsKey("cityId")) {
                cityId = getArguments().getString("cityId");
            }
        }

        //列表tab
        mViewModel.getEntranceLiveData().observe(this, new Observer<TDecorationEntrance>() {
            @Override
            public void onChanged(@Nullable TDecorationEntrance decorationEntrance) {
                // Runs on each entrance emission, including a null one. It updates the tabs and
                // the operation area, sets the header theme, removes the loading view and
                // refreshes the filter configs and the company list.
                TsdkLogger.debug(TAG + " getEntranceLiveData ：onChanged  ");
                // Defaults to true, so without a tab manager the configs are always refreshed.
                boolean tabChange = true;
                if (mTabViewBinder != null) {
                    tabChange = mTabViewBinder.updateEntrance(entranceHook(decorationEntrance, secondSelectedStr, cityId));
                }
                // hasBanner must be set before the theme is applied: with a banner the header
                // starts at offset 0, without one it uses 256, the same value the offset listener
                // uses.
                hasBanner = mOperationAreaViewBinder.bindEntrances(decorationEntrance);

                //更新 headBar 样式
                mTopBarViewBinder.applyTheme(hasBanner ? 0 : 256);
                hideLoadView();
                // Example: a pull-to-refresh emission whose tabs did not change gives false, so
                // refreshCompanyListConfig reloads filter configs only if the existing configs
                // report an empty filter.
                boolean needRefreshConfig = (decorationEntrance == null) || tabChange || !decorationEntrance.isFromRefresh;
                refreshCompanyListConfig(needRefreshConfig);
            }
        });
        CollectState.getInstance().setCount(CollectState.getInstance().count);

        bookViewBg = findViewById(R.id.img_bottom_book_bg);
        bookView = findViewById(R.id.img_bottom_book);
        // Debounced click: reports a click event with one of two ab codes, the logged-in non-A
        // branch taking the first. It adds title and target once checkImBean is known, then hands
        // off to loadCheckIm.
        bookView.setOnClickListener(new OnDebounceClickListener() {
            @Override
            public void onSingleClick(View v) {
                if (buttonHelper != null) {
                    ArrayList<String> abNameList = new ArrayList<>();
                    boolean isSaliao = !buttonHelper.isAbTestA()
                            && TUserManager.getInstance().isLogined();
                    if (isSaliao) {
                        abNameList.add("343#343002");
                    } else {
                        abNameList.add("343#343001");
                    }
                    AppEvent event = AppWidgetClickEvent.build().setWidgetUid("company_home_bottom_price_btn")
                            .putStringArrayList("ab_code", abNameList);
                    if (checkImBean != null) {
                        event.putString("widget_title", checkImBean.isImChat() ? "在线出方案报价" : "为我出方案报价");
                        event.putString("widget_target", checkImBean.isImChat() ? "1" : "0");
                    }
                    event.report();
                    buttonHelper.loadCheckIm();
                }
            }
        });
    }

    /**
     * Must run after fragmentOnViewCreated, since the entrance observer uses this binder without a
     * null check.
     */
    private void initBiding() {
        mOperationAreaViewBinder = new TDecorationOperationAreaBinder(this);

    }

    /**
     * Outside the main activity the status page gets a back view, because there is no host
     * navigation to leave this page.
     */
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        if (!isMainActivity()) {
            pageStatusConfig.setShowBackView(true);
        }
        return pageStatusConfig;
    }

    /**
     * Matches by substring of the host's canonical class name, so any activity whose name contains
     * "TMainActivity" counts.
     */
    private boolean isMainActivity() {
        return getActivity() != null && getActivity().getClass().getCanonicalName().contains("TMainActivity");
    }

    /**
     * Outside the main activity, forwards to a TBaseUiActivity host and pushes the back view below
     * the status bar by the bar's height. The cast requires the back view to sit in a FrameLayout.
     */
    @Override
    public void beforeShowStatusView(int statusCode) {
        super.beforeShowStatusView(statusCode);
        if (!isMainActivity()) {
            if (getActivity() instanceof TBaseUiActivity) {
                ((TBaseUiActivity) getActivity()).beforeShowStatusView(statusCode);
            }
            View backView = getBackView();
            if (backView != null) {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backView.getLayoutParams();
                layoutParams.topMargin = StatusBarUtil.getStatusBarHeight(getContext());
                backView.setLayoutParams(layoutParams);
            }
        }
    }

    /**
     * Forwards to a TBaseUiActivity host only when not in the main activity, mirroring
     * beforeShowStatusView.
     */
    @Override
    public void afterShowStatusView(int statusCode) {
        super.afterShowStatusView(statusCode);
        if (!isMainActivity()) {
            if (getActivity() instanceof TBaseUiActivity) {
                ((TBaseUiActivity) getActivity()).afterShowStatusView(statusCode);
            }
        }
    }

    private void fragmentOnViewCreated() {
        mRefreshLayout = (SwipeRefreshLayout) findViewById(R.id.decoration_refresh_layout);
        mAppBar = (AppBarLayout) findViewById(R.id.decoration_tab_app_bar_layout);
        // State listener: passes the state to the current tab and closes its filter page when the
        // bar goes from COLLAPSED to COLLAPSING. The comparison must come before mAppBarState is
        // overwritten. A collapsed bar gives the tabs a white background and turns off tab
        // sliding.
        mAppBar.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                if (mTabViewBinder.getCurrentCompanyTab() != null) {
                    mTabViewBinder.getCurrentCompanyTab().appBarScroll(appBarLayout, state);
                }
                if (mAppBarState == State.COLLAPSED && state == State.COLLAPSING) {
                    if (mTabViewBinder.getCurrentCompanyTab() != null) {
                        mTabViewBinder.getCurrentCompanyTab().hideFilterPageAndResetSelect();
                    }
                }

                mAppBarState = state;
                mTabViewBinder.setWhiteBackground(state == State.COLLAPSED);
                mTabViewBinder.setSlideEnabled(state != State.COLLAPSED);
            }
        });
        // verticalOffset is 0 when fully expanded and negative while scrolled up. With a banner,
        // for example, an offset of -120 gives applyTheme(120); without one the theme stays at
        // 256.
        mAppBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (mTabViewBinder.getCurrentCompanyTab() != null) {
                    mTabViewBinder.getCurrentCompanyTab().appBarScroll(appBarLayout, verticalOffset);
                }
                if (hasBanner) {
                    mTopBarViewBinder.applyTheme(Math.abs(verticalOffset));
                } else {
                    mTopBarViewBinder.applyTheme(256);
                }
            }
        });
        mRefreshLayout.setColorSchemeResources(R.color.main_color);
        mRefreshLayout.setOnRefreshListener(this);
        // Spinner off, loading view on; the first entrance emission calls hideLoadView to end this
        // state.
        mRefreshLayout.setRefreshing(false);
        showLoadView();

        // Pull-to-refresh can start only when this returns false. For a company tab the list must
        // be at its top and the bar fully expanded; for a web tab only the bar must be expanded.
        // Any other fragment, or a company tab without a recycler, returns false.
        mRefreshLayout.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                boolean canScrollUp = false;
                if (mTabViewBinder != null) {
                    Fragment visibleFragment = mTabViewBinder.getVisibleFragment();
                    if (visibleFragment instanceof TCompanyTabFragment) {
                        View recycler = ((TCompanyTabFragment) visibleFragment).mRecycler;
                        if (recycler != null) {
                            canScrollUp = recycler.canScrollVertically(-1) || mAppBarState != TAppBarStateChangeListener.State.EXPANDED;
                        }
                        return canScrollUp;
                    }
                    if (visibleFragment instanceof HomeTabWebFragment) {
                        canScrollUp = mAppBarState != TAppBarStateChangeListener.State.EXPANDED;
                        return canScrollUp;
                    }
                }
                return canScrollUp;
            }
        });

        // Both controllers are created only after the listeners above are registered; those
        // listeners reach them once callbacks arrive.
        mTopBarViewBinder = new DecorationHeaderController(this);
        mTabViewBinder = new DecorationTabManager(this, this);

    }


    /**
     * Passes the sub-filter visibility to the header's clickable flag.
     */
    @Override
    public void onSubFilterShow(boolean isShow) {
        if (mTopBarViewBinder != null) {
            mTopBarViewBinder.setHeadClickable(isShow);
        }
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Handles the location picker started in onEventCompany with request 137, accepting only
     * result code 151 and a non-null "address_tag" address. An address with an empty city name is
     * dropped; otherwise the city is saved through CityCacheUtils before the city-change check
     * runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (null == data) {
            return;
        }
        if (requestCode == 137
                && resultCode == 151) {
            TAddress address = (TAddress) data.getSerializableExtra("address_tag");
            if (address == null) {
                return;
            }
            if (!TextUtils.isEmpty(address.getCityName())) {
                CityCacheUtils.saveCity(address.getCityName());
            } else {
                return;
            }
            doCityChangeRefresh(true, address);
        }

    }

    /**
     * Reloads entrance data with true; the spinner stops when the observer calls hideLoadView or
     * when endRefresh is called.
     */
    @Override
    public void onRefresh() {
        mViewModel.initDecorationData(true, cityId);
    }

    /**
     * Stops the swipe spinner when the listener interface reports that a refresh ended.
     */
    @Override
    public void endRefresh() {
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Also stops the spinner, so removing the loading view never leaves it spinning.
     */
    @Override
    public void hideLoadView() {
        super.hideLoadView();
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Reads "cityId" from the shared public request params, not from the cityId field set by
     * arguments.
     */
    public String getCurrentCityId() {
        return CommonParams.getPublicParams().get("cityId");
    }

    /**
     * Returns true when back was consumed by closing the current tab's filter page.
     */
    public boolean fragmentEventReturn() {
        return onBackPress();
    }

    /**
     * Type 1 reports a click on the position button with the current address text and opens the
     * location picker under request code 137, which onActivityResult checks.
     */
    @Subscribe
    public void onEventCompany(CompanyEvent event) {
        if (event != null && event.type == 1) {
            AppWidgetClickEvent.build().setWidgetUid("position_btn").setWidgetTitle(mViewModel.getTxtAddressStr())
                    .report();
            startActivityForResult(new Intent(getContext(), TCompanySelectLocationActivity.class), 137);
        }
    }

    /**
     * Does nothing before the view exists. Otherwise it closes the filter page, shows the spinner,
     * expands the bar and reloads like a pull-to-refresh.
     */
    public void scrollTop() {
        if (mRefreshLayout != null) {
            TCompanyTabFragment fragment = mTabViewBinder.getCurrentCompanyTab();
            if (fragment != null) {
                fragment.hideFilterPageAndResetSelect();
            }
            mRefreshLayout.setRefreshing(true);
            mAppBar.setExpanded(true, true);
            onRefresh();
        }
    }

    /**
     * Closes an open filter page when the page is hidden, but only after the lazy view was
     * initialized.
     */
    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        if (isInit && mViewModel != null) {
            if (mTabViewBinder.getCurrentCompanyTab() != null) {
                mTabViewBinder.getCurrentCompanyTab().hideFilterPageAndResetSelect();
            }
        }
    }

    /**
     * The first resume passes the current address. Later resumes pass null, which makes
     * needGetAreaId false, so only a changed city name triggers a reload.
     */
    @Override
    protected void onResumeLazy() {
        TsdkLogger.verbose("msg decoration onResumeLazy");
        super.onResumeLazy();
        TAddress locatedAddress = null;
        if (!hasResume) {
            hasResume = true;
            locatedAddress = AddressHistory.getCurrentAddress();
        }

        doCityChangeRefresh(true, locatedAddress);
        TsdkLogger.info(TAG + " onResumeLazy ：  " + (locatedAddress == null ? "" : locatedAddress.toString()));
    }

    /**
     * Animates the behavior's offset from the bar's current Y to minus its total scroll range over
     * 400 ms, decelerating. Example: Y 0 and range 300 animate from 0 to -300, with a layout
     * request on each frame. It returns quietly when the bar has no behavior.
     */
    public void collapseToolbar() {
        AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) ((CoordinatorLayout.LayoutParams) mAppBar
                .getLayoutParams()).getBehavior();
        if (null == behavior) {
            return;
        }
        final AppBarLayout.Behavior finalBehavior = behavior;
        // Created without values; setIntValues supplies the start and end before start().
        ValueAnimator valueAnimator = ValueAnimator.ofInt();
        valueAnimator.setInterpolator(new DecelerateInterpolator());
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                finalBehavior.setTopAndBottomOffset((Integer) animation.getAnimatedValue());
                mAppBar.requestLayout();
            }
        });
        valueAnimator.setIntValues((int) mAppBar.getY(), -mAppBar.getTotalScrollRange());
        valueAnimator.setDuration(400L);
        valueAnimator.start();

    }

    /**
     * On a ReloadEvent, reloads only when the current company tab has no data, so a loaded list is
     * not refetched.
     */
    @Subscribe
    public void reloadwhenLoadFailed(ReloadEvent event) {
        if (mTabViewBinder != null) {
            TCompanyTabFragment fragment = mTabViewBinder.getCurrentCompanyTab();
            if (fragment != null && ObjectUtil.isEmpty2(fragment.getData())) {
                onRefresh();
            }
        }
    }

    /**
     * Bars with a scroll range above 200 collapse through the animation when not already
     * collapsed, whatever expand says; smaller bars use setExpanded(expand). Example: range 350
     * while expanded calls collapseToolbar.
     */
    @Override
    public void expandAppBar(boolean expand) {
        if (mAppBar.getTotalScrollRange() > 200) {
            if (mAppBarState != TAppBarStateChangeListener.State.COLLAPSED) {
                collapseToolbar();
            }
        } else {
            mAppBar.setExpanded(expand, true);
        }
    }

    /**
     * A reported value of 1 shows the button and its background; any other value hides both. Only
     * when it is shown is the IM check fetched, which picks the background drawable and reports a
     * show event. Errors are ignored and leave the views as they were.
     */
    private void refreshButton() {
        if (buttonHelper != null) {
            buttonHelper.init(this, new ResponseCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    if (bookView != null) {
                        bookView.setVisibility(integer == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (bookViewBg != null) {
                        bookViewBg.setVisibility(integer == 1 ? View.VISIBLE : View.GONE);
                    }
                    if (integer == 1) {
                        CompanyBookHelper.fetchImChatCheck(24, new ResponseCallback<CheckImBean>() {
                            @Override
                            public void onSuccess(CheckImBean checkImBean) {
                                // Kept for the click handler, which reads the title and target
                                // from it.
                                TDecorationTabFragment.this.checkImBean = checkImBean;
                                if (checkImBean.isImChat()) {
                                    bookViewBg.setBackgroundResource(R.drawable.company_list_bottom_book_im);
                                    AppWidgetShowEvent.build().setWidgetUid("company_home_bottom_price_btn")
                                            .setWidgetTitle("在线出方案报价").putString("widget_target", "1").report();
                                } else {
                                    bookViewBg.setBackgroundResource(R.drawable.company_list_bottom_book);
                                    AppWidgetShowEvent.build().setWidgetUid("company_home_bottom_price_btn")
                                            .setWidgetTitle("为我出方案报价").putString("widget_target", "0").report();
                                }
                            }

                            @Override
                            public void onError(ApiError error) {

                            }
                        });
                    }
                }

                @Override
                public void onError(ApiError error) {

                }
            });
        }
    }

    /**
     * The view model outlives this fragment because it is activity-scoped, so its filter and
     * location city data are reset here; otherwise the next instance would start with them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventDispatcher.getDefault().unregister(this);
        mViewModel.getFilterVo().resetData();
        mViewModel.getFilterVo().resetLocationCityData();
    }

    /**
     * Returns false when there is no tab manager or current company tab, so the host handles back
     * normally.
     */
    private boolean onBackPress() {
        if (mTabViewBinder == null) {
            return false;
        }
        TCompanyTabFragment fragment = mTabViewBinder.getCurrentCompanyTab();
        if (null != fragment) {
            return fragment.hideFilterPageAndResetSelect();
        }
        return false;
    }

    /**
     * @param needRefreshConfig 是否需要刷新configs
     */
    private void refreshCompanyListConfig(boolean needRefreshConfig) {
        TsdkLogger.debug(TAG + "  refreshCompanyListConfig  needRefreshConfig : " + needRefreshConfig);
        // && binds tighter than ||, so configs reload when needRefreshConfig is true or when
        // existing configs report an empty filter. The filter data is reset first so the new
        // configs start clean.
        if (needRefreshConfig || mViewModel.getConfigs() != null && mViewModel.getConfigs().isFilterEmpty()) {
            mViewModel.getFilterVo().resetData();
            mViewModel.initFilterConfigs(cityId);
            TsdkLogger.debug(TAG + "  refreshCompanyListConfig  initFilterConfigs ");
        }
        // Re-applies the view model's address to the location filter before the tabs refresh.
        mViewModel.getFilterVo().resetLocationCityData(mViewModel.address);
        mTabViewBinder.refreshAll();

        if (mTabViewBinder != null && mTabViewBinder.getCurrentCompanyTab() != null) {
            TCompanyTabFragment tabFragment = mTabViewBinder.getCurrentCompanyTab();
            // Only the current company tab is refreshed directly. It is told about distance
            // sorting only when the filter marks a distance change.
            tabFragment.refreshCityInternal();
            if (mViewModel.getFilterVo().isDistanceChange) {
                tabFragment.notifyDistanceSort(mViewModel.getConfigs(), mViewModel.getFilterVo().showDistance);
            }
        }
        refreshButton();
    }

    /**
     * Area-only refresh for a changed address in the same city: applies the address to the filter,
     * refreshes the tabs and expands the bar. Unlike refreshCompanyListConfig, it reloads no
     * configs and leaves the booking button unchanged.
     */
    private void refreshAreaInternal(TAddress address) {
        mViewModel.getFilterVo().resetLocationCityData(address);
        mTabViewBinder.refreshAll();

        mAppBar.setExpanded(true, true);
        if (mTabViewBinder == null || mTabViewBinder.getCurrentCompanyTab() == null) {
            return;
        }

        TCompanyTabFragment tabFragment = mTabViewBinder.getCurrentCompanyTab();
        tabFragment.refreshCityInternal();
        if (mViewModel.getFilterVo().isDistanceChange) {
            tabFragment.notifyDistanceSort(mViewModel.getConfigs(), mViewModel.getFilterVo().showDistance);
        }
    }


}
