/*
 * Lists point-of-interest search results in a single-layout RecyclerView, binding each result's
 * title to the address title view, while the base adapter handles inflation and recycling.
 */
package com.lorvelia.housekeeper.ucenter.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.locale.TPoiResult;
import com.lorvelia.housekeeper.R;

import java.util.List;

public class TSelectCommunityAdapter extends BaseQuickAdapter<TPoiResult, BaseViewHolder> {

    public TSelectCommunityAdapter(@Nullable List<TPoiResult> data) {
        super(R.layout.adapter_search_community, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TPoiResult item) {
        helper.setText(R.id.tv_address_title, item.title);
    }
}
