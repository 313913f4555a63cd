package com.lorvelia.housekeeper.search.bean;

/**
 * A hot or guessed search word: its text, its icon and the page it opens (empty: a plain search).
 */
public class THotSpotBean {

    public String content;
    public String icon;
    public String link;
}
