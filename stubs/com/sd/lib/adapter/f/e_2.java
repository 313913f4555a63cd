// Stand-in for com.sd.lib.adapter's long-click callback of the callback holder (com.sd.lib adapter library; the name
// the code calls): true when it consumed the long press.
package com.sd.lib.adapter.f;

import android.view.View;

public interface e_2<T>
{
    boolean a(T model, View view);
}
