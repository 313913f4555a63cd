// Stand-in for com.sd.lib.utils' collection helper (com.sd.lib utils library; the name the code calls).
package com.sd.lib.utils;

import java.util.Collection;

public final class b_2
{
    private b_2()
    {
    }

    /**
     * True for null or empty.
     */
    public static boolean a(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    /**
     * True for null or empty text.
     */
    public static boolean a(CharSequence text)
    {
        return text == null || text.length() == 0;
    }

    /**
     * True when the index lies inside the collection.
     */
    public static boolean a(Collection<?> collection, int index)
    {
        return collection != null && index >= 0 && index < collection.size();
    }

    /**
     * The item at the index, null when the index lies outside the list.
     */
    public static <T> T a(java.util.List<T> list, int index)
    {
        return a((Collection<?>) list, index) ? list.get(index) : null;
    }
}
