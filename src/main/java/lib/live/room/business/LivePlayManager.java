package lib.live.room.business;

import com.raltedex.live.module.livesdk.tencent.play.TencentPlaySDK;

import java.util.ArrayList;
import java.util.List;

/**
 * The players of the rooms on screen, so that all can be stopped (a call comes in) and started
 * again together.
 */
public final class LivePlayManager
{
    private static final List<TencentPlaySDK> PLAYERS = new ArrayList<>();

    private LivePlayManager()
    {
    }

    public static synchronized void add(TencentPlaySDK player)
    {
        if (!PLAYERS.contains(player))
        {
            PLAYERS.add(player);
        }
    }

    public static synchronized void remove(TencentPlaySDK player)
    {
        PLAYERS.remove(player);
    }

    public static synchronized void startAll()
    {
        for (TencentPlaySDK player : PLAYERS)
        {
            player.play();
        }
    }

    public static synchronized void stopAll()
    {
        for (TencentPlaySDK player : PLAYERS)
        {
            player.stop();
        }
    }
}
