/*
 * Lists a designer's works as a paged card feed and reports exposure and click events for each
 * card. newInstance stores both ids in the arguments, but onCreate reads back only designerId.
 * onViewCreated builds a FlowCardManager whose page loader calls getListData and hands each result
 * to the paging manager. The first page's total is pushed to the host detail activity as its work
 * count. The manager exists only after onViewCreated and is released in onDestroy.
 * getPageStatusBaseQuickAdapter and onRetryStatusClick use it without a null check.
 */
package com.lorvelia.housekeeper.company.designer.detail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCommonItem;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.sdk.net.TCommonJavaPostRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ApiCallback;

import java.util.HashMap;
import java.util.List;

import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import flowcard.listener.FlowTrackListener;
import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;

public class TCompanyDesignerWorksFragment extends TBaseUiFragment {

    private FlowCardManager mFlowCardManager;
    /**
     * Stays 0 when there are no arguments or the key is absent, since Bundle.getInt defaults to 0.
     */
    private int designerId;

    public static TCompanyDesignerWorksFragment newInstance(int companyId, int designerId) {
        TCompanyDesignerWorksFragment fragment = new TCompanyDesignerWorksFragment();
        Bundle bundle = new Bundle();
        // companyId is written here, but nothing in this class reads it back.
        bundle.putInt("companyId", companyId);
        bundle.putInt("designerId", designerId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.designerId = bundle.getInt("designerId");
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.company_fragment_designer_works, container, false);
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig config = new PageStatusConfig();
        // Moves the status views 100dp down, converted to pixels for the current screen density.
        config.setStatusTopMargin(DensityUtil.dp2px(100));
        return config;
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return mFlowCardManager.getAdapter();
    }

    /**
     * Posts page, a fixed size of 20 and designerId to the designer-case endpoint, then queues the
     * request on the context's network group and starts it. The pageSize the loader receives is
     * not forwarded; 20 is always sent.
     */
    public void getListData(Context context, final int page, ApiCallback<List<FlowCommonItem>> callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 20);
        params.put("designerId", designerId);
        // The anonymous TypeToken subclass keeps the generic List<FlowCommonItem> type at runtime
        // so Gson can parse the response into it.
        TCommonJavaPostRequest request = new TCommonJavaPostRequest(params, "dcs/designer/getDesignerCase", new TypeToken<List<FlowCommonItem>>() {
        }.getType());
        NetManager.getContextGroupManager(context)
                .addRequest(request, callback)
                .start();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView mRecyclerView = view.findViewById(R.id.rv_designer_work);

        mFlowCardManager = FlowCardManager.from(getActivity())
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(int page, int pageSize, PagingManager pagingManager, FlowCardAdapter adapter) {
                        getListData(getContext(), page, new ApiCallback<List<FlowCommonItem>>() {
                            @Override
                            public void onError(ApiError apiError) {
                                // Any request failure is reported to the paging manager as a
                                // failed page load.
                                pagingManager.onPagingLoadFail();
                            }

                            @Override
                            public void onSuccess(List<FlowCommonItem> beans, int total) {
                                // Items go to the paging manager first, then only page 1 updates
                                // the count, and only when hosted by
                                // TCompanyDesignerDetailActivity. For example, a page-1 total of
                                // 35 calls updateProductCount(35), while pages 2 and later leave
                                // the count alone.
                                pagingManager.onPagingLoadSuccess(beans);
                                if (page==1 && getActivity() instanceof TCompanyDesignerDetailActivity){
                                    ((TCompanyDesignerDetailActivity) getActivity()).updateProductCount(total);
                                }

                            }
                        });
                    }
                }, new FirstLoadListener() {
                    @Override
                    public void onFirstLoadSuccess() {
                        // A successful first load and an empty one take the same showEmptyView
                        // path here.
                        showEmptyView();
                    }

                    @Override
                    public void onFirstLoadFail() {
                        showNetErrorView();
                    }

                    @Override
                    public void onFirstLoadEmpty() {
                        showEmptyView();
                    }
                })
                .bindRecyclerView(mRecyclerView, new FlowTrackListener<FlowCommonItem>() {
                    @Override
                    public void onTrack(View itemView, int position, FlowCommonItem itemData, FlowCardAdapter adapter) {
                        // The flag lives on the item object, so each item's exposure is reported
                        // once even if its row is tracked again while scrolling.
                        if (!itemData.hasReport) {
                            itemData.hasReport = true;
                            // The exposure event carries this page, widget uid "product_list", the
                            // adapter position and the item's own report bundle.
                            AppWidgetShowEvent.build()
                                    .setPageUid(TCompanyDesignerWorksFragment.class)
                                    .putString("widget_uid", "product_list")
                                    .putInt("widget_index", position)
                                    .putAll(itemData.getReportBundle())
                                    .report();
                        }
                    }
                })
                .setOnViewCallback(new FlowClickListener<FlowCommonItem>() {
                    // Interaction clicks are ignored.
                    @Override
                    public void onInteractionClick(FlowCommonItem itemData, int position, FlowCardAdapter adapter) {

                    }

                    @Override
                    public void onItemClick(FlowCommonItem itemData, int position, FlowCardAdapter adapter) {
                        // The click event uses the same widget uid, index and report bundle as the
                        // exposure event. It is sent before navigating to the card's router
                        // target.
                        AppWidgetClickEvent.build().setPageUid(TCompanyDesignerWorksFragment.class)
                                .putString("widget_uid", "product_list")
                                .putInt("widget_index", position)
                                .putAll(itemData.getReportBundle())
                                .report();
                        TRoute.go(itemData.getContent().getRouter());
                    }
                })
                .flowing();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers destruction before onViewCreated, because the manager is only
        // built there.
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
    }

    @Override
    public boolean onRetryStatusClick(int type) {
        // Switches to the loading state, then resets paging on the manager so the list is
        // requested again.
        showLoadView();
        mFlowCardManager.resetPaging();
        return true;
    }
}
