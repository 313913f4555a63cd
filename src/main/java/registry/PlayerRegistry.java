package registry;

import android.content.Context;

import com.aliyun.player.AliPlayer;

import java.util.HashMap;
import java.util.Map;

/**
 * The players in use, one per attach type (e.g. a screen's hash code), so that a screen's player
 * can be found and is dropped when the screen lets it go.
 */
public class PlayerRegistry {

    private static final PlayerRegistry INSTANCE = new PlayerRegistry();

    private final Map<Integer, AliPlayer> players = new HashMap<>();

    public static PlayerRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(AliPlayer player, int type) {
        players.put(type, player);
    }

    public synchronized void unregister(Context context, int type) {
        players.remove(type);
    }
}
