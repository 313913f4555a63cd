package com.lorvelia.im.ui.setting;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.ui.all.UpdateSelectItem;

import java.util.List;

import common.ToastUtils;

/**
 * The group's status entries from the design config, one selectable row each (shown when the entry
 * asks to be): a row is selected while its status is "1"; a tap selects it alone and shows the
 * entry's hint.
 */
public class TSettingButtonListAdapter extends RecyclerView.Adapter<TSettingButtonListAdapter.ViewHolder> {

    private final Context context;
    private final List<DesignConfig.SetStatusInfo> data;

    public TSettingButtonListAdapter(Context context, List<DesignConfig.SetStatusInfo> data, String groupId) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UpdateSelectItem item = new UpdateSelectItem(context);
        item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final DesignConfig.SetStatusInfo info = data.get(position);
        holder.item.setVisibility(info.isShow ? View.VISIBLE : View.GONE);
        holder.item.textView.setText(info.name);
        holder.item.setSelectStatus("1".equals(info.status));
        holder.item.setOnClickListener(v -> {
            for (DesignConfig.SetStatusInfo other : data) other.status = other == info ? "1" : "0";
            notifyDataSetChanged();
            if (!TextUtils.isEmpty(info.content)) ToastUtils.show(info.content);
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final UpdateSelectItem item;

        ViewHolder(UpdateSelectItem item) {
            super(item);
            this.item = item;
        }
    }
}
