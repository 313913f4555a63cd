/*
 * Shows the user's footprint list as flow cards in a RecyclerView, reachable through the route
 * path on the class. onViewCreated finds the list and calls init, which shows the loading view and
 * builds a FlowCardManager. The manager is given reflectively created item providers wrapped in
 * PraiseItemProvider, a page loader, first-load status callbacks and an item click handler. The
 * page loader asks TUcenterApi for each page and reports success or failure back to the
 * PagingManager it receives, and the first-load callbacks switch between the error, empty and
 * normal views. Retry, footer and destroy handling all use the shared manager, so init must have
 * run before them.
 */
package com.lorvelia.housekeeper.newucenter.own.subpage;

import app.flow.provider.PraiseItemProvider;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowFootprintBean;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.flowcard.ui.UiTypeEnum;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.base.util.CommentCountFormatter;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.supreme.sdk.net.ApiError;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;

/**
 * 我的足迹
 */

@Route(path = "/ucenter/user/footprintFragment")
public class TMyFootPrintFlowCardFragment extends TBaseUiFragment {

    /**
     * Number of footprints requested for each page.
     */
    public static final int PAGE_SIZE = 20;

    //------------------------------------------------------------------------------ properties
    @Override
    public int getContentLayoutId() {
        // The layout must contain the RecyclerView with id fc_recycler_view that onViewCreated
        // looks up.
        return R.layout.flow_card_main_fragment;
    }

    //------------------------------------------------------------------------------ variable
    private RecyclerView mRecyclerView;
    /**
     * Created in init and used afterwards by retry, footer and onDestroy handling.
     */
    private FlowCardManager mFlowCardManager;


    //------------------------------------------------------------------------------ lifecycle
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView = view.findViewById(R.id.fc_recycler_view);
        // init runs only after mRecyclerView is found, because it binds the manager to that view.
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passes the fragment's destruction on to the flow card manager.
        mFlowCardManager.onDestroy();
    }

    //------------------------------------------------------------------------------ publicMethod
    @Override
    public boolean onRetryStatusClick(int layoutStatus) {
        // Retry shows the loading view again and asks the manager to reset its paging.
        showLoadView();
        mFlowCardManager.resetPaging();
        return true;
    }

    //------------------------------------------------------------------------------ FCM

    private void init() {
        //1. 显示 "加载中"
        showLoadView();
        //2. 初始化
        mFlowCardManager = FlowCardManager.from(getActivity())
                .registerAndCoverProvider(getFCMDecoratedItemProviders())
                .setPagingRequestCallback(getFCMRequestCallback(), getFCMPagingCallback(), PagingConfig.builder().setLoadMoreEnabled(true))
                .bindRecyclerView(mRecyclerView, null)
                .setOnViewCallback(getFCMViewCallback())
                .flowing();
    }

    /**
     * 获取装饰后的 ItemProvider
     */
    private List<BaseItemProvider> getFCMDecoratedItemProviders() {
        // Builds one decorated provider for each class from UiTypeEnum.getAllProvider, in that
        // order.
        List<BaseItemProvider> decoratedList = new ArrayList<>();
        for (Class clazz : UiTypeEnum.getAllProvider()) {
            try {
                // Each class needs a public no-argument constructor. Any failure here is printed
                // and that class is skipped, so the list can be shorter than the enum's provider
                // list.
                BaseItemProvider itemProvider = (BaseItemProvider) clazz.getConstructor().newInstance();
                // Each provider is wrapped in a PraiseItemProvider, and only the wrapper goes into
                // the list registered with the manager.
                PraiseItemProvider praiseProvider = new PraiseItemProvider(itemProvider);

                decoratedList.add(praiseProvider);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return decoratedList;
    }

    /**
     * 分页的回调
     */
    private FirstLoadListener getFCMPagingCallback() {
        // Maps the outcome of the first load to the fragment's error, empty and normal status
        // views.
        return new FirstLoadListener() {
            @Override
            public void onFirstLoadFail() {
                showNetErrorView();
            }

            @Override
            public void onFirstLoadEmpty() {
                showEmptyView();
            }

            @Override
            public void onFirstLoadSuccess() {
                showNormalView();
            }
        };
    }

    /**
     * 获取 request 的回调
     */
    private FlowPageLoader getFCMRequestCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(final int page, int pageSize, final PagingManager pagingManager, FlowCardAdapter adapter) {
                // The page number is passed through as given, with PAGE_SIZE as the size.
                TUcenterApi.getFootprintList(getContext(), page, PAGE_SIZE, new ResponseCallback<List<FlowFootprintBean>>() {
                    @Override
                    public void onError(ApiError error) {
                        // Any API error marks this page load as failed in the paging manager.
                        pagingManager.onPagingLoadFail();
                    }

                    @Override
                    public void onSuccess(List<FlowFootprintBean> flowCardPageBean) {
                        // A null list is reported to the paging manager as a failed load.
                        if (flowCardPageBean == null) {
                            pagingManager.onPagingLoadFail();
                            return;
                        }

                        // The list is handed to the paging manager even when it is empty.
                        pagingManager.onPagingLoadSuccess(flowCardPageBean);
                        //后续页没有数据时添加底部视图
                        if (flowCardPageBean.isEmpty() && page > 1) {
                            showFootView();
                        }
                    }
                });
            }
        };
    }

    //具体添加布局逻辑
    private void showFootView() {
        // Nothing is added if the manager has no adapter yet.
        FlowCardAdapter adapter = mFlowCardManager.getAdapter();
        if (adapter == null) {
            return;
        }

        // The footer is inflated with no parent and is not attached, so the adapter places it.
        View footer = LayoutInflater.from(getActivity()).inflate(R.layout.item_layout_footview_view_history, null, false);
        adapter.addFooterView(footer);
        // Refreshes the row at the load-more position after the footer is added.
        adapter.notifyItemChanged(adapter.getLoadMoreViewPosition());
    }

    /**
     * View的回调
     */
    private FlowClickListener<FlowItem> getFCMViewCallback() {
        // Interaction clicks do nothing, and item clicks open the item's route when the checks
        // below pass.
        return new FlowClickListener<FlowItem>() {

            @Override
            public void onInteractionClick(FlowItem item, int position, FlowCardAdapter adapter) {
            }

            @Override
            public void onItemClick(FlowItem flowItem, int position, FlowCardAdapter fcAdapter) {
                // Clicks that the throttle rejects are dropped.
                if (!ActionThrottle.allowClick()) {
                    return;
                }

                // Only footprint items are opened, and other flow item types are ignored.
                if (!(flowItem instanceof FlowFootprintBean)) {
                    return;
                }

                //审核状态大于等于2时不进入详情页
                if (CommentCountFormatter.parseIntSafe(flowItem.getContent().getAuditStatus()) >= 2) {
                    return;
                }
                // Opens the route string carried by the item's content.
                TRoute.go(flowItem.getContent().getRouter());
            }
        };
    }

}
