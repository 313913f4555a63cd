/*
 * Backs a sticky-header list of FiltersBean rows, where each row shows the bean's value and rows
 * are grouped under headers keyed by the first character of the bean's index string. getHeaderId
 * and getHeaderView read the same list the adapter was built with, so a header's id and its text
 * come from the same bean. Rows are inflated in createView, their views are looked up in
 * createHolder, and they are filled in bindHolder.
 */
package com.lorvelia.housekeeper.material.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.adapter.ViewHolderAdapter;
import com.lorvelia.housekeeper.material.bean.FiltersBean;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import common.CollectionUtils;

public class BrandFilterAdapter extends ViewHolderAdapter<BrandFilterAdapter.ViewHolder,FiltersBean> implements StickyListHeadersAdapter {

    private final LayoutInflater layoutInflater;
    private final List<FiltersBean> filters;

    public BrandFilterAdapter(Context context, List<FiltersBean> filters) {
        super(context, filters);
        layoutInflater = LayoutInflater.from(context);
        this.filters = filters;
    }

    @Override
    public View getHeaderView(final int position, View convertView, ViewGroup parent) {
        View view = layoutInflater.inflate(R.layout.activity_select_brand_header, null);
        TMUIRoundButton name = view.findViewById(R.id.gourpname);
        // A position outside the list gets the bare inflated header with no text.
        if(CollectionUtils.isOutOfBounds(filters,position))return view;
        name.setText(filters.get(position).getIndexStr().toUpperCase());
        // Only the header at position 0 is marked selected; every other header is not.
        name.setSelected(position==0);
        return view;
    }


    @Override
    public long getHeaderId(int position) {
        if(CollectionUtils.isOutOfBounds(filters,position))return 0;
        // The id is the character code of the first index character, so rows starting with the
        // same character share one header. For example, "b" gives 98 for every such row.
        return filters.get(position).getIndexStr().charAt(0);
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup parent, int itemType) {
        return inflater.inflate(R.layout.item_select_brand, parent, false);
    }

    @Override
    public ViewHolder createHolder(View view, FiltersBean bean, int itemType) {
        ViewHolder holder=new ViewHolder();
        // getItemViewType returns 0 for every position, so this branch is always taken and both
        // views are always looked up.
        if(getItemViewType(itemType)==0){
            holder.name=view.findViewById(R.id.name);
            holder.divider=view.findViewById(R.id.diver);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public void bindHolder(ViewHolder holder, FiltersBean bean, int position) {
        holder.name.setText(bean.getValue());
    }

    static class ViewHolder {
        TextView name;
        View divider;
    }
}
