// Stand-in for a map helper of com.sd.lib.utils.extend (com.sd.lib utils library; the name the code calls):
// a(key) gets, a(key, value) puts, b(key) removes, a() clears.
package com.sd.lib.utils.extend;

import java.util.HashMap;
import java.util.Map;

public class q<K, V>
{
    private final Map<K, V> mMap = new HashMap<>();

    public synchronized V a(K key)
    {
        return mMap.get(key);
    }

    public synchronized void a(K key, V value)
    {
        mMap.put(key, value);
    }

    public synchronized V b(K key)
    {
        return mMap.remove(key);
    }

    public synchronized void a()
    {
        mMap.clear();
    }
}
