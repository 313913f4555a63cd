/*
 * A multi-item list adapter that picks each item's view type from the item itself and, as
 * registered here, renders entrance cells through EntranceProvider.
 */
package com.lorvelia.housekeeper.designer.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.MultipleItemRvAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class TDesignerHeadAdapter extends
		MultipleItemRvAdapter<MultiItemEntity, BaseViewHolder> {

	public TDesignerHeadAdapter(@Nullable List<MultiItemEntity> data) {
		super(data);
		// Registers the providers and finishes adapter setup; this has to happen before any
		// binding.
		finishInitialize();
	}

	@Override
	protected int getViewType(MultiItemEntity multiItemEntity) {
		return multiItemEntity.getItemType();
	}

	@Override
	public void registerItemProvider() {
		mProviderDelegate.registerProvider(new EntranceProvider());
	}

}
