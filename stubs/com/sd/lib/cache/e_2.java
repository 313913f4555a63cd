// Stand-in for the cache of com.sd.lib.cache (com.sd.lib cache library; e_2.o().m() are the names the code calls):
// objects kept by class in the app's SharedPreferences as JSON; a(class) reads one back, put(object) stores it.
package com.sd.lib.cache;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.sd.lib.context.AppContext;

public final class e_2
{
    private static final e_2 INSTANCE = new e_2();
    private static final Gson GSON = new Gson();

    private final ObjectCache mObjectCache = new ObjectCache();

    private e_2()
    {
    }

    public static e_2 o()
    {
        return INSTANCE;
    }

    public ObjectCache m()
    {
        return mObjectCache;
    }

    public static final class ObjectCache
    {
        private SharedPreferences prefs()
        {
            return AppContext.get().getSharedPreferences("sd_object_cache", Context.MODE_PRIVATE);
        }

        /**
         * The stored object of the class, null when none was stored.
         */
        public <T> T a(Class<T> clazz)
        {
            final String json = prefs().getString(clazz.getName(), null);
            return json == null ? null : GSON.fromJson(json, clazz);
        }

        public boolean put(Object object)
        {
            if (object == null)
                return false;
            prefs().edit().putString(object.getClass().getName(), GSON.toJson(object)).apply();
            return true;
        }

        public void remove(Class<?> clazz)
        {
            prefs().edit().remove(clazz.getName()).apply();
        }
    }
}
