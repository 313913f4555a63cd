/*
 * Drives an expandable list whose groups are `TCategory` entries, with each category supplying its
 * own contact children. Child rows reuse `ListHolder`, which receives each bound item together
 * with `selectedList` and `readyList`. Clicks on a row or its select icon go to
 * `ListHolder.onItemClick` with the linked `TSeledContactAdapter` and the item listener. `refresh`
 * replaces the categories, and `refreshSel` replaces the selection that rows are drawn against.
 */
package com.lorvelia.contact.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.lorvelia.contact.R;
import com.lorvelia.contact.adapter.holder.ListHolder;
import com.lorvelia.contact.common.OnItemClickListener;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.table.TCategory;

import java.util.ArrayList;
import java.util.List;

public class TSelContactAdapter extends BaseExpandableListAdapter {

    /**
     * Groups in display order; group positions index into this list directly.
     */
    private List<TCategory> data = new ArrayList<>();
    //选择的List
    private List<TContactItem> selectedList = new ArrayList<>();
    //准备好得List
    private List<TContactItem> readyList = new ArrayList<>();
    //关联的具有选择功能的adapter
    private TSeledContactAdapter adapter;
    private OnItemClickListener listener;

    /**
     * `readyList` is filled once here and never changed afterwards, so it must be complete at
     * construction. A null `datas` would throw.
     */
    public TSelContactAdapter(List<? extends TContactItem> datas) {
        readyList.addAll(datas);
    }

    @Override
    public int getGroupCount() {
        return data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Child counts and children come from the category itself, so changes to a category show
        // only after a `notifyDataSetChanged`.
        return data.get(groupPosition).getDataSize();
    }

    @Override
    public TCategory getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public TContactItem getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getDataItem(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which matches `hasStableIds` returning false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A group view is inflated anew on every call; the passed `convertView` is never reused.
        convertView = View.inflate(parent.getContext(), R.layout.cnt_list_cnt_expands_item, null);
        TCategory item = data.get(groupPosition);
        TextView tv = convertView.findViewById(R.id.tv_category);
        // The divider is hidden above the first group only.
        convertView.findViewById(R.id.v_line).setVisibility(groupPosition == 0 ? View.GONE : View.VISIBLE);
        // The end drawable follows the expansion state: up when expanded, down when collapsed.
        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, isExpanded ? R.drawable.ico_up : R.drawable.ico_down, 0);
        tv.setText(item.getCategoryName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        TContactItem item = getChild(groupPosition, childPosition);
        ListHolder holder;
        // Child views are reused through their tag. The cast is valid because only `MyHolder` tags
        // are created here.
        if (null == convertView) {
            convertView = View.inflate(parent.getContext(), R.layout.cnt_list_cnt_item, null);
            holder = new MyHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }
        // Each bind passes both lists, so the holder draws against the current selection.
        holder.setDataItem(item, selectedList, readyList);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list deliver child clicks.
        return true;
    }

    public void refresh(List<TCategory> list) {
        data.clear();
        // A null list leaves no groups.
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setSelAdapter(TSeledContactAdapter adapter) {
        this.adapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The selection is cleared in either case, but only a non-null list triggers a redraw.
     */
    public void refreshSel(List<TContactItem> sels) {
        selectedList.clear();
        if (sels != null) {
            selectedList.addAll(sels);
            notifyDataSetChanged();
        }
    }

    class MyHolder extends ListHolder implements View.OnClickListener {
        public MyHolder(View view) {
            super(view);
            // The select icon and the whole row share one handler; the clicked view's id tells
            // them apart.
            ivSelect.setOnClickListener(this);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            onItemClick(v.getId(), adapter, listener);
        }
    }
}
