/*
 * Binds ClassifyBean entries into chat-home rows showing an icon, a name and an unread marker. Row
 * taps are forwarded to the adapter's item-click callback with the bound model and the row view.
 */
package com.raltedex.live.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.module.msg.model.ClassifyBean;
import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;

public class LiveChatHomeAdapter extends FSimpleRecyclerAdapter<ClassifyBean>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_chat_home;
    }

    @Override
    public void onBindData(final FRecyclerViewHolder<ClassifyBean> holder, final int position, final ClassifyBean model)
    {
        ImageView iv_icon = holder.findViewById(R.id.iv_icon);
        TextView tv_name = holder.findViewById(R.id.tv_name);
        UnreadView tv_unread = holder.findViewById(R.id.tv_unread);
        ImageLoader.load(model.getIcon()).into(iv_icon);
        tv_name.setText(model.getName());
        // The marker shows only when have_read is exactly 1; any other value hides it, and both
        // branches set visibility so recycled rows never keep a stale state.
        if (model.getHave_read() == 1)
        {
            tv_unread.setVisibility(View.VISIBLE);
        }
        else
        {
            tv_unread.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so the closure always captures the model now
        // shown in this row.
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, holder.itemView);
            }
        });
    }
}
