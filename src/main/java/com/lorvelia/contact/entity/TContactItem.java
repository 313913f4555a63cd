/*
 * Read-only view of a listable entry that ListHolder binds rows from; it is Serializable so items
 * can travel in bundles.
 */
package com.lorvelia.contact.entity;

import java.io.Serializable;

public interface TContactItem extends Serializable {
    int getCategoryId();
    String getImg();
    int getItemId();
    int getParentId();
    String getShowName();
    String getTitle();
    int getType();
}
