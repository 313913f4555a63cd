/*
 * Shows a user's video posts as a paged card list, loading each page through
 * TUcenterApi.getVideoList for the uid taken from the fragment arguments. FlowCardManager drives
 * paging: the request callback reports each page back to the manager, which then triggers the
 * first-load callbacks that switch the page between empty, error and normal views. Every loaded
 * page is also handed to an activity-scoped TUCenterVideoViewModel, whose accumulated video list
 * is what an item click opens in the slide-detail player. Cards send a show event once per item
 * model and a click event on tap. Retry and the refresh hooks all restart paging through
 * resetPaging.
 */
package com.lorvelia.housekeeper.newucenter.homepage.subpage;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtenor.tmui.common.base.TMUIBaseFragment;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.homepage.controller.THomePageEventListener;
import com.lorvelia.housekeeper.newucenter.homepage.userhomepage.TUcenterHomePageActivity;
import com.lorvelia.housekeeper.newucenter.vm.TUCenterVideoViewModel;
import com.lorvelia.housekeeper.video.player.TVideoSlideDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppEvent;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import common.DensityUtil;

import app.ucenter.page.RefreshListener;

import flowcard.listener.FlowClickListener;

import netcallback.ApiCallback;

import app.toolkit.ToastUtils;

import pagestatus2.PageStatusConfig;

import java.util.List;

@Route(path = "/ucenter/home/video")
public class TUserPagePersonalVideoFragment extends TBaseUiFragment implements RefreshListener {
    private FlowCardManager<FlowCommonItem> flowCardManager;
    private RecyclerView mRecyclerView;
    private TUCenterVideoViewModel viewModel;
    private SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Stays null when the fragment has no arguments; it is then sent as-is to the API, the view
     * model and the "author_id" report field.
     */
    private String mTargetUid = null;

    private THomePageEventListener mEventListener;

    /**
     * Builds the fragment through the router path declared on this class, passing uid as the
     * string argument "target_uid"; the cast relies on navigation() returning the routed fragment
     * instance.
     */
    public static TUserPagePersonalVideoFragment newInstance(String uid) {
        return (TUserPagePersonalVideoFragment) ARouter.getInstance().build("/ucenter/home/video").withString("target_uid", uid).navigation();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.diary_fragment_channel_list;
    }

    @Override
    protected TMUIBaseFragment.FragmentType getFragmentType() {
        return TMUIBaseFragment.FragmentType.ANDROID_X_LAZY;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        // Returns null until onCreateLazyView has created the manager.
        return flowCardManager != null ? flowCardManager.getAdapter() : null;
    }

