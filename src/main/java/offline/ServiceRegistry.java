package offline;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The offline web cache's providers (query params, request headers): a registered class is made once
 * and found by the interface it implements.
 */
public class ServiceRegistry {

    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final Map<Class<?>, Object> services = new ConcurrentHashMap<>();

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public void register(Class<?> serviceClass) {
        try {
            Object service = serviceClass.getDeclaredConstructor().newInstance();
            for (Class<?> type : serviceClass.getInterfaces()) {
                services.put(type, service);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + serviceClass.getName(), e);
        }
    }

    public <T> T get(Class<T> type) {
        return type.cast(services.get(type));
    }
}
