/*
 * Loads a project's home index and renders it in a pull-to-refresh screen: a phase tab strip over
 * a ViewPager, a stage tip line, a to-do notice and a truncated address title. onViewCreated runs
 * initView, initListener and initData in that order. initData registers for events and calls
 * getData, which resolves the project id, requests the index and passes the result to handleData
 * to update the views, cache the project and fetch project buttons. myHomeIndex and mProjectId are
 * shared by the click handlers, the tab adapter and the event handler. Static title overrides on
 * NewHomeActionHandler track the chosen phase and are cleared in onDestroy.
 */
package com.lorvelia.housekeeper.newhome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.appbar.AppBarLayout;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener;
import com.lorvelia.housekeeper.newhome.adapter.TMyHomeFragmentStatePagerAdapter;
import com.lorvelia.housekeeper.newhome.api.TMyHomeApi;
import com.lorvelia.housekeeper.newhome.bean.TMyHomeIndex;
import com.lorvelia.housekeeper.newhome.bean.TProjectButtonBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.mirovo.tmui.widget.textview.TextStyleHelper;

import app.diary2.TextFormatUtils;
import common.DensityUtil;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import app.model.ActionConfig;
import app.model.HeadLoadedEvent;
import popup.PopupBuilder;
import popup.RoundBackgroundDrawable;
import netcallback.ResponseCallback;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.obtenor.tmui.common.actionbar.MagicIndicatorHelper;
import newhome.actions.HomeTracker;
import newhome.actions.NewHomeActionHandler;
import app.lib.event.bus.EventDispatcher;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.greenrobot.eventbus.ThreadMode;

import static com.lorvelia.housekeeper.index.helper.TAppBarStateChangeListener.State.EXPANDED;

/**
 * 我的家
 */
@Route(path = "/myhome/fragment")
public class TMyHomeFragment extends TBaseUiFragment implements View.OnClickListener {

    private static final Class PAGE_UID = TMyHomeActivity.class;

    //下拉刷新
    private SwipeRefreshLayout mSwipeRefreshLayout;
    //标题栏
    private TBaseActionBar mActionBar;
    private TextView mTvTip;
    //提示待办内容
    private TextView mTvNotice;
    private ViewPager mViewPager;
    private MagicIndicator magicIndicator;
    private TMyHomeIndex myHomeIndex;
    /**
     * Last state reported by the app bar offset listener; it is null until the first callback, and
     * null != EXPANDED, so pull-to-refresh stays blocked until the bar reports itself expanded.
     */
    private TAppBarStateChangeListener.State mAppBarState;
    private AppBarLayout mAppBarLayout;
    //标题布局
    private TextView centerTitleView;
    /**
     * Kept up to date by the page change listener so the refresh gesture can be refused while the
     * user drags between tabs.
     */
    private int mViewPagerScrollState = ViewPager.SCROLL_STATE_IDLE;
    private PopupBuilder mCallPopup;
    private String mProjectId;
    //提醒布局
    private View mContainerNotice;

    public static final int REQUEST_CODE_REFRESH = 20;
    /**
     * False on the first onResumeLazy, so that resume does not reload data initData has just
     * requested; set to true afterwards, and also by event type 22.
     */
    private boolean isResumeRefreshData = false;

    private void addCallButton() {

    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // Opens the shared call dialog for the fixed hotline number; reached from the popup's
        // hotline entry.
        AppUtils.showCallDialog("400-000-0000", getContext());
    }


    /**
     * With no project id, no request is sent and handleData only stops the spinner, or redraws an
     * index that is already held.
     */
    private void getData() {
        mProjectId = getProjectId();
        if (!TextUtils.isEmpty(mProjectId)) {
            mSwipeRefreshLayout.setRefreshing(true);
            // The NewHomeManager singleton is given the activity and project id before the
            // request, so other home components read the same project.
            NewHomeManager.getInstance().setActivity(getActivity());
            NewHomeManager.getInstance().setProjectId(mProjectId);
            TMyHomeApi.getMyHomeIndex(getContext(), mProjectId, new ResponseCallback<TMyHomeIndex>() {
                @Override
                public void onError(ApiError error) {
                    // On failure the previous myHomeIndex and views stay as they are; only the
                    // spinner is stopped.
                    mSwipeRefreshLayout.setRefreshing(false);
                }

                @Override
                public void onSuccess(TMyHomeIndex obj) {
                    // The new index replaces the old one before rendering; handleData also stops
                    // the spinner.
                    myHomeIndex = obj;
                    handleData();
                }
            });
        }else{
            handleData();
        }
    }

