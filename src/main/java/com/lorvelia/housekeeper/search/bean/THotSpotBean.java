package com.lorvelia.housekeeper.search.bean;

/**
 * A hot or guessed search word: its text, its icon (0 none, 1 hot, 2 a gift) and the page it opens (empty: a plain search).
 */
public class THotSpotBean {

    public String content;
    public int icon;
    public String link;
}
