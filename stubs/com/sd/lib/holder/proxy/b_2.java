// Stand-in for the callback proxy holder of com.sd.lib holder (the obfuscated name the code calls): get()
// hands out one object of the callback interface that forwards each call to the callback set now, or to the
// holder joined with a(); with none, a call does nothing and answers the type's default.
package com.sd.lib.holder.proxy;

import java.lang.reflect.Proxy;

public class b_2<T>
{
    private final T mProxy;
    private T mTarget;
    private b_2<? extends T> mSource;

    @SuppressWarnings("unchecked")
    public b_2(Class<T> clazz)
    {
        mProxy = (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, (proxy, method, args) ->
        {
            final Object target = current();
            if (target != null)
            {
                return method.invoke(target, args);
            }
            final Class<?> type = method.getReturnType();
            if (type == boolean.class) return false;
            if (type == int.class) return 0;
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            return null;
        });
    }

    private Object current()
    {
        if (mTarget != null) return mTarget;
        return mSource == null ? null : mSource.current();
    }

    public void set(T target)
    {
        mTarget = target;
    }

    /**
     * Calls reach the callback of {@code source} while none is set here.
     */
    public void a(b_2<? extends T> source)
    {
        mSource = source;
    }

    public T get()
    {
        return mProxy;
    }
}
