/*
 * Search entry of type TYPE_SEARCH that never counts as selected; setSelected ignores its
 * argument.
 */
package com.lorvelia.im.ui.chat.ai.data;

public class QuickAnswerSearchItem extends BaseQuickAnswerItem {

    @Override
    public int getItemType() {
        return TYPE_SEARCH;
    }

    @Override
    public boolean getSelected() {
        return false;
    }

    @Override
    public void setSelected(boolean isSelected) {

    }
}
