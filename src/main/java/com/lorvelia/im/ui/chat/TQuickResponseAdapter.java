/*
 * Lays out smart-tag reply buttons three per row, each a fixed third of the screen width minus
 * gaps. refresh replaces the tag list together with the question text and keyword. A tap passes
 * the tag and those two strings to the OnSmartCardClickListener. The nested decoration adds top
 * spacing to every row except the first.
 */
package com.lorvelia.im.ui.chat;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TSmartTags;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;
import app.toolkit.ScreenUtils;

public class TQuickResponseAdapter extends RecyclerView.Adapter<TQuickResponseAdapter.ViewHolder> {

    /**
     * Items per row. The decoration uses it to tell first-row positions from later ones.
     */
    private static final int SPAN = 3;
    private List<TSmartTags.SmartTag> quickResponseBtnList = new ArrayList<>();
    /**
     * Context returned with every click. Both strings start empty and are replaced on each
     * refresh.
     */
    private String questionContent = "";
    private String keyword = "";
    private OnSmartCardClickListener mOnSmartCardClickListener;


    public TQuickResponseAdapter(OnSmartCardClickListener onSmartCardClickListener) {
        this.mOnSmartCardClickListener = onSmartCardClickListener;
    }

    @Override
    public int getItemCount() {
        return quickResponseBtnList.size();
    }

    @SuppressLint("NotifyDataSetChanged")
    public void refresh(List<TSmartTags.SmartTag> quickResponseBtnList, String questionContent, String requireName) {
        // Copies into the adapter's own list, so later changes to the caller's list are not seen.
        // A null list empties the grid.
        this.quickResponseBtnList.clear();
        this.questionContent = questionContent;
        this.keyword = requireName;
        if (quickResponseBtnList != null) {
            this.quickResponseBtnList.addAll(quickResponseBtnList);
        }
        notifyDataSetChanged();
    }

    public void setOnSmartCardClickListener(OnSmartCardClickListener onSmartCardClickListener) {
        this.mOnSmartCardClickListener = onSmartCardClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TSmartTags.SmartTag item = quickResponseBtnList.get(position);
        holder.tvContent.setText(item.tagContent);
        // The listener is read at click time, so setOnSmartCardClickListener also takes effect for
        // rows that are already bound.
        holder.itemView.setOnClickListener(v -> {
            if (mOnSmartCardClickListener != null) {
                mOnSmartCardClickListener.onClick(v, item, questionContent, keyword);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.im_adapter_quick_response_btn, parent, false);
        // Subtracts four 16dp gaps and splits the rest among three columns. On a 1080px screen at
        // 3x density this gives (1080 - 48 * 4) / 3 = 296px.
        int width = (ScreenUtils.getScreenWidth() - DensityUtil.dp2px(16) * 4) / 3;
        ViewGroup.LayoutParams layoutParams1 = inflate.getLayoutParams();
        layoutParams1.width = width;
        inflate.setLayoutParams(layoutParams1);

        return new ViewHolder(inflate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvContent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvContent = itemView.findViewById(R.id.tv_quick_response_btn);
        }
    }

    interface OnSmartCardClickListener {
        void onClick(View view, TSmartTags.SmartTag item, String questionContent, String keyword);
    }


    public static class QuickResponseItemDecoration extends RecyclerView.ItemDecoration {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int index = parent.getChildAdapterPosition(view);
            // Positions 0 to 2 give 0 / 3 = 0 and get no gap; position 3 gives 1 and gets 12dp
            // above it.
            outRect.top = DensityUtil.dp2px(index / SPAN > 0 ? 12 : 0);
        }
    }
}
