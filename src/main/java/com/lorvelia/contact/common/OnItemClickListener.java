/*
 * Single-method callback for a clicked value; ListHolder passes the bound item itself, not a
 * position.
 */
package com.lorvelia.contact.common;

public interface OnItemClickListener<T> {
    void onItemClick(T pos);
}
