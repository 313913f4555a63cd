/*
 * Binds a brand ranking list with one header row (view type 0) followed by brand rows (view type
 * 1). The header shows the sub-category name, adding the CONTENT suffix only when the name lacks
 * it. Brand rows show name and score and are styled by adapter position: rows 1 to 3 get a medal
 * icon, an accent score and a bold title, and later rows show their number. Clicking a row opens a
 * brand page or a route keyed by identityStatus, then sends a click event. A show event is sent
 * once per bean, and every row's bottom margin is set from loadMoreEnd.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.aroute.TRoute;
import com.lorvelia.housekeeper.material.index.MaterialIndexReporter;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialBrandRankBean;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankBrandLinearView;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialBrandRankAdapter extends BaseMultiItemQuickAdapter<TMaterialBrandRankBean, BaseViewHolder> {

    public static final String CONTENT = "品牌榜";
    // Index 0 is the head item, so positions 1..3 map to the top three icons
    private final int[] RES_ID = new int[]{R.mipmap.icon_rank_1, R.mipmap.icon_rank_1, R.mipmap.icon_rank_2, R.mipmap.icon_rank_3};

    /**
     * Pixel offset read once in the constructor; only a row whose bean has loadMoreEnd set gets it
     * as its bottom margin.
     */
    private final int marginBottom;

    public TMaterialBrandRankAdapter(List<TMaterialBrandRankBean> data) {
        super(data);
        // The bean's item type must be 0 or 1 to pick one of these two layouts.
        addItemType(0, R.layout.item_material_rank_brand_head);
        addItemType(1, R.layout.item_material_rank_brand_content);
        marginBottom = TBaseModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.material_rank_brand_margin_bottom);
    }

    /**
     * Called for both row types at the end of convert, so header and brand rows share the same
     * margin rule.
     */
    private void handleMargin(@NonNull BaseViewHolder holder, TMaterialBrandRankBean item) {
        View itemView = holder.getConvertView();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // The margin is reset before the check because recycled views keep the previous row's
        // params; without it a view that once held the last row would keep the gap.
        params.bottomMargin = 0;
        if (item.loadMoreEnd) {
            params.bottomMargin = marginBottom;
        }
        itemView.setLayoutParams(params);
    }

    /**
     * Only brand rows reach here. The position is the adapter position, so it counts the header:
     * the first brand is 1 and loads RES_ID[1], and the fourth brand is 4, which is not below
     * RES_ID.length (4), so it shows the text "4" instead.
     */
    private void handleState(@NonNull BaseViewHolder holder, TMaterialBrandRankBean item) {
        View itemView = holder.getConvertView();
        int position = holder.getPosition();
        holder.getView(R.id.brand_line);

        // The background is set on every bind, so a recycled view gets back the plain white fill
        // after showing the last row's bottom shape.
        if (item.loadMoreEnd) {
            itemView.setBackgroundResource(R.drawable.shape_white_8r_material_rank_brand_bottom);
        } else {
            itemView.setBackgroundColor(Color.WHITE);
        }

        ImageView rankIcon = holder.getView(R.id.rank_icon);
        TextView rankDesc = holder.getView(R.id.rank_desc);
        // Both are hidden first, so exactly one of icon or number text becomes visible in the
        // branch below.
        rankIcon.setVisibility(View.INVISIBLE);
        rankDesc.setVisibility(View.INVISIBLE);
        if (position < RES_ID.length) {
            ImageLoader.with(mContext).loadResource(RES_ID[position]).into(rankIcon);
            rankIcon.setVisibility(View.VISIBLE);
            TextView brandScore = holder.getView(R.id.brand_score);
            brandScore.setTextColor(Color.parseColor("#FF5711"));
            TextView rankTitle = holder.getView(R.id.rank_title);
            rankTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            rankDesc.setText(String.valueOf(position));
            rankDesc.setVisibility(View.VISIBLE);
            TextView brandScore = holder.getView(R.id.brand_score);
            brandScore.setTextColor(Color.parseColor("#656866"));
            TextView rankTitle = holder.getView(R.id.rank_title);
            rankTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

    }

    /**
     * Builds a click event under the fixed widget uid "top_brand_list". The caller passes the
     * brand's score as wisgetValue.
     */
    private void reportClick(String categoryName, int position, int contentId, String contentName, int wisgetValue) {
        AppWidgetClickEvent.build().putString("widget_class", categoryName).putString("widget_uid", "top_brand_list")
                .putInt("widget_index", position).putInt("content_id", contentId).putString("content_name", contentName)
                .putInt("widget_value", wisgetValue).report();
    }

    /**
     * Uses the same keys as reportClick but sends a show event, so click and show data line up per
     * brand.
     */
    private void reportShow(String categoryName, int position, int contentId, String contentName, int wisgetValue) {
        AppWidgetShowEvent.build().putString("widget_class", categoryName).putString("widget_uid", "top_brand_list")
                .putInt("widget_index", position).putInt("content_id", contentId).putString("content_name", contentName)
                .putInt("widget_value", wisgetValue).report();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, TMaterialBrandRankBean item) {
        switch (holder.getItemViewType()) {
            case 0:
                // Example: a name "X" becomes "X" + CONTENT, while a name already ending in
                // CONTENT is used unchanged, so the suffix never appears twice.
                String subCategoryName = item.subCategory.categoryName;
                String headTitle;
                if (subCategoryName.endsWith(CONTENT)) {
                    headTitle = subCategoryName;
                } else {
                    headTitle = subCategoryName + CONTENT;
                }
                TextView headTitleView = holder.getView(R.id.head_title);
                headTitleView.setText(headTitle);
                TMaterialRankBrandLinearView brandHead = holder.getView(R.id.brand_head);
                // The header view is given the title TextView it sits around, after the text is
                // set.
                brandHead.setTextContent(headTitleView);
                break;
            case 1:
                // Concatenating with "" turns the numeric score into text; a score of 87 displays
                // as "87".
                String score = "" + item.rows.score;
                TextView rankTitle = holder.getView(R.id.rank_title);
                rankTitle.setText(item.rows.brandName);
                TextView brandScore = holder.getView(R.id.brand_score);
                brandScore.setText(TextUtils.isEmpty(score) ? "0" : score);
                handleState(holder, item);
                // The listener is reattached on every bind and reads holder.getPosition() when
                // tapped, so the reported index follows the row's current position.
                holder.getConvertView().setOnClickListener(v -> {
                    TMaterialBrandRankBean.Rows rows = item.rows;
                    // With identityStatus 1 the brand's home page is reported using brandId and
                    // uid as a string; any other status navigates to the no-certification route
                    // with the brandId.
                    if (rows.identityStatus == 1) {
                        MaterialIndexReporter.reportHomePage(mContext, rows.brandId, "" + item.rows.uid);
                    } else {
                        TRoute.obtain("/material/brand/nocertification").withInt("brandId", item.rows.brandId).navigation();
                    }
                    reportClick(item.subCategory.categoryName, holder.getPosition(), rows.brandId, rows.brandName, rows.score);
                });

                // The flag lives on the bean, so rebinding the same bean while scrolling sends no
                // second show event; beans loaded fresh start unflagged.
                if (!item.report) {
                    item.report = true;
                    reportShow(item.subCategory.categoryName, holder.getPosition(),
                            item.rows.brandId, item.rows.brandName, item.rows.score);
                }

                break;
        }
        handleMargin(holder, item);
    }

}
