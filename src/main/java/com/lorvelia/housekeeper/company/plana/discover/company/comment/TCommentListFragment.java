/*
 * Shows one company's reviews as a paged list and feeds the paging adapter from a view model
 * shared across the hosting activity. The adapter calls request() to ask for a page. The view
 * model fetches it and posts the result to its LiveData, and the observer in initData hands it
 * back to the adapter, which then reports the first load as success, empty or failure. Order
 * matters in onViewCreated: the arguments and the view model must exist before initView reads
 * needAppendFoldHead, and the adapter must exist before initData's observers use it. Alongside the
 * list, the fragment shows one of two headers, adds an optional "folded reviews" footer, reports
 * each review the first time it is seen, and sends edit and delete actions on to the review editor
 * or the view model.
 */
package com.lorvelia.housekeeper.company.plana.discover.company.comment;

import common.ToastUtils;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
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

import appoint.AppointManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.TBaseUiFragment;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.entity.ComMultiItemEntity;
import com.lorvelia.housekeeper.base.paging.DataRequester;
import com.lorvelia.housekeeper.base.paging.FirstLoadListener;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import com.lorvelia.housekeeper.base.paging.PagingLoadMoreView;
import com.lorvelia.housekeeper.base.paging.TBaseMultiItemQuickPagingAdapter;
import com.lorvelia.housekeeper.base.util.CityUtils2;
import com.lorvelia.housekeeper.company.comment.TCommentActivity;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.detail.provider.ClickListenerSpan;
import com.lorvelia.housekeeper.company.discover.company.comment.TCommentListViewModel;
import com.lorvelia.housekeeper.company.discover.company.comment.TCompanyCommentAdapter;
import com.lorvelia.housekeeper.company.discover.company.comment.SelfCommentBinder;
import com.lorvelia.housekeeper.company.entity.TCommentListRefreshEvent;
import com.lorvelia.housekeeper.company.entity.TCommentSelf;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.entity.dto.TCompanyCommentDto;
import com.lorvelia.housekeeper.company.entity.vm.TDataResource;
import com.lorvelia.housekeeper.company.plana.TItemDecoration;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Keep;


import common.CollectionUtils;
import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;

@Keep
public class TCommentListFragment extends TBaseUiFragment implements DataRequester, FirstLoadListener, SelfCommentBinder.CommentActionListener2 {


    /**
     * Stays null until initView runs; handlerResetPaging and resetPaging check for this before
     * they touch it.
     */
    public TCompanyCommentAdapter adapter;
    public String companyId;
    /**
     * Obtained from the activity's ViewModelProvider, so every fragment in the same activity
     * shares this instance and its flags.
     */
    public TCommentListViewModel mViewModel;

    private View headView;
    private TMUIFloatLayout mFilterFlexView;
    private RecyclerView recyclerView;
    private String companyName;
    private String lastSelectType;
    private boolean isSign;

    private View bottomView;
    private Handler handler;
    private int tryCount; //检测的次数

    /**
     * The adapter is built over this list, so it holds the rows the adapter pages into.
     */
    private final List<MultiItemEntity> data = new ArrayList<>();
    private List<MultiItemEntity> headList = new ArrayList<>();

    /**
     * The argument keys written here must match the ones onViewCreated reads. "selectPosition" and
     * "option" are stored but not read in this class.
     */
    public static TCommentListFragment newInstance(String companyId, String companyName, boolean isSign, int position, String selectType, String option) {
        TCommentListFragment commentListFragment = new TCommentListFragment();
        Bundle args = new Bundle();
        args.putString("companyId", companyId);
        args.putInt("selectPosition", position);
        args.putString("selectType", selectType);
        args.putString("option", option);
        args.putString("companyName", companyName);
        args.putBoolean("isSign", isSign);
        commentListFragment.setArguments(args);
        return commentListFragment;
    }

    @Override
    public pagestatus2.PageStatusConfig onCreatePageStatusConfig() {
        pagestatus2.PageStatusConfig statusConfig = new pagestatus2.PageStatusConfig();
        statusConfig.setEmptyIcon(R.drawable.base_icon_no_data_search);
        statusConfig.setEmptyText("暂无符合条件的内容");
        statusConfig.setEmptySubText("没找到呢，换个筛选条件试试");
        return statusConfig;
    }

    /**
     * Makes sure the empty view is resized only once, however often a status view is shown.
     */
    boolean hasSetEmptyLayout;

