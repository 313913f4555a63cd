package com.lorvelia.housekeeper.newask.easy;

/** A row of a multi-type list: its view type picks the row's layout. */
public interface ItemTyped {
    int getItemType();
}
