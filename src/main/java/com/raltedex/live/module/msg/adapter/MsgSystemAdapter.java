/*
 * Shows system messages. Each SystemMessageModel row gets its content and time, and the name line
 * always shows the msg_system string rather than a field of the model. SystemViewHolder finds the
 * views once in onCreate, and the adapter's onBindData does the binding. No click listeners are
 * set here.
 */
package com.raltedex.live.module.msg.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.module.msg.R;
import com.raltedex.live.module.msg.model.SystemMessageModel;
import com.sd.lib.adapter.FRecyclerAdapter;
import com.sd.lib.adapter.viewholder.FRecyclerViewHolder;
import com.sd.libcore.view.CircleImageView;

public class MsgSystemAdapter extends FRecyclerAdapter<SystemMessageModel>
{

    public MsgSystemAdapter(Activity activity)
    {
        super(activity);
    }

    @Override
    public FRecyclerViewHolder<SystemMessageModel> onCreateVHolder(ViewGroup parent, int viewType)
    {
        return new SystemViewHolder(R.layout.msg_item_system, parent);
    }

    @Override
    public void onBindData(FRecyclerViewHolder<SystemMessageModel> holder, int position, SystemMessageModel model)
    {
        SystemViewHolder viewHolder = (SystemViewHolder) holder;

        viewHolder.contentView.setText(model.getContent());
        viewHolder.timeView.setText(model.getTime_desc());
        // The same resource string is used for every row, whatever the model holds.
        viewHolder.nickNameView.setText(getContext().getString(R.string.msg_system));
    }

    /**
     * The view ids it looks up in msg_item_system carry the short_video prefix; onBindData is
     * empty because the outer adapter does the binding.
     */
    private static class SystemViewHolder extends FRecyclerViewHolder<SystemMessageModel>
    {
        private TextView nickNameView;
        private TextView contentView;
        private TextView timeView;
        private CircleImageView headImageView;

        private SystemViewHolder(int layoutId, ViewGroup parent)
        {
            super(layoutId, parent);
        }

        @Override
        public void onCreate()
        {
            headImageView = (CircleImageView) findViewById(R.id.iv_msg_short_video_head_image);
            nickNameView = (TextView) findViewById(R.id.tv_msg_short_video_nick_name);
            contentView = (TextView) findViewById(R.id.tv_msg_short_video_content);
            timeView = (TextView) findViewById(R.id.tv_msg_short_video_time);

        }

        @Override
        public void onBindData(int position, SystemMessageModel model)
        {
        }

    }

}
