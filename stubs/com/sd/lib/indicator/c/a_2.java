// Stand-in for the indicator item interface of com.sd.lib indicator (the obfuscated name the code calls): a
// view that shows whether its page is the current one.
package com.sd.lib.indicator.c;

import android.view.View;

public interface a_2
{
    View getView();

    void a(boolean selected);
}
