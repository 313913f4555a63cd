package com.lorvelia.housekeeper.strategy.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.lorvelia.housekeeper.strategy.holder.ScheduleTitleProvider;

import java.util.List;

import provider.FooterFilterItemProvider;

/**
 * The to-do list of the decoration stages: one row per main item (`ScheduleTitleProvider`, its sub
 * items inside it) and the spacer at the list's end.
 */
public class TScheduleListAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

    private final ScheduleTitleProvider scheduleListProvider = new ScheduleTitleProvider();

    public TScheduleListAdapter(@Nullable List<MultiItemEntity> data) {
        super(data);
        finishInitialize();
    }

    public ScheduleTitleProvider getScheduleListProvider() {
        return scheduleListProvider;
    }

    @Override
    protected int getViewType(MultiItemEntity item) {
        return item.getItemType();
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(scheduleListProvider);
        mProviderDelegate.registerProvider(new FooterFilterItemProvider());
    }
}
