/*
 * Shows a project's pending-comment stages in a card list and keeps it in step with comment
 * uploads. onViewCreated reads the project id from the arguments set by newInstance, then runs
 * initView before initData, since initData uses the recycler that initView finds. initData
 * connects the loader, the first-load listener, the paging config and the single provider through
 * FlowCardManager. It also wraps the recycler in a page status manager and registers an upload
 * listener that resets paging. That listener is removed again in both onDestroyView and onDetach.
 */
package com.lorvelia.housekeeper.newhome.comment.list;

import app.comment.upload.CommentUploadManager;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.api.entity.newhome.TCommentList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.flowcard.FlowCardAdapter;
import com.lorvelia.housekeeper.base.flowcard.FlowCardManager;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingManager;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.newhome.bean.TPendingCommentBean;
import com.lorvelia.housekeeper.newhome.NewHomeApi;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import pagestatus2.PageStatusConfig;
import pagestatus2.PageStatusManager;

import common.DensityUtil;
import common.PreferenceStore;

import flowcard.listener.FlowPageLoader;
import flowcard.listener.FlowTrackListener;

public class TCommentPendingCommitListFragment extends TBaseUiFragment {

    private RecyclerView mRecyclerView;

    /**
     * Project id from the "yid" argument; stays 0 when there are no arguments, and is sent with
     * the stage list request.
     */
    private int mProjectId;

    private FlowCardManager mFlowCardManager;

    private PageStatusManager mPageStatusManager;

    private PageStatusConfig mStatusConfig;

    /**
     * Upload listener created in initData; the same instance has to be passed to removeListener,
     * so it is kept as a field.
     */
    private CommentUploadManager.CommentUploadListener callback;

    public void initData() {
        mRecyclerView.addItemDecoration(new PendingCommentItemDecoration());
        mFlowCardManager = FlowCardManager.from(getActivity())
                .registerAndCoverProvider(getProviders())
                .setPagingRequestCallback(getPendingCommentCallback(),
                        getPendingCommentPagingCallback(),
                        getPendingCommentPagingConfigBuilder())
                .addRecyclerView(mRecyclerView, new LinearLayoutManager(requireContext(),
                        LinearLayoutManager.VERTICAL, false), new FlowTrackListener() {
                    @Override
                    public void onTrack(View target, int position, FlowItem flowItem, FlowCardAdapter adapter) {
                        // The shown flag lives on the bean itself, so each bean reports its show
                        // event only once while it is held, even when its row scrolls back into
                        // view.
                        if (flowItem instanceof TPendingCommentBean) {
                            TPendingCommentBean bean = (TPendingCommentBean) flowItem;
                            if(!bean.hasShow){
                                bean.hasShow = true;
                                AppWidgetShowEvent.build()
                                        .setWidgetUid("comment_btn")
                                        .setWidgetTitle("评价")
                                        .putString("widget_type",bean. stageName)
                                        .putInt("cmp_id",bean.companyId)
                                        .report();
                            }

                        }
                    }
                }).flowing();

        mPageStatusManager = new PageStatusManager();
        mStatusConfig = new PageStatusConfig();
        mStatusConfig.setEmptyIcon(R.drawable.comment_list_empty);
        mPageStatusManager.wrapView(mRecyclerView, mStatusConfig);
        setPageStatusManager(mPageStatusManager);

        callback = new CommentUploadManager.CommentUploadListener() {
            @Override
            public void onUploadStatusChanged(int uploadStatus, String tag) {

            }

            @Override
            public void onCommentUpdated(TCommentList.TComment comment, boolean isFinish) {
                // Skips the paging reset once the fragment is no longer added to its activity;
                // neither isFinish nor the upload status callback is used.
                if (isAdded()) {
                    mFlowCardManager.resetPaging(false);
                }
            }
        };
        // The listener is held by the shared upload manager until the view is destroyed.
        CommentUploadManager.getInstance().addListener(callback);
    }

