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
}
