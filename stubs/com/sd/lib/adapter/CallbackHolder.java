// Stand-in for the callback holder of com.sd.lib adapters (com.sd.lib adapter library): the item click and long-click
// callbacks of an adapter.
package com.sd.lib.adapter;

import android.view.View;

import com.sd.lib.adapter.callback.ItemClickCallback;
import com.sd.lib.adapter.callback.ItemLongClickCallback;
import com.sd.lib.adapter.f.d_2;
import com.sd.lib.adapter.f.e_2;

public class CallbackHolder<T>
{
    private ItemClickCallback<T> mItemClickCallback;
    private ItemLongClickCallback<T> mItemLongClickCallback;
    private d_2<T> mCallback;
    private e_2<T> mLongCallback;

    public void setItemClickCallback(ItemClickCallback<T> callback)
    {
        mItemClickCallback = callback;
    }

    public void setItemLongClickCallback(ItemLongClickCallback<T> callback)
    {
        mItemLongClickCallback = callback;
    }

    public void a(d_2<T> callback)
    {
        mCallback = callback;
    }

    public void a(e_2<T> callback)
    {
        mLongCallback = callback;
    }

    public void a(T item, View view)
    {
        notifyItemClick(item, view);
    }

    public void notifyItemClick(T item, View view)
    {
        if (mItemClickCallback != null)
            mItemClickCallback.onItemClick(item, view);
        if (mCallback != null)
            mCallback.a(item, view);
    }

    public void notifyItemClickCallback(T item, View view)
    {
        notifyItemClick(item, view);
    }

    public boolean notifyItemLongClick(T item, View view)
    {
        final boolean consumed = mItemLongClickCallback != null && mItemLongClickCallback.onItemLongClick(item, view);
        return (mLongCallback != null && mLongCallback.a(item, view)) || consumed;
    }

    public boolean notifyItemLongClickCallback(T item, View view)
    {
        return notifyItemLongClick(item, view);
    }
}
