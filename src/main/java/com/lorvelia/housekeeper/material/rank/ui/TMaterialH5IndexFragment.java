/*
 * Runs the material shop home page: once the view is lazily created, it asks the view model for
 * index data for the host activity's current city, binds the header on success, and swaps in a
 * content child fragment when the data has tabs. App bar scrolling drives handleScrolled, which
 * fades the search bar and status bar from transparent to solid white over 150dp and toggles
 * pull-to-refresh and the tab background colours. The city id and name live on the host activity,
 * and the city picker's result (request code 2) updates them; if the city differs from the one
 * seen at attach, a broadcast goes out when the view is destroyed. A web link that needs login is
 * kept in path and opened after sign-in.
 */
package com.lorvelia.housekeeper.material.rank.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.obtenor.tmui.common.view.SearchActionListener;
import com.obtenor.tmui.common.view.TMUISearchBar;
import com.lorvelia.api.entity.filter.TCity;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.custom.TSwipeRefreshLayout;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.CityCacheUtils;
import com.lorvelia.housekeeper.base.util.StatusBarUtil;
import com.lorvelia.housekeeper.base.util.StatusBarUtils;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexReport;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialH5IndexTabBean;
import com.lorvelia.housekeeper.material.rank.view.TMaterialH5IndexHeaderView;
import com.lorvelia.housekeeper.material.rank.vm.TMaterialH5IndexViewModel;

import java.util.List;

import app.user.events.AppStateListener;
import com.lorvelia.supreme.sdk.utils.KeyboardUtils;

import common.DensityUtil;

