/*
 * Binds a two-type RecyclerView list for a category's recommendation ranking. Type 0 rows show the
 * list name and a subcategory title. Type 1 rows show one product with its cover, features and
 * recommendation reason. Content rows pick a rank badge from RES_ID by holder position, or fall
 * back to a plain number once the badges run out. Every bind ends in handleMargin, which gives
 * only position 1 an extra top margin.
 */
package com.lorvelia.housekeeper.material.rank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.material.rank.bean.TMaterialTypeRankBean;
import com.lorvelia.housekeeper.material.rank.view.TMaterialRankTypeLinearView;

import java.util.List;

import imageload.ImageLoader;

public class TMaterialTypeRankAdapter extends BaseMultiItemQuickAdapter<TMaterialTypeRankBean, BaseViewHolder> {

    /**
     * Suffix ensured on header titles; names already ending with it are left unchanged, so it is
     * never doubled.
     */
    public static final String CONTENT = "推荐榜";
    // index 0 is the header row, so the first rank icon is repeated
    private final int[] RES_ID = {
            R.mipmap.icon_rank_1, R.mipmap.icon_rank_1, R.mipmap.icon_rank_2,
            R.mipmap.icon_rank_3, R.mipmap.icon_rank_4,
            R.mipmap.icon_rank_5, R.mipmap.icon_rank_6};
    /**
     * Top margin in pixels, read once at construction and applied only to the row at position 1.
     */
    private final int marginTop;

    public TMaterialTypeRankAdapter(List<TMaterialTypeRankBean> data) {
        super(data);
        addItemType(0, R.layout.item_material_rank_type_head);
        addItemType(1, R.layout.item_material_rank_type_content);
        marginTop = TBaseModuleApplication.getContext().getResources().getDimensionPixelOffset(R.dimen.material_rank_type_margin_top);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TMaterialTypeRankBean item) {
        switch (helper.getItemViewType()) {
            case 0:
                String name = item.subCategory.categoryName;

                // Example: a category name X becomes X followed by this suffix, while a name
                // already ending in the suffix is kept as is. A null categoryName throws
                // NullPointerException here.
                if (!name.endsWith(CONTENT)) {
                    name = name + CONTENT;
                }

                ((TextView) helper.getView(R.id.rank_type_head_main_title)).setText(item.name);

                TextView title = helper.getView(R.id.rank_type_head_title);
                title.setText(name);
                ((TMaterialRankTypeLinearView) helper.getView(R.id.rank_type_head)).setTextContent(title);
                break;
            case 1:
                ((TextView) helper.getView(R.id.rank_title)).setText(item.rows.brandName + "/" + item.rows.model);
                ((TextView) helper.getView(R.id.type_rank_main_title)).setText(item.rows.features);
                ((TextView) helper.getView(R.id.type_rank_main_content)).setText(item.rows.recommendedReason);
                ImageLoader.with(mContext).load(item.rows.cover).roundedCorners(4).into(helper.getView(R.id.type_rank_content_icon));

                // The holder position is used directly as the rank, which relies on the single
                // header row sitting at position 0.
                int position = helper.getPosition();
                ImageView icon = helper.getView(R.id.type_rank_icon);
                TextView text = helper.getView(R.id.type_rank_desc);
                // Both badge views are hidden first because holders are recycled; exactly one of
                // them is made visible below.
                icon.setVisibility(View.INVISIBLE);
                text.setVisibility(View.INVISIBLE);

                // Positions 1 to 6 get icon_rank_1 to icon_rank_6. From position 7 on, the number
                // itself is shown, e.g. position 9 shows 9.
                if (position < RES_ID.length) {
                    ImageLoader.with(mContext).load(RES_ID[position]).into(icon);
                    icon.setVisibility(View.VISIBLE);
                } else {
                    text.setText(String.valueOf(position));
                    text.setVisibility(View.VISIBLE);
                }
                break;
        }

        //设置布局margin
        handleMargin(helper);
    }

    private void handleMargin(@NonNull BaseViewHolder helper) {
        View convertView = helper.getConvertView();
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) convertView.getLayoutParams();
        // Reset to 0 so that a recycled row that was once at position 1 does not keep the extra
        // gap.
        layoutParams.topMargin = 0;
        if (helper.getPosition() == 1) {
            layoutParams.topMargin = marginTop;
        }
        convertView.setLayoutParams(layoutParams);
    }

}
