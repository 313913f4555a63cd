/*
 * Binds share targets into a RecyclerView grid through BaseQuickAdapter. Each row shows the item's
 * title, draws its icon above the text, and is forced to a quarter of the usable screen width.
 */
package com.lorvelia.module_share.function.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.module_share.R;
import com.lorvelia.module_share.bean.TShareItemInfo;

import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

public class TShareItemAdapter extends BaseQuickAdapter<TShareItemInfo, BaseViewHolder> {

    /**
     * Computed once per adapter as the screen width minus 40dp of gaps, split four ways. For
     * example, a 1080px screen with dp2px(40) returning 120 gives (1080-120)/4 = 240px.
     */
    private final int mItemWidth = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(10 * 4))/4;

    public TShareItemAdapter(@Nullable List<TShareItemInfo> data) {
        super(R.layout.ms_base_item_recycler_share, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TShareItemInfo item) {
        TextView mTvItem = helper.getView(R.id.tv_item);
        mTvItem.setText(item.getTitle());
        mTvItem.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
        // Overrides the width the layout inflates with. It is set on every bind because recycled
        // views reach convert again.
        helper.itemView.getLayoutParams().width = mItemWidth;
    }
}
