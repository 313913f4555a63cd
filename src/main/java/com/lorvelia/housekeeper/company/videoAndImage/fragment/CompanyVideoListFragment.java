/*
 * Shows one paged feed of a company's videos, filtered by the video type from its arguments, using
 * the flow card framework. onAttach reads the company id and type. Lazy view creation inflates the
 * layout and hands the recycler view to init. init builds a FlowCardManager whose page loader
 * calls getListData for each page requested. Every result goes back through the paging manager,
 * but only the first page decides between the empty, normal and error views. Items report exposure
 * and clicks, and a tap opens the slide detail screen with the loaded list. onDestroy releases the
 * manager.
 */
package com.lorvelia.housekeeper.company.videoAndImage.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TRealLazyAndroidXFragment;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowCompanyVideoBean;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.data.request.TCompanyJavaPostRequest;
import com.lorvelia.housekeeper.company.videoAndImage.activity.TCompanySlideVideoDetailActivity;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import flowcard.listener.FlowClickListener;
import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.List;

import pagestatus2.PageStatusConfig;

public class CompanyVideoListFragment extends TRealLazyAndroidXFragment {

    private String companyId;
    private String videoType;
    /**
     * Set only in init, so it stays null until the lazy view has been created; the retry and
     * destroy paths check for that.
     */
    private FlowCardManager mFlowCardManager;
    private RecyclerView recyclerView;

    public static CompanyVideoListFragment newInstance(String companyId, String videoType) {
        CompanyVideoListFragment fragment = new CompanyVideoListFragment();
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        args.putString("videoType", videoType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected void onCreateLazyView(@Nullable Bundle savedInstanceState) {
        setContentView(R.layout.flow_card_main_fragment);
        recyclerView = mBaseRootView.findViewById(R.id.fc_recycler_view);
        init(recyclerView);
    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // Looks the view up when the field is not yet set, so the page status views still have a
        // root if this runs before onCreateLazyView has stored it.
        if (recyclerView == null)
            recyclerView = findViewById(R.id.fc_recycler_view);
        return recyclerView;
    }

    @Nullable
    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig statusConfig = new PageStatusConfig();
        statusConfig.setEmptyText("装修公司还没有上传视频哦");
        return statusConfig;
    }

    /**
     * A retry tap shows the loading view again and asks the manager to reset its paging. The
     * first-page branches in init then replace the loading view.
     */
    @Override
    public boolean onRetryStatusClick(int status) {
        showLoadView();
        if (mFlowCardManager != null) {
            mFlowCardManager.resetPaging();
        }
        return true;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Reading the arguments here means companyId and videoType are set before any page request
        // is built from them.
        if (getArguments() != null) {
            Bundle args = getArguments();
            companyId = args.getString("companyId");
            videoType = args.getString("videoType");
        }
    }

    private void init(RecyclerView recyclerView) {
        // The loading view stays until the first page's onSuccess or onError swaps it out.
        showLoadView();
        mFlowCardManager = FlowCardManager
                .from(getActivity())
                .setPagingRequestCallback(new FlowPageLoader() {
                    @Override
                    public void request(final int pageNumber, int pageSize, final PagingManager pagingManager, FlowCardAdapter flowCardAdapter) {
                        // pageNumber is final so the callbacks can still compare it with 1 after
                        // the request has finished.
                        getListData(getContext(), pageNumber, new ResponseCallback<List<FlowCompanyVideoBean>>() {

                            @Override
                            public void onEnd() {
                                super.onEnd();
                            }

                            @Override
                            public void onError(ApiError error) {
                                // Only a failure on the first page switches to the error view. A
                                // failure on a later page keeps the items already shown, and its
                                // load-more footer offers a retry.
                                if (pageNumber == 1) {
                                    showNetErrorView();
                                }
                                pagingManager.onPagingLoadFail();
                            }

                            @Override
                            public void onSuccess(List<FlowCompanyVideoBean> flowCompanyVideoBeans) {
                                // Only the first page picks between the empty view and the normal
                                // view. A later empty page leaves the view as it is.
                                if (pageNumber == 1) {
                                    if (ObjectUtil.isEmpty2(flowCompanyVideoBeans)) {
                                        showEmptyView();
                                    } else {
                                        showNormalView();
                                    }
                                }
                                // Called for every page, whether empty or not, so the paging
                                // manager always learns the outcome of the request it started.
                                pagingManager.onPagingLoadSuccess(flowCompanyVideoBeans);
                            }
                        });
                    }
                }, null)
                .bindRecyclerView(recyclerView,
                        new FlowTrackListener<FlowCompanyVideoBean>() {
                            @Override
                            public void onTrack(View view, int position, FlowCompanyVideoBean item, FlowCardAdapter flowAdapter) {
                                // hasReport is kept on the item itself, so an item already
                                // reported is not sent again when its card comes back into view.
                                if (!item.hasReport) {
                                    item.hasReport = true;
                                    AppWidgetShowEvent.build()
                                            .setPageUid(CompanyVideoListFragment.class)
                                            .putString("widget_uid", "cmp_video_list")
                                            .putInt("widget_index", position)
                                            .putAll(item.getReportBundle())
                                            .report();
                                }
                            }
                        })
                .setOnViewCallback(new FlowClickListener<FlowCompanyVideoBean>() {
                    @Override
                    public void onInteractionClick(FlowCompanyVideoBean data, int position, FlowCardAdapter adapter) {

                    }

                    @Override
                    public void onItemClick(FlowCompanyVideoBean data, int position, FlowCardAdapter adapter) {
                        // The detail screen receives the full list loaded so far and the tapped
                        // index, not just the tapped item.
                        List list = adapter.getData();
                        TCompanySlideVideoDetailActivity.startActivity(mActivity, list, position);
                        AppWidgetClickEvent.
                                build()
                                .setPageUid(CompanyVideoListFragment.class)
                                .putString("widget_uid", "cmp_video_list")
                                .putInt("widget_index", position)
                                .putAll(data.getReportBundle())
                                .report();
                    }
                })
                .flowing();
    }

    /**
     * 视频列表
     *
     * @param context  context
     * @param page     页码
     * @param callback callback
     */
    public void getListData(Context context, int page, ResponseCallback<List<FlowCompanyVideoBean>> callback) {
        // Page size is fixed at 20. The company id and type come from the arguments, so both are
        // null if the fragment had none.
        HashMap<String, Object> parms = new HashMap<>();
        parms.put("companyId", companyId);
        parms.put("type", videoType);
        parms.put("page", page);
        parms.put("size", 20);
        // The TypeToken carries the generic list type so the response body can be parsed into
        // FlowCompanyVideoBean items.
        TCompanyJavaPostRequest request = new TCompanyJavaPostRequest(parms, "dcs/companyInfo/3rd/videoList", new TypeToken<List<FlowCompanyVideoBean>>() {
        }.getType());
        // The request is added to the group manager for the given context and then executed.
        NetManager.getContextGroupManager(context).addRequest(request, callback).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The lazy view may never have been created, in which case init never ran and the manager
        // is still null.
        if (mFlowCardManager != null) {
            mFlowCardManager.onDestroy();
        }
    }
}
