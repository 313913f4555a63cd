/*
 * Shows menu entries from the item_user_menu layout, each with an icon and a name. A tap on a row
 * goes to the adapter's item-click callback along with that row's model.
 */
package com.raltedex.live.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.model.UserMenuModel;
import com.raltedex.live.module.common.image.ImageLoader;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class UserMenuAdapter extends FSimpleRecyclerAdapter<UserMenuModel>
{
    public UserMenuAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_user_menu;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<UserMenuModel> holder, int position, final UserMenuModel model)
    {
        // The views are looked up again on each bind, because this adapter keeps no holder fields
        // to cache them.
        ImageView iv_icon = (ImageView) holder.findViewById(R.id.iv_icon);
        TextView tv_name = (TextView) holder.findViewById(R.id.tv_name);

        ImageLoader.load(model.getResIcon()).into(iv_icon);
        tv_name.setText(model.getName());

        // A new listener is made on each bind so that it captures this row's model. Rebinding the
        // row to another model replaces it.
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
