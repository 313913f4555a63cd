// Stand-in for the styler of com.sd.lib.selection (com.sd.lib selection library; the name the code calls): fills in
// a view's normal and selected looks.
package com.sd.lib.selection.b;

import com.sd.lib.selection.d.g;

public interface e_2<T extends g>
{
    void a(T normal, T selected);
}
