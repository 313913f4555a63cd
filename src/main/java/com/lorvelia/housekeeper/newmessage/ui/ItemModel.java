/*
 * Common contract for message list entries: each one reports an integer item type.
 */
package com.lorvelia.housekeeper.newmessage.ui;

public interface ItemModel {
    public int getItemType();
}
