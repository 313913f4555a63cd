/*
 * Wraps another case-detail item provider and makes its items span all columns of a staggered grid
 * or only one. Before delegating each bind, it sets the item view's StaggeredGridLayoutManager
 * params to the fullSpan flag given at construction.
 */
package com.lorvelia.housekeeper.welnovik.detail.provider;

import app.flow.provider.BaseDelegateProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.base.flowcard.bean.FlowItem;
import com.lorvelia.housekeeper.welnovik.entity.TCaseDetailItemType;

public class FullSpanFlowProvider extends BaseDelegateProvider {

    /**
     * Fixed per instance; true makes every item this provider binds span the full width.
     */
    private final boolean fullSpan;

    public FullSpanFlowProvider(BaseItemProvider<TCaseDetailItemType , BaseViewHolder> proxy , boolean fullSpan) {
        super(proxy);
        this.fullSpan = fullSpan;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper , FlowItem data , int position) {
        // 找到 itemView 的 StaggeredGridLayoutManager.LayoutParams
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) helper.itemView.getLayoutParams();
        // 设置 fullSpan 属性
        layoutParams.setFullSpan(fullSpan);
        // Params are set again so the span change takes effect; the cast above throws
        // ClassCastException if the list does not use StaggeredGridLayoutManager.
        helper.itemView.setLayoutParams(layoutParams);
        super.convert(helper , data , position);
    }
}
