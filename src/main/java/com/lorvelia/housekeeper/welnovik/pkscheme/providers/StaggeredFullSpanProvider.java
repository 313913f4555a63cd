/*
 * Base item provider for cards in a StaggeredGridLayoutManager. Each bind sets whether the card
 * spans every column, using the flag given at construction. Subclasses call super.convert first,
 * so the span is reapplied to recycled views too.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.providers;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;

public abstract class StaggeredFullSpanProvider<T extends FlowItem> extends BaseItemProvider<T, BaseViewHolder> {
    private final boolean fullSpan;

    public StaggeredFullSpanProvider(boolean fullSpan) {
        this.fullSpan = fullSpan;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, T item, int position) {
        // The cast assumes the list is laid out by a StaggeredGridLayoutManager; any other layout
        // params would throw ClassCastException. Setting the params back makes the new span take
        // effect.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
        helper.itemView.setLayoutParams(layoutParams);
    }
}
