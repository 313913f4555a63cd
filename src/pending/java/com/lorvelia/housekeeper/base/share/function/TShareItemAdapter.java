/*
 * Binds TShareItemInfo entries to the base_item_recycler_share layout. Each cell shows its title
 * with the icon drawn above it, at one fixed width computed in the constructor.
 */
package com.lorvelia.housekeeper.base.share.function;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.share.bean.TShareItemInfo;
import com.lorvelia.supreme.sdk.utils.DensityUtils;
import app.toolkit.ScreenUtils;

import java.util.List;

public class TShareItemAdapter extends BaseQuickAdapter<TShareItemInfo, BaseViewHolder> {

    private int mItenWidth;


    public TShareItemAdapter(@Nullable List<TShareItemInfo> data) {
        super(R.layout.base_item_recycler_share, data);
        // Computed once: the screen width minus 40dp, divided by four. For example, on a 1080px
        // screen at 3x density, (1080 - 120) / 4 = 240px.
        mItenWidth = (ScreenUtils.getScreenWidth() - DensityUtils.dp2px(40)) / 4;
    }

    @Override
    protected void convert(BaseViewHolder helper, TShareItemInfo item) {
        TextView tvContent = helper.getView(R.id.tv_item);
        tvContent.setText(item.getTitle());

        tvContent.setCompoundDrawablesWithIntrinsicBounds(0, item.getIconResId(), 0, 0);
        // Each bound cell takes the fixed width, so four cells together span the screen width less
        // 40dp.
        helper.itemView.getLayoutParams().width = mItenWidth;
    }
}
