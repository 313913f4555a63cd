/*
 * Fills each profit record row with its title, log time and a ticket amount shown with a leading
 * plus sign. For example, 50 is shown as +50.
 */
package com.raltedex.live.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.raltedex.live.R;
import com.raltedex.live.model.App_profitActModel;

import java.util.List;

public class LiveUserProfitExchangeAdapter extends BaseQuickAdapter<App_profitActModel.RecordItem, BaseViewHolder>
{

    public LiveUserProfitExchangeAdapter(List<App_profitActModel.RecordItem> data)
    {
        super(R.layout.item_live_profit, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, App_profitActModel.RecordItem item)
    {
        // String.valueOf turns a null field into the text "null" instead of throwing.
        helper.setText(R.id.tv_diamonds, String.valueOf(item.ticketTitle));
        helper.setText(R.id.tv_time, String.valueOf(item.logTimeStr));
        helper.setText(R.id.tv_add_number, "+"+ item.ticket);
    }
}
