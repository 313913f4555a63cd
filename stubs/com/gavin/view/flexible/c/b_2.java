// Stand-in for com.gavin.view.flexible.c.b_2 (FlexibleLayout library, not served; the name the code calls): asks
// whether the layout may stretch its header now.
package com.gavin.view.flexible.c;

public interface b_2
{
    boolean isReady();
}
