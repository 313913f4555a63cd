/*
 * Shows diary notification messages as rows through the ViewHolderAdapter hooks: createView
 * inflates a row, createHolder looks up its child views, and bindHolder fills them. bindHolder
 * picks an icon from the message type, and for comment types 301 and 302 it also shows the
 * optional content and scene lines.
 */
package com.lorvelia.housekeeper.message.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvelia.api.entity.msg.TMsgDiary;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;

import java.util.List;

public class DiaryAdapter extends ViewHolderAdapter<DiaryAdapter.DiaryViewHolder,TMsgDiary> {

    public DiaryAdapter(Context context, List<TMsgDiary> data) {
        super(context, data);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.msg_diary_list_item,null);
    }

    @Override
    public DiaryViewHolder createHolder(View view, TMsgDiary msgDiary, int position) {
        DiaryViewHolder holder = new DiaryViewHolder();
        holder.icon = (ImageView) view.findViewById(R.id.iv_icon);
        holder.titleView = (TextView) view.findViewById(R.id.tv_title);
        holder.diaryView = (TextView) view.findViewById(R.id.tv_diary);
        holder.contentView = (TextView) view.findViewById(R.id.q_content);
        holder.dateView = (TextView) view.findViewById(R.id.tv_date);
        return holder;
    }

    @Override
    public void bindHolder(DiaryViewHolder holder, TMsgDiary data, int position) {
        // Both optional lines start hidden, so they appear only when the 301/302 branch finds
        // non-empty text for them.
        holder.contentView.setVisibility(View.GONE);
        holder.diaryView.setVisibility(View.GONE);
        // Example: type 303 sets the like icon and shows neither optional line. A type that is not
        // 301 to 304 sets no image, so the icon keeps whatever drawable it already had.
        switch (data.getType()){
            case 303:
                holder.icon.setImageResource(R.drawable.msg_diary_like);
                break;
            case 304:
                holder.icon.setImageResource(R.drawable.msg_diary_collect);
                break;
            case 301:
            case 302:
                holder.icon.setImageResource(R.drawable.msg_diary_comment);
                if(!TextUtils.isEmpty(data.getContent())) {
                    holder.contentView.setVisibility(View.VISIBLE);
                    holder.contentView.setText("TA说："+data.getContent());
                }
                if(!TextUtils.isEmpty(data.getSceneName())) {
                    holder.diaryView.setVisibility(View.VISIBLE);
                    holder.diaryView.setText(data.getSceneName());
                }
                break;
        }
        // Date and title are set for every type; a null fromName or message is concatenated as the
        // text "null".
        holder.dateView.setText(data.getTime());
        holder.titleView.setText(data.getFromName()+" "+ data.getMessage());
    }

    static class DiaryViewHolder{
        ImageView icon;
        TextView titleView;
        TextView diaryView;
        TextView contentView;
        TextView dateView;

    }
}
