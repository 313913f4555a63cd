// Stand-in for com.sd.lib.adapter's item click callback (com.sd.lib adapter library; the name the code calls).
package com.sd.lib.adapter.f;

import android.view.View;

public interface b_2<T>
{
    void onItemClick(int position, T item, View view);
}
