/*
 * Shows UserMenuModel entries as icon-and-name menu items and reports taps through
 * notifyItemClickCallback. The constructor requires a Context and passes it to the base adapter.
 */
package com.raltedex.live.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class LiveHostItemAdapter extends FSimpleRecyclerAdapter<UserMenuModel>
{
    public LiveHostItemAdapter(Context context)
    {
        super(context);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_live_host_center_menu;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserMenuModel> holder, final int position, final UserMenuModel model)
    {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);

        ImageLoader.load(model.getResIcon()).into(iv_icon);
        tv_name.setText(model.getName());

        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // v is the row itself, since the listener is set on holder.itemView, so callers
                // receive the whole row view along with the model.
                notifyItemClickCallback(model, v);
            }
        });
    }
}
