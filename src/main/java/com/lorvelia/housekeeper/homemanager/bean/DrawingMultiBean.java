/*
 * Common type for drawing list rows, whose getItemType returns TYPE_CONTENT for a file or TYPE_ADD
 * for the add tile; it is also Serializable.
 */
package com.lorvelia.housekeeper.homemanager.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public interface DrawingMultiBean extends MultiItemEntity, Serializable {
    public final static int TYPE_CONTENT = 0;
    public final static int TYPE_ADD = 1;
}
