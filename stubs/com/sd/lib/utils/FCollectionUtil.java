// Stand-in for com.sd.lib.utils.FCollectionUtil (com.sd.lib utils library): get(list, index) is the item there, null
// when the index lies outside the list.
package com.sd.lib.utils;

import java.util.List;

public final class FCollectionUtil
{
    private FCollectionUtil()
    {
    }

    public static <T> T get(List<T> list, int index)
    {
        return b_2.a(list, index);
    }
}
