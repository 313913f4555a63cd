// Stand-in for the view holder helper of com.sd.lib.adapter (the name the code calls): a(id, itemView) finds the view
// of that id under the item view, once; later calls read it from the item view's cache.
package com.sd.lib.adapter;

import android.util.SparseArray;
import android.view.View;

public final class c_2
{
    private c_2()
    {
    }

    @SuppressWarnings("unchecked")
    public static <V extends View> V a(int id, View itemView)
    {
        SparseArray<View> cache = (SparseArray<View>) itemView.getTag(R.id.lib_adapter_tag_view_cache);
        if (cache == null)
        {
            cache = new SparseArray<>();
            itemView.setTag(R.id.lib_adapter_tag_view_cache, cache);
        }
        View view = cache.get(id);
        if (view == null)
        {
            view = itemView.findViewById(id);
            cache.put(id, view);
        }
        return (V) view;
    }
}
