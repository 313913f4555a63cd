/*
 * Shows quick-send buttons as a list and highlights the last tapped entry. refresh copies in a new
 * list and clears the highlight. Each bind chooses the highlighted or normal background and text
 * colour by comparing the item with selector by reference. A tap reports to the Click callback,
 * then updates selector and redraws every row. refreshCheck clears the highlight without touching
 * the data.
 */
package com.lorvelia.im.ui.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.QuickSendInfo;

import java.util.ArrayList;
import java.util.List;

public class TQuickSendBtnAdapter extends RecyclerView.Adapter<TQuickSendBtnAdapter.ViewHolder> {
    private List<QuickSendInfo> quickSendBtnList = new ArrayList<>();
    private Click onClick;
    /**
     * The highlighted item, matched by identity rather than equals. Null means no row is
     * highlighted.
     */
    private QuickSendInfo selector;

    public TQuickSendBtnAdapter() {
    }

    /**
     * The context argument is not kept; only the list is copied in.
     */
    public TQuickSendBtnAdapter(Context context, List<QuickSendInfo> quickSendBtnList) {
        refresh(quickSendBtnList);
    }

    /** Drops the highlight of the last tapped button. */
    public void refreshCheck() {
        selector = null;
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return quickSendBtnList.size();
    }

    /**
     * Copies the caller's list and drops the highlight, since the old selected object may not be
     * in the new list. A null list gives an empty adapter.
     */
    public void refresh(List<QuickSendInfo> quickSendBtnList) {
        this.quickSendBtnList.clear();
        this.selector = null;
        if (quickSendBtnList != null) {
            this.quickSendBtnList.addAll(quickSendBtnList);
        }
        notifyDataSetChanged();
    }

    public void setOnClick(Click onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final QuickSendInfo quickSendInfo = quickSendBtnList.get(position);
        holder.tvQuickSendBtn.setText(quickSendInfo.getContent());
        // Both branches set the background and the text colour, so a recycled row never keeps the
        // highlight of its previous item.
        if (quickSendInfo == selector) {
            holder.tvQuickSendBtn.setBackgroundResource(R.drawable.im_green_btn);
            holder.tvQuickSendBtn.setTextColor(0xFF24C77E);
        } else {
            holder.tvQuickSendBtn.setBackgroundResource(R.drawable.im_quick_send_btn);
            holder.tvQuickSendBtn.setTextColor(0xFF666666);
        }
        holder.itemView.setOnClickListener(v -> {
            // The callback runs before selector changes. onClick is used without a null check, so
            // setOnClick has to be called before any tap.
            onClick.onItemClick(holder.getLayoutPosition(), holder.itemView, quickSendInfo);
            // Send types 3, 4 and 5 clear the highlight; any other type becomes the
            // highlighted entry.
            selector = quickSendInfo.getSendType() == 3 || quickSendInfo.getSendType() == 4 || quickSendInfo.getSendType() == 5 ? null : quickSendInfo;
            // Redraws all rows, so the previously highlighted row also returns to the normal
            // style.
            notifyDataSetChanged();
        });

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_quick_send_btn, parent, false));
        return holder;
    }

    public interface Click {
        void onItemClick(int position, View v, QuickSendInfo quickSendInfo);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvQuickSendBtn;
        ImageView ivQuickTip;

        public ViewHolder(View itemView) {
            super(itemView);
            tvQuickSendBtn = itemView.findViewById(R.id.tv_quick_send_btn);
            ivQuickTip = itemView.findViewById(R.id.iv_quick_tip);
        }
    }
}
