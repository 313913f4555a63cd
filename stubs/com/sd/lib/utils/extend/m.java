// Stand-in for an index holder of com.sd.lib.utils.extend (com.sd.lib utils library; the name the code calls): a
// current index over a list that wraps around at both ends (an endless pager). The list is c() items long, a(i) is
// its item i. b() is the index and a() its item; b(n)/c(n) are the items n after/before it; d(n)/e(n) move it n
// forward/back and f(i) sets it, each change told to a(oldIndex, newIndex).
package com.sd.lib.utils.extend;

public abstract class m<T>
{
    private int mIndex;

    protected abstract int c();

    protected abstract T a(int index);

    protected void a(int oldIndex, int newIndex)
    {
    }

    private int wrap(int index)
    {
        final int size = c();
        return size <= 0 ? 0 : ((index % size) + size) % size;
    }

    private T itemAt(int index)
    {
        return c() <= 0 ? null : a(wrap(index));
    }

    public int b()
    {
        return mIndex;
    }

    public T a()
    {
        return itemAt(mIndex);
    }

    public T b(int n)
    {
        return itemAt(mIndex + n);
    }

    public T c(int n)
    {
        return itemAt(mIndex - n);
    }

    public void d(int n)
    {
        f(mIndex + n);
    }

    public void e(int n)
    {
        f(mIndex - n);
    }

    public void f(int index)
    {
        final int old = mIndex;
        mIndex = wrap(index);
        if (old != mIndex)
            a(old, mIndex);
    }
}
