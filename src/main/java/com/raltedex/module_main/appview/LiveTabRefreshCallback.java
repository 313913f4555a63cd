package com.raltedex.module_main.appview;

/**
 * A home tab page as its home sees it: it became the page shown, or its shown rooms or all its rooms should be
 * asked for again.
 */
public interface LiveTabRefreshCallback
{
    void onViewActived();

    void onRefreshCurrent();

    void onRefreshAll();
}
