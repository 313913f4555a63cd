/*
 * Contract for one kind of list row: getViewType gives its type number, createViewHolder inflates
 * a holder, and bindViewHolder fills that holder from a model of type M.
 */
package com.lorvelia.housekeeper.newmessage.ui.render;

import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.newmessage.ui.ItemModel;

/**
 * 消息布局渲染
 */
public abstract class BaseMsgViewRenderer<M extends ItemModel, VH extends RecyclerView.ViewHolder> {
    public abstract int getViewType();// 消息类型

    public abstract void bindViewHolder(M msg, VH holder);

    public abstract VH createViewHolder(@Nullable ViewGroup parent);

}
