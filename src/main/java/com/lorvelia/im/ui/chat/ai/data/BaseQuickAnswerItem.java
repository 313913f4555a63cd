/*
 * Common base for quick-answer list entries: each subclass reports one of three type constants and
 * a selected flag.
 */
package com.lorvelia.im.ui.chat.ai.data;

public abstract class BaseQuickAnswerItem {
    public static final int TYPE_STYLE = 1;
    public static final int TYPE_TIME = 2;
    public static final int TYPE_SEARCH = 3;
    public abstract int getItemType();
    public abstract boolean getSelected();
    public abstract void setSelected(boolean isSelected);
}
