// Stand-in for com.sd.lib.selectmanager.SelectManager (com.sd.lib select manager library): keeps which of a list of
// items are selected, by mode, and calls back on each change. Obfuscated members keep the names the code calls:
// a(mode), a(item) is-selected, a(item, bool) / a(index, bool) select, a() selected items, b() selected index,
// e() selected item, d(item) click, d() clear, a(items) set the items.
package com.sd.lib.selectmanager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SelectManager<T>
{
    public enum Mode
    {
        SINGLE,
        SINGLE_MUST_ONE_SELECTED,
        MULTI
    }

    /**
     * Told of each selection change.
     */
    public interface a_2<T>
    {
        void a(boolean selected, T item);
    }

    /**
     * Told of each item that joins the list.
     */
    public interface b_2<T>
    {
        void a(T item);
    }

    /**
     * The callers name the callback onSelectChanged, onSelectedChanged or onSelect: each overrides one, and the
     * manager's call reaches it through the others.
     */
    public interface OnSelectListener<T>
    {
        default void onSelectChanged(boolean selected, T item)
        {
            onSelectedChanged(selected, item);
        }

        default void onSelectedChanged(boolean selected, T item)
        {
            onSelect(selected, item);
        }

        default void onSelect(boolean selected, T item)
        {
        }
    }

    private Mode mMode = Mode.SINGLE_MUST_ONE_SELECTED;
    private final List<T> mItems = new ArrayList<>();
    private final List<T> mSelected = new ArrayList<>();
    private final List<a_2<T>> mCallbacks = new ArrayList<>();
    private final List<b_2<T>> mItemCallbacks = new ArrayList<>();
    private final List<OnSelectListener<T>> mListeners = new ArrayList<>();

    public void a(Mode mode)
    {
        if (mode != null)
            mMode = mode;
    }

    public Mode getMode()
    {
        return mMode;
    }

    public void a(a_2<T> callback)
    {
        if (callback != null && !mCallbacks.contains(callback))
            mCallbacks.add(callback);
    }

    public void a(b_2<T> callback)
    {
        if (callback != null && !mItemCallbacks.contains(callback))
            mItemCallbacks.add(callback);
    }

    public void addOnSelectListener(OnSelectListener<T> listener)
    {
        if (listener != null && !mListeners.contains(listener))
            mListeners.add(listener);
    }

    public void addCallback(OnSelectListener<T> listener)
    {
        addOnSelectListener(listener);
    }

    public void setOnSelectListener(OnSelectListener<T> listener)
    {
        mListeners.clear();
        addOnSelectListener(listener);
    }

    @SafeVarargs
    public final void setItems(T... items)
    {
        setItems(items == null ? null : Arrays.asList(items));
    }

    public void setItems(List<? extends T> items)
    {
        mItems.clear();
        mSelected.retainAll(items == null ? new ArrayList<T>() : items);
        if (items != null)
        {
            mItems.addAll(items);
            for (T item : items)
            {
                onItemAdded(item);
                for (b_2<T> callback : new ArrayList<>(mItemCallbacks))
                    callback.a(item);
            }
        }
    }

    public void a(T... items)
    {
        setItems(items);
    }

    public void a(List<? extends T> items)
    {
        setItems(items);
    }

    /**
     * Adds the items after those there.
     */
    @SafeVarargs
    public final void addItems(T... items)
    {
        if (items == null)
            return;
        for (T item : items)
        {
            mItems.add(item);
            onItemAdded(item);
            for (b_2<T> callback : new ArrayList<>(mItemCallbacks))
                callback.a(item);
        }
    }

    public void select(T item, boolean selected)
    {
        setSelected(item, selected);
    }

    public void select(int index, boolean selected)
    {
        setSelectedIndex(index, selected);
    }

    protected void onItemAdded(T item)
    {
        onSelectedChanged(mSelected.contains(item), item);
    }

    public List<T> getItems()
    {
        return mItems;
    }

    public int indexOf(T item)
    {
        return mItems.indexOf(item);
    }

    public boolean a(T item)
    {
        return isSelected(item);
    }

    public boolean isSelected(T item)
    {
        return item != null && mSelected.contains(item);
    }

    public void a(T item, boolean selected)
    {
        setSelected(item, selected);
    }

    public void a(int index, boolean selected)
    {
        setSelectedIndex(index, selected);
    }

    public void setSelectedIndex(int index, boolean selected)
    {
        if (index >= 0 && index < mItems.size())
            setSelected(mItems.get(index), selected);
    }

    /**
     * Clicks the item at the index: see d(item).
     */
    public void a(int index)
    {
        if (index >= 0 && index < mItems.size())
            d(mItems.get(index));
    }

    public List<T> a()
    {
        return new ArrayList<>(mSelected);
    }

    public int b()
    {
        return getSelectedIndex();
    }

    public int getSelectedIndex()
    {
        return mSelected.isEmpty() ? -1 : mItems.indexOf(mSelected.get(mSelected.size() - 1));
    }

    public T e()
    {
        return mSelected.isEmpty() ? null : mSelected.get(mSelected.size() - 1);
    }

    public void d()
    {
        clearSelection();
    }

    /**
     * A click on the item: in MULTI and SINGLE it toggles, in SINGLE_MUST_ONE_SELECTED it selects.
     */
    public void d(T item)
    {
        performClick(item);
    }

    public void performClick(T item)
    {
        if (item == null)
            return;
        if (mMode == Mode.SINGLE_MUST_ONE_SELECTED)
            setSelected(item, true);
        else
            setSelected(item, !isSelected(item));
    }

    public void selectItem(T item)
    {
        setSelected(item, true);
    }

    public void clearSelection()
    {
        for (T item : new ArrayList<>(mSelected))
        {
            mSelected.remove(item);
            notifySelected(false, item);
        }
    }

    /**
     * Selects or deselects the item; in the single modes selecting one deselects the other, and
     * SINGLE_MUST_ONE_SELECTED keeps its one selected item.
     */
    public void setSelected(int index, boolean selected)
    {
        setSelectedIndex(index, selected);
    }

    public void setSelected(T item, boolean selected)
    {
        if (item == null)
            return;
        if (!mItems.contains(item))
            mItems.add(item);
        if (selected)
        {
            if (mSelected.contains(item))
                return;
            if (mMode != Mode.MULTI)
            {
                for (T old : new ArrayList<>(mSelected))
                {
                    mSelected.remove(old);
                    notifySelected(false, old);
                }
            }
            mSelected.add(item);
            notifySelected(true, item);
        } else
        {
            if (!mSelected.contains(item))
                return;
            if (mMode == Mode.SINGLE_MUST_ONE_SELECTED && mSelected.size() == 1)
                return;
            mSelected.remove(item);
            notifySelected(false, item);
        }
    }

    private void notifySelected(boolean selected, T item)
    {
        onSelectedChanged(selected, item);
        for (a_2<T> callback : new ArrayList<>(mCallbacks))
            callback.a(selected, item);
        for (OnSelectListener<T> listener : new ArrayList<>(mListeners))
            listener.onSelectChanged(selected, item);
    }

    /**
     * For subclasses that show the selection.
     */
    protected void onSelectedChanged(boolean selected, T item)
    {
    }
}
