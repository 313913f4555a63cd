// Stand-in for com.sd.lib.adapter.callback.ItemClickCallback (com.sd.lib adapter library).
package com.sd.lib.adapter.callback;

import android.view.View;

public interface ItemClickCallback<T>
{
    void onItemClick(T item, View view);
}
