package com.lorvelia.im.base;

import java.lang.reflect.Proxy;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Builds the shared instance of an IM capability interface: calls go to the implementation that
 * the app registers for that interface, at any time before or after the build; until one is
 * registered a call does nothing and answers the type's empty value (null, 0 or false).
 */
public class ProxyBuilder<T extends IMInterface> {

    private static final Map<Class<?>, Object> IMPLS = new ConcurrentHashMap<>();

    public static <I extends IMInterface> void register(Class<I> type, I impl) {
        if (impl == null) IMPLS.remove(type);
        else IMPLS.put(type, impl);
    }

    @SuppressWarnings("unchecked")
    public T build(final Class<?> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "hashCode": return System.identityHashCode(proxy);
                    case "equals": return proxy == args[0];
                    default: return type.getName() + " proxy";
                }
            }
            Object impl = IMPLS.get(type);
            if (impl != null) return method.invoke(impl, args);
            Class<?> r = method.getReturnType();
            if (r == boolean.class) return false;
            if (r == char.class) return '\0';
            if (r.isPrimitive() && r != void.class) return r == long.class ? 0L : r == float.class ? 0f : r == double.class ? 0d : r == byte.class ? (byte) 0 : r == short.class ? (short) 0 : 0;
            return null;
        });
    }
}
