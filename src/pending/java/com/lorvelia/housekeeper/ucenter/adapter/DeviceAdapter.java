/*
 * Multi-type RecyclerView adapter for device entries: each entity supplies its own view type
 * through getItemType, and DeviceItemProvider, the only registered provider, renders the rows of
 * the type it declares.
 */
package com.lorvelia.housekeeper.ucenter.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

import device.DeviceItemProvider;

public class DeviceAdapter extends MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

	public DeviceAdapter(@Nullable List<MultiItemEntity> data) {
		super(data);
		finishInitialize();
	}

	@Override
	public void registerItemProvider() {
		mProviderDelegate.registerProvider(new DeviceItemProvider());
	}

	@Override
	protected int getViewType(MultiItemEntity entity) {
		return entity.getItemType();
	}

}
