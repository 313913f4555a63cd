package stream;

import java.util.ArrayList;
import java.util.List;

/**
 * The host app's Stream implementations, made once from their classes at start-up.
 */
public final class StreamRegistry {

    private static final StreamRegistry INSTANCE = new StreamRegistry();

    private final List<Stream> streams = new ArrayList<>();

    private StreamRegistry() {
    }

    public static StreamRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Makes one instance of the class (it needs a no-argument constructor); a class registered
     * again is not made twice.
     */
    public synchronized void register(Class<? extends Stream> clazz) {
        for (Stream stream : streams) {
            if (stream.getClass() == clazz) return;
        }
        try {
            streams.add(clazz.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException("cannot make " + clazz.getName(), e);
        }
    }

    /**
     * The latest registered implementation of the interface, or null.
     */
    synchronized Stream find(Class<?> type) {
        for (int i = streams.size() - 1; i >= 0; i--) {
            if (type.isInstance(streams.get(i))) return streams.get(i);
        }
        return null;
    }
}
