package com.lorvelia.im.ui.all;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TAvatarAndLabel;
import com.lorvelia.im.repository.entity.event.TGroupShowHistory;

import java.util.List;
import java.util.Map;

import imageload.ImageLoader;

/**
 * Rows of a topic group's shown history: the sender's name, avatar and label (from the member map,
 * filled once the members arrive), the message text and its time.
 */
public class TopicGroupShowAdapter extends RecyclerView.Adapter<TopicGroupShowAdapter.ViewHolder> {

    private final Context context;
    private final List<TGroupShowHistory.ResultBean.RowsBean> rows;
    private final Map<String, TAvatarAndLabel> avatarAndLabelMap;

    public TopicGroupShowAdapter(Context context, List<TGroupShowHistory.ResultBean.RowsBean> rows,
                                 Map<String, TAvatarAndLabel> avatarAndLabelMap) {
        this.context = context;
        this.rows = rows;
        this.avatarAndLabelMap = avatarAndLabelMap;
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.im_item_topic_group_show, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TGroupShowHistory.ResultBean.RowsBean row = rows.get(position);
        holder.tvName.setText(row.getFromUserName());
        holder.tvContent.setText(row.getContent());
        holder.tvTime.setText(DateFormat.format("MM-dd HH:mm", row.getSendTime()));
        TAvatarAndLabel info = avatarAndLabelMap == null ? null : avatarAndLabelMap.get(row.getFromUserId());
        holder.tvLabel.setText(info == null ? "" : info.getLabel());
        holder.tvLabel.setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info != null && !TextUtils.isEmpty(info.getAvatar())) {
            ImageLoader.with(holder.ivAvatar).load(info.getAvatar()).into(holder.ivAvatar);
        } else {
            holder.ivAvatar.setImageResource(R.drawable.im_topic_avatar_default);
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivAvatar;
        final TextView tvName;
        final TextView tvLabel;
        final TextView tvContent;
        final TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_show_avatar);
            tvName = itemView.findViewById(R.id.tv_show_name);
            tvLabel = itemView.findViewById(R.id.tv_show_label);
            tvContent = itemView.findViewById(R.id.tv_show_content);
            tvTime = itemView.findViewById(R.id.tv_show_time);
        }
    }
}
