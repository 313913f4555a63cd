/*
 * Shows the paged comment list for one category below a header that holds a filter float layout
 * and a fold text, which the activity later binds to its head binder. It takes the activity-scoped
 * TCommentListViewModel, so the filter id in selectFirstId is shared with the activity. The
 * adapter's paging config calls request for each page, the ViewModel publishes results through
 * getLiveData, and the observer feeds them back into the adapter, which reports the first load
 * through the FirstLoadListener methods. Item buttons edit, delete or open an audit link, and a
 * TScrollItemViewHelper reports how long each item stayed on screen.
 */
package com.lorvelia.housekeeper.material.comment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.util.StringUtils;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.material.content.TScrollItemViewHelper;
import com.lorvelia.housekeeper.material.revision.bean.TCommentListItem;
import com.lorvelia.housekeeper.ugc.pic.publish.UploadEvents;
import com.lorvelia.tianeye.event.AppWidgetEvent;

import java.util.List;

import androidx.annotation.Keep;

import common.ToastUtils;

import common.CollectionUtils;
import common.DensityUtil;

import pagestatus2.PageStatusConfig;

@Keep
public class TCommentListFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener {

    private String categoryId;
    private RecyclerView recyclerView;

    private TCommentListViewModel mViewModel;

    /**
     * Stores the category id in the arguments, where onViewCreated reads it back; the framework
     * keeps arguments when it recreates the fragment.
     */
    public static TCommentListFragment newInstance(String categoryId) {
        TCommentListFragment fragment = new TCommentListFragment();
        Bundle args = new Bundle();
        args.putString("categoryId", categoryId);
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_comment_list, container, false);
    }

    private TCommentAdapter adapter;
    private View headView;

    /**
     * The filter layout and the fold text live inside the adapter header and stay null until
     * initView runs, which is why the activity checks them for null.
     */
    private TMUIFloatLayout mFilterFlexView;

    public TMUIFloatLayout getFilterFlexView() {
        return mFilterFlexView;
    }

    private TextView mImageUpon;

    public TextView getImageUpon() {
        return mImageUpon;
    }

    private TScrollItemViewHelper scrollItemViewHelper;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            categoryId = getArguments().getString("categoryId");
        }
        // Scoped to the activity rather than the fragment, so this is the same instance the
        // activity and its head binder use.
        mViewModel = ViewModelProviders.of(getActivity()).get(TCommentListViewModel.class);
        initView(view);
        initData();
    }


    public void initView(View v) {
        recyclerView = findView(R.id.comment_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Paging starts at page 1 with 10 items per page. This fragment is both the requester that
        // loads each page and the listener for the outcome of the first load.
        PagingConfig config = new PagingConfig.Builder().setFirstPage(1).setPageSize(10).setRequester(this).setListener(this).build();
        adapter = new TCommentAdapter(recyclerView, config);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Ignores positions that no longer exist in the data, for example a click that
                // arrives after the list was reset.
                if (CollectionUtils.isOutOfBounds(baseQuickAdapter.getData(), i)) {
                    return;
                }
                TCommentListItem item = (TCommentListItem) baseQuickAdapter.getData().get(i);
                if (view.getId() == R.id.comment_edit) {
                    // Editing passes the item under "CommentItem" and starts the editor from the
                    // activity, so the activity's onActivityResult receives the result.
                    TRoute.obtain("/material/add/comment").withString("categoryId", categoryId).withSerializable("CommentItem", item).navigation(getActivity(), TCommentListActivity.REQUEST_CODE_TO_EDIT);
                } else if (view.getId() == R.id.comment_delete) {
                    AppUtils.showConfirmCancelDialog(getContext(), "删除后不可恢复，确定删除吗?",
                            (dialogInterface, i1) -> {
                                // An item without a server id is handled as a local upload: its
                                // upload task id is posted, success is shown at once and paging
                                // restarts. Items with an id are deleted through the ViewModel,
                                // and the outcome arrives through deleteSuccess.
                                if (TextUtils.isEmpty(item.id)) {
                                    UploadEvents.postUploadMessage(item.uploadTaskEntityId);
                                    ToastUtils.show("操作成功！");
                                    resetPaging(false);
                                } else {
                                    mViewModel.deleteComment(item.id);
                                }
                            });
                } else if (view.getId() == R.id.tv_comment_reason) {
                    // The audit reason opens a page only when the item carries a result url.
                    if (!TextUtils.isEmpty(item.auditResultUrl)) {
                        TRoute.go(item.auditResultUrl);
                    }
                }
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // getItemCount includes the header, so only the last row the adapter shows gets 78
                // dp of bottom space.
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = DensityUtil.dp2px(78);
                }
            }
        });

        // The header and footer stay visible alongside the empty view, so the filter header
        // remains usable when a filter returns no comments.
        adapter.setHeaderFooterEmpty(true, true);
        headView = View.inflate(mAttachContext, R.layout.fragment_comment_list_header, null);
        adapter.addHeaderView(headView);
        mFilterFlexView = headView.findViewById(R.id.select_fl_second);
        mImageUpon = headView.findViewById(R.id.ig_fold);

        // The helper listens to both item detach and scrolling to measure stay time, and reports
        // each stay through the listener below.
        scrollItemViewHelper = new TScrollItemViewHelper();
        adapter.setDetachedFromWindowListener(scrollItemViewHelper);
        scrollItemViewHelper.setItemListener(new TScrollItemViewHelper.ItemStayListener() {
            @Override
            public void onItemStayed(int position, long stayTime) {
                // the adapter position counts the header view
                int pos = position - 1;
                if (CollectionUtils.isOutOfBounds(adapter.getData(), pos))
                    return;
                TCommentListItem listItem = adapter.getData().get(pos);
                // For a stay at adapter position 3 the data index is 2, and "2" is reported as the
                // widget index along with the comment id and the stay time.
                AppWidgetEvent.build("itemView").setWidgetUid("comment_list").setWidgetIndex("" + (pos)).putString("comment_id", listItem.id).
                        putString("widget_target", categoryId).putString("widget_show_time", "" + stayTime).report();
            }
        });
        recyclerView.addOnScrollListener(scrollItemViewHelper);
    }

    public AppWidgetEvent point(String appWidgetClick) {
        // String.valueOf turns a null category id into the text "null" rather than failing.
        return (AppWidgetEvent) AppWidgetEvent.build(appWidgetClick).putString("cmp_id", String.valueOf(categoryId)).putString("cmp_type", "cmp");
    }

    public void initData() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are added again when it is recreated.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), new Observer<TDataResource<List<TCommentListItem>>>() {
            @Override
            public void onChanged(@Nullable TDataResource<List<TCommentListItem>> listTDataResource) {
                if (listTDataResource != null) {
                    // Status 3 means loading, 1 success and 2 failure. Success passes toTop as
                    // false, so a later page is added at the end of the list.
                    switch (listTDataResource.status) {
                        case 3:
                            showLoadView();
                            break;
                        case 1:
                            adapter.onPagingLoadSuccess(listTDataResource.data, false);
                            break;
                        case 2:
                            adapter.onPagingLoadFail();
                            break;
                    }
                }
            }
        });
        mViewModel.deleteSuccess.observe(getViewLifecycleOwner(), new Observer<TDataResource<Boolean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<Boolean> booleanTDataResource) {
                if (booleanTDataResource != null) {
                    // Status 1 with a true result shows success and restarts paging, and status 2
                    // shows a retry hint. Other combinations, such as status 1 with a false
                    // result, show nothing.
                    if (booleanTDataResource.status == 1 && booleanTDataResource.data) {
                        ToastUtils.show("操作成功！");
                        resetPaging(false);
                    } else if (booleanTDataResource.status == 2) {
                        ToastUtils.show("操作未成功，请重试~");
                    }
                }
            }
        });

    }

    @Override
    public void request(int pageNum, int pageSize) {
        // Every page uses the filter id currently held in the shared ViewModel, so a filter chosen
        // in the activity applies to the next page requested.
        mViewModel.getCompanyCommentList(pageNum, pageSize, mViewModel.selectFirstId, categoryId);
    }

    @Override
    public void onFirstLoadSuccess() {
        if (scrollItemViewHelper != null) {
            // Clears the stay records gathered for the previous list before the new first page is
            // shown.
            scrollItemViewHelper.clearAllMap();
        }
        showNormalView();
    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        // Icon and texts for the empty view shown by onFirstLoadEmpty.
        PageStatusConfig config = new PageStatusConfig();
        config.setEmptyIcon(R.drawable.base_icon_no_data_common);
        config.setEmptyText("暂无数据");
        config.setEmptySubText("去其他地方逛逛吧");
        return config;
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    public void resetPaging(boolean hasMore) {
        // Does nothing before initView has created the adapter; the flag is passed to the adapter
        // unchanged.
        if (adapter != null) {
            adapter.resetPaging(hasMore);
        }
    }


    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }

    @Override
    public boolean onRetryStatusClick(int status) {
        // Retry shows loading and calls the adapter's resetPaging overload that takes no
        // arguments.
        showLoadView();
        adapter.resetPaging();
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets the helper act on the pause, since items stop being visible without a scroll or
        // detach event.
        if (scrollItemViewHelper != null) scrollItemViewHelper.onPause();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the stay records when the fragment is destroyed.
        if (scrollItemViewHelper != null) scrollItemViewHelper.clearAllMap();
    }

    @Override
    public void onVisibleToUserChanged(boolean visibleToUser, boolean invokeResumeAndPause) {
        super.onVisibleToUserChanged(visibleToUser, invokeResumeAndPause);
        // Passes visibility changes to the helper together with the list, so it can react when the
        // page is hidden or shown without scrolling.
        if (scrollItemViewHelper != null)
            scrollItemViewHelper.onVisibleToUserChanged(recyclerView, visibleToUser, invokeResumeAndPause);
    }
}
