package com.lorvelia.steward.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvelia.api.entity.list.TList;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.databinding.ListSelectListBinding;
import com.lorvelia.housekeeper.base.databinding.ListSelectListHeadBinding;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * Shopping lists to pick from, under a header per product (its name): each row shows the list's name, spec and
 * price, and its check mark picks or unpicks the list for the {@link OnSelectListener}.
 */
public class TListSelectListAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    public interface OnSelectListener {
        void selectItem(String listId, boolean select);
    }

    private final List<TList> lists;
    private OnSelectListener onSelectListener;

    public TListSelectListAdapter(List<TList> lists) {
        this.lists = lists;
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public TList getItem(int position) {
        return lists.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListSelectListBinding binding = convertView == null
                ? ListSelectListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ListSelectListBinding.bind(convertView);
        final TList list = getItem(position);
        binding.listName.setText(list.getName());
        binding.listSpec.setText(list.getSpec());
        binding.listPrice.setText(list.getPrice());
        binding.listCheckBox.setImageResource(list.isSelect() ? R.drawable.com_ic_check_hl : R.drawable.com_ic_check_nor);
        binding.listCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.setSelect(!list.isSelect());
                notifyDataSetChanged();
                if (onSelectListener != null) {
                    onSelectListener.selectItem(list.getListId(), list.isSelect());
                }
            }
        });
        return binding.getRoot();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        ListSelectListHeadBinding binding = convertView == null
                ? ListSelectListHeadBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false)
                : ListSelectListHeadBinding.bind(convertView);
        binding.listHead.setText(getItem(position).getProductName());
        return binding.getRoot();
    }

    /** The product's id: lists of one product share a header. */
    @Override
    public long getHeaderId(int position) {
        return Long.parseLong(getItem(position).getProductId());
    }
}
