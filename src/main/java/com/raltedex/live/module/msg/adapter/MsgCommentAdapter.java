/*
 * Shows comment notifications as list rows. Each bind fills a row from a MessageListBean, swaps
 * one mentioned user id in the text for that user's nick name, and marks unread rows. Row clicks
 * and long clicks go to the base adapter's callback holder, while avatar taps go to the
 * CommentCallBack set through setCallBack. CommentViewHolder only finds the row's views once, and
 * all binding happens in the adapter's onBindData. Listeners are attached again on every bind, so
 * a recycled row reports the bean it now shows.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltedex.live.module.common.image.ImageLoader;
import com.raltedex.live.module.common.model.SMVCommentAtUserModel;
import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.MessageListBean;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

import java.util.List;

public class MsgCommentAdapter extends FRecyclerAdapter<MessageListBean>
{
    /**
     * Receives avatar taps; while it is null, those taps are ignored.
     */
    private CommentCallBack mCallBack;

    public MsgCommentAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MessageListBean> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new CommentViewHolder(R.layout.msg_item_comment, parent);
    }

    /**
     * Can be set at any time, even after rows are bound, because the avatar listener reads this
     * field when tapped rather than when bound.
     */
    public void setCallBack(CommentCallBack mCallBack)
    {
        this.mCallBack = mCallBack;
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MessageListBean> holder, int position, final MessageListBean bean)
    {
        CommentViewHolder viewHolder = (CommentViewHolder) holder;
        ImageLoader.load(bean.getHead_image()).into(viewHolder.headImageView);
        viewHolder.nickNameView.setText(bean.getNick_name());
        viewHolder.timeView.setText(bean.getTime_desc());
        // photo_image "v标示"
        ImageLoader.load(bean.getPhoto_image()).into(viewHolder.vIconView);

        String realContent = bean.getContent();

        List<SMVCommentAtUserModel> listAt = bean.getAt_user_list();
        if (listAt != null && listAt.size() > 0)
        {
            // only the first mentioned user found in the content is replaced by its nick name
            for (int i = 0; i < listAt.size(); i++)
            {
                String userId = listAt.get(i).getUser_id();
                String userName = listAt.get(i).getNick_name();
                // Users are tried in list order, not by where they appear in the text, and
                // String.replace swaps every occurrence of the matched id. Example: the list [id
                // "12" → "Ann", id "34" → "Bob"] and the content "@34 hi @12" give "@34 hi @Ann",
                // because "12" is checked first and found, which ends the loop.
                if (realContent.contains(userId))
                {
                    realContent = realContent.replace(userId, userName);
                    break;
                }
            }
        }
        viewHolder.contentView.setText(realContent);
        // An is_read of 1 hides the unread marker with INVISIBLE, which keeps its space so the row
        // layout does not shift; any other value shows it.
        if (bean.getIs_read() == 1)
        {
            viewHolder.isReadView.setVisibility(View.INVISIBLE);
        } else
        {
            viewHolder.isReadView.setVisibility(View.VISIBLE);
        }
        // Row taps and long taps go through the base adapter's callback holder; the long-tap
        // return value tells Android whether the event was consumed.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClick(bean, v);
            }
        });
        viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                return getCallbackHolder().notifyItemLongClick(bean, v);
            }
        });
        // The avatar is its own clickable view, so Android hands a tap on it to this listener
        // rather than to the row listener.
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
    }

    public interface CommentCallBack
    {
        void onHeadClick(MessageListBean bean);
    }

    /**
     * Holds the row's views, found once in onCreate; its own onBindData is empty because the outer
     * adapter does all the binding.
     */
    private static class CommentViewHolder extends FRecyclerViewHolder<MessageListBean>
    {
        private TextView nickNameView;
        private TextView contentView;
        private TextView timeView;
        private CircleImageView headImageView;
        private ImageView vIconView;
        private ImageView isReadView;

        private CommentViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            nickNameView = (TextView) findViewById(R.id.tv_msg_comment_nick_name);
            contentView = (TextView) findViewById(R.id.tv_msg_comment_content);
            timeView = (TextView) findViewById(R.id.tv_msg_comment_time);
            headImageView = (CircleImageView) findViewById(R.id.iv_msg_comment_head_image);
            vIconView = (ImageView) findViewById(R.id.iv_msg_comment_v_icon);
            isReadView = (ImageView) findViewById(R.id.iv_is_read);
        }

        @Override
        public void onBindData(int position, MessageListBean model)
        {
        }

    }

}
