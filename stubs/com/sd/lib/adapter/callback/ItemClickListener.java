// Stand-in for com.sd.lib.adapter.callback.ItemClickListener (com.sd.lib adapter library).
package com.sd.lib.adapter.callback;

import android.view.View;

public interface ItemClickListener<T>
{
    void onItemClick(int position, T item, View view);
}
