/*
 * Shows a flat list of contact items in a RecyclerView. Each row is styled by the item's runtime
 * class and its numeric type. The `refresh` methods replace or append entries in the adapter's own
 * list, and `delItem` removes one. Each holder keeps the item it was last bound to, so a click
 * reports that item to `listener` and a long click reports it to `delListener`. The optional
 * `orgs` lookup is read only while binding type 6 rows.
 */
package com.lorvelia.contact.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.table.TContact;

import java.util.ArrayList;
import java.util.List;

import imageload.ImageLoader;

import common.CollectionUtils;

public class TContactsAdapter extends RecyclerView.Adapter<TContactsAdapter.MyHolder> {

    /**
     * Entries are copied in by `refresh`, so the caller's list object is not kept and later edits
     * to it only show after another `refresh`.
     */
    private List<TContactItem> datas = new ArrayList<>();
    private OnItemClickListener<TContactItem> listener;
    private OnItemClickListener<TContactItem> delListener;
    //org缓存
    private SparseArray<String> orgs;

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void refresh(List<? extends TContactItem> datas) {
        // Always clears first, so this is a full replacement of the list.
        refresh(datas, true);
    }

    public void setDelListener(OnItemClickListener<TContactItem> delListener) {
        this.delListener = delListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Removes the first entry equal to `item`, then redraws every row even when nothing matched.
     */
    public void delItem(TContactItem item) {
        datas.remove(item);
        notifyDataSetChanged();
    }

    /**
     * Consulted only for type 6 rows, keyed by the item's parent id; when no key matches, `get`
     * yields null, which the TextView shows as empty text.
     */
    public void setOrgs(SparseArray<String> orgs) {
        this.orgs = orgs;
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder vh, int position) {
        TContactItem item = datas.get(position);
        // This is the default avatar drawable, kept only for `TContact` rows; the other two
        // branches replace it.
        int back = R.drawable.icon_head_photo_default;
        if (item instanceof TContact) {
            vh.ivIcon.setVisibility(View.GONE);
        } else if (item instanceof TCompanyInfo) {
            vh.ivIcon.setVisibility(View.VISIBLE);
            vh.tvDesc.setVisibility(View.VISIBLE);
            back = R.drawable.icon_company;
        } else {
            vh.ivIcon.setVisibility(View.VISIBLE);
            back = R.drawable.icon_org;
        }
        // Every branch sets both the text and the visibility of `tvDesc`, because a recycled
        // holder would otherwise keep the previous row's state.
        switch (item.getType()) {
            case 2:
                vh.tvDesc.setText(item.getTitle());
                vh.tvDesc.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Without an `orgs` lookup, type 6 rows fall back to the item's title, like type
                // 2.
                if (orgs != null) {
                    vh.tvDesc.setText(orgs.get(item.getParentId()));
                } else {
                    vh.tvDesc.setText(item.getTitle());
                }
                vh.tvDesc.setVisibility(View.VISIBLE);
                break;
            default:
                vh.tvDesc.setText(item.getTitle());
                vh.tvDesc.setVisibility(View.GONE);
                break;
        }
        // The drawable chosen above serves as both placeholder and error image, so a missing or
        // failed photo still shows the icon for that class.
        ImageLoader.withView(vh.ivPhoto).uri(item.getImg()).placeholder(back).error(back).skipMemoryCache().into(vh.ivPhoto);
        vh.tvName.setText(item.getShowName());
        // Storing the item rather than the position lets the click handlers report the row that is
        // currently bound.
        vh.setDataItem(item);
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view is inflated without a parent, so any `layout_*` attributes on the layout's root
        // are not applied.
        View view = View.inflate(parent.getContext(), R.layout.cnt_list_cnt_item, null);
        return new MyHolder(view);
    }

    /**
     * With `isClear` false the new entries are appended. A null or empty list only clears (when
     * `isClear` is true), and the list is redrawn either way.
     */
    public void refresh(List<? extends TContactItem> datas, boolean isClear) {
        if (isClear) {
            this.datas.clear();
        }
        if (CollectionUtils.isNotEmpty(datas)) {
            this.datas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    class MyHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView tvName, tvDesc;
        ImageView ivPhoto;
        View ivIcon;
        TContactItem item;

        MyHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDesc = itemView.findViewById(R.id.tv_desc);
            ivPhoto = itemView.findViewById(R.id.iv_photo);
            ivIcon = itemView.findViewById(R.id.iv_icon);
            // The holder itself handles both gestures and forwards them to the adapter's
            // listeners.
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        public void setDataItem(TContactItem item) {
            this.item = item;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClick(this.item);
            }
        }

        @Override
        public boolean onLongClick(View v) {
            if (delListener != null) {
                delListener.onItemClick(this.item);
            }
            // Returning true consumes the long click, even when `delListener` is null, so no
            // ordinary click fires after it.
            return true;
        }
    }
}
