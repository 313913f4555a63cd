package com.lorvelia.housekeeper.base.stream.register.callback;

import android.view.ViewGroup;

import com.lorvelia.housekeeper.base.ui.stream.viewtype.holder.TBaseStreamHolder;

/**
 * One view type of a stream list: the data class whose items it shows (by full class name), its
 * view type number and the holder it creates for them.
 */
public abstract class StreamViewType {

    public abstract String getDataClassName();

    public abstract int getViewType();

    public abstract TBaseStreamHolder createViewHolder(ViewGroup parent);
}
