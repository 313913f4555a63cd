/*
 * Shows the user results of a search in a RecyclerView, lets the viewer follow or unfollow each
 * user, and reports impressions, clicks and follow changes. onCreate builds the controller and
 * adapter and registers for EventBus and login-status callbacks, which onDestroy removes.
 * onCreateLazyView wires the list and runs initData, which picks the empty, error or normal view.
 * Scrolling to the end drives paging through the loadingStatus field. A follow tap made while
 * logged out is kept in pendingFollowRequest and replayed after sign-in. A separate paged request
 * starts when a CodeMessageHolder tagged with this instance's mOriginPageWithTime arrives.
 */
package com.lorvelia.housekeeper.search.fragments;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.api.TFollowApi;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.receiver.TUserStatusReceiverHelper;
import com.lorvelia.housekeeper.base.ui.commonslide.CodeMessageHolder;
import com.lorvelia.housekeeper.base.ui.commonslide.MultiTypeSlideData;
import com.lorvelia.housekeeper.base.ui.login.LoginHelper;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.view.TBaseLoadMoreBottomView;
import com.lorvelia.housekeeper.newucenter.homepage.adapter.TFollowUserAdapter;
import com.lorvelia.housekeeper.search.TSearchTabInterface;
import com.lorvelia.housekeeper.search.adapter.TSearchResultUserAdapter;
import com.lorvelia.housekeeper.search.bean.TSearchBehaviorBean;
import com.lorvelia.housekeeper.search.util.SearchReportScrollTrackHelper;
import com.lorvelia.housekeeper.search.view.TSearchResultUserModel;
import com.lorvelia.housekeeper.viewmodle.TSearchResultBaseController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultUserController;
import com.lorvelia.housekeeper.viewmodle.TSearchResultViewModel;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import common.ToastUtils;

import app.user.events.AppStateListener;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import app.model.FollowOrNotEvent;

import app.dialog2.ConfirmDialog;

