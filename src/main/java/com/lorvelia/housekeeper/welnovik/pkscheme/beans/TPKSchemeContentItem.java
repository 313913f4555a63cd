package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

/**
 * The scheme's title and description, shown under its banner.
 */
public class TPKSchemeContentItem extends TBasePKSchemeItem {

    public String title;
    public String content;

    public TPKSchemeContentItem(String title, String content) {
        this.title = title;
        this.content = content;
    }

    @Override
    public int getItemType() {
        return TBasePKSchemeItem.TYPE_CONTENT;
    }
}
