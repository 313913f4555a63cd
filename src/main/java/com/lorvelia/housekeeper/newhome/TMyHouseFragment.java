/*
 * Shows the home tab for one house project: a header with address and IDs, a tray of quick
 * buttons, an operation banner, a group-chat entry and a paged list of house items. getData
 * fetches the project summary, fills the header, banner, chat entry and buttons from it, and then
 * resets list paging on the PagingManager, which was built with this fragment as its requester, so
 * list pages arrive through request(). The project id is cached in mProjectId: it is read lazily
 * from the activity intent or the fragment arguments, and ActionConfig events on EventBus can
 * replace it. The EventBus registration made in onViewCreated is dropped in onDestroyView, and the
 * app bar offset drives both the toolbar alpha and whether pull-to-refresh may start.
 */
package com.lorvelia.housekeeper.newhome;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.OnDebounceClickListener;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.CollectionUtils;
import com.lorvelia.housekeeper.base.util.IntentExtras;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.housekeeper.base.view.TrayView;
import com.lorvelia.housekeeper.newhome.adapter.TMyHouseAdapter;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseBean;
import com.lorvelia.housekeeper.newhome.bean.TMyHouseListBean;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.IMRouter;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import popup.PopupBuilder;
import popup.RoundBackgroundDrawable;

import newhome.actions.HomeTracker;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import imageload.ImageLoader;

import pagestatus2.PageStatusConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.model.ActionConfig;
import app.model.HeadLoadedEvent;
import app.model.PlaceholderBean;

/**
 * 我的房子
 */
@Route(path = "/myHouse/tab")
public class TMyHouseFragment extends TBaseUiFragment implements SwipeRefreshLayout.OnRefreshListener, DataRequester, FirstLoadListener {

    private static final float offset = 100; // 折叠后，背景切换不透明的临界点(距离AppBarLayout顶部的距离为offset时，背景切换为完全不透明)

    /**
     * Drives list paging: built in onViewCreated with this fragment as requester and first-load
     * listener, and reset after every successful summary fetch.
     */
    private PagingManager<TMyHouseListBean, BaseViewHolder> mPagingAdapterHelper;
    private TBaseActionBar mActionBar;
    private View mView;
    /**
     * Cached project id shared by the summary fetch, the list request, the complaint route and the
     * current-project update; getProjectId fills it only while it is empty.
     */
    private String mProjectId;
    /**
     * Built on the first showPop call and reused on later ones.
     */
    private PopupBuilder mCallPopup;

    private SwipeRefreshLayout mSwipeRefreshLayout;
    private AppBarLayout mAppBarLayout;
    private TextView mAddressTxt;
    private TextView mProjectIdTxt;
    private TextView mWorkSiteIdTxt;
    private TrayView mButtonGroup;
    private ImageView mIvOperationPosition;
    private ConstraintLayout mClOperationPosition;
    private TrayView.ItemAdapter mButtonGroupViewHolder;
    /**
     * True only while the app bar sits at offset 0, that is, fully expanded; read by the swipe
     * layout's child-scroll-up callback.
     */
    private boolean mAppBarExpanded;

    private TextView mListName;
    /**
     * The same list instance is passed to the adapter, so it is the adapter's backing data.
     */
    private List<TMyHouseListBean> mDataList;
    private TMyHouseAdapter mAdapter;

    private View mHouseDetail;

