/*
 * Renders the comment section of a company detail stream: AI keyword chips, up to three filter
 * chips, the header and footer counts, and a preview of the first two comments. bindData keeps the
 * bound TDetailComment in mComment. The cover click, onClick, onSelect and the exposure tracker
 * all read mComment when they fire, so they act on the latest bound data rather than the data of
 * the bind that set them up. setCommentInfo does the one-time RecyclerView setup and creates the
 * exposure tracker, which onTrackReport then drives. The cover click, onClick and onSelect each
 * start TCommentListActivity with the company id as a string, the company name and the isSign
 * flag, plus extras specific to that tap.
 */
package com.lorvelia.housekeeper.company.plana.detail.holder;

import app.util.toast.TsdkLogger;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TLinearDividerItemDecoration;
import com.lorvelia.housekeeper.base.entity.NewCommentInfoBean;
import com.lorvelia.housekeeper.base.entity.TAICommentBean;
import com.lorvelia.housekeeper.base.entity.TAiKeywordAndNumList;
import com.lorvelia.housekeeper.base.util.AppUtils;
import com.lorvelia.housekeeper.base.util.ObjectUtil;
import com.lorvelia.housekeeper.company.detail.CompanyDetailParams;
import com.lorvelia.housekeeper.company.discover.bean.TCommentFilter;
import com.lorvelia.housekeeper.company.discover.company.comment.CommentItemRenderer;
import com.lorvelia.housekeeper.company.discover.company.comment.CommentFilterFlowHelper;
import com.lorvelia.housekeeper.company.entity.detail.TCommentInfo;
import com.lorvelia.housekeeper.company.plana.detail.TCompanyStreamHolder;
import com.lorvelia.housekeeper.company.plana.discover.company.comment.TCommentListActivity;
import com.lorvelia.housekeeper.company.plana.entity.detail.TDetailComment;
import com.lorvelia.tianeye.event.AppWidgetEvent;
import com.lorvelia.tianeye.util.OnScrollListenerVisibleTrack;

import common.DensityUtil;

import java.util.ArrayList;
import java.util.List;

import text.WidgetEvents;

/**
 * Registered as the filter helper's select listener, so a tap on a filter chip arrives in
 * onSelect.
 */
public class TCommentHolder extends TCompanyStreamHolder implements CommentFilterFlowHelper.OnFilterSelectListener {

    private TMUIFloatLayout mFilterFlexView;
    private RecyclerView mRecyclerView;
    private CommentFilterFlowHelper mTFilterHelper;
    private CommentAdapter mCommentAdapter;
    /**
     * Holds the latest bound data and becomes null after a null bind; click handlers and the
     * tracker read it when an event happens.
     */
    private TDetailComment mComment;
    private TMUIFloatLayout mFilterAskView;
    private View conAi;
    /**
     * Created only inside setCommentInfo's setup block, which runs only while mCommentAdapter is
     * null; until then it stays null and onTrackReport does nothing.
     */
    private OnScrollListenerVisibleTrack scrollListenerVisibleTrack;

    public TCommentHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void onInitView(View view) {
        super.onInitView(view);

        this.mFilterFlexView = view.findViewById(R.id.select_fl);
        this.mRecyclerView = view.findViewById(R.id.recyclerView);
        this.mFilterAskView = view.findViewById(R.id.float_ai);
        this.conAi = view.findViewById(R.id.con_ai);
        initTitleAndBottomButtonByItemView(view);
    }

    /**
     * Hands the comment RecyclerView to the tracker, whose onTrack override reports each shown
     * comment once.
     */
    public void onTrackReport() {

        if (mRecyclerView != null && scrollListenerVisibleTrack != null) {
            scrollListenerVisibleTrack.onVisibleToUserChanged(mRecyclerView);
        }

    }

