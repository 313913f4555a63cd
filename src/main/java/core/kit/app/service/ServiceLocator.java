package core.kit.app.service;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives one shared instance per class (loggers, settings, helpers), created on first request
 * through the class's no-argument constructor.
 */
public final class ServiceLocator
{
    private static final Map<Class<?>, Object> INSTANCES = new HashMap<>();

    private ServiceLocator()
    {
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> T get(Class<T> clazz)
    {
        Object instance = INSTANCES.get(clazz);
        if (instance == null)
        {
            try
            {
                final java.lang.reflect.Constructor<T> constructor = clazz.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = constructor.newInstance();
            } catch (Exception e)
            {
                throw new RuntimeException("ServiceLocator can not create " + clazz.getName(), e);
            }
            INSTANCES.put(clazz, instance);
        }
        return (T) instance;
    }
}