    private View topBarBg;
    private TextView shortName;
    private TMUIRoundButton onlineButton;
    private View onlineView;
    private View onlineRed;

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        return config;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.nh_my_house;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActionConfig event) {
        // Only types 10 and 16 trigger a reload; every other type returns here.
        if (23 == event.getType()) return;
        if (10 != event.getType() && 16 != event.getType()) return;
        // The subtitle carries the new project id; empty or "0" keeps the current id, but the
        // summary is still refetched below.
        String projectId = event.getSubtitle();
        if (!TextUtils.isEmpty(projectId) && !"0".equals(projectId) && !TextUtils.equals(mProjectId, projectId))
            mProjectId = projectId;
        getData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mButtonGroupViewHolder != null) mButtonGroupViewHolder = null;
        // Pairs with the register call in onViewCreated, so a destroyed view no longer receives
        // ActionConfig events.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this);
        // Closes the "home3" tracking page opened in onViewCreated.
        HomeTracker.getInstance().onPageEnd("home3");
    }

    @Override
    public void onFirstLoadEmpty() {
        hideLoadView();
    }

    @Override
    public void onFirstLoadFail() {
        // A failed first page swaps the loading view for the network error view, which offers
        // retry through onRetryStatusClick.
        hideLoadView();
        showNetErrorView();
    }

    @Override
    public void onFirstLoadSuccess() {
        hideLoadView();
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the summary; the list reloads afterwards through resetPaging.
        getData();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        Log.d("TMyHouseFragment", "onResumeLazy() bbc>>");
        // Both this hook and onResume fetch the summary and post a PlaceholderBean, so each resume
        // path refreshes the data.
        getData();
        EventBus.getDefault().post(new PlaceholderBean());
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.d("TMyHouseFragment", "onResume() bbc>>");
        getData();
        EventBus.getDefault().post(new PlaceholderBean());
    }

    @Override
    public boolean onRetryStatusClick(int page) {
        // Shows the loading view again before refetching; returning true tells the base class the
        // retry click was handled.
        showLoadView();
        getData();
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        this.mView = view;
        HomeTracker.getInstance().onPageStart("home3");
        // Resolves and caches the project id before any request runs.
        mProjectId = getProjectId();
        initActionBar(view);
        showLoadView();
        mSwipeRefreshLayout = view.findViewById(R.id.id_refresh);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeColors(getResources().getColor(R.color.main_color_6));

        // Converts 70dp to pixels as the end position of the refresh spinner.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics()));
        mAppBarLayout = view.findViewById(R.id.abl);
        mButtonGroup = (TrayView) view.findViewById(R.id.button_group);
        mAddressTxt = (TextView) view.findViewById(R.id.txt_address2);
        mProjectIdTxt = (TextView) view.findViewById(R.id.txt_project_id);
        mWorkSiteIdTxt = (TextView) view.findViewById(R.id.txt_work_site_id);
        mListName = (TextView) view.findViewById(R.id.list_name);
        mHouseDetail = view.findViewById(R.id.id_house_detail);
        mClOperationPosition = (ConstraintLayout) view.findViewById(R.id.cl_operation_position);
        mIvOperationPosition = (ImageView) view.findViewById(R.id.iv_operation_position);
        shortName = view.findViewById(R.id.tv_name);
        onlineButton = view.findViewById(R.id.btn_online);
        onlineView = view.findViewById(R.id.cons_online);
        onlineRed = view.findViewById(R.id.img_red);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        mDataList = new ArrayList<>();
        mAdapter = new TMyHouseAdapter(mDataList);
        recyclerView.setAdapter(mAdapter);
        // Records whether the header is fully expanded: verticalOffset is 0 when expanded and
        // negative while collapsing.
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> mAppBarExpanded = verticalOffset == 0);
        // Reports that the child can still scroll up whenever the header is not fully expanded, so
        // a pull only starts a refresh once the app bar is fully open.
        mSwipeRefreshLayout.setOnChildScrollUpCallback((parent, child) -> !mAppBarExpanded);
        // Pages of 20 items with load-more enabled; this fragment supplies the data and receives
        // the first-load results.
        PagingConfig config = PagingConfig.builder().setPageSize(20)
                .setRequester(this)
                .setListener(this)
                .setLoadMoreEnabled(true)
                .build();
        mPagingAdapterHelper = new PagingManager<>(config, recyclerView, mAdapter);
        // Runs before register below, so this fragment does not receive its own two events.
        if (getIntent() != null && getIntent().getBooleanExtra("isFinish", false)) {
            EventBus.getDefault().post(new ActionConfig(20));
            EventBus.getDefault().post(new ActionConfig(21));
        }
        EventBus.getDefault().register(this);
        topBarBg = findViewById(R.id.toolbar);
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is zero or negative, so distance is the collapsed height in
                // pixels.
                int distance = -verticalOffset;
                // Alpha ramps linearly over the first offset pixels: distance 50 gives 50/100 =
                // 0.5, and distance 150 exceeds offset, so alpha stays at 1.
                if (distance <= offset) {//完全透明->完全不透明
                    topBarBg.setAlpha((float) distance / offset);
                } else {
                    topBarBg.setAlpha(1f);
                }
            }
        });
        ImageView headImage = (ImageView) findViewById(R.id.img_head);
        // 加载头部背景图片
        ImageLoader.with(getContext()).load("https://pic.cdn.example/te/osf/c384e6c5e819469192995f274b8c5c16.webp").into(headImage);
    }

    @Override
    public void request(int page, int size) {
        // Loads one page of house items for the cached project id; page numbering starts at 1.
        NewHomeApi.queryHouseListPage(getContext(), mProjectId, page, size, new ResponseCallback<List<TMyHouseListBean>>() {
            @Override
            public void onSuccess(List<TMyHouseListBean> datas) {
                // The first page clears the old rows, so a refresh replaces the list instead of
                // appending to it.
                if (page == 1) {
                    mPagingAdapterHelper.getAdapter().getData().clear();
                    mPagingAdapterHelper.getAdapter().notifyDataSetChanged();
                    // The list header shows only when the first page has items.
                    mListName.setVisibility(datas.size() > 0 ? View.VISIBLE : View.GONE);
                    View appBarChild = mAppBarLayout.getChildAt(0);
                    AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarChild.getLayoutParams();
                    // With items the header scrolls and collapses; with an empty first page it is
                    // pinned, so the app bar cannot collapse over an empty list.
                    params.setScrollFlags(datas.size() > 0
                            ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                            : AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL);
                    appBarChild.setLayoutParams(params);
                }
                // Hands the page to the paging helper for every page, including page 1 after the
                // clear above.
                mPagingAdapterHelper.onPagingLoadSuccess(datas);
            }

            @Override
            public void onError(ApiError e) {
                // Lets the paging helper handle the failure, which reaches onFirstLoadFail when it
                // happens on the first load.
                mPagingAdapterHelper.onPagingLoadFail();
            }

            @Override
            public void onEnd() {
                super.onEnd();
                // Stops the spinner that getData started, ending the refresh cycle.
                mSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void getData() {
        // The null check covers calls that run before onViewCreated has assigned the layout.
        if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(true);
        Log.d("TMyHouseFragment", "getData() bbc>>");
        // getProjectId returns the cached id, reading the intent or arguments only when the cache
        // is empty.
        NewHomeApi.queryBacklogMainInfo(getContext(), getProjectId(), new ResponseCallback<TMyHouseBean>() {
            @Override
            public void onSuccess(TMyHouseBean data) {
                // A null body stops the refresh spinner here, since no list request follows to
                // clear it in onEnd.
                if (data == null) {
                    if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                    hideLoadView();
                    return;
                }
                // Header, banner, chat entry and buttons are filled before paging is reset, so the
                // list request runs after the header views are populated.
                setHeadInfo(data.getHead());
                setOperationPosition(data.getActivityDetailVO());
                setIM(data.imInfo);
                setButtonGroup(data.getButton());
                if (mPagingAdapterHelper != null) {
                    mPagingAdapterHelper.resetPaging();
                }
            }

            @Override
            public void onError(ApiError e) {
                // A failed summary stops the spinner and shows the error view; the list is not
                // requested in this case.
                if (mSwipeRefreshLayout != null) mSwipeRefreshLayout.setRefreshing(false);
                hideLoadView();
                showNetErrorView();
            }
        });
    }

    private String getProjectId() {
        // Lookup order is the intent "projectId" extra, then the intent "yid" extra, then the
        // fragment argument "yid".
        if (TextUtils.isEmpty(mProjectId)) {
            mProjectId = IntentExtras.getStringExtraOrInt(getIntent(), "projectId");
            if (TextUtils.isEmpty(mProjectId))
                mProjectId = IntentExtras.getStringExtraOrInt(getIntent(), "yid");
            if (TextUtils.isEmpty(mProjectId) && getArguments() != null) {
                // Bundle.getInt returns 0 for a missing key, so an absent argument gives the
                // string "0" rather than an empty id.
                mProjectId = String.valueOf(getArguments().getInt("yid"));
            }
        }
        Log.d("TMyHouseFragment", "getProjectId() bbc>>" + mProjectId);
        return mProjectId;
    }

    private Intent getIntent() {
        // Returns null while the fragment is not attached to an activity, and callers check for
        // that.
        if (getActivity() != null) {
            return getActivity().getIntent();
        }
        return null;
    }

    private void initActionBar(View view) {
        mActionBar = (TBaseActionBar) view.findViewById(R.id.base_action_bar);
        TextView titleText = mActionBar.getTvCenter();
        if (titleText != null && titleText.getPaint() != null) {
            titleText.getPaint().setFakeBoldText(true);
        }
        // The left icon and the bar title are hidden; the visible title is the in-content view
        // made visible below.
        mActionBar.getIvLeft().setVisibility(View.INVISIBLE);
        mActionBar.getTvCenter().setVisibility(View.INVISIBLE);//之前title 显示在 action bar 上面 现在显示在内容区域 所以 action bar 的 title 透明设置就没有必要了
        view.findViewById(R.id.id_center_title).setVisibility(View.VISIBLE);
        mActionBar.setOnTitleBarClickListener(new TBaseActionBar.TitleBarClickListener() {
            @Override
            public void onTitleBarClick(View v, int position, int badge, String title) {
                // The popup opens only for position -1; any other position does nothing.
                if (7 != position && -1 == position) {
                    showPop();
                }
            }
        });
    }

    private void callPhone() {
        AppUtils.showCallDialog("400-123-4567", getContext());
    }

    /**
     * 设置头部数据
     */
    private void setHeadInfo(TMyHouseBean.HeadBean bean) {
        // mView is set in onViewCreated, so a response arriving before it is ignored.
        if (bean == null || mView == null) {
            return;
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            mAddressTxt.setText(bean.getAddress());
            mAddressTxt.setVisibility(View.VISIBLE);
            // The arrow is shown with the address and hidden with it; INVISIBLE keeps the layout
            // space in both cases.
            mView.findViewById(R.id.img_arrow).setVisibility(View.VISIBLE);
            mView.findViewById(R.id.img_arrow).setRotation(180);
        } else {
            mAddressTxt.setVisibility(View.INVISIBLE);
            mView.findViewById(R.id.img_arrow).setVisibility(View.INVISIBLE);
        }
        // "0" counts as no id, so the label is cleared instead of showing a zero.
        if (TextUtils.isEmpty(bean.getProjectId()) || TextUtils.equals(bean.getProjectId(), "0")) {
            mProjectIdTxt.setText("");
        } else {
            mProjectIdTxt.setText("项目ID: " + bean.getProjectId());
        }
        if (TextUtils.isEmpty(bean.getWorkSiteId()) || TextUtils.equals(bean.getWorkSiteId(), "0")) {
            mWorkSiteIdTxt.setText("");
        } else {
            mWorkSiteIdTxt.setText("工地ID: " + bean.getWorkSiteId());
        }
        // The detail click is attached only when the head supplies a URL.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            mHouseDetail.setOnClickListener(new OnDebounceClickListener() {
                @Override
                public void onSingleClick(View v) {
                    TRoute.go(bean.getUrl());
                }
            });
        }
        // A non-numeric id makes parseInt throw, and the exception is swallowed, so the user
        // manager keeps its previous project.
        if (!TextUtils.isEmpty(mProjectId)) {
            try {
                TUserManager.getInstance().setCurrentProjectId(Integer.parseInt(mProjectId));
            } catch (Exception e) {
            }
        }
        EventBus.getDefault().post(new HeadLoadedEvent(2));
        // The current-project change is sent with the fragment's cached id, not with the id in the
        // head bean.
        new NewHomeApi().changeCurrentProject(getActivity(), mProjectId, null);
    }

    private void setIM(TMyHouseBean.ImInfoBean imInfo) {
        // No chat info hides the whole chat row.
        if (imInfo == null) {
            onlineView.setVisibility(View.GONE);
            return;
        }
        // The row needs the company short name; the chat button also needs a group id that is
        // neither empty nor "0".
        if (!TextUtils.isEmpty(imInfo.corpShortName)) {
            onlineView.setVisibility(View.VISIBLE);
            shortName.setText(imInfo.corpShortName + "为您服务");
            if (TextUtils.isEmpty(imInfo.groupId) || TextUtils.equals("0", imInfo.groupId)) {
                onlineButton.setVisibility(View.GONE);
            } else {
                onlineButton.setVisibility(View.VISIBLE);
                onlineButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click report carries the same company and group ids as the exposure
                        // report below before the group chat opens.
                        Bundle clickBundle = new Bundle();
                        clickBundle.putString("cmp_type", "cmp");
                        clickBundle.putString("cmp_id", imInfo.corpId);
                        clickBundle.putString("content_id", imInfo.groupId);
                        AppWidgetClickEvent.build()
                                .setWidgetUid("chat_group_btn")
                                .setWidgetTitle("在线聊")
                                .setBundle(clickBundle)
                                .report();
                        IMRouter.startGroupChat(getContext(), imInfo.groupId, imInfo.corpShortName, new TRecordMessageSourceDTO());
                    }
                });
                Bundle bundle = new Bundle();
                bundle.putString("cmp_type", "cmp");
                bundle.putString("cmp_id", imInfo.corpId);
                bundle.putString("content_id", imInfo.groupId);
                // The exposure report is sent each time the button is set up, which is once per
                // successful summary load.
                AppWidgetShowEvent.build()
                        .setWidgetUid("chat_group_btn")
                        .setWidgetTitle("在线聊")
                        .setBundle(bundle)
                        .report();
            }
            // The red dot reflects the unread count of the group conversation: shown when the
            // count is above zero, and hidden when the count is zero or the query fails.
            RongIM.getInstance().getUnreadCount(Conversation.ConversationType.GROUP, imInfo.groupId, new RongIMClient.ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer integer) {
                    Log.e("TMyHouseActivity", "onSuccess() bank>>  with: integer = [" + integer + "]");
                    if (integer > 0) {
                        onlineRed.setVisibility(View.VISIBLE);
                    } else {
                        onlineRed.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("TMyHouseActivity", "onError() bank>>  with: errorCode = [" + errorCode + "]");
                    onlineRed.setVisibility(View.GONE);
                }
            });
        } else {
            onlineView.setVisibility(View.GONE);
        }
    }

    /**
     * 设置button
     */
    private void setButtonGroup(List<TMyHouseBean.ButtonBean> button) {
        // A null or empty list returns before touching the tray, so any buttons from an earlier
        // load stay as they are.
        if (button == null || button.size() <= 0) {
            return;
        }
        mButtonGroupViewHolder = new TrayView.ItemAdapter() {
            @Override
            public View createItemView(Context context, ViewGroup parent) {
                return View.inflate(context, R.layout.nh_item_button_group, parent);
            }

            @Override
            public void bindItemView(Context context, View itemView, int position) {
                // Guards positions beyond the captured list and null entries, leaving such item
                // views unbound.
                if (position >= button.size()) {
                    return;
                }
                TMyHouseBean.ButtonBean bean = button.get(position);
                if (bean == null) {
                    return;
                }

                TextView mTxtName = itemView.findViewById(R.id.txt_name);
                ImageView mImgIcon = itemView.findViewById(R.id.img_icon);
                ImageView mImgRed = itemView.findViewById(R.id.img_red);

                mTxtName.setText(bean.getName());
                ImageLoader.with(itemView).load(bean.getImgUrl()).into(mImgIcon);
                itemView.setOnClickListener(new OnDebounceClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        // 路由
                        checkRout(bean.getUrl());
                    }
                });
                // The red dot shows only when the button has a positive tips count.
                mImgRed.setVisibility(bean.getTipsNum() > 0 ? View.VISIBLE : View.GONE);
            }
        };
        mButtonGroup.setItems(button.size(), mButtonGroupViewHolder);
    }

    private void checkRout(String url) {
        // Live-device links first ask for a live broadcast address; the result is used when it is
        // non-empty, and the fixed live-device route is used when it is empty or the call fails.
        if (!TextUtils.isEmpty(url) && url.contains("/myhome/liveDevice")) {
            TBaseAPI.getLiveBroadcastAddress(getContext(), new ResponseCallback<String>() {
                @Override
                public void onSuccess(String data) {
                    if (TextUtils.isEmpty(data)) {
                        TRoute.go("/myhome/liveDevice");
                    } else {
                        TRoute.go(data);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    TRoute.go("/myhome/liveDevice");
                }
            });
        } else if (!TextUtils.isEmpty(url) && url.contains("/common/verifyCode")) {
            // Verify-code links are replaced by a fixed mini-app route.
            TRoute.go("/uniapp/main?appid=UNI_APP_ID_PLACEHOLDER&directPath=pages%2FfindProject%2FfindProject&h5url=homeapp%3A%2F%2Fapprouter%2Fmyhome%2Fproject%2Fretrieve");
        } else {
            // Any other URL, including an empty or null one, is passed to the router unchanged.
            TRoute.go(url);
        }
    }

    /**
     * 运营位事件上报
     */
    private void reportOperationEvent(String eventName, String url) {
        // Both banner reports go through here with the event name "appWidgetShow" or
        // "appWidgetClick", the banner widget id and the banner's target URL.
        AppWidgetEvent.build(eventName)
                .setWidgetUid("activity_banner_btn")
                .setWidgethref(url)
                .report();
    }

    /**
     * 设置运营位
     *
     * @param bean 运营位数据
     */
    private void setOperationPosition(TMyHouseBean.ActivityDetailVO bean) {
        // The banner hides when the bean is missing or has no image.
        if (bean == null || !CollectionUtils.isNotEmpty(bean.imgUrl)) {
            mClOperationPosition.setVisibility(View.GONE);
            return;
        }
        mClOperationPosition.setVisibility(View.VISIBLE);
        ImageLoader.with(mIvOperationPosition).load(bean.imgUrl).into(mIvOperationPosition);
        // 运营位事件曝光上报
        reportOperationEvent("appWidgetShow", bean.activityUrl);
        mClOperationPosition.setOnClickListener(v -> {
            // 运营位事件点击
            reportOperationEvent("appWidgetClick", bean.activityUrl);
            // The click is reported even when there is no target URL; the navigation is skipped in
            // that case.
            if (CollectionUtils.isEmpty(bean.activityUrl)) {
                return;
            }
            TRoute.go(bean.activityUrl);
        });
    }

    private void showPop() {
        if (mCallPopup == null) {
            mCallPopup = PopupBuilder.create().setContext(getContext())
                    .setContentView(R.layout.layout_right_pop)
                    .setOnViewListener((popupView, popup) -> {
                        View arrow = popupView.findViewById(R.id.v_arrow);
                        // The listener reads mProjectId when clicked, so the complaint list opens
                        // for the project current at that time, not at popup creation.
                        popupView.findViewById(R.id.tv_suggest).setOnClickListener(v -> {
                            WidgetClickReporter.reportWidget("complaint");
                            TRoute.obtain("/myhome/complaint/list").withString("yid", mProjectId).navigation();
                            mCallPopup.dismiss();
                        });
                        popupView.findViewById(R.id.tv_call).setOnClickListener(v -> {
                            WidgetClickReporter.reportWidget("hotline");
                            callPhone();
                            mCallPopup.dismiss();
                        });
                        // The arrow gets a rounded dark background drawn in code, not taken from
                        // the layout.
                        arrow.setBackground(new RoundBackgroundDrawable(12, Color.parseColor("#444444")));
                    }).setFocusAndOutsideEnable(true)
                    .apply();
        }
        // Anchors the shared popup to the action bar with fixed placement and offset values each
        // time it is shown.
        mCallPopup.showAtAnchorView(mActionBar, 2, 4, -20, -10);
    }

}
