package com.raltedex.live.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.raltedex.live.R;
import com.raltedex.live.model.LiveConversationListModel;
import com.raltedex.live.module.common.image.AvatarTransform;
import com.raltedex.live.module.common.image.ImageOptions;
import com.raltedex.live.module.common.utils.NumberFormatter;
import com.raltedex.live.module.im.appview.unread.UnreadView;
import com.sd.lib.adapter.FSimpleRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.lib.context.AppContext;
import com.sd.lib.utils.ViewPaddingUtil;
import com.sd.lib.utils.display.DensityUtil;

/**
 * Binds conversation rows; a row at position 0 with an empty peer is treated as special: it shows
 * its v icon in place of the sex icon and ignores long presses.
 */
public class LiveChatConversationAdapter extends FSimpleRecyclerAdapter<LiveConversationListModel>
{
    @Override
    public int getLayoutId(ViewGroup parent, int viewType)
    {
        return R.layout.item_chat_conversation;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<LiveConversationListModel> holder, final int position, final LiveConversationListModel model)
    {
        final ImageView iv_v_icon_c = holder.findViewById(R.id.civ_v_icon);
        final ImageView iv_v_icon = holder.findViewById(R.id.iv_v_icon);
        // Hidden first because recycled rows may still show it from an earlier bind; 8 is
        // View.GONE.
        ViewPaddingUtil.setVisibility(iv_v_icon_c, 8);
        ImageView civ_head_image = holder.findViewById(R.id.civ_head_image);
        TextView tv_nick_name = holder.findViewById(R.id.tv_nick_name);
        TextView tv_content = holder.findViewById(R.id.tv_content);
        ImageView iv_global_male = holder.findViewById(R.id.iv_global_male);
        ImageView iv_rank = holder.findViewById(R.id.iv_rank);
        TextView tv_time = holder.findViewById(R.id.tv_time);
        UnreadView tv_unread = holder.findViewById(R.id.tv_unread);
        tv_time.setText(model.getTimeFormat());
        tv_content.setText(model.getText());
        {
            // Unread is shown as a fixed 8dp dot, not a count, so any positive number looks the
            // same.
            if (model.getUnreadNum() > 0)
            {
                tv_unread.setVisibility(View.VISIBLE);
            }
            else
            {
                tv_unread.setVisibility(View.GONE);
            }
            ViewPaddingUtil.setSize(tv_unread, DensityUtil.dp2px(8), DensityUtil.dp2px(8));
        }
        tv_nick_name.setText(model.getNick_name());
        iv_global_male.setImageResource(NumberFormatter.getSexImageResId(model.getSex()));
        iv_rank.setImageResource(NumberFormatter.getLevelImageResId(model.getUser_level()));
        Glide.with(AppContext.get()).load(model.getHead_image()).transform(new AvatarTransform()).into(civ_head_image);
        if (!TextUtils.isEmpty(model.getV_icon()))
        {
            // This test matches the one in the long-click handler; change both together.
            if (position == 0 && TextUtils.isEmpty(model.getPeer()))
            {
                // Here the large v icon replaces the sex icon; 0 is View.VISIBLE.
                ViewPaddingUtil.setVisibility(iv_global_male, 8);
                ViewPaddingUtil.setVisibility(iv_v_icon_c, 8);
                ViewPaddingUtil.setVisibility(iv_v_icon, 0);
                Glide.with(AppContext.get()).load(model.getV_icon()).apply(new ImageOptions()).into(iv_v_icon);
            }
            else
            {
                // Other rows keep the sex icon and show the small v icon instead.
                ViewPaddingUtil.setVisibility(iv_v_icon_c, 0);
                ViewPaddingUtil.setVisibility(iv_v_icon, 8);
                Glide.with(AppContext.get()).load(model.getV_icon()).apply(new ImageOptions()).into(iv_v_icon_c);
            }
        }
        else
        {
            // iv_v_icon is not reset on this path, so a recycled row can keep showing it.
            ViewPaddingUtil.setVisibility(iv_v_icon_c, 8);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClickCallback(model, v);
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                // Returning false leaves the long press unconsumed for this row, so no long-click
                // callback is sent.
                if (position == 0 && TextUtils.isEmpty(model.getPeer()))
                {
                    return false;
                }
                getCallbackHolder().notifyItemLongClickCallback(model, v);
                return true;
            }
        });
    }
}
