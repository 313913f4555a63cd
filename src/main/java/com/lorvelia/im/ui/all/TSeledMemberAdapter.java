package com.lorvelia.im.ui.all;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.im.repository.entity.TGroupMember;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

/**
 * The strip of members checked for removal on the all-members screen: one avatar each, in the order
 * they were checked (the contact picker's selected-strip row).
 */
public class TSeledMemberAdapter extends RecyclerView.Adapter<TSeledMemberAdapter.ViewHolder> {

    private final List<TGroupMember> datas = new ArrayList<>();

    public void refresh(List<TGroupMember> list) {
        datas.clear();
        if (list != null) datas.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(View.inflate(parent.getContext(), R.layout.cnt_list_cnt_check_item, null));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        int back = R.drawable.icon_head_photo_default;
        ImageLoader.withContext(holder.ivHeader.getContext()).uri(datas.get(position).getAccountUrl())
                .placeholder(back).error(back).cornerRadius(4).into(holder.ivHeader);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivHeader;

        ViewHolder(View itemView) {
            super(itemView);
            ivHeader = itemView.findViewById(R.id.iv_header);
        }
    }
}
