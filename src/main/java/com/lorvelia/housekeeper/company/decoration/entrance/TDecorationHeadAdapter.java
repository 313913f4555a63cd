/*
 * Feeds a list of MultiItemEntity items into a multi-type RecyclerView adapter, where each item's
 * view type is its own getItemType value. Rendering is delegated to item providers, and the only
 * one registered is KingKongProvider.
 */
package com.lorvelia.housekeeper.company.decoration.entrance;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import app.adapter.KingKongProvider;

import java.util.List;

public class TDecorationHeadAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

    public TDecorationHeadAdapter(@Nullable List data) {
        super(data);
        // Runs after super(data) so that the providers added in registerItemProvider are in place
        // before any binding.
        finishInitialize();
    }

    @Override
    protected int getViewType(MultiItemEntity item) {
        return item.getItemType();
    }


    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new KingKongProvider());
    }

    public static final int TYPE_KINGKONG = 2;

}