public class TSearchResultUserFragment extends TSearchResultBaseFragment<TSearchResultUserController, TSearchResultUserModel>
        implements TSearchTabInterface<String> {
    /**
     * Created in onCreate, before any view exists, because the login listener and the follow event
     * handler can update it before onCreateLazyView runs.
     */
    TSearchResultUserAdapter adapter;
    private TSearchResultUserController controller;
    private RecyclerView mRecyclerView;
    private int currentScrollState;
    /**
     * Both this field and viewModel come from the activity's ViewModelProvider with the same
     * class, so they refer to one shared instance.
     */
    private TSearchResultViewModel searchResultViewModel;
    TSearchResultViewModel viewModel;
    /**
     * Set only by a follow tap made while logged out. It is consumed and cleared in onSignIn.
     */
    private PendingFollowRequest pendingFollowRequest;
    protected TSearchBehaviorBean mSearchInfo;
    /**
     * Set when loadMore(CodeMessageHolder) starts a request and cleared in the request listener's
     * onSuccess, so only that response is posted as a MultiTypeSlideData event.
     */
    private boolean hasPendingEvent = false;
    /**
     * The canonical class name joined to this instance's creation time in milliseconds.
     * loadMore(CodeMessageHolder) acts only on messages equal to this value, so other open
     * instances of this page ignore them.
     */
    private final String mOriginPageWithTime= this.getClass().getCanonicalName()+System.currentTimeMillis();

    @Override
    protected String getRequestTag() {
        return "";
    }

    /**
     * Paging state. Only Init and LoadMoreSuccess let a scroll start a request. LoadingMore,
     * NoMoreData and LoadMoreFailed block it, so a failed page is not retried by scrolling.
     */
    private TBaseLoadMoreBottomView.LoadingStatus loadingStatus = TBaseLoadMoreBottomView.LoadingStatus.Init;

    @Override
    public void refreshAllData(String key) {
    }


    /**
     * Added in onCreate and removed in onDestroy.
     */
    private final AppStateListener userStatusImp = new AppStateListener() {
        @Override
        public void onSignIn() {
            super.onSignIn();
            adapter.updateUserLoginStatus(true);
            // Resume the follow action that was requested before logging in
            if (pendingFollowRequest != null) {
                // If the pending target is the account that just signed in, no request is sent and
                // the row is only redrawn. For example, signing in as uid "42" with a pending id
                // of 42 calls notifyItemChanged(position).
                if (TUserManager.getInstance().getuid().equals(String.valueOf(pendingFollowRequest.getId()))) {
                    adapter.notifyItemChanged(pendingFollowRequest.position);
                } else {
                    // The request is always replayed as a follow, because PendingFollowRequest
                    // records no direction.
                    controller.followSomeOne(getContext(), String.valueOf(pendingFollowRequest.getId()),
                            pendingFollowRequest.getPosition(), onFollowCallBack);
                }
                // Cleared so that a later sign-in does not replay the same request.
                pendingFollowRequest = null;
            }
        }

        @Override
        public void onSignOut() {
            super.onSignOut();
        }
    };
    /**
     * Shared by direct follow, unfollow after confirmation, and the follow replayed after sign-in.
     */
    TSearchResultUserController.FollowResultCallback onFollowCallBack = new TSearchResultUserController.FollowResultCallback() {
        @Override
        public void onSuccess(TFollowApi.TFollowResBean resBean, int position) {
            if (resBean == null) return;
            // Any value above 0 counts as followed, and 0 or below as unfollowed. This choice sets
            // the row state, the toast and the reported event name.
            int followStatus = resBean.getFollowStatus();
            adapter.updateItemFollowStatus(followStatus, position);
            ToastUtils.show(followStatus > 0 ? R.string.follow_success_toast : R.string.unfollow_success_toast);
            try {
                // The row is updated before this block. Any exception while reading the
                // controller's data, such as an index outside the list, is caught and only the
                // report is skipped.
                List<TSearchResultUserModel.UserInfoVosBean> datas = controller.getData().getValue().getUserInfoVos();
                if (datas == null || datas.isEmpty()) {
                    return;
                }
                TSearchResultUserModel.UserInfoVosBean data = datas.get(position);
                if (data == null) {
                    return;
                }
                if (followStatus > 0) {
                    AppWidgetEvent.build("follow")
                            .setPageUid(TSearchResultUserFragment.class.getCanonicalName())
                            .putString("author_type", getReportAuthorType(data))
                            .putInt("widget_user_id", data.getUid())
                            .report();
                } else {
                    AppWidgetEvent.build("cancelFollow")
                            .setPageUid(TSearchResultUserFragment.class.getCanonicalName())
                            .putString("author_type", getReportAuthorType(data))
                            .putInt("widget_user_id", data.getUid())
                            .report();
                }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onFailed() {
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        controller = new TSearchResultUserController();
        adapter = new TSearchResultUserAdapter();
        // Serves the paged requests started by loadMore(CodeMessageHolder). It forwards the feed
        // list only when hasPendingEvent shows that this fragment started the request.
        controller.addRequestListener(new TSearchResultBaseController.RequestListener2<TSearchResultUserModel>() {
            @Override
            public void onSuccess(TSearchResultUserModel model) {
                showNormalView();
                if (hasPendingEvent && model != null) {
                    hasPendingEvent = false;
                    EventBus.getDefault().post(new MultiTypeSlideData(model.getCommonFeedVos(), 0));
                }
            }

            @Override
            public void onError() {
                showNetErrorView();
            }
        });

        // Requires an arguments Bundle. The value stored under "search_info" must be a
        // TSearchBehaviorBean.
        mSearchInfo = (TSearchBehaviorBean) getArguments().getSerializable("search_info");
        EventBus.getDefault().register(this);
        TUserStatusReceiverHelper.getInstance().addOnUserStatusListener2(userStatusImp);
        viewModel = ViewModelProviders.of(getActivity()).get(TSearchResultViewModel.class);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        searchResultViewModel = ViewModelProviders.of(getActivity()).get(TSearchResultViewModel.class);
        // Observed with this fragment as the lifecycle owner. Only index 8 clears the
        // hide-bottom-ad flag; other indexes leave it as it is.
        searchResultViewModel.getTabIndex().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {
                if (index == 8) {
                    searchResultViewModel.getShouldHideBottomAd().setValue(false);
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    protected void onCreateLazyView(Bundle savedInstanceState) {
        setContentView(R.layout.fragment_search_result_user);
        // The loading view shows until the initData callback below replaces it.
        showLoadView();
        mRecyclerView = mBaseRootView.findViewById(R.id.fragment_search_result_user_recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        // This listener handles paging. The second listener added below handles impression
        // tracking.
        mRecyclerView.addOnScrollListener(onScrollListener);
        adapter.setListener(new TSearchResultUserAdapter.OnItemClickListener() {
            @Override
            public void onLoadMoreClicked() {

            }

            @Override
            public void onFocusClicked(TSearchResultUserModel.UserInfoVosBean data, boolean isFocus, int postion) {
                // The tap goes ahead only when the throttle allows key "sru" in a 1000 ms window.
                // Every row shares that key for both follow and unfollow.
                if (ActionThrottle.allowKeyWithin("sru", 1000L)){
                    if (TUserManager.getInstance().isLogined()) {
                        // isFocus true sends a follow at once. false sends an unfollow only after
                        // the dialog is confirmed.
                        if (isFocus) {
                            controller.followSomeOne(getContext(),
                                    String.valueOf(data.getUid()), postion, onFollowCallBack);
                        } else {
                            showUnfocusDialog(new TFollowUserAdapter.FollowResultCallback() {
                                @Override
                                public void onResult(boolean isConfirm) {
                                    if (isConfirm) {
                                        controller.unFollowSomeOne(getContext(),
                                                String.valueOf(data.getUid()), postion, onFollowCallBack);
                                    }
                                }
                            });
                        }
                    } else {
                        // Keeps the target uid and row for onSignIn, then opens login.
                        pendingFollowRequest = new PendingFollowRequest(data.getUid(), postion);
                        LoginHelper loginHelper = new LoginHelper();
                        loginHelper.launchLogin(getActivity(), 2);
                    }

                }
            }

            @Override
            public void onItemClicked(TSearchResultUserModel.UserInfoVosBean data, int position) {
                if (data != null) {
                    // Opens the user's homepage, passing the uid as a string, then reports the
                    // click with the current keyword and search method.
                    ARouter.getInstance().build("/ucenter/homePage")
                            .withString("target_uid", String.valueOf(data.getUid()))
                            .navigation();
                    AppWidgetEvent.build("appWidgetClick")
                            .setPageUid(TSearchResultUserFragment.class.getCanonicalName())
                            .putString("widget_uid", "user_list")
                            .putString("search_method", mSearchMethod)
                            .putString("search_key_word", mKey)
                            .putString("search_content", "user")
                            .putString("author_type", getReportAuthorType(data))
                            .putInt("author_id", data.getUid())
                            .putString("widget_type", getWidgetType())
                            .report();
                }

            }
        });

        mRecyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View childView, int position) {
                if (adapter == null){
                    return;
                }
                List<TSearchResultUserModel.UserInfoVosBean> userInfoVos = controller.getData().getValue().getUserInfoVos();
                if (userInfoVos == null || userInfoVos.isEmpty()){
                    return;
                }
                TSearchResultUserModel.UserInfoVosBean dataItem = userInfoVos.get(position);
                if (dataItem == null){
                    return;
                }
                // hasShown is stored on the data bean, so each user is reported as shown at most
                // once, even after scrolling away and back.
                if (!dataItem.isHasShown()) {
                    AppWidgetEvent appEvent= AppWidgetEvent.build("appWidgetShow");
                    Bundle reportBundle= getReportBundle(dataItem);
                    if (reportBundle!=null){
                        appEvent.putAll(reportBundle);
                    }
                    appEvent.report();
                    dataItem.setHasShown(true);
                }
            }
        });
        initData();
    }

    private String getReportAuthorType(TSearchResultUserModel.UserInfoVosBean data) {
        if (data == null){
            return "";
        }
        // Identification type 0 with an empty author type reports the fixed label "普通用户". In every
        // other case the author type is returned as it is, even if it is empty.
        if (data.getIdentificationType() == 0 && TextUtils.isEmpty(data.getAuthorType())) {

            return "普通用户";
        }
        return data.getAuthorType();
    }

    @Override
    protected RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    protected void onChildItemClicked(FlowItem item, int position) {
    }

    private void initData() {
        // The callback chooses the page state. A null model, a null list or an empty list all show
        // the empty view.
        controller.initData(mKey, new TSearchResultUserController.SearchResultCallback() {
            @Override
            public void onEmpty() {
                showEmptyView();
            }

            @Override
            public void onError() {
                showNetErrorView();
            }

            @Override
            public void onSuccess(TSearchResultUserModel model) {
                if (model == null || model.getUserInfoVos() == null || model.getUserInfoVos().isEmpty()) {
                    showEmptyView();
                } else {
                    showNormalView();
                    adapter.setDataList(model.getUserInfoVos());
                    if (helper != null) {
                      // Gives the scroll-report helper the same list so that it can resolve items.
                      // This happens only if reportAppPageSlide has already created the helper.
                      helper.setUserInfoVos(model.getUserInfoVos());
                    }
                    // A first page under 30 items is taken as the last page. For example, 12
                    // results set NoMoreData. Exactly 30 leaves Init, so reaching the end requests
                    // a page that may come back empty and then set NoMoreData.
                    if (model.getUserInfoVos().size() < 30) {
                        loadingStatus = TBaseLoadMoreBottomView.LoadingStatus.NoMoreData;
                        adapter.updateStatus(loadingStatus);
                    }
                }
            }
        });
    }

    private void requestMoreData() {
        controller.loadMore(mKey, new TSearchResultUserController.SearchLoadMoreCallback() {
            @Override
            public void onLoadMoreSuccess(TSearchResultUserModel result) {
                loadingStatus = TBaseLoadMoreBottomView.LoadingStatus.LoadMoreSuccess;
                // Appends to the list instead of replacing it.
                adapter.updateDateList(result.getUserInfoVos());
                adapter.updateStatus(loadingStatus);
            }

            @Override
            public void onLoadMoreEmpty() {
                loadingStatus = TBaseLoadMoreBottomView.LoadingStatus.NoMoreData;
                adapter.updateStatus(loadingStatus);
            }

            @Override
            public void onLoadMoreError() {
                loadingStatus = TBaseLoadMoreBottomView.LoadingStatus.LoadMoreFailed;
                adapter.updateStatus(loadingStatus);
            }
        });
    }



    private final RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);

            currentScrollState = newState;
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int visibleItemCount = layoutManager.getChildCount();
            int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int totalItemCount = layoutManager.getItemCount();
            // A page loads only when the list has children, scrolling has stopped, and the last
            // visible index reaches the final item. For example, with 30 items, index 29 ≥ 29
            // triggers a load.
            if (visibleItemCount > 0
                    && currentScrollState == RecyclerView.SCROLL_STATE_IDLE
                    && lastVisibleItemPosition >= totalItemCount - 1) {
                if (loadingStatus == TBaseLoadMoreBottomView.LoadingStatus.Init
                        || loadingStatus == TBaseLoadMoreBottomView.LoadingStatus.LoadMoreSuccess) {
                    // The footer and the field switch to LoadingMore before the request is sent.
                    // The field stays there until a callback runs.
                    loadingStatus = TBaseLoadMoreBottomView.LoadingStatus.LoadingMore;
                    adapter.updateStatus(loadingStatus);
                    requestMoreData();
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        TUserStatusReceiverHelper.getInstance().removeOnUserStatusListener2(userStatusImp);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFollowEvent(FollowOrNotEvent event) {
        if (event != null){
            adapter.updateItemFollowStatusWithUid(event.getTargetUid(), event.getFollowStatus());
        }
    }


    private void showUnfocusDialog(TFollowUserAdapter.FollowResultCallback callback) {
        // Only the positive button calls back, always with true. Any button dismisses the dialog,
        // so cancelling leaves the follow state unchanged.
        ConfirmDialog dialog = new ConfirmDialog(getActivity(), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    if (callback != null) {
                        callback.onResult(true);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * A follow tap made while logged out: the target uid (returned by getId) and its adapter
     * position.
     */
    static class PendingFollowRequest {
        int uid;
        int position;

        public PendingFollowRequest(int uid, int position) {
            this.uid = uid;
            this.position = position;
        }

        public int getId() {
            return uid;
        }

        public int getPosition() {
            return position;
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // Status views sit 120 dp, converted to pixels, below the top. The empty state shows the
        // search-specific texts and icon.
        config.setStatusTopMargin(DensityUtil.dp2px(120));
        config.setEmptyText("暂无搜索结果");
        config.setEmptySubText("没找到呢，换个关键词试试");
        config.setEmptyIcon(R.drawable.base_icon_no_data_search);
        return config;
    }

    // Handles load-more requests posted by this page and stops further delivery of the event
    @Subscribe(threadMode = ThreadMode.POSTING,priority = 999)
    public void loadMore(CodeMessageHolder messageHolder) {
        if (messageHolder!=null && messageHolder.getCode()== 1
                &&messageHolder.message.equals(mOriginPageWithTime)){
            // The page index goes up before the request is sent, so the request asks for the next
            // page.
            mPageIndex++;
            hasPendingEvent=true;
            controller.requestDataWithTag(getContext(),mPageIndex,mKey,getRequestTag());
            EventBus.getDefault().cancelEventDelivery(messageHolder);
        }

    }

    @Override
    public String getTabTile() {
        // Also returned by getWidgetType, so reports use the tab title as widget type.
        return "用户";
    }

    @Override
    protected String getWidgetType() {
        return getTabTile();
    }

    @Override
    protected Bundle getReportBundle(Object tag) {
        // Returns null for any tag that is not a user bean. onTrack checks for null before
        // merging.
        Bundle reportBundle=null;
        if (tag instanceof TSearchResultUserModel.UserInfoVosBean){
            TSearchResultUserModel.UserInfoVosBean data = ((TSearchResultUserModel.UserInfoVosBean) tag);
            reportBundle= new Bundle();
            reportBundle.putString("page_uid",TSearchResultUserFragment.class.getCanonicalName());
            reportBundle.putString("search_key_word",mKey);
            reportBundle.putString("search_method",mSearchMethod);
            reportBundle.putString("widget_uid","user_list");
            reportBundle.putString("search_content","user" );
            reportBundle.putString("author_type", getReportAuthorType(data));
            reportBundle.putInt("author_id",data.getUid());
            reportBundle.putString("widget_type", getWidgetType());
        }
        return reportBundle;
    }

    @Override
    protected Bundle getReportBundleForRecommendCard() {
        return null;
    }

    @Override
    protected void reportAppPageSlide() {
        // Created once and reused. initData also gives it the user list when it exists.
        if (helper == null) {
            helper = new SearchReportScrollTrackHelper();
        }
        helper.reportAppPageSlideHelper(mRecyclerView,new SearchReportScrollTrackHelper.ReportBundleListener() {
            @Override
            public Bundle getReportBundle(Object tag) {
                return TSearchResultUserFragment.this.getReportBundle(tag);
            }
        });
    }

    @Override
    protected TSearchResultUserController getController() {
        return controller;
    }

    @Override
    public boolean onRetryStatusClick(int statusViewId) {
        // Retry shows the loading view again and reruns the first-page request.
        showLoadView();
        initData();
        return true;
    }
}
