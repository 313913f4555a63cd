/*
 * Marker card for the recommend list; it carries no data and returns TYPE_RECOMMEND.
 */
package com.lorvelia.housekeeper.welnovik.pkscheme.beans;

public class TPKSchemeRecommendItem extends TBasePKSchemeItem {
    @Override
    public int getItemType() {
        return TBasePKSchemeItem.TYPE_RECOMMEND;
    }
}
