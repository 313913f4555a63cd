// Stand-in for com.sd.lib.adapter.viewholder.FRecyclerViewHolder (com.sd.lib adapter library): a row that inflates its
// layout, finds its views and binds its item; a bind callback (setBindDataCallback) is asked first and, when it
// answers true, binds in its place.
package com.sd.lib.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sd.lib.adapter.FRecyclerAdapter;

public class FRecyclerViewHolder<T> extends RecyclerView.ViewHolder
{
    private FRecyclerAdapter<T> mAdapter;
    private T mModel;
    private a_2<T> mBindDataCallback;

    /**
     * Asked before the row binds its item: true when it bound the item itself.
     */
    public interface a_2<T>
    {
        boolean a(int position, T item, boolean payload);
    }

    public FRecyclerViewHolder(View itemView)
    {
        super(itemView);
    }

    public FRecyclerViewHolder(int layoutId, ViewGroup parent)
    {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    public FRecyclerViewHolder(ViewGroup parent, int layoutId)
    {
        this(layoutId, parent);
    }

    @SuppressWarnings("unchecked")
    public final <V extends View> V findViewById(int id)
    {
        return (V) itemView.findViewById(id);
    }

    public final <V extends View> V get(int id)
    {
        return findViewById(id);
    }

    public FRecyclerAdapter<T> getAdapter()
    {
        return mAdapter;
    }

    public void setAdapter(FRecyclerAdapter<T> adapter)
    {
        mAdapter = adapter;
    }

    public T getModel()
    {
        return mModel;
    }

    public final void setModel(T model)
    {
        mModel = model;
    }

    /**
     * Called once after the row is created: look up its views here.
     */
    public void onCreate()
    {
    }

    public void onBindData(int position, T model)
    {
    }

    public void setBindDataCallback(a_2<T> callback)
    {
        mBindDataCallback = callback;
    }

    /**
     * Binds the item: the bind callback first, then onBindData unless the callback bound it.
     */
    public final boolean bind(int position, T model)
    {
        if (mBindDataCallback != null && mBindDataCallback.a(position, model, false))
            return false;
        onBindData(position, model);
        return true;
    }
}
