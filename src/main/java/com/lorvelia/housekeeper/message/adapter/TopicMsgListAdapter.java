/*
 * Shows TopicMsg items as rows from msg_item_topic_msg, putting each message's content into the
 * title view and calling setGone on that view with a flag that is true exactly when the content is
 * non-empty.
 */
package com.lorvelia.housekeeper.message.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.message.entity.TopicMsg;

/**
 * 话题消息列表页adapter
 */
public class TopicMsgListAdapter extends BaseQuickAdapter<TopicMsg, BaseViewHolder> {
    public TopicMsgListAdapter() {
        super(R.layout.msg_item_topic_msg);
    }

    @Override
    protected void convert(BaseViewHolder holder, TopicMsg entity) {
        holder.setText(R.id.topic_title, entity.getContent())
                .setGone(R.id.topic_title, !TextUtils.isEmpty(entity.getContent()));
    }
}
