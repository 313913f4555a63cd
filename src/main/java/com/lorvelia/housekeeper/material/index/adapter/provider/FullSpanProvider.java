/*
 * Wraps another item provider and, before handing each bind to it, sets whether the item spans
 * every column of a staggered grid.
 */
package com.lorvelia.housekeeper.material.index.adapter.provider;

import app.flow.provider.BaseDelegateProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.material.index.adapter.itemtype.TMaterialIndexItemType;

public class FullSpanProvider extends BaseDelegateProvider<TMaterialIndexItemType> {
    private final boolean fullSpan;

    public FullSpanProvider(BaseItemProvider<TMaterialIndexItemType, BaseViewHolder> mProvider, boolean fullSpan) {
        super(mProvider);
        this.fullSpan = fullSpan;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TMaterialIndexItemType data, int position) {
        // The cast needs the list to use a StaggeredGridLayoutManager; params from any other
        // manager throw ClassCastException here.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);
        // Setting the params again requests a new layout, so the span setting is applied before
        // the wrapped provider binds.
        helper.itemView.setLayoutParams(layoutParams);
        super.convert(helper, data, position);
    }
}
