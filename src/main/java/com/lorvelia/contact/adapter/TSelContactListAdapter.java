/*
 * Flat RecyclerView counterpart of `TSelContactAdapter`. Each row is bound through `ListHolder`
 * with the same `selectedList` and `readyList` pair, and clicks go to `ListHolder.onItemClick`
 * with the linked `TSeledContactAdapter` and listener. The `refresh` methods replace or append
 * rows, and `refreshSel` replaces the selection used when drawing.
 */
package com.lorvelia.contact.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.holder.ListHolder;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TContactItem;

import java.util.ArrayList;
import java.util.List;

import common.CollectionUtils;

public class TSelContactListAdapter extends RecyclerView.Adapter {

    //关联的具有选择功能的adapter
    private TSeledContactAdapter adapter;
    private OnItemClickListener listener;
    /**
     * Rows shown, separate from `readyList`, which is fixed at construction.
     */
    private List<TContactItem> data = new ArrayList<>();
    //选择的List
    private List<TContactItem> selectedList = new ArrayList<>();
    //准备好得List
    private ArrayList<TContactItem> readyList = new ArrayList<>();

    /**
     * `datas` must be non-null; `readyList` is not changed after this point.
     */
    public TSelContactListAdapter(List<? extends TContactItem> datas) {
        readyList.addAll(datas);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because `onCreateViewHolder` only creates `MyHolder`.
        MyHolder vh = (MyHolder) holder;
        TContactItem item = data.get(position);
        vh.setDataItem(item, selectedList, readyList);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without a parent, so root `layout_*` attributes are not applied.
        View view = View.inflate(parent.getContext(), R.layout.cnt_list_cnt_item, null);
        return new MyHolder(view);
    }

    public void refresh(List<? extends TContactItem> datas) {
        refresh(datas, true);
    }

    public void setSelAdapter(TSeledContactAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * A null list clears the selection without requesting a redraw.
     */
    public void refreshSel(List<TContactItem> sels) {
        selectedList.clear();
        if (sels != null) {
            selectedList.addAll(sels);
            notifyDataSetChanged();
        }
    }

    /**
     * With `isClear` false the entries are appended. Empty or null input still redraws.
     */
    public void refresh(List<? extends TContactItem> datas, boolean isClear) {
        if (isClear) {
            this.data.clear();
        }
        if (CollectionUtils.isNotEmpty(datas)) {
            this.data.addAll(datas);
        }
        notifyDataSetChanged();
    }

    class MyHolder extends ListHolder implements View.OnClickListener {
        public MyHolder(View view) {
            super(view);
            // The row and its select icon share this handler; `onItemClick` tells them apart by
            // view id.
            ivSelect.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClick(v.getId(), adapter, listener);
        }
    }
}