public class TMaterialH5IndexFragment extends TRealLazyAndroidXFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Tri-state cache filled by isHalf(): -1 not yet checked, 1 hosted by
     * TMaterialH5IndexHalfActivity, 0 any other host.
     */
    private int isHalf = -1;
    private AppBarLayout appBarLayout;
    private TMaterialH5IndexHeaderView headerView;
    private TMUISearchBar editSearch;
    private TextView goodCarNum;
    private TSwipeRefreshLayout refreshLayout;
    private ImageView icBack;
    private View returnTop;

    /**
     * Set in onAttach by casting the host, so any other host type throws ClassCastException; it
     * holds the currentCityId and currentCityName that every city getter reads.
     */
    private TMaterialH5IndexActivity activity;
    private String pageReferUid = "";
    /**
     * URL deferred by login() until sign-in; the sign-in listener opens it and then clears it so a
     * later sign-in does not reopen it.
     */
    private String path;
    private TMaterialH5IndexViewModel viewModel;
    /**
     * 记录当前Activity触发恢复的时所在的城市id
     */
    private int initCityId;
    /**
     * 左上角地址显示
     */
    private TextView tvSearchLocation;
    /**
     * Null until the first load that returns at least one tab, so handleScrolled and
     * setTopAndBottomOffset must check it.
     */
    private TMaterialH5IndexContentFragment tMaterialH5IndexContentFragment;

    /**
     * 亮色状态栏你的最小高度
     */
    private final static int MIN_HEIGHT = StatusBarUtils.getStatusBarHeight() + DensityUtil.dp2px(56);
    /**
     * Last absolute app bar offset recorded by handleScrolled, read through getVerticalOffset.
     */
    private int verticalOffset;
    /**
     * Reset to 0 whenever the app bar is fully expanded; otherwise it only changes through
     * setRvOffset.
     */
    private int rvOffset;
    private static final int ALPHA_MAX = 255;
    private static final int ALPHA_MIN = 0;

    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        // initView must come first because every later step uses its views, and initVM must come
        // before initData because loadData calls the view model.
        setContentView(R.layout.fragment_material_h5_index);
        initView();
        initStatusBar();
        initListener();
        initInfo();
        initVM();
        initData();
    }

    private boolean isHalf() {
        if (isHalf == -1) {
            isHalf = getActivity() instanceof TMaterialH5IndexHalfActivity ? 1 : 0;
        }

        return isHalf == 1;
    }

    public void setReturnTopState(boolean visible) {
        returnTop.setVisibility(visible ? View.VISIBLE : View.GONE);

        if (visible) {
            // Only showing is reported; hiding the button sends nothing.
            TMaterialH5IndexReport.reportShowReturnTop(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId());
        }
    }

    public int calculateStatusColor(int alpha) {
        // Fully transparent white at alpha 0, opaque white at 255; handleScrolled clamps alpha
        // into that range before calling.
        return Color.argb(alpha, 255, 255, 255);
    }

    private void initStatusBar() {
        if (!isHalf()) {
            // The half-screen host sets no minimum height, so its header can collapse completely.
            headerView.setMinimumHeight(MIN_HEIGHT);
        }
    }

    private void initView() {
        headerView = findViewById(R.id.header);
        editSearch = findViewById(R.id.material_search);
        tvSearchLocation = editSearch.getInnerLocation();
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.color_24c77e));
        headerView.setSearchBg(editSearch.getMSearchRl());
        headerView.initSearchView(editSearch, isHalf());
        icBack = editSearch.getIvBack();
        returnTop = findViewById(R.id.return_top);
        // Raised so the return-top button draws above its siblings.
        returnTop.bringToFront();
        handleAppBar();
    }

    private void handleAppBar() {
        appBarLayout = findViewById(R.id.appbar_layout);
        appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            // The offset is 0 when fully expanded and negative when collapsed, so pull-to-refresh
            // works only at the very top; the absolute value passed on is the distance collapsed.
            refreshLayout.setEnabled(verticalOffset == 0);
            handleScrolled(Math.abs(verticalOffset));
        });
        // Posted so the coordinator behavior exists once layout has run; canDrag returning true
        // lets the app bar itself be dragged, and if no behavior is attached nothing is changed.
        appBarLayout.post(() -> {
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
            AppBarLayout.Behavior behavior = (AppBarLayout.Behavior) params.getBehavior();
            if (behavior == null) {
                return;
            }

            behavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(@NonNull AppBarLayout appBarLayout) {
                    return true;
                }
            });
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        refreshLayout.setOnRefreshListener(this);
        returnTop.setOnClickListener(v -> {
            // Expands the app bar and asks the content fragment to scroll back too.
            setTopAndBottomOffset();
            TMaterialH5IndexReport.reportShowReturnTop(TMaterialH5IndexReport.CLICK, getCurrentCityName(), getCurrentCityId());
        });
        editSearch.setSearchBarClickListener(new SearchActionListener() {
            @Override
            public void onLocationClick() {
                // Request code 2 is the code that onActivityResult checks for a picked city.
                TRoute.obtain("/city/select")
                        .withString("pageTag", TMaterialH5IndexReport.PAGE_TAG)
                        .navigation(activity, 2);
                TMaterialH5IndexReport.reportShowCity(TMaterialH5IndexReport.CLICK, getCurrentCityName(), getCurrentCityId());
            }

            @Override
            public void onSearchLayoutClick() {
                TMaterialH5IndexReport.reportShowSearch(TMaterialH5IndexReport.CLICK, getCurrentCityName(), getCurrentCityId());
                TRoute.obtain("/material/search")
                        .withInt("cityId", getCurrentCityId())
                        .navigation();
            }

            @Override
            public void onCancelClick() {
                activity.finish();
            }
        });

        TUserStatusReceiverHelper.getInstance()
                .init(TBaseModuleApplication.getContext())
                .addOnUserStatusListener2(new AppStateListener() {
                    @Override
                    public void onSignIn() {
                        if (!TextUtils.isEmpty(path)) {
                            // byForce skips the login check, since the user has just signed in.
                            goWebPage(path, true);
                            path = "";
                        }
                    }

                    @Override
                    public void onSignOut() {

                    }
                });
    }

    private void initInfo() {
        // Exposure reports for the city label, search, cart, personal centre and the four bottom
        // tabs, with indices 0 to 3.
        tvSearchLocation.setText(getCurrentCityName());
        TMaterialH5IndexReport.reportShowCity(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId());
        TMaterialH5IndexReport.reportShowSearch(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId());
        TMaterialH5IndexReport.reportShowGoodCar(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId());
        TMaterialH5IndexReport.reportShowPersonCenter(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId());
        TMaterialH5IndexReport.reportShowHomeTab(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId(), "首页", 0);
        TMaterialH5IndexReport.reportShowHomeTab(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId(), "品类", 1);
        TMaterialH5IndexReport.reportShowHomeTab(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId(), "购物车", 2);
        TMaterialH5IndexReport.reportShowHomeTab(TMaterialH5IndexReport.SHOW, getCurrentCityName(), getCurrentCityId(), "我的", 3);
    }

    public void goWebPage(String url, boolean byForce) {
        // Without byForce, login() returns true when already logged in; otherwise it starts login
        // and stores url, and nothing opens now.
        if (byForce || login(url)) {
            if (getActivity() instanceof TMaterialH5IndexHalfActivity) {
                // In half-screen mode isHalf=1 and bgColor=00000000 are appended to the URL's
                // query before routing.
                Uri.Builder builder = Uri.parse(url).buildUpon();
                builder.appendQueryParameter("isHalf", "1");
                builder.appendQueryParameter("bgColor", "00000000");
                url = builder.toString();
            }
            TRoute.go(url);
        }
    }

    private boolean login(String s) {
        boolean isLogin = TUserManager.getInstance().isLogined();
        if (!isLogin) {
            path = s;
            // Request code 2 here matches the code the city picker uses, so onActivityResult also
            // sees login results; those are only acted on when a city extra is present.
            new LoginHelper().launchLogin(activity, 2);
        }
        return isLogin;
    }

    private void initData() {
        loadData(getCurrentCityId());
    }

    private void loadData(int cityId) {
        // The loading view is hidden again in handleMaterialH5IndexBean, whatever the outcome.
        showLoadView();
        viewModel.getIndexData(cityId, 0);
    }

    public void handleScrolled(int verticalOffset) {
        // Before the content fragment exists, the call returns without even recording the offset.
        if (tMaterialH5IndexContentFragment == null
                || tMaterialH5IndexContentFragment.getMore() == null
                || tMaterialH5IndexContentFragment.getMagicIndicator() == null) {
            return;
        }
        this.verticalOffset = verticalOffset;
        if (verticalOffset == 0) {
            setReturnTopState(false);
            setRvOffset(0);
        }
        // Height minus offset is the visible app bar height; once it is at or below MIN_HEIGHT the
        // bar is collapsed and the strip turns white to match the opaque search bar.
        if (appBarLayout.getHeight() - verticalOffset <= MIN_HEIGHT) {
            tMaterialH5IndexContentFragment.getMore().setBackgroundColor(Color.WHITE);
            tMaterialH5IndexContentFragment.getMagicIndicator().setBackgroundColor(Color.WHITE);
        } else {
            tMaterialH5IndexContentFragment.getMore().setBackgroundColor(Color.parseColor("#F6F8F6"));
            tMaterialH5IndexContentFragment.getMagicIndicator().setBackgroundColor(Color.parseColor("#F6F8F6"));
        }

        float near = 150;
        // The 0.1f factors cancel, so percent = 255 * offset / dp2px(150); for example, if 150dp
        // were 450px, an offset of 225 gives 127.5, so alpha is 127, and any offset of 450 or more
        // reaches 255 or above and is clamped below.
        float percent = (255 * (verticalOffset * 0.1f / (DensityUtil.dp2px((int) near) * 0.1f)));

        int alpha = (int) percent;

        if (!isHalf()) {
            // Offsets are absolute, so alpha is never negative; 0 means fully expanded, which gets
            // light status bar icons over the content, and any scroll switches to dark.
            if (alpha <= ALPHA_MIN) {
                StatusBarUtil.setLightStatusBar(activity);
                alpha = ALPHA_MIN;
            } else {
                StatusBarUtil.setDarkStatusBar(activity);
            }
        }

        if (alpha >= ALPHA_MAX) {
            // Only a fully opaque white bar gets the black back arrow; any translucent state keeps
            // the white one.
            icBack.setImageResource(R.drawable.base_ic_back_black);
            alpha = ALPHA_MAX;
        } else {
            icBack.setImageResource(R.drawable.ic_base_back_white);
        }

        int mColor = calculateStatusColor(alpha);

        // The normal search background is kept while the bar is still translucent and dropped only
        // at full opacity.
        headerView.setSearchBgNormal(alpha != ALPHA_MAX);
        headerView.getMaterialSearch().setBackgroundColor(mColor);

        if (!isHalf()) {
            StatusBarUtil.setStatusBarColorCompat(activity, mColor);
        }

        // The keyboard is hidden on every scroll event that gets past the null check.
        hideInputMethod();
    }


    private void initFragment(TMaterialH5IndexBean tMaterialH5IndexBean) {
        // Each call replaces any earlier content fragment; commitNowAllowingStateLoss runs the
        // transaction at once, so getMore() and getMagicIndicator() can be used right away, and it
        // does not throw if state was already saved.
        tMaterialH5IndexContentFragment = new TMaterialH5IndexContentFragment(tMaterialH5IndexBean);
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.content, tMaterialH5IndexContentFragment)
                .commitNowAllowingStateLoss();
    }

    @SuppressLint("SetTextI18n")
    protected void initVM() {
        viewModel = ViewModelProviders.of(this).get(TMaterialH5IndexViewModel.class);
        viewModel.getMaterialH5IndexBean().observe(this, tMaterialH5IndexBean -> handleMaterialH5IndexBean(tMaterialH5IndexBean));
        // The observed value is cast and unboxed to int before the badge is updated.
        viewModel.getCustomerCartGoodsNum().observe(this, (o -> handleCustomerCartGoodsNum((int) o)));
    }

    private void handleMaterialH5IndexBean(TMaterialH5IndexBean h5IndexBean) {
        // Both indicators stop on success and on error; the error view's retry reaches
        // onRetryStatusClick.
        refreshLayout.setRefreshing(false);
        hideLoadView();
        if (h5IndexBean.isRequestError()) {
            showNetErrorView();
            return;
        }
        notifySetData(h5IndexBean);

    }

    @SuppressLint("SetTextI18n")
    private void handleCustomerCartGoodsNum(int goodsNum) {
        // goodCarNum comes from setGoodCarNum; until it is set, counts are ignored. A count of 0
        // or less hides the badge, and 150 shows as "99".
        if (goodCarNum != null) {
            goodCarNum.setVisibility(View.INVISIBLE);
            if (goodsNum > 0) {
                int goodsNumTmp = goodsNum;
                //最多显示99件
                if (goodsNum > 99) {
                    goodsNumTmp = 99;
                }
                goodCarNum.setText("" + goodsNumTmp);
                goodCarNum.setVisibility(View.VISIBLE);
            }
        }
    }

    private void notifySetData(TMaterialH5IndexBean tMaterialH5IndexBean) {
        headerView.bindData(tMaterialH5IndexBean);
        List<TMaterialH5IndexTabBean> h5IndexTabBeans = tMaterialH5IndexBean.h5IndexTabBeans;
        // Without tabs only the header is rebound, and any existing content fragment stays.
        if (h5IndexTabBeans != null && h5IndexTabBeans.size() > 0) {
            initFragment(tMaterialH5IndexBean);
        }
    }

    @Override
    public void onAttach(@NonNull Activity context) {
        super.onAttach(context);
        activity = (TMaterialH5IndexActivity) context;
        // Snapshot taken at attach so handleCityChange can tell whether the city changed during
        // this page's life.
        initCityId = getCurrentCityId();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        if (TUserManager.getInstance().isLogined()) {
            // The cart count is refreshed on each lazy resume, but only for a logged-in user.
            viewModel.getCartGoodsNum();
        }
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        handleCityChange();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2) {
            try {
                // If the result has no intent, data is null and the exception thrown here is
                // swallowed by the catch below, just like a failed name-to-id parse.
                TCity city = (TCity) data.getSerializableExtra("city");
                int cityId = data.getIntExtra("cityId", -1);

                if (city != null) {
                    // A picked city with id 0 has its id looked up from its name through
                    // CityUtils2.
                    if (city.getCityId() == 0) {
                        city.setCityId(Integer.parseInt(CityUtils2.getCityId2(city.getName())));
                    }
                    cityId = city.getCityId();
                    tvSearchLocation.setText(city.getName());
                    activity.currentCityName = city.getName();
                }

                // Picking the same city does nothing more; a different one resets the scroll
                // position and the page size to 1, then reloads.
                if (getCurrentCityId() != cityId) {
                    activity.currentCityId = cityId;

                    setTopAndBottomOffset();
                    viewModel.setPageSize(1);
                    loadData(getCurrentCityId());

                    // The city name is cached only when it is non-empty and its id is positive.
                    if (!TextUtils.isEmpty(activity.currentCityName)
                            && activity.currentCityId > 0) {
                        CityCacheUtils.saveCity(activity.currentCityName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void handleCityChange() {
        //如果定位城市前后对比发生变化，则需要重新发送消息给首页请求数据
        if (initCityId != getCurrentCityId()) {
            // Other pages listen for this action and receive the new city's id and name as extras.
            Intent intent = new Intent("com.broadcast.index.change_to_location_city");
            intent.putExtra("city_id", getCurrentCityId());
            intent.putExtra("city_name", getCurrentCityName());
            getContext().sendBroadcast(intent);
        }
    }

    /**
     * 隐藏输入法
     */
    public void hideInputMethod() {
        KeyboardUtils.hideSoftInput(activity);
    }

    public int getVerticalOffset() {
        return verticalOffset;
    }

    public int getRvOffset() {
        return rvOffset;
    }

    public void setRvOffset(int rvOffset) {
        this.rvOffset = rvOffset;
    }

    /**
     * Before the first successful load there is no content fragment, so only the app bar is
     * expanded.
     */
    public void setTopAndBottomOffset() {
        // Any fragment can expand the app bar; before the first load, that is all that happens.
        appBarLayout.setExpanded(true);
        if (tMaterialH5IndexContentFragment != null) {
            tMaterialH5IndexContentFragment.setTopAndBottomOffset();
        }
    }

    @Override
    public void onRefresh() {
        // Page size goes back to 1 so the reload starts from the first page.
        refreshLayout.setRefreshing(true);
        viewModel.setPageSize(1);
        viewModel.getIndexData(getCurrentCityId(), 0);
    }

    public int getCurrentCityId() {
        return activity.currentCityId;
    }

    public String getCurrentCityName() {
        return activity.currentCityName;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        initData();
        return true;
    }

    public void setGoodCarNum(TextView goodCarNum) {
        this.goodCarNum = goodCarNum;
    }

    public void setPageReferUid(String pageReferUid) {
        this.pageReferUid = pageReferUid;
        // Also writes the static PAGE_TAG that every report call and the city picker route read.
        TMaterialH5IndexReport.PAGE_TAG = pageReferUid;
    }

    @Override
    public Bundle onLifeBundle() {
        // Adds page metadata to any bundle from the superclass; page_tag is written only when a
        // refer uid was set.
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }
        if (!TextUtils.isEmpty(pageReferUid)) {
            bundle.putString("page_tag", pageReferUid);
        }
        bundle.putString("page_name", "材料商城首页");
        bundle.putString("bizlevel", "材料商城|材料商城首页|");
        bundle.putInt("is_show", 1);
        return bundle;
    }
}
