/*
 * Shows new-follower notifications. Each row binds a MessageListBean's nick name, time, avatar and
 * unread marker, and styles a follow button from has_focus. Row taps and follow-button taps go to
 * the FanCallBack given to setCallBack, together with the bound position. Long taps go through the
 * base adapter's callback holder. FanViewHolder only looks up the views, and binding and listener
 * setup are redone on every bind so a recycled row acts on its current bean.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

public class MsgFanAdapter extends FRecyclerAdapter<MessageListBean>
{
    /**
     * Receives row and follow taps; while it is null, both taps do nothing.
     */
    private FanCallBack mCallBack;

    public MsgFanAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MessageListBean> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new FanViewHolder(R.layout.msg_item_fan, parent);
    }

    public void setCallBack(FanCallBack mCallBack)
    {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MessageListBean> holder, final int position, final MessageListBean bean)
    {
        FanViewHolder viewHolder = (FanViewHolder) holder;
        viewHolder.nickNameView.setText(bean.getNick_name());
        viewHolder.timeView.setText(bean.getTime_desc());
        ImageLoader.load(bean.getHead_image()).into(viewHolder.headImageView);
        // An is_read of 1 hides the marker with INVISIBLE, keeping its space; any other value
        // shows it.
        if (bean.getIs_read() == 1)
        {
            viewHolder.isReadView.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolder.isReadView.setVisibility(View.VISIBLE);
        }
        // A has_focus of 1 draws the button selected, with the smv_msg_fan_text_2 label, gray text
        // and the highlighted background; any other value draws the unselected style. Both
        // branches set all four properties, so a recycled row never keeps the other state's look.
        if (bean.getHas_focus() == 1)
        {
            viewHolder.followView.setSelected(true);
            viewHolder.followView.setText(getContext().getString(R.string.smv_msg_fan_text_2));
            viewHolder.followView.setTextColor(getContext().getResources().getColor(R.color.res_text_gray_s));
            viewHolder.followView.setBackgroundResource(R.drawable.ic_follow_hl);
        } else
        {
            viewHolder.followView.setSelected(false);
            viewHolder.followView.setText(getContext().getString(R.string.smv_msg_fan_text_1));
            viewHolder.followView.setTextColor(getContext().getResources().getColor(R.color.res_main_color));
            viewHolder.followView.setBackgroundResource(R.drawable.ic_follow_nor);
        }
        // The position passed on is the one given at this bind, captured by the listener.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }
                mCallBack.onItemClick(bean, position);
            }
        });
        // Only long taps use the base callback holder; its return value tells Android whether the
        // event was consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return getCallbackHolder().notifyItemLongClick(bean, v);
            }
        });
        // This listener only reports the tap; the button's style is worked out again from
        // has_focus on the next bind.
        viewHolder.followView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }
                mCallBack.onFollowClick(bean, position);
            }
        });
    }

    /**
     * Both methods receive the tapped bean and the position it had when it was bound.
     */
    public interface FanCallBack
    {
        void onItemClick(MessageListBean model, int position);

        void onFollowClick(MessageListBean model, int position);

    }

    /**
     * Finds the row's views once in onCreate; its empty onBindData leaves binding to the outer
     * adapter.
     */
    private static class FanViewHolder extends FRecyclerViewHolder<MessageListBean>
    {
        private TextView nickNameView;
        private TextView timeView;
        private TextView followView;
        private CircleImageView headImageView;
        private ImageView isReadView;

        private FanViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            nickNameView = (TextView) findViewById(R.id.tv_msg_fan_nick_name);
            timeView = (TextView) findViewById(R.id.tv_msg_fan_time);
            followView = (TextView) findViewById(R.id.tv_msg_fan_isfollow);
            headImageView = (CircleImageView) findViewById(R.id.iv_msg_fan_head_image);
            isReadView = (ImageView) findViewById(R.id.iv_is_read);
        }

        @Override
        public void onBindData(int position, MessageListBean model)
        {
        }

    }

}
