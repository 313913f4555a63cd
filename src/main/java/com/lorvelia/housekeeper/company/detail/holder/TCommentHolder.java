/*
 * View holder for the comment section of the company detail stream. bindData takes a
 * TDetailComment, shows or hides the filter chips, shows the "more" controls only when a route is
 * present, and fills a nested vertical list or shows the empty state. Clicks on "more" and
 * filter-chip selections both post a CompanyTabSelectEvent on the event bus and send tracking
 * events. As a PageStatusHost, it receives its page status manager through
 * onPageStatusManagerCreated and supplies the empty-state look through onCreatePageStatusConfig.
 */
package com.lorvelia.housekeeper.company.detail.holder;

import pagestatus.PageStatusHost;

import android.graphics.Color;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.detail.TCompanyDetailFragment;
import com.lorvelia.housekeeper.company.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.discover.company.comment.CommentFilterFlowHelper;
import com.lorvelia.housekeeper.company.discover.company.comment.CommentItemBinder;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.entity.detail.TDetailComment;

import event.CompanyTabSelectEvent;

import java.util.ArrayList;

import text.WidgetEventBuilder;
import text.WidgetEvents;

import pagestatus2.PageStatusManager;
import pagestatus2.PageStatusConfig;

import common.DensityUtil;

import app.lib.event.bus.EventDispatcher;

import app.util.toast.TsdkLogger;

@SuppressWarnings("all")
public class TCommentHolder extends TCompanyStreamHolder implements CommentFilterFlowHelper.OnFilterSelectListener, PageStatusHost {

    /**
     * Last bound data; setCommentInfo and onClick read it after bindData stores it.
     */
    private TDetailComment mComment;
    private CommentAdapter mCommentAdapter;
    private CommentFilterFlowHelper mTFilterHelper;
    private TMUIFloatLayout mFilterFlexView;
    private RecyclerView mRecyclerView;
    private String route;
    private PageStatusManager tmuiPageStatusManager;

    public TCommentHolder(View itemView) {
        super(itemView);
        initView();
    }


    /**
     * mRlTitle and mBvMore are inherited fields. Only the "more" button is wired to onClick here.
     */
    private void initView() {
        mFilterFlexView = itemView.findViewById(R.id.select_fl);
        mRlTitle = itemView.findViewById(R.id.company_head_comment);

        mBvMore = itemView.findViewById(R.id.bt_more);
        mBvMore.setOnClickListener(this);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
    }

