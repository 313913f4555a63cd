/*
 * Shows contract detail rows as title/value pairs, followed by one footer row holding a commit
 * button. getItemCount reserves one extra slot, getItemViewType marks the slot at index list size
 * as the footer, onCreateViewHolder inflates the matching layout, and onBindViewHolder either
 * fills the two texts or wires the button to the listener. The listener is read at click time, so
 * it can be set before or after the rows are bound.
 */
package com.lorvelia.housekeeper.newhome.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newhome.bean.CompactDetail;

import java.util.List;

/**
 * 合同查看适配器
 */
public class CompactAdapter extends RecyclerView.Adapter<CompactAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor, so a caller's later edits show up once the adapter
     * is notified.
     */
    private final List<CompactDetail> mList;
    /**
     * View type for a data row; onCreateViewHolder treats any other value as the footer.
     */
    private static final int ITEM_TYPE_VIEW = 0;
    private static final int ITEM_TYPE_BOTTOM = 1;

    public CompactAdapter(List<CompactDetail> list) {
        this.mList = list;
    }


    /**
     * The count is the data size plus the footer. For example, 3 details give a count of 4, with
     * rows at 0 to 2 and the footer at 3. A null list gives a count of 1, which is only the
     * footer.
     */
    @Override
    public int getItemCount() {
        if (mList == null) {
            return 1;
        }
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Position equal to the list size is the extra footer slot; with a null list the single
        // row is the footer.
        if (mList == null || position == mList.size()) {
            return ITEM_TYPE_BOTTOM;
        } else {
            return ITEM_TYPE_VIEW;
        }
    }


    /**
     * 自定义的点击接口
     */
    public interface OnItemClickListener2 {
        /**
         * Takes no arguments; it only signals that the footer button was tapped.
         */
        void onItemClick();
    }

    /**
     * 声明自定义的接口
     */
    public OnItemClickListener2 mOnItemClickListener;

    /**
     * 定义方法并传给外面的使用者
     *
     * @param listener listener
     */
    public void setOnItemClickListener(OnItemClickListener2 listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Picks the branch by holder class rather than by position, so each holder gets the binding
     * that matches its layout.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            // Guards against an item row that has no data to show.
            if (mList == null || position >= mList.size()) {
                return;
            }

            CompactDetail detail = mList.get(position);
            // A null entry leaves the row showing whatever text it held before.
            if (detail == null) return;
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            itemViewHolder.title.setText(detail.getTypeName());
            itemViewHolder.value.setText(detail.getTypeVal());
        } else if (holder instanceof BottomViewHolder) {
            BottomViewHolder viewHolder = (BottomViewHolder) holder;
            // A new click listener replaces the old one on every bind. Because of the null check
            // inside, a listener registered after binding still takes effect.
            viewHolder.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick();
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_VIEW) {
            // Inflated with a null parent, so layout attributes on the layout file's root view are
            // not applied by the inflater.
            View inflate = View.inflate(parent.getContext(), R.layout.nh_item_compact_detail_view, null);
            return new ItemViewHolder(inflate);
        }
        View inflate = View.inflate(parent.getContext(), R.layout.nh_item_compact_detail_bottom, null);
        return new BottomViewHolder(inflate);
    }

    /**
     * Common base class that lets the adapter's generic type cover both the row and the footer
     * holders.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Data row holder; looks up the title and value views once, when it is created.
     */
    public class ItemViewHolder extends CompactAdapter.ViewHolder {
        public TextView title, value;

        ItemViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            value = view.findViewById(R.id.tv_value);
        }
    }


    /**
     * Footer holder; keeps only the commit button that onBindViewHolder wires up.
     */
    public class BottomViewHolder extends CompactAdapter.ViewHolder {
        public Button button;

        BottomViewHolder(View view) {
            super(view);
            button = view.findViewById(R.id.btn_commit);
        }
    }

}
