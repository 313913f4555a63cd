/*
 * Binds a two-type RecyclerView list of hot rankings. Type 0 rows get no data bound. Type 1 rows
 * show a category title plus its top three brands. Each brand row and the view-all link open the
 * same full-ranking route for the category and send a click event. Show events fire once per item,
 * gated by the item's report flag. Every bind ends in handleMargin, which gives only holder
 * position 1 an extra top margin. Show and click events share one payload shape, built by
 * reportShow and reportClick.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.toast.TsdkLogConfig;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.material.index.bean.HotRankBean;
import com.lorvelia.housekeeper.material.index.bean.HotRankDataBean;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialHotRankBean;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialHotRankAdapter extends BaseMultiItemQuickAdapter<TMaterialHotRankBean, BaseViewHolder> {

    /**
     * Rank badges indexed by the brand's rank from 0 to 2, so handleHotBrand can only be called
     * with those ranks.
     */
    private final int[] RES_ID = {R.mipmap.icon_rank_1, R.mipmap.icon_rank_2, R.mipmap.icon_rank_3};
    /**
     * Top margin in pixels, read once at construction from the application context and applied
     * only to the row at holder position 1.
     */
    private final int marginTop;

    public TMaterialHotRankAdapter(List<TMaterialHotRankBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_rank_hot_head);
        addItemType(1, R.layout.item_material_rank_hot_content);
        marginTop = TBaseModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.material_rank_hot_margin_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMaterialHotRankBean item) {
        // Header rows of type 0 skip all data binding and only have their margin reset below.
        if (helper.getItemViewType() == 1) {
            HotRankDataBean.HotRankContent bean = item.hotRankDataBean;

            ((TextView) helper.getView(R.id.rank_title)).setText(bean.categoryName);
            LinearLayout contentView = helper.getView(R.id.material_rank_hot_content);

            // The index sent in analytics is one less than the holder position, e.g. holder
            // position 3 reports index 2.
            int position = helper.getPosition() - 1;
            // the brand rows sit at every other child, separated by dividers
            handleHotBrand((RelativeLayout) contentView.getChildAt(0), 0, bean, position, item);
            handleHotBrand((RelativeLayout) contentView.getChildAt(2), 1, bean, position, item);
            handleHotBrand((RelativeLayout) contentView.getChildAt(4), 2, bean, position, item);

            // The listener is replaced on every bind, so it always captures the current bean and
            // position rather than the values of a recycled row.
            helper.getView(R.id.brand_more).setOnClickListener(v -> {
                toHotRankAll(bean);
                reportClick("查看全部品牌", position, bean.categoryName);
            });

            // The flag is set only after the three handleHotBrand calls, which also read it;
            // flipping it earlier would suppress the brand show events on the first bind.
            if (!item.report) {
                item.report = true;
                reportShow("查看全部品牌", position, bean.categoryName);
            }
        }
        handleMargin(helper);
    }

    private void handleHotBrand(RelativeLayout item, int rank, HotRankDataBean.HotRankContent bean, int position, TMaterialHotRankBean data) {
        // Requires brandList to hold at least rank + 1 entries; a category with fewer than three
        // brands throws IndexOutOfBoundsException here.
        HotRankBean hotRankBean = bean.brandList.get(rank);

        //设置排名图标
        ImageLoader.with(mContext).load(RES_ID[rank]).into(item.findViewById(R.id.rank_icon));
        //设置左侧品牌信息
        ImageLoader.with(mContext).load(hotRankBean.headUrl).circleCrop().into(item.findViewById(R.id.brand_icon));
        //设置右侧品牌名称
        ((TextView) item.findViewById(R.id.brand_title)).setText(hotRankBean.brandName);
        //设置右侧品牌评分
        String score = hotRankBean.score;
        ((TextView) item.findViewById(R.id.brand_score)).setText(TextUtils.isEmpty(score) ? "0" : score);

        // Tapping a brand opens the whole category ranking, the same target as the view-all link,
        // and reports the brand name as the widget title.
        item.setOnClickListener(v -> {
            toHotRankAll(bean);
            reportClick(hotRankBean.brandName, position, bean.categoryName);
        });

        // Only reads the flag; convert sets it after all three brands have sent their show events.
        if (!data.report) {
            reportShow(hotRankBean.brandName, position, bean.categoryName);
        }
    }

    private void toHotRankAll(HotRankDataBean.HotRankContent bean) {
        try {
            // categoryId is a String parsed to int; a null or non-numeric id throws
            // NumberFormatException, which is caught and logged, and then no navigation happens.
            TRoute.obtain("/material/rank/all")
                    .withInt("subCategoryId", Integer.parseInt(bean.categoryId))
                    .navigation();
        } catch (Exception e) {
            TsdkLogConfig.logError(e.getMessage());
        }
    }

    private void handleMargin(@NonNull BaseViewHolder helper) {
        //设置布局margin
        View convertView = helper.getConvertView();
        // The cast assumes the view's layout params were assigned by the RecyclerView.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        // Reset first because recycled views keep the margin from their last position; without it,
        // a reused row could keep the extra gap.
        layoutParams.topMargin = 0;
        if (helper.getPosition() == 1) {
            layoutParams.topMargin = marginTop;
        }
        convertView.setLayoutParams(layoutParams);
    }

    /**
     * Show and click events carry the same four keys with the fixed uid hot_top_list; only the
     * event class differs.
     */
    private void reportShow(String value, int position, String className) {
        AppWidgetShowEvent.build()
                .putString("widget_title", value)
                .putString("widget_uid", "hot_top_list")
                .putInt("widget_index", position)
                .putString("widget_class", className)
                .report();
    }

    private void reportClick(String value, int position, String className) {
        AppWidgetClickEvent.build()
                .putString("widget_title", value)
                .putString("widget_uid", "hot_top_list")
                .putInt("widget_index", position)
                .putString("widget_class", className)
                .report();
    }
}
