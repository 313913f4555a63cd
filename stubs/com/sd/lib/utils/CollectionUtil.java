// Stand-in for com.sd.lib.utils.CollectionUtil (com.sd.lib utils library).
package com.sd.lib.utils;

import java.util.Collection;
import java.util.List;

public final class CollectionUtil
{
    private CollectionUtil()
    {
    }

    public static boolean isEmpty(Collection<?> collection)
    {
        return collection == null || collection.isEmpty();
    }

    public static boolean isIndexLegal(List<?> list, int index)
    {
        return list != null && index >= 0 && index < list.size();
    }

    /**
     * The item at the index, null when the index is outside the list.
     */
    public static <T> T get(List<T> list, int index)
    {
        return isIndexLegal(list, index) ? list.get(index) : null;
    }
}
