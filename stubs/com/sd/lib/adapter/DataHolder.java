// Stand-in for the data holder of com.sd.lib adapters (com.sd.lib adapter library): the adapter's list; each change
// notifies the adapter. a(list) sets the data, b(list) appends, b(index, item) replaces one; a(transform)
// turns each item given into the one kept.
package com.sd.lib.adapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DataHolder<T>
{
    private final List<T> mData = new ArrayList<>();
    private final Runnable mNotifier;
    private com.sd.lib.adapter.g.a_2.b_2<T> mTransform;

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

    /**
     * Each item given from now on is kept as the transform turns it (left out when it turns it into null).
     */
    public void a(com.sd.lib.adapter.g.a_2.b_2<T> transform)
    {
        mTransform = transform;
    }

    private List<T> transform(Collection<? extends T> list)
    {
        final List<T> result = new ArrayList<>();
        for (T item : list)
        {
            final T kept = mTransform == null ? item : mTransform.a(item);
            if (kept != null)
                result.add(kept);
        }
        return result;
    }

    public void setData(Collection<? extends T> list)
    {
        final List<T> items = list == null ? null : transform(list);
        mData.clear();
        if (items != null)
            mData.addAll(items);
        changed();
    }

    public void appendData(Collection<? extends T> list)
    {
        if (list != null && !list.isEmpty())
        {
            mData.addAll(transform(list));
            changed();
        }
    }

    public void appendData(T item)
    {
        addData(item);
    }

    public void addData(T item)
    {
        mData.addAll(transform(java.util.Collections.singletonList(item)));
        changed();
    }

    public void addData(int index, T item)
    {
        mData.addAll(index, transform(java.util.Collections.singletonList(item)));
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

    /**
     * Takes the item out (one row removed).
     */
    public boolean b(T item)
    {
        return removeData(item);
    }

    /**
     * Takes the row at the index out.
     */
    public T b(int index)
    {
        return removeData(index);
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

    /**
     * Puts the item in place of the equal one held; false when none is.
     */
    public boolean updateData(T item)
    {
        final int index = mData.indexOf(item);
        if (index < 0)
            return false;
        mData.set(index, item);
        changed();
        return true;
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
