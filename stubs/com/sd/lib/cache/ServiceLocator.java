// Stand-in for com.sd.lib.cache.ServiceLocator (com.sd.lib cache library): getInstance().objectCache() is the object
// cache (e_2.o().m()) with get(class) under its readable name.
package com.sd.lib.cache;

public final class ServiceLocator
{
    private static final ServiceLocator INSTANCE = new ServiceLocator();
    private final ObjectCache mObjectCache = new ObjectCache();

    private ServiceLocator()
    {
    }

    public static ServiceLocator getInstance()
    {
        return INSTANCE;
    }

    public ObjectCache objectCache()
    {
        return mObjectCache;
    }

    public static final class ObjectCache
    {
        public <T> T get(Class<T> clazz)
        {
            return e_2.o().m().a(clazz);
        }

        public boolean put(Object object)
        {
            return e_2.o().m().put(object);
        }
    }
}