    @Override
    public void bindData(Object data, int pos, boolean isPreLoad) {
        // The cast comes first and the null check second, so null data leaves mComment null and
        // returns before any view is touched.
        TDetailComment entity = (TDetailComment) data;
        mComment = entity;
        if (mComment == null) {
            return;
        }

        // Runs before the duplicate-data check below, so AI chips, filters and header counts are
        // refreshed on every non-null bind; only the comment list and the cover listener are
        // skipped for identical data.
        setAskInfo(mComment.aiCommentKey,mComment.hasIM);

        if (ObjectUtil.isEmpty2(mComment.commentFilter)) {
            mFilterFlexView.setVisibility(View.GONE);
        } else {
            mFilterFlexView.setVisibility(View.VISIBLE);

            // The filter helper is built only on the first bind that has filters. Later binds
            // reuse it and replace its chips with the filters of the new data.
            if (mTFilterHelper == null) {
                mTFilterHelper = new CommentFilterFlowHelper(mFilterFlexView);
                mTFilterHelper.setSelectedIndex(-1);
                mTFilterHelper.setSelectable(false);
                mTFilterHelper.setFilters(mComment.commentFilter == null ? new ArrayList<>() : filtersHook(mComment.commentFilter));
                mTFilterHelper.setSelectListener(this);
                mTFilterHelper.postExposureReport();
            } else {
                mTFilterHelper.setFilters(filtersHook(mComment.commentFilter));
            }
        }
        setTopAndBottomString(mComment.total, 10, mComment.companyId);//评论

        List<TCommentInfo> commentInfos = mComment.rows;
        if (commentInfos != null && !commentInfos.isEmpty()) {
            //防止刷新问题，重复刷新的时候过滤
            String tag = (String) itemView.getTag();
            // The tag holds an MD5 of data.toString(), so identical text means this content is
            // already rendered; returning here keeps the cover listener from the earlier bind,
            // including the pos it captured.
            if (tag != null && tag.equals(AppUtils.md5Hex(data.toString()))) {
                return;
            }

            setCommentInfo();
            itemView.setTag(AppUtils.md5Hex(data.toString()));

            // pos is captured at bind time for the click report, while isSign, tpf and aiComment
            // are read from mComment at the moment of the click.
            itemView.findViewById(R.id.view_cover).setOnClickListener(v -> {
                int companyId = getCompanyId();
                String companyName = getCompanyName();
                AppWidgetEvent.build("appWidgetClick")
                        .setWidgetUid("review_list")
                        .setWidgetIndex(String.valueOf(pos))
                        .putString("review_type", "review")
                        .putInt("cmp_id", companyId)
                        .putString("cmp_type", "cmp")
                        .putString("cmp_title", companyName)
                        .putString("page_class", "old_page")
                        .report();

                Intent intent = new Intent(getContext(), TCommentListActivity.class);
                intent.putExtra("companyId", companyId + "");
                intent.putExtra("companyName", companyName);
                intent.putExtra("isSign", getComment(TCommentHolder.this).isSign);
                if (getComment(TCommentHolder.this).commentInfoBean != null)
                    intent.putExtra("tpf", getComment(TCommentHolder.this).commentInfoBean);
                if (getComment(TCommentHolder.this).aiKeywordAndNumList != null)
                    intent.putExtra("aiComment", getComment(TCommentHolder.this).aiKeywordAndNumList);

                getContext().startActivity(intent);

            });
        } else {
            // With no rows, an adapter with the empty layout must still be attached; an adapter
            // created here also makes setCommentInfo skip its divider, spacing and tracker setup,
            // because that setup runs only when mCommentAdapter is null.
            if (mCommentAdapter == null) {
                mCommentAdapter = new CommentAdapter();

                View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.company_detail_comment_plan_a_empty, null);
                mCommentAdapter.setEmptyView(emptyView);

                mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
                mRecyclerView.setAdapter(mCommentAdapter);
            }
            // Null data clears the rows, so the list shows the empty view.
            mCommentAdapter.setNewData(null);
        }
    }

    /**
     * Static accessor used by the cover lambda and the anonymous tracker to read the holder's
     * current comment.
     */
    static TDetailComment getComment(TCommentHolder tCommentHolder) {
        return tCommentHolder.mComment;
    }

    /**
     * Returns a subList view of the caller's list, not a copy: five filters give elements 0 to 2.
     * Null, empty or lists of three or fewer pass through unchanged.
     */
    private List<TCommentFilter.CommentFiltersBean> filtersHook(List<TCommentFilter.CommentFiltersBean> commentFiltersBeans) {
        // 最多展示三个，这里就截取前三个
        if (!ObjectUtil.isEmpty2(commentFiltersBeans))
            if (commentFiltersBeans.size() > 3)
                return commentFiltersBeans.subList(0, 3);


        return commentFiltersBeans;
    }

    /**
     * Old chips are removed first so rebinding never stacks them; each chip reads keyword·count,
     * e.g. keyword "price" with 12 comments gives "price·12". The con_ai container is hidden when
     * there are no keywords.
     */
    private void setAskInfo(List<TAICommentBean> commentKeyword , boolean hasIM) {
        mFilterAskView.removeAllViews();
        if (commentKeyword == null || commentKeyword.isEmpty()) {
            conAi.setVisibility(View.GONE);
            return;
        }

        for (TAICommentBean str: commentKeyword) {
            mFilterAskView.addView(addRoundButton2(str.getKeyword() + "·" + str.getCommentsNum()));
        }
        conAi.setVisibility(View.VISIBLE);
    }

    /**
     * The setup guarded by mCommentAdapter == null runs once: adapter with empty view, vertical
     * layout, divider, a 12dp bottom gap per item, and the exposure tracker. After that every call
     * shows at most the first two rows.
     */
    private void setCommentInfo() {

        if (mCommentAdapter == null) {
            mCommentAdapter = new CommentAdapter();
            View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.company_detail_comment_plan_a_empty, null);
            mCommentAdapter.setEmptyView(emptyView);

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));


            TLinearDividerItemDecoration itemDecoration = new TLinearDividerItemDecoration(1);
            itemDecoration.setDividerColor(Color.parseColor("#ebecf5"));
            // Half a dp in pixels with integer division: if dp2px(1) is 3 the divider is 1px, and
            // if it is 1 the divider is 0px.
            itemDecoration.setDividerSize(DensityUtil.dp2px(1) / 2);
            mRecyclerView.addItemDecoration(itemDecoration);

            mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.bottom = DensityUtil.dp2px(12);
                }
            });


            scrollListenerVisibleTrack = new OnScrollListenerVisibleTrack() {
                @Override
                public void onTrack(View view, int pos) {
                    // pos indexes mComment.rows directly; this lines up with adapter positions
                    // because the adapter holds rows 0 and 1 in the same order.
                    TCommentInfo info = getComment(TCommentHolder.this).rows.get(pos);

                        // hasShow is stored on the comment object, so a comment reports its
                        // exposure once per data object across repeated tracking passes; new
                        // objects from a later bind report again.
                        if (info != null&&!info.hasShow) {
                            info.hasShow = true;
                            AppWidgetEvent.build("appWidgetShow")
                                    .setWidgetUid("review_list")
                                    .setWidgetIndex(String.valueOf(pos))
                                    .putString("review_type", "review")
                                    .putString("review_id", String.valueOf(info.commentId))
                                    .putInt("cmp_id", CompanyDetailParams.getInstance().getCompanyId())
                                    .putString("cmp_type", "cmp")
                                    .putString("cmp_title", CompanyDetailParams.getInstance().getCompanyName())
                                    .putString("page_class", "old_page")
                                    .report();
                        }
                }
            };
        }

        List<TCommentInfo> commentInfos = mComment.rows;

        if (commentInfos != null && !commentInfos.isEmpty()) {
            List<TCommentInfo> list = new ArrayList<>();
            // Copies at most two rows: five rows show rows 0 and 1, and one row shows only row 0.
            list.add(mComment.rows.get(0));
            if (mComment.rows.size() > 1)
                list.add(mComment.rows.get(1));
            mCommentAdapter.setNewData(list);
            mRecyclerView.setAdapter(mCommentAdapter);
        }
    }

    private View addRoundButton(String text) {
        TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.
                from(getContext()).inflate(R.layout.company_comment_ask_text, null);
        button.setText(text);

        return button;
    }

    /**
     * Inflated with no parent, so the float layout supplies layout params when the chip is added;
     * these keyword chips get no click listener.
     */
    private View addRoundButton2(String text) {
        TMUIRoundButton button = (TMUIRoundButton) LayoutInflater.
                from(getContext()).inflate(R.layout.company_comment_filter_flex_text, null);
        button.setText(text);
        return button;
    }

    @Override
    public void onClick(View v) {
        // bt_more reports review_all_btn titled with the button text; any other clicked view
        // reports review_more_btn titled with the title's left text.
        final int viewId = v.getId();
        final TDetailComment commentModel = this.mComment;
        if (commentModel == null) {
            return;
        }
        int companyId = getCompanyId();
        WidgetEvents.clickEvent(viewId == R.id.bt_more ? "review_all_btn" : "review_more_btn")
                .setWidgetTitle(viewId == R.id.bt_more ? mBvMore.getText().toString() : mRlTitle.getLeftString())
                .report();
        Intent intent = new Intent(getContext(), TCommentListActivity.class);
        intent.putExtra("companyId", companyId + "");
        intent.putExtra("companyName", getCompanyName());
        intent.putExtra("isSign", this.mComment.isSign);
        // pageType and tpf are sent only when commentInfoBean exists; the cover click sends tpf
        // but never pageType.
        if (commentModel.commentInfoBean != null) {
            intent.putExtra("pageType", commentModel.commentInfoBean.pageStyle);
            intent.putExtra("tpf", commentModel.commentInfoBean);
        }
        if (commentModel.aiKeywordAndNumList != null)
            intent.putExtra("aiComment", commentModel.aiKeywordAndNumList);

        getContext().startActivity(intent);
    }


    @Override
    public void onSelect(int index, String text, String selectId) {
        TsdkLogger.debug("position : " + index + "  type : " + text + "  value : " + selectId);
        if (this.mComment == null) {
            return;
        }
        int companyId = getCompanyId();

        WidgetEvents.clickEvent("home_review_type_btn")
                .putString("widget_value", selectId)
                .report();

        Intent intent = new Intent(getContext(), TCommentListActivity.class);
        intent.putExtra("companyId", companyId + "");
        intent.putExtra("companyName", getCompanyName());
        // The list screen receives the chip's index and text; selectId only goes into the click
        // report.
        intent.putExtra("selectPosition", index);
        intent.putExtra("selectType", text);
        // Chips exist only after a non-null bind, but a later null bind leaves mComment null, so
        // the method returns early in that case.
        intent.putExtra("isSign", this.mComment.isSign);
        getContext().startActivity(intent);
    }

    public class CommentAdapter extends BaseQuickAdapter<TCommentInfo, BaseViewHolder> {
        private final CommentItemRenderer commentItemCover = new CommentItemRenderer();

        public CommentAdapter() {
            super(CommentItemRenderer.itemLayoutRes);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, TCommentInfo entity) {
            // Replaces the item layout's padding with 12dp left and right, 16dp top and 0 bottom;
            // skipped when the layout has no ll_content.
            View contentView = holder.getView(R.id.ll_content);
            if (contentView != null) {
                int padding = DensityUtil.dp2px(12);
                contentView.setPadding(padding, DensityUtil.dp2px(16), padding, 0);
            }
            // The shared renderer fills the row; the adapter position is 0 or 1 here because at
            // most two rows are ever set.
            commentItemCover.bind(holder.getAdapterPosition(), mContext, holder, entity, true);
        }
    }
}
