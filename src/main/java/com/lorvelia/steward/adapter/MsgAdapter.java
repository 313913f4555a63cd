package com.lorvelia.steward.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.user.TNewMessage;
import com.lorvelia.housekeeper.R;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

import imageload.ImageLoader;

/**
 * The user's new messages: a row per message with the sender's face and name, the comment, and how long ago it came
 * (the date after 30 days), counted from when the list was last shown.
 */
public class MsgAdapter extends BaseAdapter {

    private final Context context;
    private final List<TNewMessage> messages;
    private final ImageLoader imageLoader;
    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    private long baseTime = System.currentTimeMillis();

    public MsgAdapter(Context context, List<TNewMessage> messages, ImageLoader imageLoader) {
        this.context = context;
        this.messages = messages;
        this.imageLoader = imageLoader;
    }

    @Override
    public void notifyDataSetChanged() {
        baseTime = System.currentTimeMillis();
        super.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public TNewMessage getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.new_msg_item, parent, false);
        TNewMessage message = getItem(position);
        imageLoader.displayImage((ImageView) view.findViewById(R.id.msg_avatar), message.getAvatar());
        ((TextView) view.findViewById(R.id.msg_nick)).setText(message.getNick());
        ((TextView) view.findViewById(R.id.msg_content)).setText(message.getCommentContent());
        ((TextView) view.findViewById(R.id.msg_time)).setText(message.getStrCTime(baseTime, formatter));
        return view;
    }
}
