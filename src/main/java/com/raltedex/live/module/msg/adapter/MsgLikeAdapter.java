/*
 * Shows like notifications. Each bind fills a row from a MessageListBean with nick name, time,
 * avatar, the photo_image icon and an unread marker. Avatar taps go to the LikeCallBack set
 * through setCallBack, and row taps and long taps go through the base adapter's callback holder.
 * LikeViewHolder only caches the views, and listeners are attached again on each bind so a
 * recycled row reports its current bean.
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

public class MsgLikeAdapter extends FRecyclerAdapter<MessageListBean>
{
    /**
     * Receives avatar taps; while it is null, those taps are ignored.
     */
    private LikeCallBack mCallBack;

    public MsgLikeAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MessageListBean> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new LikeViewHolder(R.layout.msg_item_like, parent);
    }

    /**
     * Can be set after rows are bound, because the avatar listener reads the field when tapped.
     */
    public void setCallBack(LikeCallBack mCallBack)
    {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MessageListBean> holder, int position, final MessageListBean bean)
    {
        LikeViewHolder viewHolder = (LikeViewHolder) holder;
        viewHolder.nickNameView.setText(bean.getNick_name());
        viewHolder.timeView.setText(bean.getTime_desc());
        ImageLoader.load(bean.getHead_image()).into(viewHolder.headImageView);

        // photo_image "v标示"
        ImageLoader.load(bean.getPhoto_image()).into(viewHolder.vIconView);

        // An is_read of 1 hides the marker with INVISIBLE, keeping its space; other values show
        // it.
        if (bean.getIs_read() == 1)
        {
            viewHolder.isReadView.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolder.isReadView.setVisibility(View.VISIBLE);
        }
        // The avatar takes its own clicks, so Android gives a tap on it to this listener and not
        // to the row listener below.
        viewHolder.headImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (mCallBack == null)
                {
                    return;
                }
                mCallBack.onHeadClick(bean);
            }
        });

        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClick(bean, v);
            }
        });
        // The callback holder's return value tells Android whether the long tap was consumed.
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return getCallbackHolder().notifyItemLongClick(bean, v);
            }
        });
    }

    public interface LikeCallBack
    {
        void onHeadClick(MessageListBean bean);
    }

    /**
     * Looks up the row views once in onCreate, and its empty onBindData leaves binding to the
     * outer adapter. Its unread marker uses its own id, iv_msg_like_is_read.
     */
    private static class LikeViewHolder extends FRecyclerViewHolder<MessageListBean>
    {
        private TextView nickNameView;
        private TextView timeView;
        private CircleImageView headImageView;
        private ImageView isReadView;
        private ImageView vIconView;

        private LikeViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            nickNameView = (TextView) findViewById(R.id.tv_msg_like_nick_name);
            timeView = (TextView) findViewById(R.id.tv_msg_like_time);
            headImageView = (CircleImageView) findViewById(R.id.iv_msg_like_head_image);
            isReadView = (ImageView) findViewById(R.id.iv_msg_like_is_read);
            vIconView = (ImageView) findViewById(R.id.iv_msg_like_v_icon);
        }

        @Override
        public void onBindData(int position, MessageListBean model)
        {
        }

    }

}
