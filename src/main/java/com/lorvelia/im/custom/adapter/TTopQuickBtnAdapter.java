/*
 * RecyclerView adapter that shows quick buttons from a design config, each with its text and an
 * icon. Binding a row reports a show event; clicking it looks up the group of the current chat
 * fragment, sends the button type to the design API for that group, reports a click event and
 * stops the auto-chat manager. A click does nothing when no group is available.
 */
package com.lorvelia.im.custom.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.api.TAutoChatManager;
import com.lorvelia.im.repository.api.TImDesignApi;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.design.DesignConfig;
import com.lorvelia.im.ui.chat.IChatProvider;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;
import com.lorvelia.tianeye.event.AppWidgetShowEvent;

import java.util.List;

import imageload.ImageLoader;

public class TTopQuickBtnAdapter extends RecyclerView.Adapter<TTopQuickBtnAdapter.ViewHolder> {

    /**
     * Kept as passed in; changes the caller makes to this list appear only after the adapter is
     * notified.
     */
    private final List<DesignConfig.TopButton> topButtons;

    public TTopQuickBtnAdapter(List<DesignConfig.TopButton> topButtons) {
        this.topButtons = topButtons;
    }

    @Override
    public int getItemCount() {
        return topButtons.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DesignConfig.TopButton btn = topButtons.get(position);

        holder.tvTxt.setText(btn.getContent());
        ImageLoader.with(holder.ivIcon).load(btn.getIcon()).into(holder.ivIcon);


        // The group is read at click time rather than bind time, so the click uses whatever group
        // the chat fragment holds at that moment.
        holder.itemView.setOnClickListener(v -> {
            TGroup group = IChatProvider.getIChat().getTConversationFragment().getGroup();
            if (group == null) return;
            TImDesignApi.clickQuickBtn(
                    group.getCorpId(),
                    group.getProjectId(),
                    group.getGroupId(),
                    btn.getButtonType()
            );
            AppWidgetClickEvent.build().setWidgetUid("IM_group_top_btn")
                    .setWidgetTitle(btn.getContent())
                    .putInt("designer_id",btn.getDesignerId())
                    .report();
            // Every click that found a group also stops the auto-chat manager, after the request
            // and the click event.
            TAutoChatManager.getInstance().stop();
        });
        // The show event fires on every bind, so a row that scrolls out and back into view is
        // reported again.
        AppWidgetShowEvent.build().setWidgetUid("IM_group_top_btn")
                .setWidgetTitle(btn.getContent())
                .putInt("designer_id",btn.getDesignerId())
                .report();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated with a null parent, so layout params on the item's root element in XML are not
        // applied to the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_quick_msg_btn, null);
        return new ViewHolder(view);
    }

    /**
     * Holds the icon and text views found once per row, so binding does not search the view tree
     * each time.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivIcon;
        public TextView tvTxt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.icon);
            tvTxt = itemView.findViewById(R.id.content);
        }
    }
}
