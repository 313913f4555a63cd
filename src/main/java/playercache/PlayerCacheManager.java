package playercache;

import java.util.HashMap;
import java.util.Map;

/**
 * What the video player keeps while its screens are open: the follow state of the videos' authors, by user id,
 * as the follow buttons change it. Released when the player screen closes.
 */
public class PlayerCacheManager {

    private static final PlayerCacheManager INSTANCE = new PlayerCacheManager();

    private final Map<String, Boolean> followStates = new HashMap<>();

    public static PlayerCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateFollowState(String uid, boolean followed) {
        followStates.put(uid, followed);
    }

    public synchronized void release() {
        followStates.clear();
    }
}
