/*
 * Lists quick-send messages as text rows and passes the tapped message and its position to a Click
 * callback. Data arrives either through refresh, which copies the given list, or through setData,
 * which keeps the caller's list itself.
 */
package com.lorvelia.im.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.QuickSendInfo;

import java.util.ArrayList;
import java.util.List;

public class TQuickSendMsgAdapter extends RecyclerView.Adapter<TQuickSendMsgAdapter.ViewHolder> {
    private List<QuickSendInfo> quickSendMsgList = new ArrayList<>();
    private Click onClick;

    public TQuickSendMsgAdapter() {
    }

    /**
     * The context argument is not kept; only the list is copied in.
     */
    public TQuickSendMsgAdapter(Context context, List<QuickSendInfo> quickSendMsgList) {
        refresh(quickSendMsgList);
    }

    @Override
    public int getItemCount() {
        return quickSendMsgList.size();
    }

    /**
     * Clears and refills the current list, and a null argument leaves it empty. After setData, the
     * current list is the caller's own, so this also rewrites that caller's list.
     */
    public void refresh(List<QuickSendInfo> quickSendMsgList) {
        this.quickSendMsgList.clear();
        if (quickSendMsgList != null) {
            this.quickSendMsgList.addAll(quickSendMsgList);
        }
        notifyDataSetChanged();
    }

    /**
     * Unlike refresh, this stores the reference itself, so changes the caller makes appear on the
     * next bind.
     */
    public void setData(List<QuickSendInfo> list) {
        this.quickSendMsgList = list;
        notifyDataSetChanged();
    }

    public void setOnClick(Click onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvQuickSendMsg.setText(quickSendMsgList.get(position).getContent());
        // On tap, the item is looked up by the position captured at bind time, but the position
        // passed on is the holder's current layout position. onClick has no null check, so
        // setOnClick has to be called before any tap.
        holder.itemView.setOnClickListener(v -> onClick.onMsgItemClick(holder.getLayoutPosition(), holder.itemView, quickSendMsgList.get(position)));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_quick_send_msg, parent, false);
        ViewHolder holder = new ViewHolder(inflate);
        return holder;
    }

    public interface Click {
        void onMsgItemClick(int position, View v, QuickSendInfo quickSendInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuickSendMsg;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuickSendMsg = itemView.findViewById(R.id.tv_quick_send_msg);
        }
    }
}
