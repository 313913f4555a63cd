// Stand-in for com.sd.libcore.business.BaseBusiness (the com.sd.libcore library): a named piece of screen logic
// that calls back the listeners registered for it.
package com.sd.libcore.business;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BaseBusiness
{
    private final String mTag;
    private final Map<Class<?>, List<Object>> mCallbacks = new HashMap<>();
    private final Map<Class<?>, Object> mProxies = new HashMap<>();

    public BaseBusiness(String tag)
    {
        mTag = tag;
    }

    public final String getTag()
    {
        return mTag;
    }

    /**
     * Registers a listener for every interface it implements.
     */
    public final synchronized void registerCallback(Object callback)
    {
        for (Class<?> item : collectInterfaces(callback.getClass()))
        {
            List<Object> list = mCallbacks.get(item);
            if (list == null)
                mCallbacks.put(item, list = new ArrayList<>());
            if (!list.contains(callback))
                list.add(callback);
        }
    }

    public final synchronized void unregisterCallback(Object callback)
    {
        for (List<Object> list : mCallbacks.values())
            list.remove(callback);
    }

    private static List<Class<?>> collectInterfaces(Class<?> clazz)
    {
        final List<Class<?>> list = new ArrayList<>();
        for (Class<?> c = clazz; c != null; c = c.getSuperclass())
        {
            for (Class<?> item : c.getInterfaces())
                addInterface(item, list);
        }
        return list;
    }

    private static void addInterface(Class<?> item, List<Class<?>> list)
    {
        if (list.contains(item))
            return;
        list.add(item);
        for (Class<?> parent : item.getInterfaces())
            addInterface(parent, list);
    }

    /**
     * An object of the given listener type that passes each call on to every registered listener
     * of that type; with none registered the call does nothing (and returns the type's default).
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T getCallback(final Class<T> clazz)
    {
        Object proxy = mProxies.get(clazz);
        if (proxy == null)
        {
            proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler()
            {
                @Override
                public Object invoke(Object p, Method method, Object[] args) throws Throwable
                {
                    if (method.getDeclaringClass() == Object.class)
                        return method.invoke(BaseBusiness.this, args);
                    final List<Object> list;
                    synchronized (BaseBusiness.this)
                    {
                        final List<Object> registered = mCallbacks.get(clazz);
                        list = registered == null ? new ArrayList<>() : new ArrayList<>(registered);
                    }
                    Object result = null;
                    for (Object item : list)
                        result = method.invoke(item, args);
                    if (result == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class)
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : (Object) 0;
                    return result;
                }
            });
            mProxies.put(clazz, proxy);
        }
        return (T) proxy;
    }

    public void onDestroy()
    {
        synchronized (this)
        {
            mCallbacks.clear();
        }
    }
}
