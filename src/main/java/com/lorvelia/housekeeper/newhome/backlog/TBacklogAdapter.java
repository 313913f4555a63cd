package com.lorvelia.housekeeper.newhome.backlog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.databinding.NhItemBacklog2Binding;
import com.lorvelia.housekeeper.newhome.bean.TProjectDetail;

import java.util.List;

import newhome.actions.NewHomeActionHandler;

/**
 * The rows of one backlog page: each item's name, amount, estimated time and status note. A tap
 * runs the item's action (its code, stage and link) through NewHomeActionHandler for the page, and
 * marks the page for a reload when it shows again.
 */
public class TBacklogAdapter extends RecyclerView.Adapter<TBacklogAdapter.Holder> {

    private final Activity activity;
    private final TBacklogBaseFragment fragment;
    private final List<TProjectDetail> items;
    private boolean refresh;

    public TBacklogAdapter(Activity activity, TBacklogBaseFragment fragment, List<TProjectDetail> items) {
        this.activity = activity;
        this.fragment = fragment;
        this.items = items;
    }

    /** Whether an item's action was run since the page last loaded; reading it clears it. */
    public boolean isRefresh() {
        boolean value = refresh;
        refresh = false;
        return value;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(NhItemBacklog2Binding.inflate(LayoutInflater.from(activity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        TProjectDetail item = items.get(position);
        NhItemBacklog2Binding binding = holder.binding;
        binding.txtTitle.setText(item.getName());
        binding.txtPrice.setText(item.getMoney());
        binding.txtDate.setText(item.getEstimatedTime());
        binding.txtContent.setText(item.getStatusMemo());
        binding.txtContent.setVisibility(TextUtils.isEmpty(item.getStatusMemo()) ? View.GONE : View.VISIBLE);
        binding.llButtonGroup.setVisibility(View.GONE);
        binding.viewTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
        binding.viewBottom.setVisibility(position == items.size() - 1 ? View.INVISIBLE : View.VISIBLE);
        binding.getRoot().setOnClickListener(v -> {
            refresh = true;
            NewHomeActionHandler.getInstance().handleJump(item.getCode(), item.getGcjd(), item.getUrl(),
                    fragment, fragment.getCode(), item.getServerOrderCode());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final NhItemBacklog2Binding binding;

        Holder(NhItemBacklog2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
