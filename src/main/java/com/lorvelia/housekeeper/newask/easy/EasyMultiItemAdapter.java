package com.lorvelia.housekeeper.newask.easy;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * A paged list whose rows have several layouts: each row's item type (ItemTyped) picks the layout
 * registered for it with addItemType. pageIndex (the tab page that shows the list) is not read by
 * the rows.
 */
public abstract class EasyMultiItemAdapter<T extends ItemTyped, VH extends BaseViewHolder> extends EasyPageListAdapter<T, VH> {

    private final SparseIntArray mLayouts = new SparseIntArray();
    protected EasyMultiItemAdapter(@NonNull DiffUtil.ItemCallback<T> diffCallback, int pageIndex) {
        super(diffCallback);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        mLayouts.put(type, layoutResId);
    }

    @Override
    public int getLayoutId(int viewType) {
        return mLayouts.get(viewType);
    }

    @Override
    protected int getDataItemType(int position) {
        T item = getItem(position);
        return item == null ? 0 : item.getItemType();
    }
}
