/*
 * Multi-type list adapter for drawing items, plus a decoration that spreads the leftover pixels of
 * a three-column grid. Each bean's item type selects one of two providers: the content cell or the
 * default add cell.
 */
package com.lorvelia.housekeeper.homemanager.adapter;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.homemanager.bean.DrawingMultiBean;
import com.lorvelia.housekeeper.homemanager.provider.DrawingContentProvider;
import com.lorvelia.housekeeper.homemanager.provider.DrawingDefaultAddProvider;

import java.util.List;

public class DrawingAdapter extends MultipleItemRvAdapter<DrawingMultiBean, BaseViewHolder> {
    public DrawingAdapter (List<DrawingMultiBean> data) {
        super(data);
        // finishInitialize calls registerItemProvider, so it has to follow super(data); without it
        // no row type would have a provider.
        finishInitialize();
    }
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new DrawingContentProvider());
        mProviderDelegate.registerProvider(new DrawingDefaultAddProvider());
    }

    @Override
    protected int getViewType(DrawingMultiBean bean) {
        return bean.getItemType();
    }

    public static class ItemDecoration extends RecyclerView.ItemDecoration {

        @Override
        public void getItemOffsets(@NonNull Rect outRect, View view, RecyclerView parent, @NonNull RecyclerView.State state) {
            int p = parent.getChildAdapterPosition(view);
            // leftover pixels when the width does not split evenly into three columns
            int padding = parent.getWidth() % 3;
            // Example: a width of 1082 leaves 2, so column 0 gets right 1 and column 2 gets left
            // 1. A width of 1081 leaves 1, and 1 / 2 is 0, so nothing moves. A position of -1
            // gives -1 % 3 = -1, which matches neither column.
            if (padding > 0){
                int i = p % 3;
                if (i == 0){
                    outRect.right = padding / 2;
                }else if (i == 2){
                    outRect.left = padding / 2;
                }
            }
        }
    }
}
