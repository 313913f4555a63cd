// Stand-in for BaseRecyclerViewAdapterHelper (com.github.CymChad, not served by any registry here):
// the layout registered for each view type of an adapter.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import androidx.annotation.LayoutRes;

public class MultiTypeDelegate {
    private final SparseIntArray layouts = new SparseIntArray();

    public MultiTypeDelegate registerItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
        return this;
    }

    /** The layout of the type, or 0 when none is registered. */
    public int getLayoutId(int viewType) {
        return layouts.get(viewType, 0);
    }
}