    /**
     * The first call builds the adapter, layout manager and both decorations, and later calls only
     * swap in the new comment list. The divider is dp2px(1)/2 pixels, so at 3 px per dp that is 1
     * px with integer division. Every row except the first gets a 10 dp top gap.
     */
    private void setCommentInfo() {
        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentAdapter();
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            mRecyclerView.setNestedScrollingEnabled(false);
            TLinearDividerItemDecoration tLinearDividerItemDecoration = new TLinearDividerItemDecoration(1);
            tLinearDividerItemDecoration.setDividerColor(Color.parseColor("#ebecf5"));
            tLinearDividerItemDecoration.setDividerSize(DensityUtil.dp2px(1)/2);
            mRecyclerView.addItemDecoration(tLinearDividerItemDecoration);
            final int spacing = DensityUtil.dp2px(1);
            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    int childAdapterPosition = parent.getChildAdapterPosition(view);
                    if (childAdapterPosition != 0) {
                        outRect.top = spacing * 10;
                    }

                }
            });
        }
        mCommentAdapter.setNewData(mComment.commentList);
        mRecyclerView.setAdapter(mCommentAdapter);

    }

    /**
     * Inner (non-static) class; binding is delegated to one CommentItemBinder shared by all rows
     * of this adapter.
     */
    public class CommentAdapter extends BaseQuickAdapter<TCommentInfo, BaseViewHolder> {
        private final CommentItemBinder commentItemCover = new CommentItemBinder();

        public CommentAdapter() {
            super(R.layout.company_detail_comment_item_plan_b);
        }

        @Override
        protected void convert(BaseViewHolder helper, TCommentInfo item) {
            commentItemCover.bind(helper.getAdapterPosition(), mContext, helper, item, true);
        }
    }

    @Override
    public void bindData(Object o, int position, boolean isRv) {
        // A null item returns before any view is touched, so the previous content stays on screen.
        mComment = (TDetailComment) o;
        if (mComment == null) {
            return;
        }
        // With no filters the chip row is hidden; otherwise it is built when this holder first
        // sees filters, and later binds replace its chips with the new filters.
        if (mComment.commentFilter == null) {
            mFilterFlexView.setVisibility(View.GONE);
        } else {
            mFilterFlexView.setVisibility(View.VISIBLE);
            // The filter helper is built once per holder, starting with no selection and
            // non-selectable chips, and an exposure report is posted then only. Later binds just
            // replace its chips.
            if (mTFilterHelper == null) {
                mTFilterHelper = new CommentFilterFlowHelper(mFilterFlexView);
                mTFilterHelper.setSelectedIndex(-1);
                mTFilterHelper.setSelectable(false);
                mTFilterHelper.setFilters(mComment.commentFilter == null ? new ArrayList<TCommentFilter.CommentFiltersBean>() : mComment.commentFilter);
                mTFilterHelper.setSelectListener(this);
                mTFilterHelper.postExposureReport(); //上报曝光事件
            } else {
                mTFilterHelper.setFilters(mComment.commentFilter);
            }
        }

        setTopAndBottomString(mComment.total, 10);
        route = mComment.route;
        // The "more" button, and the header's right text and icon when both exist, are visible
        // only for a non-empty route.
        mBvMore.setVisibility(ObjectUtil.isEmpty2(route) ? View.GONE : View.VISIBLE);
        if (ObjectUtil.isNotEmpty(mRlTitle.getRightTextView()) && ObjectUtil.isNotEmpty(mRlTitle.getRightIconIV())) {
            mRlTitle.getRightTextView().setVisibility(TextUtils.isEmpty(route) ? View.GONE : View.VISIBLE);
            mRlTitle.getRightIconIV().setVisibility(TextUtils.isEmpty(route) ? View.GONE : View.VISIBLE);
        }
        // The itemView tag holds the MD5 of o.toString(). An equal hash means the list already
        // shows this data, so the rebuild is skipped. The tag is written only on this non-empty
        // branch.
        if (mComment.commentList != null && mComment.commentList.size() != 0) {
            mRecyclerView.setVisibility(View.VISIBLE);
            String mCurrentTag = (String) itemView.getTag();
            if (mCurrentTag != null && mCurrentTag.equals(AppUtils.md5Hex(o.toString()))) {
                return;
            }
            setCommentInfo();
            itemView.setTag(AppUtils.md5Hex(o.toString()));
        } else {
            showEmptyView();
        }


    }

    @Nullable
    @Override
    public View getPageStatusRootView() {
        // The page status (empty view) is laid over the nested list.
        return mRecyclerView;
    }

    @Override
    public PageStatusManager getTMUIPageStatusManager() {
        return tmuiPageStatusManager;
    }

    @Override
    public void onClick(View v) {
        // The event carries this holder's route even when it is null or empty. The tracking event
        // takes the company id and name from CompanyDetailParams, which falls back to -1 and "" or
        // null when they are unset.
        if (v.getId() == R.id.bt_more || v.getId() == R.id.company_head_comment) {
            // Navigation is handled by whoever listens for CompanyTabSelectEvent on the bus.
            EventDispatcher.getDefault().post(new CompanyTabSelectEvent(route));
            new WidgetEventBuilder("appWidgetClick")
                    .withCompany(CompanyDetailParams.getInstance().getCompanyId(), CompanyDetailParams.getInstance().getCompanyName()).getEvent()
                    .setPageUid(TCompanyDetailFragment.class.getCanonicalName()).setWidgetUid("review_all_btn").report();
        }

    }

    @Override
    public PageStatusConfig onCreatePageStatusConfig() {
        PageStatusConfig pageStatusConfig = new PageStatusConfig();
        pageStatusConfig.setEmptyIcon(R.drawable.base_icon_no_data_comment);
        pageStatusConfig.setEmptyText("还没有用户评价");
        pageStatusConfig.setEmptySubText("   ");
        return pageStatusConfig;
    }

    @Override
    public void onPageStatusManagerCreated(@Nullable PageStatusManager statusManager) {
        this.tmuiPageStatusManager = statusManager;
    }

    @Override
    public void onSelect(int position, String value, String route) {
        // Despite the labels, "type" prints the chip value and "value" prints the chip route.
        TsdkLogger.debug("position : " + position + "  type : " + value + "  value : " + route);
        WidgetEvents.clickEvent("home_review_type_btn").setPageUid(TCompanyDetailFragment.class.getCanonicalName()).
                putString("widget_title", route).report();
        // The posted event uses the holder's route, not the chip's; the chip's route only becomes
        // the tracking title. The chip position goes into itemType and its value into itemId.
        CompanyTabSelectEvent commentEvent = new CompanyTabSelectEvent(this.route);
        commentEvent.itemType = position;
        commentEvent.itemId = value;
        EventDispatcher.getDefault().post(commentEvent);
    }
}
