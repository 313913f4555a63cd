package com.lorvelia.im.base;

/**
 * Registers the app's implementations of the IM capability interfaces (IMInterface), so that
 * their shared proxies (ProxyBuilder, e.g. IMGetIdentificationUrl.DEFAULT) call them.
 */
public class IMProxyManager {

    /**
     * Creates an instance of type (through its no-argument constructor) and registers it for each
     * IM interface that it implements.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void registerDefaultStream(Class<? extends IMInterface> type) {
        IMInterface impl;
        try {
            impl = type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + type.getName(), e);
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) {
                if (i != IMInterface.class && IMInterface.class.isAssignableFrom(i)) ProxyBuilder.register((Class) i, impl);
            }
        }
    }
}
