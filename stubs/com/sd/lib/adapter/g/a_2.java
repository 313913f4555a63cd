// Stand-in for the data holder types of com.sd.lib adapters (com.sd.lib adapter library; the names the code calls):
// b_2 turns each item given to the data holder into the item it keeps (null: the item is left out).
package com.sd.lib.adapter.g;

public final class a_2
{
    private a_2()
    {
    }

    public interface b_2<T>
    {
        T a(T item);
    }
}
