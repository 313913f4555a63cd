/*
 * Lists communities in a RecyclerView, mixing normal rows with footer rows that an entity's
 * isFooterView flag marks. Normal rows show the name, with the first match of mKeyString styled,
 * plus the district and, when showTotal is set, a count. Footer rows show an add layout wrapped in
 * a fixed-height FrameLayout. Clicks on either kind go to the single OnItemClickListener2 with the
 * position and a flag telling which kind was clicked. setData and addData change the list without
 * calling a notify method, so the caller must notify the RecyclerView for the change to show.
 */
package com.lorvelia.housekeeper.assign.before.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.housekeeper.assign.entity.Community;

import java.util.ArrayList;
import java.util.List;

import common.DensityUtil;

public class TCommunityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Both constructors replace this initial list with the one passed in, so the adapter works
     * directly on the caller's list.
     */
    List<Community> data = new ArrayList<>();
    public OnItemClickListener2 listener;
    /**
     * Defaults to true; the two-argument constructor takes it from isSearch.
     */
    public boolean showTotal = true;
    /**
     * Search text to highlight in names; null means no highlighting.
     */
    public String mKeyString;

    public void setmKeyString(String mKeyString) {
        this.mKeyString = mKeyString;
    }

    public TCommunityAdapter(List<Community> data) {
        this.data = data;
    }

    public TCommunityAdapter(List<Community> data, boolean isSearch) {
        this.data = data;
        this.showTotal = isSearch;
    }

    public void setListener(OnItemClickListener2 listener) {
        this.listener = listener;
    }

    public void setData(List<Community> data) {
        // Swaps the reference only; the new list is not copied.
        this.data = data;
    }

    public void addData(List<Community> add) {
        // A null batch is ignored; otherwise it is appended to the current list, which must
        // therefore be mutable.
        if (add == null) return;
        data.addAll(add);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type 1 builds an add footer and type 0 a community row; onCreateViewHolder branches on
        // these same values.
        return data.get(position).isFooterView ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer holders have nothing to bind.
        if (holder instanceof CommunityViewHolder) {
            ((CommunityViewHolder) holder).bind(data.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new CommunityViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community, null, false));
        } else {
            // The footer is wrapped in a FrameLayout 300dp tall with 20dp left, right and top
            // margins.
            FrameLayout layout = new FrameLayout(parent.getContext());

            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(300));
            layoutParams.rightMargin = layoutParams.leftMargin = layoutParams.topMargin = DensityUtil.dp2px(20);
            layout.setLayoutParams(layoutParams);

            // With attachToRoot true, inflate returns the FrameLayout itself, so the holder's
            // itemView is the wrapper.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.include_assign_search_add, layout, true);
            return new AddViewHolder(view);
        }
    }

    class CommunityViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        TextView subtitleView;
        TextView countView;

        public CommunityViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            subtitleView = itemView.findViewById(R.id.tv_subtitle);
            countView = itemView.findViewById(R.id.tv_count);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the holder's position at click time, with false marking a community
                    // row.
                    listener.onItemClick(getPosition(), false);
                }
            });
        }

        public void bind(Community item) {
            // This plain text is replaced by the spanned version below.
            titleView.setText(item.name);

            SpannableString ss = new SpannableString(item.name);
            if (mKeyString != null) {
                TextAppearanceSpan span = new TextAppearanceSpan(titleView.getContext(), com.lorvelia.housekeeper.base.R.style.T48_6);
                // Only the first occurrence is styled, e.g. name "Sunny Garden" and key "Garden"
                // give index 6 and end 12, so the span covers [6, 12); a missing key gives index
                // -1 and no span.
                int index = item.name.indexOf(mKeyString);
                int length = index + mKeyString.length();
                if (index >= 0 && length >= 0) {
                    ss.setSpan(span, index, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            titleView.setText(ss);
            subtitleView.setText(item.district);

            // When showTotal is false the count view is not written here.
            if (showTotal) {
                countView.setText(item.total + "个户型");
            }
        }
    }

    class AddViewHolder extends RecyclerView.ViewHolder {

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // true marks the add footer.
                    listener.onItemClick(getPosition(), true);
                }
            });
        }
    }

    public interface OnItemClickListener2 {
        void onItemClick(int position, boolean isAddView);
    }
}