    /**
     * If this runs before onCreateLazyView, flowCardManager is null; the resulting exception is
     * caught and printed rather than thrown.
     */
    public void notifyData() {
        try {
            if (flowCardManager.getAdapter() != null) {
                flowCardManager.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        super.onCreateLazyView(savedInstanceState);

        // The uid may arrive as a String or as an int under the same key; when the String is empty
        // or absent the int is read instead, and Bundle.getInt yields 0 if it is missing, giving
        // "0".
        if (getArguments() != null) {
            mTargetUid = getArguments().getString("target_uid");
            if (TextUtils.isEmpty(mTargetUid))
                mTargetUid = String.valueOf(getArguments().getInt("target_uid"));
        }

        // Scoped to the hosting activity, so fragments of the same activity share one instance,
        // and the last one to run this sets its target uid.
        viewModel = ViewModelProviders.of(getActivity()).get(TUCenterVideoViewModel.class);
        viewModel.mTargetUid = mTargetUid;

        mRecyclerView = findViewById(R.id.recycler_view);


        // 获取实例
        flowCardManager = FlowCardManager.<FlowCommonItem>from(getActivity())

                // 设置分页请求回调
                .setPagingRequestCallback((pageNo, pageSize, pagingManager, adapter) -> {
                            // Called by the manager once per page, with pageNo and a pageSize of
                            // 20 from the config below.
                            TUcenterApi.getVideoList(mTargetUid, pageNo, pageSize, new ApiCallback<List<FlowCommonItem>>() {
                                @Override
                                public void onEnd() {
                                    super.onEnd();
                                    // Clears the pull-to-refresh spinner only when it is showing.
                                    if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
                                        swipeRefreshLayout.setRefreshing(false);
                                    }
                                }

                                @Override
                                public void onError(ApiError error) {
                                    // Lets the manager record the failed page; on the first page
                                    // this is what leads to the net-error view.
                                    flowCardManager.onPagingLoadFail();
                                }

                                @Override
                                public void onSuccess(List<FlowCommonItem> model, int totalPage) {

                                    // The manager gets the page even when it is null, but only a
                                    // non-null page is added to the view model's video list, keyed
                                    // by pageNo.
                                    flowCardManager.onPagingLoadSuccess(model);
                                    if (model != null) {
                                        viewModel.transformVideo(pageNo, model);
                                    }
                                }
                            });
                        },

                        // 设置首次加载状态回调
                        new FirstLoadListener() {

                            @Override
                            public void onFirstLoadEmpty() {
                                showEmptyView();
                            }

                            @Override
                            public void onFirstLoadFail() {
                                showNetErrorView();
                            }

                            @Override
                            public void onFirstLoadSuccess() {
                                showNormalView();
                            }
                        },

                        PagingConfig.builder()
                                // 设置每页大小
                                .setPageSize(20))

                // 绑定 RecyclerView
                .bindRecyclerView(mRecyclerView, (view, position, model, adapter) -> {
                    // hasReport is stored on the model itself, so each item model sends at most
                    // one show event, however often its view is bound again.
                    if (model.hasReport) {
                        return;
                    }
                    model.hasReport = true;
                    AppEvent appEvent = AppWidgetShowEvent.build();

                    // Every report key/value pair of the item is copied into the event before it
                    // is sent.
                    for (FlowItem.ReportBean reportBean : model.getReport()) {
                        appEvent.putString(reportBean.getKey(), reportBean.getValue());
                    }
                    appEvent.report();
                })
                .setReportDataProvider((flowCommonItem, bundle) ->
                        {
                        });
        // Clears callbacks already on the adapter before this fragment installs its own click
        // listener.
        flowCardManager.getAdapter()
                .clearOnViewCallback();

        // 设置点击事件
        flowCardManager.setOnViewCallback(new FlowClickListener<FlowCommonItem>() {

            @Override
            public void onItemClick(FlowCommonItem model, int viewType, FlowCardAdapter<FlowCommonItem> adapter) {
                // Item and interaction clicks share one throttle key, so a tap on either can block
                // a quick second tap on the other.
                if (!ActionThrottle.allowKey(TUserPagePersonalVideoFragment.class.getSimpleName())) {
                    return;
                }
                if (adapter != null) {
                    // Opens the player with the view model's whole accumulated video list, not
                    // just the tapped item, and passes the view model's toString() as the last
                    // argument.
                    TVideoSlideDetailActivity.startActivity(getActivity(), 0, viewType, viewModel.getVideoList(), 10, viewModel.toString());
                }

                // 埋点
                AppEvent appEvent = AppWidgetClickEvent.build();
                for (FlowItem.ReportBean reportBean : model.getReport()) {
                    appEvent.putString(reportBean.getKey(), reportBean.getValue());
                }
                appEvent.report();
            }

            @Override
            public void onInteractionClick(FlowCommonItem model, int viewType, FlowCardAdapter<FlowCommonItem> adapter) {
                if (!ActionThrottle.allowKey(TUserPagePersonalVideoFragment.class.getSimpleName())) {
                    return;
                }
                // Audit status "2" or "3" shows a toast and stops here, so the manager never
                // handles the interaction; any other status, including null, goes through.
                if ("2".equals(model.getContent().getAuditStatus())) {
                    common.ToastUtils.show("动态违规啦，无法进行互动");
                    return;

                } else if ("3".equals(model.getContent().getAuditStatus())) {
                    common.ToastUtils.show("动态被屏蔽啦，无法进行互动");
                    return;

                }
                flowCardManager.onInteractionClick(model, viewType, adapter);
            }
        });

        // 获取 SwipeRefreshLayout
        swipeRefreshLayout = findViewById(R.id.refresh_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.main_color_6);

        //设置刷新
        swipeRefreshLayout.setOnRefreshListener(() -> {
            // The layout is disabled right after this, so a pull gesture does not fire this
            // listener while it stays disabled.
            flowCardManager.resetPaging();
        });

        // 禁用刷新
        swipeRefreshLayout.setEnabled(false);

        // 开始
        if (flowCardManager != null) {
            // Starts the first page load; the first-load callbacks above then pick the view to
            // show.
            flowCardManager.flowing();
        }
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        // Pushes the empty, error and loading status views 120dp down, converted to pixels for the
        // current screen density.
        pageStatusConfig.setStatusTopMargin(DensityUtil.dp2px(120));
        return pageStatusConfig;
    }

    @Override
    public boolean onRetryStatusClick(int currentPageStatus) {
        // Shows the loading view and restarts paging from the first page; returning true reports
        // the retry as handled.
        showLoadView();
        if (flowCardManager != null) {
            flowCardManager.resetPaging(false);
        }
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // 停止
        if (flowCardManager != null) {
            flowCardManager.onDestroy();
        }
    }

    @Override
    public void onStartRefresh() {
        // Same restart as a retry tap: loading view first, then paging reset.
        showLoadView();
        if (flowCardManager != null) {
            flowCardManager.resetPaging(false);
        }
    }

    @Override
    public void onEndRefresh() {
    }

    @Override
    public Bundle onLifeBundle() {
        Bundle bundle = super.onLifeBundle();
        if (bundle == null) {
            bundle = new Bundle();
        }

        // The listener is cached on the first call that finds a TUcenterHomePageActivity host;
        // with any other host it stays null and only "author_id" is added.
        if (mEventListener == null && getActivity() instanceof TUcenterHomePageActivity) {
            mEventListener = (TUcenterHomePageActivity) getActivity();
        }

        if (mEventListener != null) {
            // Both checks write the same key, so when both are true the second wins and
            // "designer_type" ends up "designer".
            if (mEventListener.isDesigner()) {
                bundle.putString("designer_type", "t8t_designer");
            }
            if (mEventListener.isSheJiBenDesigner()) {
                bundle.putString("designer_type", "designer");
            }
            bundle.putString("author_type", mEventListener.getAuthorType());
        }
        bundle.putString("author_id", mTargetUid);

        return bundle;
    }

}
