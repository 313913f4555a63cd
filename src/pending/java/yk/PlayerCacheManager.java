package yk;

/**
 * The full-screen player's per-screen state: one instance while the screen lives, dropped when
 * it closes.
 */
public class PlayerCacheManager {

    private static PlayerCacheManager instance;

    public static synchronized PlayerCacheManager getInstance() {
        if (instance == null) {
            instance = new PlayerCacheManager();
        }
        return instance;
    }

    public void release() {
        synchronized (PlayerCacheManager.class) {
            instance = null;
        }
    }
}
