// Stand-in for the data holder of com.sd.lib adapters (com.sd.lib adapter library): the adapter's list; each change
// notifies the adapter. a(list) sets the data, b(list) appends, b(index, item) replaces one.
package com.sd.lib.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataHolder<T>
{
    private final List<T> mData = new ArrayList<>();
    private final Runnable mNotifier;

    public DataHolder(Runnable notifier)
    {
        mNotifier = notifier;
    }

    private void changed()
    {
        if (mNotifier != null)
            mNotifier.run();
    }

    public void a(List<? extends T> list)
    {
        setData(list);
    }

    public void b(List<? extends T> list)
    {
        appendData(list);
    }

    public void setData(Collection<? extends T> list)
    {
        mData.clear();
        if (list != null)
            mData.addAll(list);
        changed();
    }

    public void appendData(Collection<? extends T> list)
    {
        if (list != null && !list.isEmpty())
        {
            mData.addAll(list);
            changed();
        }
    }

    public void appendData(T item)
    {
        addData(item);
    }

    public void addData(T item)
    {
        mData.add(item);
        changed();
    }

    public void addData(int index, T item)
    {
        mData.add(index, item);
        changed();
    }

    public T removeData(int index)
    {
        final T item = mData.remove(index);
        changed();
        return item;
    }

    public boolean removeData(T item)
    {
        final boolean removed = mData.remove(item);
        if (removed)
            changed();
        return removed;
    }

    public void b(int index, T item)
    {
        updateData(index, item);
    }

    public void updateData(int index, T item)
    {
        mData.set(index, item);
        changed();
    }

    public void updateData(T item)
    {
        final int index = mData.indexOf(item);
        if (index >= 0)
            changed();
    }

    public T get(int index)
    {
        return index >= 0 && index < mData.size() ? mData.get(index) : null;
    }

    public int indexOf(T item)
    {
        return mData.indexOf(item);
    }

    public int size()
    {
        return mData.size();
    }

    public List<T> getData()
    {
        return mData;
    }
}
