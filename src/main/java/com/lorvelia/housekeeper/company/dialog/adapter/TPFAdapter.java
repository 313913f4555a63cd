/*
 * A RecyclerView adapter for mixed rows: each entity's own item type picks the row kind, and the
 * providers registered in registerItemProvider build and bind each kind. finishInitialize() has to
 * run after super(data) so the providers are registered before any row is bound.
 */
package com.lorvelia.housekeeper.company.dialog.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.card.CompanyNumProvider;
import provider.ScoreRowItemProvider;
import com.lorvelia.housekeeper.company.detail.provider.SpecialServiceProvider;

import java.util.List;

public class TPFAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {
    public TPFAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        //设置子项类型
        finishInitialize();
    }

    @Override
    protected int getViewType(MultiItemEntity t) {
        // The entity's getItemType value becomes the view type, so it has to match the type of one
        // of the registered providers.
        return t.getItemType() ;
    }


    //注册绑定子项
    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ScoreRowItemProvider());
        mProviderDelegate.registerProvider(new CompanyNumProvider());
        mProviderDelegate.registerProvider(new CompanyNumProvider());
        mProviderDelegate.registerProvider(new SpecialServiceProvider());
    }
}
