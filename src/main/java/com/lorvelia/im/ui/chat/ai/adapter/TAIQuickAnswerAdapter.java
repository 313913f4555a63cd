/*
 * Multi-type RecyclerView adapter for quick-answer options, where each item's getItemType selects
 * one of three providers: style (1), time (2) or search (3). The nested TAIItemDecorator spaces
 * items for a three-column grid.
 */
package com.lorvelia.im.ui.chat.ai.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.im.ui.chat.ai.data.BaseQuickAnswerItem;

import common.DensityUtil;

import java.util.List;

public class TAIQuickAnswerAdapter<T extends BaseQuickAnswerItem> extends MultipleItemRvAdapter<T, BaseViewHolder> {

    public TAIQuickAnswerAdapter(@Nullable List<T> data) {
        super(data);
        // Must run after super so the providers from registerItemProvider are set up before any
        // binding.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new QuickAnswerStyleProvider());
        mProviderDelegate.registerProvider(new QuickAnswerTimeProvider());
        mProviderDelegate.registerProvider(new QuickAnswerSearchProvider());
    }

    @Override
    protected int getViewType(BaseQuickAnswerItem baseQuickAnswerItem) {
        // Must return a value matching a registered provider's viewType (1, 2 or 3).
        return baseQuickAnswerItem.getItemType();
    }



    public static class TAIItemDecorator extends  RecyclerView.ItemDecoration{

        private int space = DensityUtil.dp2px(10);

        public static final int SPAN_COUNT = 3;

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The column is the position modulo SPAN_COUNT, so position 4 gives index 1, the
            // middle column, with 5dp on both sides. The first column gets only a right gap and
            // the last only a left gap, each half of 10dp, so neighbours end up 10dp apart. Every
            // item gets 10dp below it.
            int position = parent.getChildLayoutPosition(view);

            int index = position % SPAN_COUNT;
            if (index == 0){
                outRect.right = space / 2;
            }else if (index == SPAN_COUNT - 1){
                outRect.left = space / 2;
            }else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }
            outRect.bottom = space;
        }
    }

}
