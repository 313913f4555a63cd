/*
 * Wraps another item provider and sets the staggered-grid full-span flag on each item before
 * delegating the bind to it. Each item therefore spans either all columns or a single column, as
 * fixed at construction. The item view's layout params must be
 * StaggeredGridLayoutManager.LayoutParams, or the cast in convert throws.
 */
package com.lorvelia.housekeeper.ugc.pic.detail.adapter;

import app.flow.provider.BaseDelegateProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType;

public class FullSpanProviderAdapter extends BaseDelegateProvider<TUgcPicDetailItemType> {

    private final boolean fullSpan;


    public FullSpanProviderAdapter(BaseItemProvider<? extends TUgcPicDetailItemType, BaseViewHolder> delegateProvider, boolean fullSpan) {
        // The raw cast lets a provider of any TUgcPicDetailItemType subtype be passed to the
        // superclass constructor.
        super((BaseItemProvider) delegateProvider);
        this.fullSpan = fullSpan;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TUgcPicDetailItemType data, int position) {

        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        layoutParams.setFullSpan(fullSpan);

        // Setting the params back on the view makes the new span take effect in the next layout
        // pass.
        helper.itemView.setLayoutParams(layoutParams);

        // Delegation runs after the span is set, so the wrapped provider binds into an already
        // sized cell.
        super.convert(helper, data, position);
    }


}
