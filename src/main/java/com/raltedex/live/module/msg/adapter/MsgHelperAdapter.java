/*
 * Lists helper messages from MsgHelperModel. The type picks the avatar icon, and each row shows a
 * nick name, text and time. Taps are forwarded with the model to the base adapter's callback
 * holder. HelperViewHolder only caches the views it finds in onCreate.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.MsgHelperModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

public class MsgHelperAdapter extends FRecyclerAdapter<MsgHelperModel>
{

    public MsgHelperAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<MsgHelperModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new HelperViewHolder(R.layout.msg_item_helper, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<MsgHelperModel> holder, int position, final MsgHelperModel model)
    {
        // Only types 1 and 2 set the icon, content and time. For any other type only the nick name
        // is written, so those three views keep whatever they showed before.
        HelperViewHolder viewHolder = (HelperViewHolder) holder;
        // type 1: system message, type 2: transaction message
        if (1 == model.getType())
        {
            viewHolder.headImageView.setImageResource(R.drawable.msg_ic_system);
            viewHolder.contentView.setText(model.getText());
            viewHolder.timeView.setText(model.getTime());
        } else if (2 == model.getType())
        {
            viewHolder.headImageView.setImageResource(R.drawable.msg_ic_transaction);
            viewHolder.contentView.setText(model.getText());
            viewHolder.timeView.setText(model.getTime());
        }

        // The nick name is set for every type, outside the type checks.
        viewHolder.nickNameView.setText(model.getNick_name());
        // The listener is attached again on each bind, so a recycled row reports the model it now
        // shows.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                getCallbackHolder().notifyItemClick(model, v);
            }
        });
    }

    /**
     * Caches the four row views in onCreate; its onBindData is empty because the outer adapter
     * does the binding.
     */
    private static class HelperViewHolder extends FRecyclerViewHolder<MsgHelperModel>
    {
        private TextView nickNameView;
        private TextView contentView;
        private TextView timeView;
        private CircleImageView headImageView;

        private HelperViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            nickNameView = (TextView) findViewById(R.id.tv_msg_helper_nick_name);
            contentView = (TextView) findViewById(R.id.tv_msg_helper_content);
            timeView = (TextView) findViewById(R.id.tv_msg_helper_time);
            headImageView = (CircleImageView) findViewById(R.id.iv_msg_helper_head_image);
        }

        @Override
        public void onBindData(int position, MsgHelperModel model)
        {
        }

    }

}