    @Override
    public void afterShowStatusView(int pageStatus) {
        super.afterShowStatusView(pageStatus);
        ViewGroup.LayoutParams layoutParams = adapter.getEmptyView().getLayoutParams();
        // Layout params are null until the empty view has been laid out, so resizing waits for a
        // later call. Once it has run, the empty view keeps a height of 400dp converted to pixels.
        if (!hasSetEmptyLayout && layoutParams != null) {
            layoutParams.height = DensityUtil.dp2px(400);
            adapter.getEmptyView().setLayoutParams(layoutParams);
            hasSetEmptyLayout = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.company_comment_list_fragment_plan_a, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            companyId = getArguments().getString("companyId");
            companyName = getArguments().getString("companyName");
            lastSelectType = getArguments().getString("selectType");
            isSign = getArguments().getBoolean("isSign");
        }
        // Must come before initView, which reads needAppendFoldHead on the view model.
        mViewModel = getCommentListViewModel();
        initView(view);
        initData();
    }

    public TCommentListViewModel getCommentListViewModel() {
        return ViewModelProviders.of(getActivity()).get(TCommentListViewModel.class);
    }


    public void initData() {
        mViewModel.isSign = isSign;
        mViewModel.lastSelectType = lastSelectType;
        // Each status value picks a branch: 3 shows the loading view, 1 feeds a page to the
        // adapter, and 2 marks the page as failed. Any other value is ignored.
        mViewModel.getLiveData().observe(getViewLifecycleOwner(), tDataResource -> {
            if (tDataResource == null) {
                return;
            }
            switch (tDataResource.status) {
                case 3:
                    showLoadView();
                    break;
                case 1:
                    adapter.setFilterAllValue(mViewModel.getSelectAllValue());
                    adapter.hasOwnComment = mViewModel.hasOwnComment;
                    // The fold footer is built at most once: only while the first page is loading,
                    // only if no footer exists yet, and only if the view model asks for it. It
                    // starts hidden.
                    if (adapter.getCurrentPage() == 1 && bottomView == null && mViewModel.needAppendFoldBottom) {
                        bottomView = View.inflate(mAttachContext, R.layout.comment_item_fold_warn, null);
                        adapter.addFooterView(bottomView);
                        bottomView.setVisibility(View.GONE);
                        bottomView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                AppWidgetEvent.build("appWidgetClick")
                                        .setWidgetUid("review_open_btn")
                                        .putString("widget_title", "已折叠对您帮助不大的评价内容")
                                        .putString("review_type", "review")
                                        .putString("cmp_id", String.valueOf(CompanyDetailParams.getInstance().getCompanyId()))
                                        .putString("cmp_type", "cmp")
                                        .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                                        .report();
                                Intent intent = new Intent(getContext(), TCommentFoldActivity.class);
                                intent.putExtra("companyId", companyId);
                                intent.putExtra("companyName", companyName);
                                startActivity(intent);
                            }
                        });
                    }
                    adapter.onPagingLoadSuccess(tDataResource.data, false);
                    // An empty or null page shows the hidden fold footer, provided the view model
                    // also reports comments from more than two years ago. showLoadView hides it
                    // again.
                    if (null == tDataResource.data || ((List) tDataResource.data).size() == 0) {
                        if (mViewModel.needAppendFoldBottom && mViewModel.hasCommentTwoYearAgo) {
                            if (bottomView != null) {
                                bottomView.setVisibility(View.VISIBLE);
                            }
                        }
                    }


                    break;
                case 2:
                    adapter.onPagingLoadFail();
                    break;
                default:
            }
        });
        // Both outcomes post a refresh event so lists reload. A status-1 result whose data is
        // false shows no toast and posts nothing.
        mViewModel.deleteSuccess.observe(getViewLifecycleOwner(), new Observer<TDataResource<Boolean>>() {
            @Override
            public void onChanged(@Nullable TDataResource<Boolean> booleanTDataResource) {
                if (booleanTDataResource == null) {
                    return;
                }
                if (booleanTDataResource.status == 1 && booleanTDataResource.data) {
                    ToastUtils.show("操作成功！");
                    EventDispatcher.getDefault().post(new TCommentListRefreshEvent());
                } else if (booleanTDataResource.status == 2) {
                    ToastUtils.show("操作未成功，请重试~");
                    EventDispatcher.getDefault().post(new TCommentListRefreshEvent());
                }
            }
        });
    }


    /**
     * Appends i placeholder rows of item type 2457 to headList. Calls add up, so calling it twice
     * with 2 leaves 4 entries.
     */
    public void initHeadList(int i) {
        for (int j = 0; j < i; j++) {
            headList.add(new ComMultiItemEntity() {
                @Override
                public int getItemType() {
                    return 2457;
                }
            });
        }
    }

    public void initView(View view) {
        recyclerView = findView(R.id.comment_recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Pages start at 1 with 10 items each. This fragment is both the requester (request) and
        // the first-load listener (onFirstLoad*).
        PagingConfig pagingConfig = new PagingConfig.Builder()
                .setFirstPage(1)
                .setPageSize(10)
                .setRequester(this)
                .setListener(this)
                .build();
        adapter = new TCompanyCommentAdapter(recyclerView, pagingConfig, getActivity(), data);
        adapter.setMoreClickListener(this);
        adapter.setLoadMoreView(new PagingLoadMoreView());
        recyclerView.setAdapter(adapter);
        TItemDecoration mItemDecoration = new TItemDecoration();
        // Integer division: at a density where 2dp is 6px, the divider is 6/3 = 2px thick.
        mItemDecoration.setDividerSize(DensityUtil.dp2px(2) / 3, getResources().getColor(R.color.color_f5f7fa));
        mItemDecoration.setListener(new TItemDecoration.DividerVisibilityListener() {
            @Override
            public boolean isDividerVisible(int position) {
                if (adapter == null) {
                    return false;
                }

                // No divider is drawn under rows whose view type is 4, 273, 1365 or 819, or before
                // the adapter exists.
                return adapter.getItemViewType(position) != 4 && adapter.getItemViewType(position) != 273 && adapter.getItemViewType(position) != 1365 && adapter.getItemViewType(position) != 819;
            }
        });
        recyclerView.addItemDecoration(mItemDecoration);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                // getItemCount counts headers and footers too, so the 78dp bottom gap goes below
                // whatever row is last, footer included.
                if (adapter != null && position == adapter.getItemCount() - 1) {
                    outRect.bottom = DensityUtil.dp2px(78);
                }
            }
        });
        // Keeps the header and footer visible even when the empty view is showing.
        adapter.setHeaderFooterEmpty(true, true);

        // Only one header is added. In fold mode mFilterFlexView stays null, so getFilterFlexView
        // returns null.
        if (mViewModel.needAppendFoldHead) {
            View view1 = View.inflate(mAttachContext, R.layout.comment_item_fold_desc, null);
            adapter.addHeaderView(view1);
            TextView viewById = view1.findViewById(R.id.tv_desc_sub);
            String text = "被折叠的评价是平台筛选的对用户选择装修公司帮助意义不大的评价。点击可查看详细说明";
            SpannableString spannableString = new SpannableString(text);
            ClickListenerSpan clickListenerSpan = new ClickListenerSpan(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TRoute.go("https://m.decor.example/tuzi/activity/zdgz");
                }
            });//创建点击效果
            // Offsets 36 to 40 cover the last four characters of text. If the text changes, these
            // offsets must change with it, for both spans.
            spannableString.setSpan(clickListenerSpan, 36, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6082B6")), 36, 40, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewById.setText(spannableString);
            // Without LinkMovementMethod, the TextView would not pass taps to the clickable span.
            viewById.setMovementMethod(LinkMovementMethod.getInstance());//开始响应点击事件
        } else {
            headView = View.inflate(mAttachContext, R.layout.company_comment_item_filter, null);
            adapter.addHeaderView(headView);
            mFilterFlexView = headView.findViewById(R.id.select_fl);
        }

        recyclerView.addOnScrollListener(new OnScrollListenerVisibleTrack() {
            @Override
            public void onTrack(View view, int trackPosition) {
                // The track position is checked against adapter data, so header rows never get
                // this far.
                if (!CollectionUtils.isOutOfBounds(adapter.getData(), trackPosition)) {
                    MultiItemEntity multiItemEntity = adapter.getData().get(trackPosition);
                    if (multiItemEntity instanceof TCommentInfo) {
                        TCommentInfo tCommentInfo = (TCommentInfo) multiItemEntity;
                        // hasShow is set on the item itself, so each item is reported at most once
                        // while it stays in the list.
                        if (!tCommentInfo.hasShow) {
                            tCommentInfo.hasShow = true;
                            String widget_class = "";
                            if (tCommentInfo instanceof TCommentSelf) {
                                if (mViewModel.hasOwnComment) {
                                    // When the user has their own comment, the reported index is
                                    // shifted: a self comment at data index 1 is reported as 0,
                                    // and another user's comment at index 5 is reported as 2.
                                    trackPosition -= 1;
                                }
                                widget_class = "mine";

                            } else {
                                if (mViewModel.hasOwnComment) {
                                    trackPosition -= 3;
                                }
                                widget_class = "others";

                            }
                            // page_class is chosen by the A/B test for the selected city here,
                            // while point() always sends "old_page".
                            AppWidgetEvent.build("appWidgetShow")
                                    .setWidgetUid("review_all_list")
                                    .setWidgetIndex(String.valueOf(trackPosition))
                                    .putString("widget_class", widget_class)
                                    .putString("review_type", "review")
                                    .putString("review_id", String.valueOf(tCommentInfo.commentId))
                                    .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                                    .putString("cmp_type", "cmp")
                                    .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                                    .putString("review_sort_method", mViewModel.getSelectAllValue())
                                    .putString("page_class", AppointManager.getInstance().isCityInAbTest(CityUtils2.getSelectedCityId()) ? "new_page" : "old_page")
                                    .report();
                        }
                    }
                }
            }
        });
    }

    @Override
    public BaseQuickAdapter getPageStatusBaseQuickAdapter() {
        return adapter;
    }

    @Override
    public boolean onRetryStatusClick(int pageStatus) {
        // Returning true marks the retry as handled. Paging restarts from the first page and
        // reports through the onFirstLoad callbacks.
        showLoadView();
        adapter.resetPaging();
        return true;
    }

    // The adapter may not exist yet; retry a few times before giving up
    public void handlerResetPaging(boolean resetPage) {
        if (adapter != null) {
            adapter.resetPaging(resetPage);
        } else {
            getHandler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Retries every 250ms and gives up after 4 retries, roughly one second after
                    // the first try. tryCount is only cleared by resetPaging, so the retries count
                    // against a shared limit.
                    if (tryCount < 4) {
                        tryCount++;
                        handlerResetPaging(resetPage);
                    }
                }
            }, 250);
        }
    }

    @Override
    public void request(int nextPage, int pageSize) {
        // The result arrives later through the view model's LiveData, not as a return value.
        mViewModel.getCompanyCommentList(nextPage, pageSize, companyId);
    }

    @Override
    public void onFirstLoadSuccess() {
        showNormalView();
    }

    @Override
    public void onFirstLoadEmpty() {
        showEmptyView();
    }

    @Override
    public void onFirstLoadFail() {
        showNetErrorView();
    }


    /**
     * Only builds the event with the company fields; the caller must still call report().
     */
    public AppWidgetEvent point(String name) {
        AppWidgetEvent appWidgetEvent = (AppWidgetEvent) AppWidgetEvent.build(name)
                .putString("cmp_id", String.valueOf(companyId))
                .putString("cmp_title", companyName)
                .putString("page_class", "old_page")
                .putString("cmp_type", "cmp");
        return appWidgetEvent;
    }

    @Override
    public void onEditClick(boolean self, TCommentInfo info) {
        if (self) {
            // For one's own comment, each reply with identify 0 and non-empty content opens the
            // editor with that reply's data. So two such replies start the editor twice.
            for (TCommentInfo.ReplyComment replyComment : info.replyComment) {
                if (null != replyComment && !TextUtils.isEmpty(replyComment.content) && replyComment.identify == 0) {
                    TCompanyCommentDto tCompanyCommentDto = new TCompanyCommentDto();
                    tCompanyCommentDto.comId = String.valueOf(info.companyId);
                    // Ratings are narrowed to int, so any fractional part is dropped.
                    tCompanyCommentDto.sjsp = (int) info.designLevel;
                    tCompanyCommentDto.fwtd = (int) info.serviceLevel;
                    tCompanyCommentDto.sgsp = (int) info.constructLevel;
                    tCompanyCommentDto.yzpl = replyComment.content;
                    tCompanyCommentDto.plId = String.valueOf(info.commentId);
                    tCompanyCommentDto.id = replyComment.id;
                    tCompanyCommentDto.fileNames = new ArrayList<>();
                    for (TCommentInfo.CommentImage image : replyComment.videoAndImage) {
                        tCompanyCommentDto.fileNames.add(image.fileUrl);
                    }

                    TCommentActivity.start(getContext(), companyId, companyName, tCompanyCommentDto);
                }
            }
        } else {
            TCommentActivity.start(getContext(), companyId, companyName, info.commentId);
        }
    }

    @Override
    public void onDeleteClick(int position) {
        // The adapter position is handed to the view model as is; the outcome comes back through
        // deleteSuccess.
        mViewModel.deleteComment(position);
    }

    /**
     * Does nothing before the adapter exists. Clearing tryCount gives later handlerResetPaging
     * calls their full four retries.
     */
    public void resetPaging(boolean resetPage) {
        if (adapter != null) {
            tryCount = 0;
            adapter.resetPaging(resetPage);
        }

    }

    /**
     * Hides the fold footer while loading, so it only comes back when an empty page arrives.
     */
    @Override
    public void showLoadView() {
        super.showLoadView();
        if (bottomView != null) {
            bottomView.setVisibility(View.GONE);
        }
    }

    public TMUIFloatLayout getFilterFlexView() {
        return mFilterFlexView;
    }

    public Handler getHandler() {
        // Created lazily. The no-argument Handler binds to the Looper of the thread that first
        // calls this.
        if (handler == null) {
            handler = new Handler();
        }
        return handler;
    }
}
