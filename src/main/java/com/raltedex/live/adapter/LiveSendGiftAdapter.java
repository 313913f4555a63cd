package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * One cell per gift of the gift panel: its price in diamonds, marked while selected; a tap goes
 * to the item click callback.
 */
public class LiveSendGiftAdapter extends FSimpleRecyclerAdapter<LiveGiftModel>
{
    public LiveSendGiftAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_live_gift;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveGiftModel> holder, int position, final LiveGiftModel model)
    {
        final TextView tv_price = holder.get(R.id.tv_price);
        tv_price.setText(String.valueOf(model.getDiamonds()));
        holder.itemView.setSelected(a().isSelected(model));
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                notifyItemClickCallback(model, v);
            }
        });
    }
}