    /**
     * Returns null when the fragment has no activity; getProjectId and initData depend on this.
     */
    private Intent getIntent() {
        if (getActivity() != null) {
            return getActivity().getIntent();
        }
        return null;
    }

    /**
     * Failures are ignored, and a null or empty list is not forwarded, so the manager keeps any
     * buttons it already has.
     */
    private void getProjectButtons() {
        TMyHomeApi mApi = new TMyHomeApi();
        mApi.listProjectButtons(getContext(),mProjectId ,new ResponseCallback<List<TProjectButtonBean>>() {
            @Override
            public void onError(ApiError error) {
            }
            @Override
            public void onSuccess(List<TProjectButtonBean> list) {
                if (list != null && list.size() > 0) {
                    NewHomeManager.getInstance().updateButtons(list);
                }
            }
        });
    }
    /**
     * Cached: once mProjectId is non-empty it is returned without re-reading the intent, and only
     * the ActionConfig handler replaces it. Lookup order is the intent "projectId" extra, then the
     * intent "yid" extra, then an int "yid" argument, so arguments holding yid 123 give "123".
     */
    private String getProjectId() {
        if (TextUtils.isEmpty(mProjectId)) {

            mProjectId = IntentExtras.getStringExtraOrInt(getIntent(), "projectId");
            if (TextUtils.isEmpty(mProjectId)) {
                mProjectId = IntentExtras.getStringExtraOrInt(getIntent(), "yid");
            }

            if (TextUtils.isEmpty(mProjectId)) {
                if (getArguments() != null && getArguments().containsKey("yid")) {
                    // getInt returns 0 when the key is absent, so the argument is read only when
                    // the key is present.
                    mProjectId = String.valueOf(getArguments().getInt("yid"));
                }
            }
        }
        return mProjectId;
    }


