/*
 * Gallery detail RecyclerView adapter that picks a row provider by each entity's item type;
 * ImageDetailProvider, for type 0, is the one registered.
 */
package com.lorvelia.housekeeper.base.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.lorvelia.housekeeper.base.entity.TPrettyRecommandEntity;

import java.util.List;

/**
 * 图集详情列表adapter
 */
public class TPrettyDetailListAdapter extends MultipleItemRvAdapter<TPrettyRecommandEntity,BaseViewHolder> {
    private final Activity activity;

    public TPrettyDetailListAdapter(Activity activity, List<TPrettyRecommandEntity> data) {
        super(data);
        this.activity = activity;
        // Runs after activity is set, since finishInitialize calls registerItemProvider, which
        // builds the provider with it.
        finishInitialize();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new ImageDetailProvider(activity));
    }

    @Override
    protected int getViewType(TPrettyRecommandEntity tPrettyRecommandEntity) {
        return tPrettyRecommandEntity.getItemType();
    }

    public void updateData() {
    }
}
