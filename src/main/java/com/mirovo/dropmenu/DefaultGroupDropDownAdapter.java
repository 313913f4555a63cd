/*
 * Shows a list of DropDownGroup objects as a sectioned grid, one section per group, with the group
 * title as the section header and no footers. Tapping an item calls the registered listener, then
 * makes that item the only selection in its group and redraws every row. clear() removes every
 * group's selection, and getCheckList() collects what is still selected. The tap handler is
 * attached only to rows bound while a listener is registered, so register it before the rows are
 * bound.
 */
package com.mirovo.dropmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.mirovo.dropmenu.section.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class DefaultGroupDropDownAdapter extends SectionedRecyclerViewAdapter<HeaderViewHodler,GridItemViewHolder, HeaderViewHodler>{

    private List<DropDownGroup> groups;
    private Context context = null;
    private OnItemClickListener mOnItemClickListener = null;

    public DefaultGroupDropDownAdapter(Context context, List<DropDownGroup> groups) {
        this.context = context;
        this.groups = groups;
    }

    /**
     * Builds an inflater from the stored context on each call.
     */
    private LayoutInflater getLayoutInflater(){
        return LayoutInflater.from(context);
    }

    /**
     * 清除选中状态
     */
    public void clear(){
        // Clears each group, then redraws all rows once so no stale highlight stays on screen.
        for (DropDownGroup group : groups) {
            group.clearSelection();
        }
        notifyDataSetChanged();
    }

    /**
     * Skips groups whose getSelected() is null, so the list holds between zero and groups.size()
     * entries in group order.
     */
    public List getCheckList() {
        List selected = new ArrayList();
        for (DropDownGroup group : groups) {
            if (group.getSelected()!=null) {
                selected.add(group.getSelected());
            }
        }

        return selected;   
    }

    @Override
    protected int getItemCountForSection(int section) {
        // For example, groups with 3 and 5 items give 2 sections, and section 1 reports 5 items.
        return groups.get(section).getItemCount();
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
    @Override
    protected int getSectionCount() {
        return groups.size();
    }

    // Call when item click
    public void setOnItemClick(View view,int groupIndex,int itemIndex) {
        // Passes itemIndex as the listener's position argument and groupIndex last, in the
        // listener's parameter order.
        OnItemClickListener listener = getOnItemClickListener();
        if (listener != null) {
            listener.onItemClick(this, view, itemIndex,groupIndex);
        }
    }

    // Register listener
    public void setOnItemClickListener(@Nullable OnItemClickListener itemClickListener) {
        mOnItemClickListener = itemClickListener;
    }   

    @Override
    protected void onBindItemViewHolder(GridItemViewHolder holder, final int groupIndex, final int itemIndex) {
        final DropDownGroup group = groups.get(groupIndex);
        final DropDownItem item = group.getItem(itemIndex);
        // A null item leaves the holder as it was and attaches no click handler.
        if(item == null){
            return;
        }
        holder.render(groups.get(groupIndex).getItem(itemIndex));
        // The view's selected state is set together with the text colour, so both follow the
        // item's flag.
        if(item.isSelected()){
            holder.textView.setTextColor(Color.WHITE);
            holder.textView.setSelected(true);
        }else {
            holder.textView.setTextColor(Color.parseColor("#333333"));
            holder.textView.setSelected(false);
        }
        // The handler is attached only if a listener exists now, so a listener registered later
        // has no effect on rows already bound.
        if(getOnItemClickListener() != null){
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener runs before the selection changes, so it still sees the group's
                    // previous selection; the indices are the positions captured at bind time.
                    setOnItemClick(v,groupIndex,itemIndex);
                    group.clearSelection();
                    group.select(item);
                    notifyDataSetChanged();
                }
            });
        }

    }

    @Override
    protected void onBindSectionHeaderViewHolder(HeaderViewHodler holder, int sectionIndex) {
        holder.render(groups.get(sectionIndex).getTitle());
    }

    @Override
    protected boolean hasFooterInSection(int section) {
        return false;
    }

    @Override
    protected void onBindSectionFooterViewHolder(HeaderViewHodler holder, int sectionIndex) {

    }


    @Override
    protected GridItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_group_layout, parent, false);
        return new GridItemViewHolder(view);
    }

    @Override
    protected HeaderViewHodler onCreateSectionHeaderViewHolder(ViewGroup parent, int viewType) {
        View view = getLayoutInflater().inflate(R.layout.item_group_header, parent, false);
        return new HeaderViewHodler(view);
    }

    @Override
    protected HeaderViewHodler onCreateSectionFooterViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    public interface OnItemClickListener {
        void onItemClick(DefaultGroupDropDownAdapter adapter,View view, int position,int groupIndex);
    }

}
