// Stand-in for com.sd.lib.adapter's item long-click callback (com.sd.lib adapter library; the name the code calls):
// true when it consumed the long press.
package com.sd.lib.adapter.f;

import android.view.View;

public interface c_2<T>
{
    boolean a(int position, T item, View view);
}
