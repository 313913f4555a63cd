// Stand-in for com.sd.libcore.business.BaseBusiness (com.sd.libcore library): a named piece of screen logic whose
// callbacks go to the listeners registered in the callback stream registry (c.k.a.g.d_2); getStream
// reaches only those of its own stream tag.
package com.sd.libcore.business;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import c.k.a.g.d_2;

public class BaseBusiness
{
    private final String mTag;
    private final Map<Class<?>, Object> mProxies = new HashMap<>();
    private final Map<Class<?>, Object> mStreams = new HashMap<>();

    public BaseBusiness(String tag)
    {
        mTag = tag;
    }

    public final String getTag()
    {
        return mTag;
    }

    /**
     * The stream tag: the tag its listeners answer in getTagForStream to be reached by getStream.
     */
    public final String getStreamTag()
    {
        return mTag;
    }

    /**
     * An object of the listener type that passes each call on to every registered listener of that
     * type; with none registered a call does nothing (and returns the type's default).
     */
    /**
     * The progress callbacks registered for this business.
     */
    public final com.sd.lib.develop.callback.ProgressCallback getCallback()
    {
        return getCallback(com.sd.lib.develop.callback.ProgressCallback.class);
    }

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
                    final List<T> list = d_2.b().get(clazz);
                    Object result = null;
                    for (T item : list)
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

    /**
     * An object of the listener type that passes each call on to the registered listeners of that
     * type whose stream tag (their getTagForStream) is this business's tag, so a business talks
     * only to its own screen's views; with none a call does nothing (and returns the type's
     * default, or the last listener's answer).
     */
    @SuppressWarnings("unchecked")
    public final synchronized <T> T getStream(final Class<T> clazz)
    {
        Object proxy = mStreams.get(clazz);
        if (proxy == null)
        {
            proxy = Proxy.newProxyInstance(clazz.getClassLoader(), new Class[]{clazz}, new InvocationHandler()
            {
                @Override
                public Object invoke(Object p, Method method, Object[] args) throws Throwable
                {
                    if (method.getDeclaringClass() == Object.class)
                        return method.invoke(BaseBusiness.this, args);
                    Method tagMethod = null;
                    try
                    {
                        tagMethod = clazz.getMethod("getTagForStream", Class.class);
                    } catch (NoSuchMethodException ignored)
                    {
                    }
                    Object result = null;
                    for (T item : d_2.b().get(clazz))
                    {
                        if (tagMethod != null && !java.util.Objects.equals(mTag, tagMethod.invoke(item, clazz)))
                            continue;
                        result = method.invoke(item, args);
                    }
                    if (result == null && method.getReturnType().isPrimitive() && method.getReturnType() != void.class)
                        return method.getReturnType() == boolean.class ? Boolean.FALSE : (Object) 0;
                    return result;
                }
            });
            mStreams.put(clazz, proxy);
        }
        return (T) proxy;
    }

    /**
     * Ends this business (its screen is gone): onDestroy runs.
     */
    public void destroy()
    {
        onDestroy();
    }

    public void onDestroy()
    {
    }
}
