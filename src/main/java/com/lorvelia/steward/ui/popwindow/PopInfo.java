package com.lorvelia.steward.ui.popwindow;

/**
 * A promotion that a page offers once: the page's title (which tells the promotions apart), its picture and the
 * page it opens.
 */
public class PopInfo {
    public String title;
    public int imageRes;
    public String url;
}
