/*
 * Binds paged search results for strategy items: a keyword-highlighted title, view and collect
 * counts, a video marker and a cover image. Each row gets a throttled click that opens the item's
 * target URL and then reports analytics. The `from` field selects the report. At its default of 0
 * it calls TSearchTianYan with the row's adapter position; at 1 it sends an AppWidgetClickEvent
 * for TSearchAllFragment with mClickPos. addSearchBehavior and addTotalCount supply the key,
 * method and total that the reports carry. The three-argument convert switches to mode 1 and
 * records a position, and nothing in this class sets `from` back to 0.
 */
package com.lorvelia.housekeeper.index.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.index.TCategoryStrategy;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.base.paging.TBaseQuickPagingAdapter;
import com.lorvelia.housekeeper.base.paging.PagingConfig;
import placeholder.ItemIndexUtil;
import com.lorvelia.housekeeper.base.util.ActionThrottle;
import com.lorvelia.housekeeper.search.TSearchTianYan;
import com.lorvelia.housekeeper.index.ui.TSearchStrategyFragment;
import com.lorvelia.housekeeper.search.TSearchAllFragment;
import com.lorvelia.housekeeper.search.TSearchUtil;
import com.lorvelia.housekeeper.search.bean.TSearchCommData;
import imageload.ImageLoader;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

/**
 * 攻略
 **/
public class TSearchStrategyAdapter extends TBaseQuickPagingAdapter<TSearchCommData, BaseViewHolder> {


    /**
     * Public and only read here; it is passed as the row count in the mode-0 report.
     */
    public int mAllRows;
    private String mSearchKey;
    private String mSearchMethod;
    /**
     * Used only by the mode-1 report as search_result_num.
     */
    private int mTotalCount;
    /**
     * 0 selects the TSearchTianYan report and per-row placeholders; 1 selects the
     * AppWidgetClickEvent report and the single mClickPos placeholder.
     */
    private int from = 0;
    /**
     * 点击的哪个item的位置
     */
    private int mClickPos = 0;

    public TSearchStrategyAdapter(@NonNull RecyclerView recyclerView, @NonNull PagingConfig config, int emptyViewId) {
        super(recyclerView, config, emptyViewId);
    }

    @Override
    public void convert(BaseViewHolder helper, TSearchCommData item) {
        // A null item gets neither binding nor a click listener.
        if (item != null) {
            bindStrategyHolder(helper, item);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A throttled tap is dropped entirely: no navigation and no report.
                    if (!ActionThrottle.allowClick()) {
                        return;
                    }
                    TRoute.go(item.getTargetUrl());

                    if (from == 0) {
                        // The position is read when the tap happens, so it matches the row's
                        // current place in the adapter.
                        TSearchTianYan.clickReportFragment(item.getReferIdInt()
                                , helper.getAdapterPosition()
                                , mSearchKey
                                , mSearchMethod
                                , mAllRows
                                , "strategy");
                    } else if (from == 1) {
                        AppWidgetClickEvent.build()
                                .setPageUid(TSearchAllFragment.class)
                                .setWidgetIndex(String.valueOf(mClickPos))
                                .setWidgetUid("all_list")
                                .putString("article_type", "article")
                                .putString("article_id", String.valueOf(item.getBizId()))
                                .putString("search_key_word", mSearchKey)
                                .putString("search_method", mSearchMethod)
                                .putString("search_content", "article")
                                .putInt("search_result_num", mTotalCount)
                                .report();
                    }
                }
            });
        }
    }

    /**
     * These values are read when a click happens, so they must be set before clicks for reports to
     * include them.
     */
    public void addSearchBehavior(String key, String behavior) {
        mSearchKey = key;
        mSearchMethod = behavior;
    }

    public void addTotalCount(int totalCount) {
        mTotalCount = totalCount;
    }

    /**
     * Binds no views. It only records the position and switches the adapter to mode 1.
     */
    public void convert(BaseViewHolder baseViewHolder, TCategoryStrategy.DataBean dataBean, int position) {
        mClickPos = position;
        from = 1;
    }

    private void bindStrategyHolder(BaseViewHolder holder, TSearchCommData item) {
        // An empty view-count string shows as "0", giving "0 浏览". The collect count is an int
        // appended directly.
        String viewNum = TextUtils.isEmpty(item.getInteraction().getShowViewNumStr()) ? "0" : item.getInteraction().getShowViewNumStr();
        holder.setText(R.id.tv_strategy_item_title, TSearchUtil.hightLightWord(item.getCover().getTitle(), item.highlightList))
                .setText(R.id.tv_view_num, viewNum + " 浏览")
                .setText(R.id.tv_collect_num, item.getInteraction().getCollectNum() + " 收藏");

        holder.setVisible(R.id.iv_video_play_pic, item.isShowVideoIcon());
        ImageLoader.with(holder.getView(R.id.iv_strategy_item))
                .load(item.getCover().getImgUrl())
                .roundedCorners(3)
                .placeholder(ItemIndexUtil.getPlaceholder(from == 1 ? mClickPos : holder.getAdapterPosition()))
                .error(ItemIndexUtil.getPlaceholder(from == 1 ? mClickPos : holder.getAdapterPosition()))
                .into(holder.getView(R.id.iv_strategy_item));
    }
}
