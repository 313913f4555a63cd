package stream;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A service that one module asks of the host app through an interface extending Stream. The host
 * registers its implementation with StreamRegistry; a module calls through the proxy that
 * ProxyBuilder.create makes, which hands each call to the registered implementation, or
 * answers the type's empty value (null, false, 0) while none is registered.
 */
public interface Stream {

    /**
     * Tells registered implementations apart when several answer for the same interface.
     */
    Object getTagForStream(Class clazz);

    class ProxyBuilder {

        @SuppressWarnings("unchecked")
        public <T extends Stream> T create(final Class<T> clazz) {
            return (T) Proxy.newProxyInstance(clazz.getClassLoader(), new Class<?>[]{clazz}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    if (method.getDeclaringClass() == Object.class) {
                        if ("equals".equals(method.getName())) return proxy == args[0];
                        if ("hashCode".equals(method.getName())) return System.identityHashCode(proxy);
                        return clazz.getName() + " proxy";
                    }
                    Stream target = StreamRegistry.getInstance().find(clazz);
                    if (target != null) return method.invoke(target, args);
                    return emptyValue(method.getReturnType());
                }
            });
        }

        private static Object emptyValue(Class<?> type) {
            if (!type.isPrimitive() || type == void.class) return null;
            if (type == boolean.class) return false;
            if (type == char.class) return '\0';
            if (type == long.class) return 0L;
            if (type == float.class) return 0f;
            if (type == double.class) return 0d;
            if (type == byte.class) return (byte) 0;
            if (type == short.class) return (short) 0;
            return 0;
        }
    }
}