    private FlowPageLoader getPendingCommentCallback() {
        return new FlowPageLoader() {
            @Override
            public void request(int page, int pageSize, PagingManager pagingManager, FlowCardAdapter adapter) {
                new NewHomeApi().loadOwnerStageList(requireActivity(), mProjectId, new ResponseCallback<List<TPendingCommentBean>>() {
                    @Override
                    public void onError(ApiError error) {

                    }

                    @Override
                    public void onSuccess(List<TPendingCommentBean> response) {
                        // Clearing the adapter data first makes each successful load replace the
                        // list instead of appending to it. When the result is empty and the host
                        // is TCommentListActivity, the host is switched to tab 1.
                        pagingManager.getAdapter().getData().clear();
                        pagingManager.onPagingLoadSuccess(response);
                        if (ObjectUtil.isEmpty2(response) && getActivity() instanceof TCommentListActivity) {
                            ((TCommentListActivity) getActivity()).selectTab(1);
                        }
                    }
                });
            }
        };
    }

    private FirstLoadListener getPendingCommentPagingCallback() {
        return new FirstLoadListener() {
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
        };
    }

    private PagingConfig.Builder getPendingCommentPagingConfigBuilder() {
        // The page size of Integer.MAX_VALUE matches the loader, which returns the whole list in
        // one request.
        return PagingConfig.builder()
                .setFullPageCheck(true)
                .setAutoLoadNextPage(true)
                .setPageSize(Integer.MAX_VALUE);
    }

    private List<BaseItemProvider> getProviders() {
        List<BaseItemProvider> providers = new ArrayList<>();
        providers.add(new PendingCommentProvider());
        return providers;
    }

    public void initView(View view) {
        mRecyclerView = view.findViewById(R.id.compact_recycler);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.nh_fragment_pending_comment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProjectId = bundle.getInt("yid");
        }
        initView(view);
        initData();
    }

    @Override
    public void showEmptyView() {
        super.showEmptyView();
        // After the base empty view, status 3 is switched on the recycler's own status manager,
        // using the config that carries the comment empty icon.
        mPageStatusManager.switchStatus(3, mStatusConfig);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CommentUploadManager.getInstance().removeListener(callback);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        CommentUploadManager.getInstance().removeListener(callback);
    }

    /**
     * Adds 10 dp on the left, right and bottom of every item and 10 dp above the first only. Two
     * items thus get 10 dp above the first, 10 dp between them and 10 dp after the second.
     */
    public static class PendingCommentItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // getChildAdapterPosition returns NO_POSITION (-1) for a view no longer bound to the
            // adapter; that case gets no top space.
            int position = parent.getChildAdapterPosition(view);
            if (position == 0) {
                outRect.top = DensityUtil.dp2px(10);
            } else {
                outRect.top = 0;
            }
            outRect.bottom = DensityUtil.dp2px(10);
            outRect.left = DensityUtil.dp2px(10);
            outRect.right = DensityUtil.dp2px(10);
        }
    }

    /**
     * Keeps only beans whose gcjd, as a string, is absent from the per-user string set stored
     * under the user id plus "_comment". Example: a stored set {"3"} and beans with gcjd 3 and 5
     * leave just the bean with gcjd 5. An absent set counts as empty, so every bean is kept.
     */
    private List<TPendingCommentBean> filterByCommitted(List<TPendingCommentBean> data) {

        String uid = TUserManager.getInstance().getuid();
        Set<String> gcjdSet = PreferenceStore.getInstance().getStringSet(uid + "_" + "comment", new HashSet<>());

        List<TPendingCommentBean> result = new ArrayList<>();
        for (TPendingCommentBean datum : data) {
            if (!gcjdSet.contains("" + datum.gcjd)) {
                result.add(datum);
            }
        }
        return result;

    }

    /**
     * The id is stored as the "yid" argument, which onViewCreated reads back into mProjectId, so
     * it survives the framework recreating the fragment.
     */
    protected static TCommentPendingCommitListFragment newInstance(int yid) {
        TCommentPendingCommitListFragment fragment = new TCommentPendingCommitListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("yid", yid);
        fragment.setArguments(bundle);
        return fragment;
    }

}
