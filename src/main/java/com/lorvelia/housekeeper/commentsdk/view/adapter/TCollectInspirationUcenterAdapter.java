/*
 * Reuses the parent collection adapter unchanged: the constructor and convert only delegate, so
 * every item type binds exactly as in the parent.
 */
package com.lorvelia.housekeeper.commentsdk.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class TCollectInspirationUcenterAdapter  extends TCollectInspirationLibraryListAdapter{
	public TCollectInspirationUcenterAdapter(@NonNull Fragment fragment) {
		super(fragment);
	}


	@Override
	protected void convert(BaseViewHolder helper, MultiItemEntity item) {
		super.convert(helper, item);


	}


}
