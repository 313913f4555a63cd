/*
 * Binds each GainRecordModel into an item_live_profit_record row by copying three of its string
 * fields into text views.
 */
package com.raltedex.live.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.GainRecordModel;

public class LiveUserProfitRecordAdapter extends BaseQuickAdapter<GainRecordModel, BaseViewHolder>
{
    public LiveUserProfitRecordAdapter(Activity activity)
    {
        super(R.layout.item_live_profit_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, GainRecordModel item)
    {
        // The details field fills the money view and the header field fills the state view, so the
        // field names do not match the view ids.
        helper.setText(R.id.tv_money, item.details);
        helper.setText(R.id.tv_time, item.date);
        helper.setText(R.id.tv_state, item.header);
    }
}
