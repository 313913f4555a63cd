package channel;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * Named event channels: with(key, type) is the channel of that name, a LiveData that observers
 * bound to a lifecycle watch and that a sender posts to (postValue / setValue).
 */
public final class EventChannel {

    private static final EventChannel DEFAULT = new EventChannel();

    private final Map<String, MutableLiveData<Object>> channels = new HashMap<>();

    public static EventChannel getDefault() {
        return DEFAULT;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        MutableLiveData<Object> channel = channels.get(key);
        if (channel == null) {
            channel = new MutableLiveData<>();
            channels.put(key, channel);
        }
        return (MutableLiveData<T>) (MutableLiveData<?>) channel;
    }
}
