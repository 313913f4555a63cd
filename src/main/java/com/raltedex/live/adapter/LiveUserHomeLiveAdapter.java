/*
 * Shows a user's past live sessions as rows with a cover image, title, start time and watch count.
 * A tap on a row hands that row's model and the view to the adapter's item-click callback.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.ItemApp_user_reviewModel;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class LiveUserHomeLiveAdapter extends FSimpleRecyclerAdapter<ItemApp_user_reviewModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.live_item_user_home_live;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<ItemApp_user_reviewModel> holder, int position, final ItemApp_user_reviewModel model)
    {
        ImageView iv_image = (ImageView) holder.findViewById(R.id.iv_image);
        TextView tv_title = (TextView) holder.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) holder.findViewById(R.id.tv_time);
        TextView tv_play_num = (TextView) holder.findViewById(R.id.tv_play_num);

        // Glide is tied to the image view's own context, so the load follows the lifecycle of
        // whatever hosts that view.
        Glide.with(iv_image.getContext())
                .load(model.getLive_image())
                .into(iv_image);

        tv_title.setText(model.getTitle());
        tv_time.setText(model.getBegin_time_format());
        tv_play_num.setText(model.getWatch_number_format());

        // A new listener is set on every bind, capturing the model being bound. A recycled row
        // therefore always reports its current model, not the one it showed before.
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
