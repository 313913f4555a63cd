/*
 * Binds the message home menu: each ClassifyBean row loads its icon, shows its name and switches
 * an unread badge on or off. The layout comes from getLayoutId, so FSimpleRecyclerAdapter creates
 * the holder, and views are looked up by id on each bind.
 */
package com.raltedex.live.module.msg.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class MsgHomeMenuAdapter extends FSimpleRecyclerAdapter<ClassifyBean>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.msg_item_chat_menu;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<ClassifyBean> holder, int position, final ClassifyBean bean)
    {
        ImageView iconView = (ImageView) holder.findViewById(R.id.iv_icon);
        TextView nameView = (TextView) holder.findViewById(R.id.tv_name);
        UnreadView unreadView = (UnreadView) holder.findViewById(R.id.tv_unread);

        ImageLoader.load(bean.getIcon()).into(iconView);

        nameView.setText(bean.getName());

        // A have_read of 1 shows the badge; any other value removes it with GONE, so it takes no
        // space in the row.
        if (bean.getHave_read() == 1)
        {
            unreadView.setVisibility(View.VISIBLE);
        } else
        {
            unreadView.setVisibility(View.GONE);
        }

        // The holder's item view is passed on; it is the same view as the click argument, since
        // the listener sits on itemView.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClick(bean, holder.itemView);
            }
        });
    }
}
