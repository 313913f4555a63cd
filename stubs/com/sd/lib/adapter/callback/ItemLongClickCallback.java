// Stand-in for com.sd.lib.adapter.callback.ItemLongClickCallback (com.sd.lib adapter library).
package com.sd.lib.adapter.callback;

import android.view.View;

public interface ItemLongClickCallback<T>
{
    boolean onItemLongClick(T item, View view);
}