    /**
     * Called after a successful load, or when there is no project id. The spinner is stopped first
     * so it never stays on. Before any successful load myHomeIndex is null and nothing is updated.
     */
    @SuppressLint("SetTextI18n")
    private void handleData() {
        mSwipeRefreshLayout.setRefreshing(false);
        if(myHomeIndex == null){
            return ;
        }
        // Passes the index's show-phone flag to HomeTracker on every successful render.
        HomeTracker.getInstance().setShowPhone(myHomeIndex.getShowPhone());

        mSwipeRefreshLayout.setRefreshing(false);

        // Tabs and pager are shown only when there is at least one phase; otherwise both are
        // hidden and the pager's views are removed.
        if (this.myHomeIndex.getParsePropertyVOs() != null && !this.myHomeIndex.getParsePropertyVOs().isEmpty()) {
            magicIndicator.setVisibility(View.VISIBLE);
            mViewPager.setVisibility(View.VISIBLE);
            // Builds a new navigator and pager adapter on every load, so a refresh replaces the
            // tabs.
            initIndicator();
        } else {
            magicIndicator.setVisibility(View.GONE);
            mViewPager.setVisibility(View.GONE);
            mViewPager.removeAllViews();
        }
        //进度预警
        if (!TextUtils.isEmpty(myHomeIndex.getStageTips())) {
            // The tip line is shown only for non-empty stage tips; its text is set further down.
            mTvTip.setVisibility(View.VISIBLE);
        } else {
            mTvTip.setVisibility(View.GONE);
        }
        //待办提醒
        mContainerNotice.setVisibility(View.VISIBLE);
        // A positive count, such as 3, gives the "你当前有3个待办事项" wording with the new-reminder icon;
        // zero or less gives the no-items text with the plain icon.
        if (this.myHomeIndex.getStandbyNumber() > 0) {
            mTvNotice.setText("你当前有" + myHomeIndex.getStandbyNumber() + "个待办事项，请及时处理哦 ");
            mTvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_remind_new, 0, R.drawable.btn_arrow_right_gray, 0);
        } else {
            mTvNotice.setText("你当前没有待办事项");
            mTvNotice.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_remind, 0, R.drawable.btn_arrow_right_gray, 0);
        }
        mTvTip.setText(this.myHomeIndex.getStageTips());
        String address = myHomeIndex.getAddress();
        // Area text is added only when the area is non-zero, as a space, the number and ㎡ after
        // the room; an area of 0 leaves just the room.
        String roomArea = myHomeIndex.getRoom() + (myHomeIndex.getArea() == 0 ? "" : " " + myHomeIndex.getArea() + "㎡");
        // Address and room/area are joined with "·" by TextFormatUtils.
        String title = TextFormatUtils.joinArray("·", address, roomArea);

        //地址过长处理...
        if (!TextUtils.isEmpty(title) && title.length() > 8) {
            // A 12-character title becomes its first 8 characters plus "...", 11 in all; a title
            // of 8 characters or fewer is kept whole.
            title = title.substring(0, 8) + "...";
        }

        if (centerTitleView != null) centerTitleView.setText(title);

        // Site id, project cache and button fetch run only after a successful index load, since
        // the method returns early while myHomeIndex is null.
        NewHomeManager.getInstance().setSiteId(myHomeIndex.getWorkSiteId());
        //设置我的项目缓存
        projectIdCache();
        getProjectButtons();
    }

    /**
     * Hides the left icon and the bar's own center text and shows the separate center title view
     * instead; a click reported with button index -1 opens the service popup, and other indices do
     * nothing.
     */
    private void initActionBar(View rootView) {
        mActionBar = rootView.findViewById(R.id.base_action_bar);

        TextView textView = mActionBar.getTvCenter();
        if (textView != null && textView.getPaint() != null) {
            textView.getPaint().setFakeBoldText(true);
        }
        mActionBar.getIvLeft().setVisibility(View.INVISIBLE);
        mActionBar.getTvCenter().setVisibility(View.INVISIBLE);
        rootView.findViewById(R.id.id_center_title).setVisibility(View.VISIBLE);
        mActionBar.setOnTitleBarClickListener(new TBaseActionBar.TitleBarClickListener() {
            @Override
            public void onTitleBarClick(View view, int btnIndex, int contentIndex, String contentText) {
                switch (btnIndex) {
                    case -1:
                        showPopup();
                        break;
                    default:

                        break;
                }
            }
        });
    }

    private void initCallPopup() {
        // Built once, in initView; the click lambdas read mCallPopup, which is assigned when
        // build() returns, before the popup can be shown. The complaint entry opens the complaint
        // list for the project, the hotline entry calls, and each reports the click and dismisses.
        mCallPopup = PopupBuilder.create().setContext(getContext()).setLayoutId(R.layout.layout_right_pop).setOnViewCreated((p, popup) -> {

            View vArrow = p.findViewById(R.id.v_arrow);
            p.findViewById(R.id.tv_suggest).setOnClickListener(v -> {
                WidgetClickReporter.reportWidget("complaint");
                TRoute.obtain("/myhome/complaint/list").withString("yid", getProjectId()).navigation(getActivity());
                mCallPopup.dismiss();
            });
            p.findViewById(R.id.tv_call).setOnClickListener(v -> {
                WidgetClickReporter.reportWidget("hotline");
                callPhone();

                mCallPopup.dismiss();
            });

            vArrow.setBackground(new RoundBackgroundDrawable(12, Color.parseColor("#444444")));

        }).setOutsideTouchable(true).build();
    }

    /**
     * With no activity intent it returns before registering for events and loading, so data then
     * arrives only through pull-to-refresh; onDestroy therefore checks registration before
     * unregistering.
     */
    private void initData() {
        if (getIntent() == null) {
            return;
        }
        EventDispatcher.getDefault().register(this);
        mProjectId = getProjectId();
        getData();
        // An "isFinish" extra posts ActionConfig events of types 20, 23 and 24 for other
        // subscribers; this fragment's onEvent takes no action on those types.
        if (getIntent() != null && getIntent().getBooleanExtra("isFinish", false)) {
            EventDispatcher.getDefault().post(new ActionConfig(20));
            EventDispatcher.getDefault().post(new ActionConfig(23));
            EventDispatcher.getDefault().post(new ActionConfig(24));
        }
    }

    /**
     * The navigator adapter reads myHomeIndex each time it is called rather than a copied list.
     * Tapping a tab stores its phase name and code as the static override title and subtitle, then
     * switches the pager to that index.
     */
    private void initIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return myHomeIndex.getParsePropertyVOs().size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                String title = myHomeIndex.getParsePropertyVOs().get(index).getPhaseName();
                String subTitle = myHomeIndex.getParsePropertyVOs().get(index).getPhaseCode();
                MagicIndicatorHelper.TitleView simplePagerTitleView = new MagicIndicatorHelper.TitleView(context);
                simplePagerTitleView.setNormalColor(Color.parseColor("#878B99"));
                simplePagerTitleView.setSelectedColor(Color.parseColor("#1F212E"));
                simplePagerTitleView.setText(title);
                simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                int padding = AppUtils.dpToPx(context, 18);
                simplePagerTitleView.setPadding(padding, 0, padding, 0);
                TextStyleHelper.style(2, simplePagerTitleView);
                simplePagerTitleView.setOnClickListener(v -> {
                    WidgetClickReporter.reportWidget("stage_" + myHomeIndex.getParsePropertyVOs().get(index).getPhaseName());
                    NewHomeActionHandler.overrideTitle = title;
                    NewHomeActionHandler.overrideSubtitle = subTitle;
                    mViewPager.setCurrentItem(index);
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(Color.parseColor("#24C77E"));
                indicator.setLineHeight(DensityUtil.dp(2));
                indicator.setRoundRadius(DensityUtil.dp(1));
                indicator.setLineWidth(DensityUtil.dp(16));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        // The pager adapter gets the child fragment manager, the phase list and the project id;
        // the indicator is bound before the adapter is set, and the current phase is selected
        // last.
        TMyHomeFragmentStatePagerAdapter fragmentStatePagerAdapter = new TMyHomeFragmentStatePagerAdapter(getChildFragmentManager(), this.myHomeIndex.getParsePropertyVOs(), getProjectId());
        ViewPagerHelper.bind(magicIndicator, mViewPager);
        mViewPager.setAdapter(fragmentStatePagerAdapter);
        switchToCurrentPhase();
    }

    /**
     * The child-scroll callback returns true to mean "content can still scroll up", which stops
     * SwipeRefreshLayout from starting a refresh.
     */
    private void initListener() {
        mContainerNotice.setOnClickListener(this);
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            getData();
        });
        mSwipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> {
            // Checks run in this order: pager drag blocks refresh, then the current tab's list
            // scroll position or a non-expanded app bar. With the pager idle, the bar expanded and
            // the list at its top, it returns false and the pull refreshes.
            if (mViewPagerScrollState == ViewPager.SCROLL_STATE_DRAGGING) {
                return true;
            }
            if (mViewPager != null) {
                TMyHomeFragmentStatePagerAdapter adapter = (TMyHomeFragmentStatePagerAdapter) mViewPager.getAdapter();
                if (null == adapter) return mAppBarState != EXPANDED;
                // Casts assume the pager adapter is a TMyHomeFragmentStatePagerAdapter and its
                // current page a TMyHomeTabFragment; with no adapter or fragment yet, only the app
                // bar state decides.
                TMyHomeTabFragment fragment = (TMyHomeTabFragment) adapter.getCurrentFragment();
                if (null == fragment) return mAppBarState != EXPANDED;
                View rv = fragment.getRecyclerView();
                if (null != rv) {
                    return rv.canScrollVertically(-1) || mAppBarState != EXPANDED;
                }
            }
            return mAppBarState != EXPANDED;
        });
        mAppBarLayout.addOnOffsetChangedListener(new TAppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                mAppBarState = state;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                mViewPagerScrollState = state;
            }
        });
    }

    /**
     * Most views come from the base class's findViewById, while the action bar is read from
     * rootView; the popup is built before the action bar gets its click listener.
     */
    private void initView(View rootView) {
        mSwipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        mAppBarLayout = findViewById(R.id.appbar_layout);
        mViewPager = findViewById(R.id.viewPager);
        magicIndicator = findViewById(R.id.tab_indicator);
        mTvTip = findViewById(R.id.tv_tip);
        mTvNotice = findViewById(R.id.tv_notice);
        mContainerNotice = findViewById(R.id.container_notice);

        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));


        centerTitleView = findViewById(R.id.id_center_title);
        addCallButton();
        initCallPopup();
        initActionBar(rootView);
    }

    /**
     * 设置我的项目缓存
     */
    private void projectIdCache() {
        // A numeric id such as "123" is stored as 123; a non-numeric id throws, the exception is
        // swallowed, and the event and server call below still run.
        if (!TextUtils.isEmpty(mProjectId)) {
            try {
                TUserManager.getInstance().setCurrentProjectId(Integer.parseInt(mProjectId));
            } catch (Exception e) {
            }
        }
        // HeadLoadedEvent(2) is posted and the current project is reported to the server with a
        // null callback, both on every successful load.
        EventDispatcher.getDefault().post(new HeadLoadedEvent(2));
        NewHomeApi api = new NewHomeApi();
        api.changeCurrentProject(getActivity(), mProjectId, null);
    }

    private void showPopup() {
        // Shows the popup anchored to the action bar with fixed offsets; does nothing if the
        // action bar has not been found.
        if (this.mActionBar != null) {
            mCallPopup.showAtAnchor(this.mActionBar, 2, 4, -20, -10);
        }
    }

    /**
     * Launches TMyHomeActivity with the "projectId" extra, the first key getProjectId checks.
     */
    public static void start(@NonNull Context context, @NonNull String projectId) {
        Intent intent = new Intent(context, TMyHomeActivity.class);
        intent.putExtra("projectId", projectId);
        context.startActivity(intent);
    }

    /**
     * Selects the first phase whose code equals the index's phase code and sets the static
     * overrides to it; with an empty code or no match, the pager's current page is left as is.
     */
    private void switchToCurrentPhase() {
        if (TextUtils.isEmpty(myHomeIndex.getIndexPhaseCode())) return;
        for (int i = 0; i < myHomeIndex.getParsePropertyVOs().size(); i++) {
            TMyHomeIndex.ParsePropertyVOSBean parsePropertyVOSBean = myHomeIndex.getParsePropertyVOs().get(i);
            if (TextUtils.equals(myHomeIndex.getIndexPhaseCode(), parsePropertyVOSBean.getPhaseCode())) {
                NewHomeActionHandler.overrideTitle = parsePropertyVOSBean.getPhaseName();
                NewHomeActionHandler.overrideSubtitle = parsePropertyVOSBean.getPhaseCode();
                mViewPager.setCurrentItem(i);
                break;
            }
        }
    }

    /**
     * False when no user is logged in; otherwise follows the user's project-manager IM binding
     * flag.
     */
    public boolean canShowPrjManagerMenu() {
        TUser user = TUserManager.getInstance().getUser();
        if (user != null) {
            return user.isPrjManagerIMBinded();
        }
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.mh_fragment_my_house_type2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.container_notice: {
                if (myHomeIndex == null) {
                    return;
                }
                // Opens the to-do screen at the first tab with a positive count, for example
                // counts 0, 2, 5 give index 1; with no positive count it opens index 0. The whole
                // tab list is passed along as a Serializable.
                int position = 0;
                List<TProjectInfo.TabListBean> list = myHomeIndex.getTabList();
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getNum() > 0) {
                        position = i;
                        break;
                    }
                }
                WidgetClickReporter.reportWidget("todo_list");
                TRoute.obtain("/newhome/back/ac")
                        .withInt("index", position)
                        .withString("projectId", getProjectId())
                        .withSerializable("tab", (Serializable) list)
                        .navigation();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Registration is checked because initData returns before registering when there is no
        // intent.
        if (EventDispatcher.getDefault().isRegistered(this)) {
            EventDispatcher.getDefault().unregister(this);
        }
        // Static overrides are reset so a later home fragment does not start with this one's phase
        // title.
        NewHomeActionHandler.overrideTitle = "";
        NewHomeActionHandler.overrideSubtitle = "";
        //注销初始化的监听器管理器
        NewHomeActionHandler.getInstance().release();
        NewHomeManager.getInstance().clearRefreshables();
        // Closes the "home2" page tracking that onViewCreated started.
        HomeTracker.getInstance().onPageEnd("home2");
    }

    /**
     * Runs on the main thread. Types 10 and 16 switch to the project id in the subtitle unless it
     * is empty, "0" or already current, and reload either way. Type 18 opens a call dialog with
     * the event title as the number, 19 adds a comment, and 22 sets the resume-reload flag.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig event) {
        int type = event.getType();
        if (10 == type || 16 == type) {
            String projectId = event.getSubtitle();
            if (!TextUtils.isEmpty(projectId) && !TextUtils.equals("0", projectId) && !projectId.equals(mProjectId)) {
                mProjectId = projectId;
            }
            getData();
        } else if (14 == type || 15 == type) {

        } else if (18 == type) {
            AppUtils.showCallDialog(event.getTitle(), getContext());
        } else if (19 == event.getType()) {
            NewHomeActionHandler.getInstance().addComment();
        } else if (21 == event.getType()) {
        } else if (22 == event.getType()) {
            // This matters only before the first lazy resume, which would otherwise skip its
            // reload; after that the flag is already true.
            isResumeRefreshData = true;
        }
    }

    @Override
    protected void onResumeLazy() {
        // The first lazy resume skips loading because initData already requested data; every later
        // resume reloads.
        super.onResumeLazy();
        if (isResumeRefreshData) {
            getData();
        }
        isResumeRefreshData = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Views are bound before listeners and data loading, since getData and handleData use the
        // refresh layout and the other views; page tracking starts here and ends in onDestroy.
        super.onViewCreated(view, savedInstanceState);
        HomeTracker.getInstance().onPageStart("home2");
        initView(view);
        initListener();
        initData();
    }
}
