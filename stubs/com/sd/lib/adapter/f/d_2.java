// Stand-in for com.sd.lib.adapter's item callback of the callback holder (com.sd.lib adapter library; the name the code calls).
package com.sd.lib.adapter.f;

import android.view.View;

public interface d_2<T>
{
    void a(T model, View view);
}
