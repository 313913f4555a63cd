package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.LiveGiftModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

/**
 * One cell per gift of the gift panel: its picture, name and price in diamonds, a mark on a gift
 * sent by continuous taps, marked while selected; a tap goes to the item click callback.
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
        final ImageView iv_gift = holder.get(R.id.iv_gift);
        final TextView tv_gift_name = holder.get(R.id.tv_gift_name);
        final TextView tv_price = holder.get(R.id.tv_price);
        ImageLoader.load(model.getIcon()).into(iv_gift);
        tv_gift_name.setText(model.getName());
        tv_price.setText(String.valueOf(model.getDiamonds()));
        holder.get(R.id.tv_is_much).setVisibility(model.getIs_much() == 1 ? View.VISIBLE : View.GONE);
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
