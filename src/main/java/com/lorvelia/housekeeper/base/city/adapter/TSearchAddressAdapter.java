package com.lorvelia.housekeeper.base.city.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.api.entity.filter.TAddress;
import com.lorvelia.housekeeper.base.R;

import java.util.List;

/**
 * Rows of the address search and select pages: each address's title and its snippet.
 */
public class TSearchAddressAdapter extends BaseQuickAdapter<TAddress, BaseViewHolder> {

    public TSearchAddressAdapter(@Nullable List<TAddress> data) {
        super(R.layout.city_adapter_address, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TAddress item) {
        helper.setText(R.id.tv_address_title, item.getTitle());
        helper.setText(R.id.tv_address_snippet, item.getSnippet());
    }
}
