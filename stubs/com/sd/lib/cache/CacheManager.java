// Stand-in for com.sd.lib.cache.CacheManager (com.sd.lib cache library): stringCache() keeps strings by key in the
// app's SharedPreferences.
package com.sd.lib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.sd.lib.context.AppContext;

public final class CacheManager
{
    private static final CacheManager INSTANCE = new CacheManager();
    private final StringCache mStringCache = new StringCache();

    private CacheManager()
    {
    }

    public static CacheManager getInstance()
    {
        return INSTANCE;
    }

    public StringCache stringCache()
    {
        return mStringCache;
    }

    public static final class StringCache
    {
        private SharedPreferences prefs()
        {
            return AppContext.get().getSharedPreferences("sd_string_cache", Context.MODE_PRIVATE);
        }

        public boolean contains(String key)
        {
            return prefs().contains(key);
        }

        public boolean put(String key, String value)
        {
            return prefs().edit().putString(key, value).commit();
        }

        public String get(String key)
        {
            return prefs().getString(key, null);
        }

        public void remove(String key)
        {
            prefs().edit().remove(key).apply();
        }
    }
}
